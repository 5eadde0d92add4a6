// Stand-in for the tooltip library (it.sephiroth.android.library.xtooltip), which no registry serves
// here. Only the members the app calls: when a shown tooltip closes on a touch, and whether that
// touch is consumed.
package it.sephiroth.android.library.xtooltip

class ClosePolicy(val inside: Boolean, val outside: Boolean, val consume: Boolean) {
    companion object {
        @JvmField
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(inside = true, outside = true, consume = true)

        @JvmField
        val TOUCH_INSIDE_CONSUME = ClosePolicy(inside = true, outside = false, consume = true)
    }
}
