/*
 * Hosts the new-payment screen and links its view model to the main activity. Arguments are read
 * lazily from the bundle that addNewPaymentBundle builds; once the view exists, the amount goes to
 * the view model at once and the currency code on a later main-thread pass. The view model then
 * sends actions back. A close action forwards the payment to the main activity's view model and
 * leaves the screen. An overpay action asks for confirmation first. A date-picker action opens a
 * picker seeded from the view model's date and writes the chosen date back into it.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.new_payment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.ClosePaymentInvoice
import com.dradarex.base.app.base.OpenPaymentDatePicker
import com.dradarex.base.app.base.PaymentInvoiceOverpay
import com.dradarex.base.app.base.SavePayment
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentNewPaymentBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.mobile.suppot.databind.ext.getViewModel

import java.util.Calendar

class PaymentFragment : ToolbarFragment<FragmentNewPaymentBinding, PaymentVM>() {

    /**
     * Holds the string stored under the product-id key, which addNewPaymentBundle fills with the
     * amount to pay; the first read throws if it is missing or not a String.
     */
    private val amount: String by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_PRODUCT_ID") as? String
            ?: throw IllegalArgumentException("com.dradarex.base.arguments.ARG_PRODUCT_ID")
    }
    private val currencyCode: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_CURRENCY") as? String
    }

    /**
     * Null when the bundle was built without a date; otherwise it is epoch milliseconds passed on
     * as the picker's minimum.
     */
    private val minDate: Long? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_MIN_DATE") as? Long
    }
    override val viewModels: PaymentVM?
        get() = getViewModel(PaymentVM::class)

    override fun title(): String = getString(R.string.payment)

    override fun onActions(action: Actions) {
        when (action) {
            is ClosePaymentInvoice -> {
                (activity as? MainActivity)?.viewModels?.dispatchChannelAction(SavePayment(action.paymentData))
                (activity as? MainActivity)?.onBackPressed()
            }

            is PaymentInvoiceOverpay -> {
                action.paymentData?.let { showOverpayDialog(paymentData = it) }
            }

            is OpenPaymentDatePicker -> {
                val c = Calendar.getInstance()
                val vm = viewModels!!
                // A year of 0 means no date has been picked yet, so the calendar keeps the current
                // time; for example, 2024, 0, 15 seeds January 15, because Calendar months start
                // at zero and onDateSet receives the same zero-based month.
                if (vm.selectedYear > 0) {
                    c.set(vm.selectedYear, vm.selectedMonth, vm.selectedDay)
                }
                showMaterialDatePicker(
                    selectedDateMillis = c.timeInMillis,
                    minDateMillis = minDate,
                ) { pickedDate ->
                    viewModels?.onDateSet(
                        year = pickedDate.get(Calendar.YEAR),
                        month = pickedDate.get(Calendar.MONTH),
                        day = pickedDate.get(Calendar.DAY_OF_MONTH)
                    )
                }
            }
            else -> super.onActions(action)
        }
    }

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_new_payment

    /**
     * Only the cancel button is wired: pressing it dispatches ClosePaymentInvoice, which then
     * saves the payment and closes the screen as handled in onActions.
     */
    private fun showOverpayDialog(paymentData: PaymentData) {
        activity?.let {
            it.showConfirmationDialog(
                title = getString(R.string.dialog_overpay_title),
                message = getString(R.string.dialog_overpay_text),
                negativeButtonText = getString(R.string.cancel_button),
                onNegativeClick = { dispatchAction(ClosePaymentInvoice(paymentData)) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = view
        viewModels?.let { viewModel ->
            with(viewModel) {
                // Both the starting amount and the editable amount begin as the argument value.
                initialAmount = this@PaymentFragment.amount
                amount = this@PaymentFragment.amount
            }
            // Posting delays setting the currency until onViewCreated has returned and the queued
            // message runs.
            rootView.post {
                currencyCode?.let { viewModel.setCurrency(it) }
            }
        }


        with(rootView) {
            // The view is set by the time onViewCreated runs, so the non-null assertion holds; the
            // left toolbar icon acts as back.
            this@PaymentFragment.view!!.findViewById<ImageView>(R.id.ivToolbarActionLeft)
                .setOnClickListener { (activity as? BaseActivity<*, *>)?.onBackPressed() }
        }
    }
}
