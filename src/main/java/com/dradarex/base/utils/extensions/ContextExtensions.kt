/*
 * Extension functions on Context that read resources and theme values, measure the default
 * display, inflate layouts and restart the app. Each one wraps Context, its resources, theme or
 * ContextCompat on its own, with no shared state and no required call order. The block overload of
 * getStyledAttributes closes its TypedArray itself, while the plain overload leaves that to the
 * caller.
 */
package com.dradarex.base.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

fun Context.getDrawableWithMargin(
    @DrawableRes drawableResourceId: Int,
    @DimenRes marginDimenId: Int,
): Drawable {
    val drawable = ContextCompat.getDrawable(this, drawableResourceId)
    val dimensionPixelSize = resources.getDimensionPixelSize(marginDimenId)
    // Only left and right are inset, both by the same pixel size, so an 8px dimen gives 8px on
    // each side and none above or below.
    return InsetDrawable(drawable, dimensionPixelSize, 0, dimensionPixelSize, 0)
}

fun Context.screenHeight(): Int {
    // The size comes from the default display's metrics, in pixels.
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    return metrics.heightPixels
}

fun Context.screenWidth(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    return metrics.widthPixels
}

fun Context.getStyledAttributes(attributeSet: AttributeSet?, styleArray: IntArray): TypedArray {
    // Both default style arguments are 0, so values come only from the attribute set and the
    // theme. The caller must recycle the returned array.
    return obtainStyledAttributes(attributeSet, styleArray, 0, 0)
}

fun Context.getStyledAttributes(attributeSet: AttributeSet?, styleArray: IntArray, block: TypedArray.(TypedArray) -> Unit) {
    // The block gets the array as receiver and as argument, and use closes it after the block,
    // even if the block throws.
    obtainStyledAttributes(attributeSet, styleArray, 0, 0).use { it.block(it) }
}

fun Context.inflateView(@LayoutRes layoutRes: Int, parent: ViewGroup?, attachToRoot: Boolean = false) =
    LayoutInflater.from(this).inflate(layoutRes, parent, attachToRoot)

fun Context.drawableCompat(@DrawableRes drawableRes: Int): Drawable =
    ContextCompat.getDrawable(this, drawableRes)!!

fun Context.colorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    // The Boolean result is ignored: an unresolved attribute leaves data as it was, which is 0 for
    // a fresh TypedValue.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.restartApp() {
    // The !! throws if the package has no launch intent.
    val intent = packageManager.getLaunchIntentForPackage(packageName)!!
    val component = intent.component
    // The intent clears the task and starts the launch component as its root.
    val mainIntent = Intent.makeRestartActivityTask(component)
    this.startActivity(mainIntent)
    // The process ends right after the activity is requested, so all in-memory state is dropped.
    Runtime.getRuntime().exit(0)
}
