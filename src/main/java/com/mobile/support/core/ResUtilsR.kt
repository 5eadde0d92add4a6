/*
 * Looks up colors, strings, drawables, dimensions and string arrays by resource id through the
 * application context held in UtilsR, so UtilsR.init must run before any call.
 */
package com.mobile.support.core

import android.graphics.drawable.Drawable

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

@Suppress("unused")
object ResUtilsR {
    fun getColor(@ColorRes id: Int) = ContextCompat.getColor(UtilsR.context, id)

    fun getString(@StringRes id: Int): String = UtilsR.context.getString(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(UtilsR.context, id)

    fun getDimension(@DimenRes id: Int) = UtilsR.context.resources.getDimension(id)

    fun getStringArray(@ArrayRes id: Int): Array<String> = UtilsR.context.resources.getStringArray(id)

    /**
     * Returns defValue when pos is not below the array size, for example pos 3 on a 3-item array.
     */
    fun getStringArrayItem(@ArrayRes id: Int, pos: Int, defValue: String = ""): String =
        if(UtilsR.context.resources.getStringArray(id).size>pos) UtilsR.context.resources.getStringArray(id)[pos] else defValue

    /**
     * Gives -1 when the string is not in the array.
     */
    fun getStringArrayItemId(@ArrayRes id: Int, string: String): Int =
        UtilsR.context.resources.getStringArray(id).indexOf(string)
}
