/*
 * Shows a one-time swipe hint tooltip on a view and records in secure preferences which hints have
 * been seen. showTooltip checks whether any hint is due, builds one xtooltip, picks a single
 * message by priority, marks that hint consumed and posts the tooltip. Left and right hints are
 * boolean flags. Refund and credit hints are integer countdowns that count as seen at zero or
 * below.
 */
package com.dradarex.base.controllers.tooltip

import android.content.Context
import android.view.View
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.prashantsolanki.secureprefmanager.SecurePrefManager
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

object SwipeTooltipManager {
    private const val SWIPE_TO_RIGHT_TOOLTIP_CONSUMED = "SWIPE_TO_RIGHT_TOOLTIP_CONSUMED"
    private const val SWIPE_TO_LEFT_TOOLTIP_CONSUMED = "SWIPE_TO_LEFT_TOOLTIP_CONSUMED"
    private const val SWIPE_TO_REFUND_TOOLTIP_CONSUMED = "SWIPE_TO_REFUND_TOOLTIP_CONSUMED"
    private const val SWIPE_TO_CREDIT_TOOLTIP_CONSUMED = "SWIPE_TO_CREDIT_TOOLTIP_CONSUMED"
    /**
     * This is looked up on every access through the application context, so these methods need no
     * caller Context to read or write a key.
     */
    private val prefs get() = SecurePrefManager.with(App.appCtx())

    /**
     * Refund and credit hints are also gated on swipeToLeftAllowed, so false there suppresses them
     * even when their own flags allow them. entityName is used only in the left and right
     * messages.
     */
    fun showTooltip(context: Context, view: View, entityName: String, swipeToRightAllowed: Boolean = true, swipeToLeftAllowed: Boolean = true, swipeForRefundAllowed: Boolean, swipeForCreditAllowed: Boolean) {
        if (
            showSwipeToRightTooltip(swipeToRightAllowed) ||
            showSwipeToLeftTooltip(swipeToLeftAllowed) ||
            swipeForRefundAllowed && showRefundToolTip(swipeToLeftAllowed) ||
            swipeForCreditAllowed && showCreditToolTip(swipeToLeftAllowed)
            ) {
            // The tooltip is built only once some hint is due. Width is capped at half the screen,
            // for example 540 px on a 1080 px display, and any touch dismisses it.
            val builder =
                    Tooltip.Builder(context)
                            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                            .anchor(view)
                            .maxWidth(context.resources.displayMetrics.widthPixels / 2)
                            .arrow(true)
                            .overlay(true)
                            .floatingAnimation(Tooltip.Animation.DEFAULT)
                            .styleId(R.style.TooltipMainStyle)

            // Branches are tried in order: both swipes, right only, left only, refund, then
            // credit. Every case that passes the outer check matches exactly one branch, and only
            // that branch's hint is consumed. A due credit hint waits while the refund hint is
            // still due.
            when {
                showSwipeToRightTooltip(swipeToRightAllowed) && showSwipeToLeftTooltip(swipeToLeftAllowed) -> {
                    consumeSwipeToRightTooltip()
                    consumeSwipeToLeftTooltip()
                    context.getString(R.string.swipe_left_and_right_tooltip, entityName).let {
                        builder.text(it)
                    }
                }
                showSwipeToRightTooltip(swipeToRightAllowed) && !showSwipeToLeftTooltip(swipeToLeftAllowed)  -> {
                    // This shifts the anchor horizontally by half the measured width, for example
                    // -200 px for a 400 px wide view. The left, refund and credit branches shift
                    // by +200 instead, and an unmeasured view gives 0.
                    builder.anchor(view, -view.measuredWidth / 2)
                    consumeSwipeToRightTooltip()
                    context.getString(R.string.swipe_to_right_tooltip, entityName).let {
                        builder.text(it)
                    }
                }
                showSwipeToLeftTooltip(swipeToLeftAllowed) && !showSwipeToRightTooltip(swipeToRightAllowed) -> {
                    builder.anchor(view, view.measuredWidth / 2)
                    consumeSwipeToLeftTooltip()
                    context.getString(R.string.swipe_to_left_tooltip, entityName).let {
                        builder.text(it)
                    }
                }
                swipeForRefundAllowed && showRefundToolTip(swipeToLeftAllowed) && !showSwipeToRightTooltip(swipeToRightAllowed) -> {
                    builder.anchor(view, view.measuredWidth / 2)
                    consumeRefundTooltip()
                    context.getString(R.string.swipe_refund_tooltip).let {
                        builder.text(it)
                    }
                }
                swipeForCreditAllowed && showCreditToolTip(swipeToLeftAllowed) && !showSwipeToRightTooltip(swipeToRightAllowed) -> {
                    builder.anchor(view, view.measuredWidth / 2)
                    consumeCreditTooltip()
                    context.getString(R.string.swipe_credit_tooltip).let {
                        builder.text(it)
                    }
                }
            }

            // Creating and showing are deferred to the view's message queue. By then this call has
            // already recorded the hint as consumed.
            view.post {
                builder.create().show(view, Tooltip.Gravity.BOTTOM, true)
            }
        }
    }

