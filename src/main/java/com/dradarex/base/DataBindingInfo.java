/*
 * Declares an empty public class with no fields or methods.
 */
package com.dradarex.base;

public class DataBindingInfo {
}
