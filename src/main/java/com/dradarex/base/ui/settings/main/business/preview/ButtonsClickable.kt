/*
 * Returns true only when both flags are false, for example false and false.
 */
package com.dradarex.base.ui.settings.main.business.preview

private object ButtonsClickable : (Boolean, Boolean) -> Boolean {
    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        return !p1 && !p2
    }

}
