package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The subscription line of the general settings screen.
 */
class SubscriptionStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var plan = ""
    private var expiration = ""
    private var expirationValue = ""

    /** Shows the plan on the first line, e.g. "Free trial plan". */
    fun showSubscriptionPlan(plan: String) {
        this.plan = plan
        update()
    }

    /** Shows the expiry label ("Active until" / "Expired") on the second line. */
    fun showSubscriptionExpirationDate(label: String) {
        expiration = label
        update()
    }

    /** Shows the expiry date after the label; null shows none. */
    fun showSubscriptionExpirationDateValue(value: String?) {
        expirationValue = value.orEmpty()
        update()
    }

    private fun update() {
        text = listOf(plan, "$expiration $expirationValue".trim()).filter { it.isNotBlank() }.joinToString("\n")
    }
}
