/*
 * Edits an existing expense using the shared expense layout and the behaviour inherited from
 * BaseExpenseFragment. The expense id travels in the arguments bundle built by editExpenseBundle,
 * and onCreate hands it to EditExpenseVM so loading starts before the view exists. The navigate
 * methods build bundles for the product and payment screens from the view model's currency code,
 * inclusive-tax flag and product taxes. onViewCreated then hides the arrows on the supplier and
 * date buttons, makes several fields non-clickable and hides the invoice number field.
 */
package com.dradarex.base.ui.main.expenses.newexpense

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.databinding.FragmentExpenseBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.EditExpenseVM
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.DisplayCurrency
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.editCustomProductBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.newCustomProductBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.addNewPaymentBundle
import com.dradarex.base.utils.ui.FormButton
import com.dradarex.base.utils.ui.ValidatedInputField
import com.mobile.suppot.databind.ext.getViewModel

/**
 * The key written here must match the one read by expenseId, or the edit screen loads with a null
 * id.
 */
fun editExpenseBundle(expenseId: String): Bundle {
    val bundle = Bundle()
    bundle.putString("com.dradarex.base.arguments.ID", expenseId)

    return bundle
}

class EditExpenseFragment : BaseExpenseFragment<FragmentExpenseBinding, EditExpenseVM>() {

    override fun title() = getString(R.string.edit_expense)

    /**
     * The view model comes from the hosting MainActivity. If the fragment is hosted elsewhere this
     * is null, so loading is skipped and the navigation bundles fall back to an empty currency
     * code, no inclusive tax and no product taxes.
     */
    override val viewModels get() = (activity as? MainActivity)?.let { it.getViewModel(EditExpenseVM::class) }

    override val productsRecycler: RecyclerView get() = requireView().findViewById(R.id.rvExpenseDetailed)

    override val paymentsRecycler: RecyclerView get() = requireView().findViewById(R.id.rvExpensePayments)

    /**
     * This is null when the fragment was opened without arguments, and that null is passed to
     * loadExpense unchanged.
     */
    private val expenseId: String?
        get() = arguments?.getString("com.dradarex.base.arguments.ID")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, ahead of onViewCreated, so the load request is made before any
        // views or observers exist.
        viewModels?.loadExpense(expenseId)
    }

    override fun navigateToNewCustomProduct() = navigate(
            R.id.action_editExpenseFragment_to_customProductFragment,
            newCustomProductBundle(
                    InvoiceViewMode.EDIT_EXPENSE,
                    DisplayCurrency(code = viewModels?.currentBusinessCurrencyCode ?: ""),
                    viewModels?.inclusiveTax?.get() ?: false,
                    viewModels?.taxesFromProducts ?: emptyArray()
            )
    )

    override fun navigateToNewPayment() = navigate(
            R.id.action_editExpenseFragment_to_newPaymentFragment,
            addNewPaymentBundle(actualPriceToPay = viewModels?.actualPriceToPay.toString())
    )

    /**
     * This argument order differs from newCustomProductBundle, with the tax flag before the
     * currency, and it has to match editCustomProductBundle's parameters.
     */
    override fun navigateToProductEdit(product: CustomProduct) = navigate(
            R.id.action_editExpenseFragment_to_customProductFragment,
            editCustomProductBundle(
                    InvoiceViewMode.EDIT_EXPENSE,
                    product,
                    viewModels?.inclusiveTax?.get() ?: false,
                    DisplayCurrency(code = viewModels?.currentBusinessCurrencyCode ?: ""),
                    viewModels?.taxesFromProducts ?: emptyArray()
            )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The supplier and date are shown without arrows here, unlike the new-expense flow, which
        // opens pickers for them.
        requireView().findViewById<FormButton>(R.id.btnSupplier).showArrow(false)
        requireView().findViewById<FormButton>(R.id.btnDate).showArrow(false)

        requireView().findViewById<ValidatedInputField>(R.id.etInvoiceNumber).isClickable = false
        requireView().findViewById<ValidatedInputField>(R.id.etDetails).isClickable = false
        requireView().findViewById<ValidatedInputField>(R.id.etDue).isClickable = false
        requireView().findViewById<ValidatedInputField>(R.id.etInvoiceNumber).visibility = View.GONE
    }

    // Data binding variable id of the view model
    override fun getBindingVariable() = 3

    override fun getLayoutId() = R.layout.fragment_expense
}
