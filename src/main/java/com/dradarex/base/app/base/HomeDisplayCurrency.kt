/*
 * A single shared Actions instance with no data, so every reference is the same object.
 */
package com.dradarex.base.app.base

object HomeDisplayCurrency : Actions()
