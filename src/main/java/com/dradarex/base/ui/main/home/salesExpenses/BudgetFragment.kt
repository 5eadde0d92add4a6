/*
 * Renders a single Budget, given through arguments by newInstance, as BudgetSummaryView widgets
 * inserted into the layout's budgetContainer. onViewCreated parses the month and asks
 * versionController which layout to build. One layout puts a sales view at index 0, a Space at
 * index 1 and an expenses view at index 2. The other uses a single wider sales view titled with
 * the month name. addSummaryView does the insertion and styling through requireView, so it can run
 * only once the view exists.
 */
package com.dradarex.base.ui.main.home.salesExpenses

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.app.data.VersionController
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.databinding.FragmentSalesExpensesSummaryBinding
import com.dradarex.base.utils.extensions.extraNotNull
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.setLayoutWidth
import com.dradarex.base.utils.extensions.setSize
import com.dradarex.base.utils.ui.BudgetSummaryView
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.inject

/**
 * Shows one month's budget. When isDradaRex() is true it shows sales and expenses side by side;
 * otherwise it shows only sales, titled with the month name.
 */
class BudgetFragment :
    BaseFragment<FragmentSalesExpensesSummaryBinding, BaseViewModel>() {

    private val versionController by inject<VersionController>()

    /**
     * Delegated lookup of the Budget that newInstance stores under ARG_BUDGET.
     */
    private val budget by extraNotNull<Budget>(ARG_BUDGET)
    override val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.gray_light)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // month must match MM-yyyy, the pattern SalesExpensesAdapter uses to build and sort
        // budgets; text in any other shape makes parse throw.
        val budgetDate = DateTime.parse(budget.month, DateTimeFormat.forPattern("MM-yyyy"))
        // Formats the standalone full month name in the device locale, and is used only in the
        // sales-only branch.
        val simpleDateFormat = SimpleDateFormat(ARG_DATE_FORMAT, Locale.getDefault())

        if (versionController.isDradaRex()) {
            view.findViewById<AppCompatTextView>(R.id.tvMonthLabel).text = getString(R.string.sales_expanses)

            addSummaryView(
                titleText = getString(R.string.sales),
                titleTextSize = resources.getDimension(R.dimen.font_small),
                budgetText = budget.salesAmount?.formatMoney(budget.salesCurrencyCode),
                budgetCurrencyText = budget.salesCurrencyCode,
                viewWidth = resources.getDimension(R.dimen._105sdp).toInt(),
                position = 0
            )

            // Spacer between the sales and expenses summaries
            val separator = Space(requireContext())
            // Index 1 places the spacer after the sales view at 0, so the expenses view added next
            // at index 2 lands after it; the steps must stay in the order sales, spacer, expenses
            // for these indices to line up.
            view.findViewById<LinearLayout>(R.id.budgetContainer).addView(separator, 1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))

            separator.setLayoutWidth(resources.getDimension(R.dimen._16sdp).toInt())

            addSummaryView(
                titleText = getString(R.string.expenses),
                titleTextSize = resources.getDimension(R.dimen.font_small),
                budgetText = budget.expensesAmount?.formatMoney(budget.expensesCurrencyCode),
                budgetCurrencyText = budget.expensesCurrencyCode,
                viewWidth = resources.getDimension(R.dimen._105sdp).toInt(),
                position = 2
            )
        } else {
            view.findViewById<AppCompatTextView>(R.id.tvMonthLabel).text = getString(R.string.sales)
            addSummaryView(
                titleText = simpleDateFormat.format(budgetDate.toDate()).capitalize(),
                titleTextSize = resources.getDimension(R.dimen.font_small),
                budgetText = budget.salesAmount?.formatMoney(budget.salesCurrencyCode),
                budgetCurrencyText = budget.salesCurrencyCode,
                viewWidth = resources.getDimension(R.dimen._160sdp).toInt(),
                position = 0
            )
        }
    }

    /**
     * No view model is supplied; the fragment builds everything from its Budget argument.
     */
    override val viewModels: SalesExpensesVM? get() = null

    private fun addSummaryView(
        titleText: String,
        titleTextSize: Float,
        budgetText: String?,
        budgetCurrencyText: String,
        viewWidth: Int,
        position: Int
    ) {
        val budgetSummaryView = BudgetSummaryView(requireContext())
        // Added at the requested index with wrap-content size, then the properties below fill it
        // and setSize applies the width.
        requireView().findViewById<LinearLayout>(R.id.budgetContainer).addView(budgetSummaryView, position, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        budgetSummaryView.title = titleText
        budgetSummaryView.titleTextSize = titleTextSize
        budgetSummaryView.budget = budgetText
        budgetSummaryView.budgetCurrency = budgetCurrencyText
        budgetSummaryView.setSize(viewWidth)
    }

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int  = R.layout.fragment_sales_expenses_summary

    companion object {
        /**
         * Stores the budget under ARG_BUDGET, which is where the budget delegate reads it back.
         */
        fun newInstance(budget: Budget): BudgetFragment {
            val fragment = BudgetFragment()
            val args = Bundle()
            args.putParcelable(ARG_BUDGET, budget)
            fragment.arguments = args
            return fragment
        }
    }
}
