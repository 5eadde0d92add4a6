/*
 * Shows a title with a budget amount and currency on a circular background, and swaps to a loading
 * spinner while the budget has no text. Each setter writes its value straight into the matching
 * view of the inflated layout, so a view reflects a property only after that property has been
 * assigned.
 */
package com.dradarex.base.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.setVisible

@SuppressLint("SetTextI18n")
class BudgetSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Inflates the layout into this ConstraintLayout itself, so the findViewById calls in the
        // setters below find their views here.
        inflate(context, R.layout.view_budget_summary, this)

        this.setBackgroundResource(R.drawable.home_screen_sales_circle_background)
    }

    var title: String = ""
        set(value) {
            findViewById<AppCompatTextView>(R.id.tvTitleLabel).text = value
            field = value
        }

    /**
     * The initializer stores this default without running the setter, so the label keeps its
     * layout size until the property is assigned; values are in pixels.
     */
    var titleTextSize: Float = context.resources.getDimension(R.dimen.font_3x_large)
        set(value) {
            findViewById<AppCompatTextView>(R.id.tvTitleLabel).setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            field = value
        }

    var budget: String? = null
        set(value) {
            // A null or blank value means loading: the spinner shows and the title, amount and
            // currency labels are hidden, and any text reverses that.
            findViewById<ProgressBar>(R.id.tvBudgetLoading).setVisible(value.isNullOrBlank())

            findViewById<AppCompatTextView>(R.id.tvTitleLabel).setVisible(
                !value.isNullOrBlank(),
                View.INVISIBLE
            )

            findViewById<TextView>(R.id.tvBudgetLabel).setVisible(
                !value.isNullOrBlank(),
                View.INVISIBLE
            )
            findViewById<TextView>(R.id.tvBudgetCurrencyLabel).setVisible(
                !value.isNullOrBlank(),
                View.INVISIBLE
            )
            findViewById<TextView>(R.id.tvBudgetLabel).text = value
            field = value
        }

    var budgetCurrency: String? = null
        set(value) {
            findViewById<TextView>(R.id.tvBudgetCurrencyLabel).text = value
            field = value
        }

}
