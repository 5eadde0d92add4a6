/*
 * Turns the accounting tab's actions into report screens. The layout is chosen from the view
 * model's isDradaRex flag. onActions maps each report action to startAccountingDetailsActivity,
 * passing a resolved title, the action's path and usually its mode. MTD and statements go through
 * navigation actions instead. Each branch logs an Analytics click, and actions not handled here go
 * to the base class.
 */
package com.dradarex.base.ui.main.accounting

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.api.capitalizeWords
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenAccountstReport
import com.dradarex.base.app.base.OpenAgedDebtReport
import com.dradarex.base.app.base.OpenAllTransactionsReport
import com.dradarex.base.app.base.OpenAuditReport
import com.dradarex.base.app.base.OpenBalanceSheetReport
import com.dradarex.base.app.base.OpenBestCustomersReport
import com.dradarex.base.app.base.OpenBestSellerReportFiltred
import com.dradarex.base.app.base.OpenBestSellersReport
import com.dradarex.base.app.base.OpenCashFlowReport
import com.dradarex.base.app.base.OpenCustomerListReport
import com.dradarex.base.app.base.OpenCustomersAgedDebtReport
import com.dradarex.base.app.base.OpenMTD
import com.dradarex.base.app.base.OpenMonthlyBreakdownReport
import com.dradarex.base.app.base.OpenProfitAndLossReport
import com.dradarex.base.app.base.OpenSalesBreakdownReport
import com.dradarex.base.app.base.OpenStatements
import com.dradarex.base.app.base.OpenStockReport
import com.dradarex.base.app.base.OpenSuppliersAgedDebtReport
import com.dradarex.base.app.base.OpenTopSuppliersReport
import com.dradarex.base.app.base.OpenTransactionByAccountReport
import com.dradarex.base.app.base.OpenTransactionByCategoryReport
import com.dradarex.base.app.base.OpenTrialBalanceReport
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentAccountingBinding
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.startAccountingDetailsActivity
import com.mobile.suppot.databind.ext.getViewModel

class AccountingFragment : ToolbarFragment<FragmentAccountingBinding, AccountingVM>(){

    /**
     * A custom getter, so every read calls getViewModel again. setLayout reads it when the layout
     * id is requested, so the view model has to be obtainable at that point.
     */
    override val viewModels get() = getViewModel(AccountingVM::class)
    override fun getLayoutId(): Int = setLayout()
    override fun getBindingVariable(): Int = 3

    override fun attachToolbar() = false

    override fun title(): String = getString(R.string.accounting)
    override fun iconLeftTag(): Int = R.drawable.ic_logo
    override fun toolbarLeftIcon(): Drawable? { return requireContext().drawableCompat(R.drawable.ic_logo) }

    // DradaRex gets the extended accounting layout
    private fun setLayout(): Int {
        // Because of the `!!`, a null viewModels throws NullPointerException here and no layout is
        // chosen. Otherwise true selects fragment_accounting_extended and false selects
        // fragment_accounting.
        return if (viewModels?.isDradaRex()!!) R.layout.fragment_accounting_extended
        else R.layout.fragment_accounting
    }

