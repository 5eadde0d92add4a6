/*
 * Wraps a child view in an inflated container that has a foreground slot and four background
 * variants: plain, top-rounded, bottom-rounded and fully rounded. Each variant holds an edit panel
 * and a delete panel that show behind the foreground during a swipe. The show*Background methods
 * pick which variant is visible. The two panel getters look up edit and delete panels in whichever
 * variant is currently visible, so the swipe-mode methods act on that variant. The constructor
 * inflates the layout, sets layout params, optionally clears margins, applies the right-hand
 * colour and icon, and only then adds the child.
 */
package com.dradarex.base.utils.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.controllers.tooltip.SwipeTooltipManager
import com.dradarex.base.utils.extensions.clearMargins
import com.dradarex.base.utils.extensions.clearPadding
import com.dradarex.base.utils.extensions.isVisible
import java.util.Locale

/**
 * backgroundRight and iconRight are drawable resource ids, and null keeps the layout's own
 * drawables. A null for either swipeFor...Allowed flag is passed to the tooltip as false. attrs
 * and defStyleAttr go straight to FrameLayout.
 */
class ActionAwareViewContainer @JvmOverloads constructor(
    childView: View,
    context: Context,
    entityName: String = "item",
    backgroundRight: Int? = null,
    iconRight: Int? = null,
    showSwipeTooltip: Boolean = false,
    swipeForRefundAllowed: Boolean? = false,
    swipeForCreditAllowed: Boolean? = false,
    allowSwipeToLeft: Boolean = true,
    allowSwipeToRight: Boolean = true,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clearMargins: Boolean = false,
) : FrameLayout(context, attrs, defStyleAttr), ActionAwareItem {

    /**
     * Returned by allowSwipe(). Callers can set it to false to stop this item from swiping, and
     * init sets it back to true.
     */
    var isSwipeAllowed: Boolean = true

    init {
        if (showSwipeTooltip) {
            // Layout passes where the child still has zero width or height leave the listener
            // registered, so the tooltip waits for a real size.
            childView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Wait until the child has been measured before showing the tooltip
                    if (childView.measuredWidth > 0 && childView.measuredHeight > 0) {
                        // Unregistering before showing means later layout passes cannot show the
                        // tooltip again, so it appears at most once per container.
                        childView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        SwipeTooltipManager.showTooltip(
                            childView.context,
                            childView,
                            entityName.lowercase(Locale.getDefault()),
                            allowSwipeToRight,
                            allowSwipeToLeft,
                            swipeForRefundAllowed ?: false,
                            swipeForCreditAllowed ?: false
                        )
                    }
                }
            })
        }

        isSwipeAllowed = true
        // attachToRoot is true, so the inflated views become children of this container. Every
        // later findViewById relies on this, which is why inflation comes before checkClearing,
        // the colour setup and addView.
        LayoutInflater.from(context).inflate(R.layout.view_action_aware_container, this, true)
        // Full width with wrap-content height, using RecyclerView params so the container can be a
        // list row directly.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        checkClearing(clearMargins = clearMargins)
        setRightSwipeColorAndIcon(backgroundRight, iconRight)

        // The child goes into the foreground slot last, after any margin clearing and background
        // setup.
        findViewById<FrameLayout>(R.id.viewForeground).addView(childView)
    }

    /**
     * A null background leaves every delete panel unchanged. A null icon is also ignored by
     * updateRightIcon.
     */
    private fun setRightSwipeColorAndIcon(background: Int?, icon: Int?) {
        background?.let {
            // Colours the delete panel of whichever variant the visibility rules resolve right
            // now. If no earlier variant is visible, that is the bottom variant's
            // viewDeleteBackgroundBottom, which the three lines below do not reach.
            getViewDeleteBackground().background = ContextCompat.getDrawable(context, it)

            findViewById<View>(R.id.backgroundView)
                .findViewById<FrameLayout>(R.id.viewDeleteBackground)
                .background = ContextCompat.getDrawable(context, it)
            findViewById<View>(R.id.topRoundedCornersBackground)
                .findViewById<FrameLayout>(R.id.viewDeleteBackground)
                .background = ContextCompat.getDrawable(context, it)
            findViewById<View>(R.id.roundedCornersBackground)
                .findViewById<FrameLayout>(R.id.viewDeleteBackground)
                .background = ContextCompat.getDrawable(context, it)
        }

        updateRightIcon(icon)
    }

    /**
     * Sets the same image on both delete icons, the one in the upper variants and the
     * bottom-variant copy, so the icon stays right whichever variant is shown.
     */
    fun updateRightIcon(iconId: Int?) {
        iconId?.let {
            findViewById<ImageView>(R.id.viewDeleteIcon).setImageResource(it)
            findViewById<ImageView>(R.id.viewDeleteIconBottom).setImageResource(it)
        }
    }

    /**
     * Same as updateRightIcon, but for the two edit-side icons.
     */
    fun updateLeftIcon(iconId: Int?) {
        iconId?.let {
            findViewById<ImageView>(R.id.editIcon).setImageResource(it)
            findViewById<ImageView>(R.id.editIconBottom).setImageResource(it)
        }
    }

    /**
     * Checks backgroundView first, then the top-rounded and fully rounded variants, and otherwise
     * falls back to the bottom variant without checking its visibility. For example, after
     * hideBackground() all four are GONE and this still returns viewEditBackgroundBottom.
     */
    private fun getViewEditBackground(): View {
        val backgroundView = findViewById<View>(R.id.backgroundView)
        return if (backgroundView.isVisible()) {
            findViewById<View>(R.id.backgroundView)
                .findViewById<FrameLayout>(R.id.viewEditBackground)
        } else {
            val topRoundedCornersBackground = findViewById<View>(R.id.topRoundedCornersBackground)
            if (topRoundedCornersBackground.isVisible()) {
                findViewById<View>(R.id.topRoundedCornersBackground)
                    .findViewById<FrameLayout>(R.id.viewEditBackground)
            } else {
                val roundedCornersBackground = findViewById<View>(R.id.roundedCornersBackground)
                if (roundedCornersBackground.isVisible()) {
                    findViewById<View>(R.id.roundedCornersBackground)
                        .findViewById<FrameLayout>(R.id.viewEditBackground)
                } else {
                    findViewById<View>(R.id.bottomRoundedCornersBackground)
                        .findViewById<FrameLayout>(R.id.viewEditBackgroundBottom)
                }
            }
        }
    }

    /**
     * Uses the same resolution order as getViewEditBackground, returning the delete panel instead,
     * so both getters always refer to the same variant.
     */
    private fun getViewDeleteBackground(): View {
        val backgroundView = findViewById<View>(R.id.backgroundView)
        return if (backgroundView.isVisible()) {
            findViewById<View>(R.id.backgroundView)
                .findViewById<FrameLayout>(R.id.viewDeleteBackground)
        } else {
            val topRoundedCornersBackground = findViewById<View>(R.id.topRoundedCornersBackground)
            if (topRoundedCornersBackground.isVisible()) {
                findViewById<View>(R.id.topRoundedCornersBackground)
                    .findViewById<FrameLayout>(R.id.viewDeleteBackground)
            } else {
                val roundedCornersBackground = findViewById<View>(R.id.roundedCornersBackground)
                if (roundedCornersBackground.isVisible()) {
                    findViewById<View>(R.id.roundedCornersBackground)
                        .findViewById<FrameLayout>(R.id.viewDeleteBackground)
                } else {
                    findViewById<View>(R.id.bottomRoundedCornersBackground)
                        .findViewById<FrameLayout>(R.id.viewDeleteBackgroundBottom)
                }
            }
        }
    }

    /**
     * Shows the delete panel and hides the edit panel. When the edit panel is already GONE nothing
     * is changed, so repeated calls during one swipe are no-ops.
     */
    override fun swipeToLeftMode() {
        if (getViewEditBackground().visibility != View.GONE) {
            getViewDeleteBackground().setVisibility(View.VISIBLE)
            getViewEditBackground().setVisibility(View.GONE)
        }
    }

    /**
     * The mirror of swipeToLeftMode: shows the edit panel and hides the delete panel, and only
     * acts while the delete panel is not GONE.
     */
    override fun swipeToRightMode() {
        if (getViewDeleteBackground().visibility != View.GONE) {
            getViewEditBackground().setVisibility(View.VISIBLE)
            getViewDeleteBackground().setVisibility(View.GONE)
        }
    }

    /**
     * Undoes either swipe mode by making the foreground and both panels of the current variant
     * visible again.
     */
    override fun defaultMode() {
        findViewById<FrameLayout>(R.id.viewForeground).visibility = View.VISIBLE
        getViewDeleteBackground().setVisibility(View.VISIBLE)
        getViewEditBackground().setVisibility(View.VISIBLE)
    }

    override fun foregroundView(): View =
        findViewById<FrameLayout>(R.id.viewForeground)

    override fun allowSwipe() = isSwipeAllowed

    /**
     * Always throws, so anything holding this container as an ActionAwareItem must not ask it for
     * a view item.
     */
    override fun getViewItem() = throw IllegalAccessException(
        "ActionAwareViewContainer shouldn't be used as an ViewItem holder"
    )

    /**
     * Each show*Background method leaves exactly one variant visible, which decides what the panel
     * getters and swipe modes act on.
     */
    fun showDefaultBackground() {
        findViewById<View>(R.id.backgroundView).visibility = View.VISIBLE
        findViewById<View>(R.id.bottomRoundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.topRoundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.roundedCornersBackground).visibility = View.GONE
    }

    fun showRoundedCornersBackground() {
        findViewById<View>(R.id.roundedCornersBackground).visibility = View.VISIBLE
        findViewById<View>(R.id.topRoundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.bottomRoundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.backgroundView).visibility = View.GONE
    }

    fun showBottomRoundedCornersBackground() {
        findViewById<View>(R.id.bottomRoundedCornersBackground).visibility = View.VISIBLE
        findViewById<View>(R.id.topRoundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.roundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.backgroundView).visibility = View.GONE
    }

    fun showTopRoundedCornersBackground() {
        findViewById<View>(R.id.topRoundedCornersBackground).visibility = View.VISIBLE
        findViewById<View>(R.id.bottomRoundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.roundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.backgroundView).visibility = View.GONE
    }

    /**
     * After this, the panel getters resolve to the hidden bottom variant, so swipe-mode changes
     * are not visible until a show*Background call.
     */
    fun hideBackground() {
        findViewById<View>(R.id.topRoundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.bottomRoundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.roundedCornersBackground).visibility = View.GONE
        findViewById<View>(R.id.backgroundView).visibility = View.GONE
    }

    /**
     * When clearMargins is true, strips the foreground's padding and gives the foreground and all
     * four background variants match-parent params with zero margins. This replaces whatever
     * params they had from the layout file.
     */
    private fun checkClearing(clearMargins: Boolean) {
        if (clearMargins) {
            val foreground = findViewById<FrameLayout>(R.id.viewForeground)
            foreground.clearPadding()

            // One params object is built here and assigned to all five views below.
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            params.clearMargins()
            findViewById<View>(R.id.backgroundView).layoutParams = params
            findViewById<FrameLayout>(R.id.viewForeground).layoutParams = params
            findViewById<View>(R.id.roundedCornersBackground).layoutParams = params
            findViewById<View>(R.id.topRoundedCornersBackground).layoutParams = params
            findViewById<View>(R.id.bottomRoundedCornersBackground).layoutParams = params
        }
    }
}
