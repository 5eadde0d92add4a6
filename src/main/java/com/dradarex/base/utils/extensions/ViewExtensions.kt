/*
 * Small extension helpers for Android views: visibility checks and toggles, layout size and
 * padding, dp-to-pixel and alpha math, keyboard control, listener wrappers for text fields and
 * pagers, and a grey-out style for text and image views. The helpers keep no shared state and can
 * be called in any order. Two of them run work later rather than at once: afterMeasured waits for
 * a layout pass that gives the view a size, and startRevealAnimation posts its second step to the
 * given Handler. The listener helpers register with the view and leave removal to the caller.
 */
package com.dradarex.base.utils.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager

import com.dradarex.base.R

/**
 * Check if the view is visible
 * */
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * Check if the view is Hidden
 * */
fun View.isHidden(): Boolean {
    // Any value other than VISIBLE counts, so both INVISIBLE and GONE return true.
    return this.visibility != View.VISIBLE
}

/**
 * Changes the view's visibility between [View.VISIBLE] and [invisibleVisibility]
 * */
fun View.setVisible(isVisible: Boolean, invisibleVisibility: Int = View.GONE) {
    // The default GONE also frees the view's layout space; pass View.INVISIBLE to hide the view
    // but keep its space.
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        invisibleVisibility
    }
}

/** Helper function to retrieve a [String] for a specified [index].
 *  returns the string or null if the TypedArray has no value at [index]
 */
fun TypedArray.getStringIfExists(index: Int): String? {
    // An attribute that was never set yields null here instead of reaching getString.
    return if (hasValue(index)) getString(index) else null
}

/**
 * Sets all margins of the LayoutParams to 0
 */
fun FrameLayout.LayoutParams.clearMargins() = setMargins(0, 0, 0, 0)

/**
 * Sets all padding of the view to 0
 */
fun View.clearPadding() = setPadding(0, 0, 0, 0)

/**
 * Executes the given [f] function on this view when it's measured and has positive dimensions.
 */
inline fun View.afterMeasured(crossinline f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout can fire while the view is still zero-sized, so the listener stays
            // registered until both sides are positive. It removes itself before calling f, so f
            // runs once even if f starts another layout.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun adjustAlpha(@ColorInt color: Int, factor: Float): Int {
    // Only alpha is scaled. For example, alpha 255 with factor 0.5 gives round(127.5) = 128, and
    // red, green and blue are copied unchanged.
    val alpha = Math.round(Color.alpha(color) * factor)
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return Color.argb(alpha, red, green, blue)
}

/**
 * The scale is densityDpi / 160, so 8f on a 480 dpi screen gives 8 * 3 = 24 pixels.
 */
fun Float.dpToPixel(context: Context) =
        this * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

/**
 * Assigning the same params object back to layoutParams makes the view request a new layout.
 * Changing the fields alone would not.
 */
fun View.setSize(size: Int) = layoutParams.run {
    height = size
    width = size
    layoutParams = this
}

fun View.setLayoutHeight(height: Int) = layoutParams.run {
    this.height = height
    layoutParams = this
}

fun View.setLayoutWidth(width: Int) = layoutParams.run {
    this.width = width
    layoutParams = this
}


/**
 * The content is hidden and the progress view shown at once. After 1000 ms on the Handler's
 * thread, the content is shown and animated toward alpha 1 over 500 ms, and the progress view is
 * removed from layout.
 */
fun Handler.startRevealAnimation(contentView: View, progressBar: View) {
    contentView.visibility = View.INVISIBLE
    progressBar.visibility = View.VISIBLE
    this.postDelayed({
        contentView.visibility = View.VISIBLE
        contentView.animate().alpha(1f).setDuration(500)
        progressBar.visibility = View.GONE
    }, 1000)
}

/**
 * Recycling in finally returns the array even if block throws. The array must not be used after
 * this returns.
 */
inline fun TypedArray.use(block: (TypedArray) -> Unit) {
    try {
        block(this)
    } finally {
        recycle()
    }
}

/**
 * A null resource clears all four compound drawables, not just the right one.
 */
fun TextView.setRightDrawable(@DrawableRes drawableResource: Int?) {
    if (drawableResource != null)
        setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, drawableResource), null)
    else
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun TextView.setAutoTextSizeInPixels(minTextSize: Int, maxTextSize: Int) {
    // Sizes are in pixels, with steps of one fifth of the range and at least 1. For example, min
    // 12 and max 40 give 28 / 5 = 5 px steps, while min 10 and max 12 give 0, raised to 1.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this,
            minTextSize,
            maxTextSize,
            ((maxTextSize - minTextSize) / 5).coerceAtLeast(1),
            TypedValue.COMPLEX_UNIT_PX)
}

