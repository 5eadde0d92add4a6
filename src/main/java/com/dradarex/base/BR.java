/*
 * Ids naming the bindable variables; _all marks a change to every property.
 */
package com.dradarex.base;

public class BR {
  public static final int _all = 0;

  public static final int buttonText = 1;

  public static final int iconResource = 2;

  public static final int vm = 3;
}