    /**
     * Runs the two side effects first and then lets the base class build the view. That build uses
     * getLayoutId, which in turn calls setLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so returning to this screen shows the bottom menu again and
        // logs the tab selection again.
        showBottomMenu(true)
        Analytics.logClick(Analytics.AnalyticsActions.BOTTOM_MENU_ACCOUNTING_SELECTED)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActions(action: Actions) {
        // Each branch opens one destination and logs one click. Any action type not matched below
        // falls through to ToolbarFragment's onActions.
        when (action) {
            is OpenAgedDebtReport -> {
                // activity is null when the fragment is not attached, so the apply block is
                // skipped and nothing opens. The click on the next line is still logged in that
                // case.
                activity?.apply {
                    // This branch and the next two pass an inline string resource unchanged and no
                    // mode argument. The later branches capitalize the title and forward
                    // action.mode.
                    startAccountingDetailsActivity(getString(R.string.customer_aged_ndebt_report_inline), action.path)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_DEBT_REPORT)
            }
            is OpenBestSellersReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.best_sellers_report_inline), action.path)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_BEST_SELLERS_REPORT)
            }
            is OpenSalesBreakdownReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.monthly_breakdown_of_sales_inline), action.path)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_MONTH_BREAKDOWN_SALES_REPORT)
            }
            is OpenMTD -> {
                // Stays inside the navigation graph with no arguments instead of starting a
                // separate activity, so the MTD login keeps this fragment's host.
                navigate(R.id.action_accounting_to_mtd_login, null)
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_MTD_REPORT)
            }
            is OpenProfitAndLossReport -> {
                activity?.apply {
                    // The title comes from the resource text with each word capitalized by
                    // capitalizeWords. The mode from the action is forwarded so the details screen
                    // knows how to present the report.
                    startAccountingDetailsActivity(getString(R.string.profit_and_loss).capitalizeWords(), action.path,action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_PROFIT_AND_LOSS_REPORT)
            }
            is OpenBalanceSheetReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.balance_sheet).capitalizeWords(), action.path,action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_BALANCE_SHEET_REPORT)
            }
            is OpenTrialBalanceReport -> {
                // Same pattern as the profit and loss branch, written on one line. The title, path
                // and mode all come from the action or from resources.
                activity?.apply { startAccountingDetailsActivity(getString(R.string.trial_balance).capitalizeWords(), action.path,action.mode) }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_TRIAL_BALANCE_REPORT)
            }
            is OpenMonthlyBreakdownReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.monthly_breakdown).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_MONTHLY_BREAKDOWN_REPORT)
            }
            is OpenBestSellerReportFiltred -> {
                activity?.apply {
                    // This filtered variant logs the same Analytics constant as
                    // OpenBestSellersReport. Both therefore count toward one event in the click
                    // statistics.
                    startAccountingDetailsActivity(getString(R.string.best_sellers).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_BEST_SELLERS_REPORT)
            }
            is OpenCashFlowReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.cash_flow).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_CASH_FLOW_REPORT)
            }
            is OpenAccountstReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.accounts_by_category).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_ACCOUNTS_BY_CATEGORY_REPORT)
            }
            is OpenAuditReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.audit).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_AUDIT_REPORT)
            }
            is OpenBestCustomersReport -> {
                activity?.apply {
                    // The title comes from the best_customers resource, and the path and mode come
                    // from the action. The click is logged after the start request.
                    startAccountingDetailsActivity(getString(R.string.best_customers).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_AUDIT_REPORT)
            }
            is OpenCustomerListReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.full_customer_list).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_CUSTOMER_LIST_REPORT)
            }
            is OpenTransactionByCategoryReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.transactions_by_category).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_TRANSACTIONS_BY_CAT_REPORT)
            }
            is OpenTransactionByAccountReport -> {
                activity?.apply {
                    // The only branch that passes a fourth argument. action.selectAccountFirst is
                    // forwarded so the details screen receives that flag together with path and
                    // mode.
                    startAccountingDetailsActivity(getString(R.string.transactions_by_account).capitalizeWords(), action.path, action.mode, action.selectAccountFirst)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_TRANSACTIONS_BY_ACC_REPORT)
            }
            is OpenAllTransactionsReport -> {
                activity?.apply {
                    // Opens the full transaction list with the same path and mode shape as the
                    // other report branches. The click is logged under the transactions-by-account
                    // constant.
                    startAccountingDetailsActivity(getString(R.string.all_transaction).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_TRANSACTIONS_BY_ACC_REPORT)
            }
            is OpenTopSuppliersReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.top_suppliers).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_TOP_SUPPLIERS_REPORT)
            }
            is OpenSuppliersAgedDebtReport -> {
                activity?.apply {
                    // The suppliers and customers aged-debt branches differ only in the title
                    // resource, the action type and the Analytics constant they log.
                    startAccountingDetailsActivity(getString(R.string.suppliers_aged_debt_line).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_SUPPLIERS_AGED_DEBT_REPORT)
            }
            is OpenCustomersAgedDebtReport -> {
                activity?.apply {
                    startAccountingDetailsActivity(getString(R.string.customers_aged_debt_line).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_DEBT_REPORT)
            }
            is OpenStockReport -> {
                activity?.apply {
                    // The stock report title is capitalized like the others, and the action's path
                    // and mode are forwarded unchanged.
                    startAccountingDetailsActivity(getString(R.string.stock_report).capitalizeWords(), action.path, action.mode)
                }
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_SUPPLIERS_AGED_DEBT_REPORT)
            }
            is OpenStatements -> {
                // Navigates through the graph with an action id and no bundle. This action takes
                // no path or mode from OpenStatements.
                navigate(R.id.action_setup_to_statements_filter_fragment)
                Analytics.logClick(Analytics.AnalyticsActions.ACCOUNTING_STATEMENTS_REPORT)
            }
            else -> super.onActions(action)
        }
    }

    /**
     * Makes name() callable on the class itself, so callers can get the key without creating or
     * holding a fragment.
     */
    companion object {
        /**
         * Returns the fully qualified class name,
         * "com.dradarex.base.ui.main.accounting.AccountingFragment", which stays the same across
         * instances and can serve as a lookup key.
         */
        fun name(): String = AccountingFragment::class.java.name
    }

}
