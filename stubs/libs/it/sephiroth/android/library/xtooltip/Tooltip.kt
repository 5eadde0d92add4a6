// Stand-in for the tooltip library (it.sephiroth.android.library.xtooltip), which no registry serves
// here. Only the members the app calls: a popup bubble with a text next to an anchor view, with an
// optional arrow and floating animation, closed by a touch as its ClosePolicy says (the overlay
// ring the library draws on the anchor is left out).
package it.sephiroth.android.library.xtooltip

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity as AndroidGravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A Builder collects the text, anchor, offsets, arrow, close policy and floating animation, and
 * show() puts a dark text bubble with an optional arrow into a PopupWindow dropped below the
 * anchor and centred on it. The bubble closes through dismiss(), or on a touch as the close policy
 * allows, and closing it also stops the floating animator.
 */
class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    enum class Animation(val radius: Int, val duration: Long) {
        DEFAULT(8, 400L);
    }

    private val context: Context = if (builder.styleId != 0) ContextThemeWrapper(builder.context, builder.styleId) else builder.context
    private var popup: PopupWindow? = null
    private var animator: ValueAnimator? = null
    private var onClick: ((Tooltip) -> Unit)? = null

    val isShowing: Boolean get() = popup?.isShowing == true

    fun doOnClick(func: ((Tooltip) -> Unit)?): Tooltip {
        onClick = func
        return this
    }

    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (isShowing) return
        val density = context.resources.displayMetrics.density
        val anchor = builder.anchorView ?: parent
        val arrowUp = gravity == Gravity.BOTTOM
        val text = TextView(context).apply {
            text = builder.text
            setTextColor(Color.WHITE)
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
            val pad = (8 * density).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.DKGRAY)
                cornerRadius = 6 * density
            }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            this.gravity = AndroidGravity.CENTER_HORIZONTAL
            val arrow = if (builder.showArrow) ArrowView(context, arrowUp) else null
            val arrowParams = LinearLayout.LayoutParams((12 * density).toInt(), (6 * density).toInt())
            if (arrow != null && arrowUp) addView(arrow, arrowParams)
            addView(text)
            if (arrow != null && !arrowUp) addView(arrow, arrowParams)
            setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    onClick?.invoke(this@Tooltip)
                    if (builder.closePolicy.inside) dismiss()
                }
                true
            }
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isClippingEnabled = fitToScreen
            isOutsideTouchable = builder.closePolicy.outside
            isFocusable = builder.closePolicy.outside && builder.closePolicy.consume
            setOnDismissListener { animator?.cancel() }
        }
        val xoff = builder.xOffset + (anchor.width - content.measuredWidth) / 2
        // Only TOP lifts the bubble above the anchor. In this stub, LEFT, RIGHT and CENTER drop it
        // below the anchor like BOTTOM, with the arrow under the text pointing down, unlike the
        // library, which places a LEFT or RIGHT tooltip beside its anchor.
        val yoff = when (gravity) {
            Gravity.TOP -> -(anchor.height + content.measuredHeight) + builder.yOffset
            else -> builder.yOffset
        }
        popup?.showAsDropDown(anchor, xoff, yoff)
        builder.floatingAnimation?.let { animation ->
            animator = ValueAnimator.ofFloat(-animation.radius * density, animation.radius * density).apply {
                duration = animation.duration
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { content.translationY = it.animatedValue as Float }
                start()
            }
        }
    }

    fun dismiss() {
        animator?.cancel()
        popup?.dismiss()
        popup = null
    }

    private class ArrowView(context: Context, private val pointsUp: Boolean) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val h = height.toFloat()
            val path = Path().apply {
                if (pointsUp) {
                    moveTo(0f, h); lineTo(w / 2, 0f); lineTo(w, h)
                } else {
                    moveTo(0f, 0f); lineTo(w / 2, h); lineTo(w, 0f)
                }
                close()
            }
            canvas.drawPath(path, paint)
        }
    }

    class Builder(internal val context: Context) {
        internal var closePolicy: ClosePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var anchorView: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var maxWidth = 0
        internal var showArrow = true
        internal var showOverlay = true
        internal var floatingAnimation: Animation? = null
        internal var styleId = 0
        internal var text: CharSequence = ""

        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }
        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0) = apply { anchorView = view; xOffset = xoff; yOffset = yoff }
        fun maxWidth(width: Int) = apply { maxWidth = width }
        fun arrow(value: Boolean) = apply { showArrow = value }
        fun overlay(value: Boolean) = apply { showOverlay = value }
        fun floatingAnimation(animation: Animation?) = apply { floatingAnimation = animation }
        fun styleId(id: Int) = apply { styleId = id }
        fun text(text: CharSequence) = apply { this.text = text }
        fun text(resId: Int) = apply { text = context.getString(resId) }
        fun create() = Tooltip(this)
    }
}