    /**
     * This writes every key, including the custom-product and invoice-template keys that
     * showTooltip never reads. Pass false to leave the congratulations flag unchanged.
     */
    fun consumeAllTooltips(includeCongratulations: Boolean = true){
        consumeSwipeToLeftTooltip()
        consumeSwipeToRightTooltip()
        consumeCreditTooltip()
        consumeRefundTooltip()
        consumeCustomProductTooltip()
        consumeInvoicePreviewTooltip()
        if(includeCongratulations){
            consumeCongratulationsTooltip()
        }
    }

    private fun consumeSwipeToLeftTooltip() {
        prefs
                .set(SWIPE_TO_LEFT_TOOLTIP_CONSUMED)
                .value(true)
                .go()
    }

    private fun consumeSwipeToRightTooltip() {
        prefs
                .set(SWIPE_TO_RIGHT_TOOLTIP_CONSUMED)
                .value(true)
                .go()
    }

    // Refund and credit tooltips keep a countdown; it counts as consumed once it reaches zero
    private fun consumeRefundTooltip() {
        // An unset counter reads as 3, so one call stores 0. Any stored value at or below 3 ends
        // at or below zero, which swipeRefundTooltipConsumed treats as consumed.
        prefs
            .set(SWIPE_TO_REFUND_TOOLTIP_CONSUMED)
            .value(prefs.get(SWIPE_TO_REFUND_TOOLTIP_CONSUMED)
                .defaultValue(3)
                .go() - 3)
            .go()
    }

    private fun consumeCreditTooltip() {
        prefs.set(SWIPE_TO_CREDIT_TOOLTIP_CONSUMED).value(prefs.get(SWIPE_TO_CREDIT_TOOLTIP_CONSUMED).defaultValue(3).go() - 3).go()
    }

    private fun consumeCustomProductTooltip(){
        // This uses the same countdown pattern with a default of 2 and a raw string key, so an
        // unset value is written back as 0.
        prefs.set("CUSTOM_PRODUCT_TOOLTIP").value(prefs.get("CUSTOM_PRODUCT_TOOLTIP").defaultValue(2).go() - 2).go()
    }

    private fun consumeInvoicePreviewTooltip(){
        prefs.set("INVOICE_TEMPLATE_TOOLTIP").value(true).go()
    }

    private fun consumeCongratulationsTooltip(){
        prefs.set("HOME_TOOLTIP_CONGRATULATIONS").value(true).go()
    }

    /**
     * The hint is due only if it is allowed and its flag is still false. A key that was never
     * written reads as false.
     */
    private fun showSwipeToRightTooltip(swipeToRightAllowed: Boolean): Boolean {
        return !swipeToRightTooltipConsumed() && swipeToRightAllowed
    }

    private fun showSwipeToLeftTooltip(swipeToLeftAllowed: Boolean): Boolean {
        return !swipeToLeftTooltipConsumed() && swipeToLeftAllowed
    }

    private fun showRefundToolTip(swipeToLeftAllowed: Boolean): Boolean {
        return !swipeRefundTooltipConsumed() && swipeToLeftAllowed
    }

    private fun showCreditToolTip(swipeToLeftAllowed: Boolean): Boolean {
        return !swipeCreditTooltipConsumed() && swipeToLeftAllowed
    }

    private fun swipeToRightTooltipConsumed(): Boolean {
        return prefs.get(SWIPE_TO_RIGHT_TOOLTIP_CONSUMED).defaultValue(false).go()
    }

    private fun swipeToLeftTooltipConsumed(): Boolean {
        return prefs.get(SWIPE_TO_LEFT_TOOLTIP_CONSUMED).defaultValue(false).go()
    }

    private fun swipeRefundTooltipConsumed(): Boolean {
        return prefs.get(SWIPE_TO_REFUND_TOOLTIP_CONSUMED).defaultValue(3).go() <= 0
    }

    private fun swipeCreditTooltipConsumed(): Boolean {
        return prefs.get(SWIPE_TO_CREDIT_TOOLTIP_CONSUMED).defaultValue(3).go() <= 0
    }

}
