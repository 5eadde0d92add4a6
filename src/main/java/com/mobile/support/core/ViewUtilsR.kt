/*
 * Converts HTML strings to Spanned text and converts between dp and pixels using the screen
 * density.
 */
package com.mobile.support.core

import android.os.Build
import android.text.Html
import android.text.Spanned

@Suppress("unused", "DEPRECATION")
object ViewUtilsR {
    fun fromHtml(string: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)
        else
            Html.fromHtml(string)

    /**
     * The scale is densityDpi / 160, so 10 dp at 320 dpi gives 20 px.
     */
    fun convertDpToPixel(dp: Float): Float {
        return dp * (UtilsR.context.resources.displayMetrics.densityDpi / 160f)
    }

    fun convertPixelsToDp(px: Float): Float {
        return px / (UtilsR.context.resources.displayMetrics.densityDpi / 160f)
    }
}
