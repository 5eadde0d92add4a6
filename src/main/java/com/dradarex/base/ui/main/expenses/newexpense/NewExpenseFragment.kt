/*
 * Creates a new expense on the shared expense layout, with NewExpenseVM taken from the hosting
 * MainActivity. A supplier id can arrive in the arguments and is passed to the view model when the
 * view is created. The view model sends supplier-picker and date-picker actions back through
 * onActions, and the picked date is returned to it through onDateSet. The view model's
 * scrollToField events scroll the form to the invoice number, the product list or the date button.
 * The navigate methods pass the currency, inclusive-tax flag and product taxes to the product
 * screen in create-expense mode.
 */
package com.dradarex.base.ui.main.expenses.newexpense

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenExpenseDatePicker
import com.dradarex.base.app.base.OpenExpenseSupplierPicker
import com.dradarex.base.databinding.FragmentExpenseBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.NewExpenseVM
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.DisplayCurrency
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.editCustomProductBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.newCustomProductBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.addNewPaymentBundle
import com.dradarex.base.utils.ui.FormButton
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.mobile.suppot.databind.ext.getViewModel
import java.util.Calendar

/**
 * This bundle is empty, so createdSupplierId resolves to null unless an argument is added later
 * under its key.
 */
fun newExpenseBundle() = Bundle()

class NewExpenseFragment : BaseExpenseFragment<FragmentExpenseBinding, NewExpenseVM>() {

    override fun title() = getString(R.string.new_expense)

    override val viewModels get() = (activity as? MainActivity)?.let { it.getViewModel(NewExpenseVM::class) }

    override val productsRecycler: RecyclerView get() = requireView().findViewById(R.id.rvExpenseDetailed)

    override val paymentsRecycler: RecyclerView get() = requireView().findViewById(R.id.rvExpensePayments)

    override fun navigateToNewCustomProduct() = navigate(
            R.id.action_newBillFragment_to_customProductFragment,
            newCustomProductBundle(
                    InvoiceViewMode.CREATE_EXPENSE,
                    DisplayCurrency(code = viewModels?.currentBusinessCurrencyCode ?: ""),
                    viewModels?.expense?.inclusiveTax?.get() ?: false,
                    viewModels?.taxesFromProducts ?: emptyArray()
            )
    )

    override fun navigateToNewPayment() = navigate(
            R.id.action_newBillFragment_to_newPaymentFragment,
            addNewPaymentBundle(actualPriceToPay = viewModels?.actualPriceToPay.toString())
    )

    // This is read lazily, at most once per fragment instance. A missing key, or a value that is
    // not a String, gives null.
    private val createdSupplierId by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_SUPPLIER_ID") as? String
    }

    override fun navigateToProductEdit(product: CustomProduct) = navigate(
            R.id.action_newBillFragment_to_customProductFragment,
            editCustomProductBundle(
                    InvoiceViewMode.CREATE_EXPENSE,
                    product,
                    viewModels?.expense?.inclusiveTax?.get() ?: false,
                    DisplayCurrency(code = viewModels?.currentBusinessCurrencyCode ?: ""),
                    viewModels?.taxesFromProducts ?: emptyArray()
            )
    )

    // Only the date and supplier picker actions are handled here, and every other action goes to
    // the base fragment.
    override fun onActions(action: Actions) {
        when(action) {
            is OpenExpenseDatePicker -> {
                // The picker opens on the current time unless the view model already holds a date.
                val calendar = Calendar.getInstance()

                // A selectedYear of 0 or less means no date has been picked yet. Otherwise the
                // stored year, month and day replace today's date; the month goes straight into
                // Calendar.set, so it is zero-based like Calendar.MONTH.
                if(viewModels!!.selectedYear > 0) {
                    calendar.set(
                            viewModels!!.selectedYear,
                            viewModels!!.selectedMonth,
                            viewModels!!.selectedDay
                    )
                }

                showMaterialDatePicker(
                        selectedDateMillis = calendar.timeInMillis,
                        onDateSelectedListener = {
                            viewModels?.onDateSet(
                                    it.get(Calendar.YEAR),
                                    it.get(Calendar.MONTH),
                                    it.get(Calendar.DAY_OF_MONTH)
                            )
                        }
                )
            }
            is OpenExpenseSupplierPicker -> {
                navigate(R.id.action_newBillFragment_to_chooseSupplierForSaleFragment)
            }
            else -> super.onActions(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including after returning from another screen, and
        // passes null when no supplier id was supplied.
        viewModels?.initSupplier(createdSupplierId)

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added with the next view. Each branch scrolls vertically to the target view's y
        // position, with x fixed at 0.
        viewModels?.scrollToField?.observe(viewLifecycleOwner) {
            when(it) {
                BaseExpenseVM.Field.NUMBER -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                            0,
                            requireView().findViewById<ValidatedInputField>(R.id.etInvoiceNumber).y.toInt()
                    )
                }
                BaseExpenseVM.Field.PRODUCT -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                            0,
                            requireView().findViewById<RecyclerView>(R.id.rvExpenseDetailed).y.toInt()
                    )
                }
                BaseExpenseVM.Field.DATE -> {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                            0,
                            requireView().findViewById<FormButton>(R.id.btnDate).y.toInt()
                    )
                }
            }
        }
    }

    // Data binding variable id of the view model
    override fun getBindingVariable() = 3

    override fun getLayoutId() = R.layout.fragment_expense
}