/**
 * The trailing lambda fills textChanged, and afterTextChanged defaults to a no-op. The returned
 * watcher is what a caller passes to removeTextChangedListener.
 */
inline fun EditText.addTextChangedListener(crossinline afterTextChanged: (Editable) -> Unit = {},
                                           crossinline textChanged: (String) -> Unit): TextWatcher {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(stringNotNull: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable) = afterTextChanged.invoke(editable)
        // Null text is skipped. Otherwise the current text is passed on as a String.
        override fun onTextChanged(string: CharSequence?, start: Int, before: Int, after: Int) =
                string?.run { textChanged.invoke(string.toString()) } ?: Unit
    }
    addTextChangedListener(listener)
    return listener
}

inline fun ViewPager.onPageChange(crossinline block: (pagerPosition: Int) -> Unit) {
    // Only page selections reach block. Scroll callbacks are ignored, and the listener stays
    // attached for the pager's lifetime.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) = block(position)
    })
}

/**
 * Iterates through a [SparseArray] executing the provided [action] on each value.
 */
inline fun <T : Any?> SparseArray<out T>.forEachIndexed(action: (Int, T) -> Unit) {
    // The Int given to action is the storage position, not the key. keyAt(index) would return the
    // key.
    for (index in 0 until this.size()) {
        action(index, valueAt(index))
    }
}

fun ProgressBar.setProgressCompat(progress: Int, animate: Boolean) =
        if (apiAtLeast24())
            setProgress(progress, animate)
        else
            setProgress(progress)


/**
 * Returns a [List] containing all children views of the target ViewGroup
 * that their types are [T]
 */
inline fun <reified T> ViewGroup.getChildViews(): MutableList<T> {
    // Only direct children are checked, with the reified type test. Nested descendants are not
    // included.
    val mutableList: MutableList<T> = mutableListOf()

    for (index in 0 until childCount) {
        if (getChildAt(index) is T) {
            mutableList.add(getChildAt(index) as T)
        }
    }
    return mutableList
}

/**
 * Returns a sequence containing all children views of the target ViewGroup
 * that their types are [View]
 *
 * Exapmle:
 *
 *         val container = findViewById<LinearLayout>(R.id.container)
 *         container.allChildren().forEach { view ->
 *             if(view is CheckBox) {
 *                //do your stuff here!
 *             }
 *         }
 */
fun ViewGroup.allChildren(): Sequence<View> = children.flatMap { view ->
    if (view is ViewGroup) {
        // The traversal is lazy and depth-first, and each group comes before its own descendants.
        sequenceOf(view) + view.allChildren()
    } else {
        sequenceOf(view)
    }
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.padding(): Padding = Padding(
        this.paddingStart,
        this.paddingEnd,
        this.paddingTop,
        this.paddingBottom
)

/**
 * Each read builds a fresh Padding from the view's current values. The view changes only when a
 * value is assigned, which calls setPadding.
 */
var View.padding: Padding
    get() = padding()
    set(value) {
        setPadding(value.startPadding, value.topPadding, value.endPadding, value.bottomPadding)
    }

fun View.hideKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.applyDefaultGreyOutState(isGreyedOut: Boolean) {
    val defaultTextColor = context.getColorFromAttr(R.attr.textColorPrimary)
    val greyColor = ContextCompat.getColor(context, R.color.gray)
    if (this is TextView) {
        setTextColor(if (isGreyedOut) greyColor else defaultTextColor)
        // mutate keeps the filter from spreading to other views that share the same drawable
        // state, and empty drawable slots are skipped.
        compoundDrawablesRelative.forEach { drawable ->
            if (isGreyedOut) {
                // SRC_IN paints the drawable's opaque pixels grey while keeping its shape.
                drawable?.mutate()?.colorFilter = PorterDuffColorFilter(greyColor, android.graphics.PorterDuff.Mode.SRC_IN)
            } else {
                drawable?.mutate()?.clearColorFilter()
            }
        }
    } else if (this is ImageView) {
        if (isGreyedOut) {
            colorFilter = PorterDuffColorFilter(greyColor, android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            clearColorFilter()
        }
    }
}
