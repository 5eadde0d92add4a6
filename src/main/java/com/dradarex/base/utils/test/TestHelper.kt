/*
 * Holds mutable global flags that any caller can read or overwrite at run time.
 */
package com.dradarex.base.utils.test

object TestHelper {

    var currentBusinessIsSampleOverride = false

    var homeOnBoardingCompleted = true

    var isEnabled = false
}
