/*
 * Base screen for entering an expense (receipt or bill) that shows two lists, products and
 * payments, fed from a BaseExpenseVM. onViewCreated builds both adapters and then observes the
 * view-model's LiveData, passing each emitted list to its adapter. Swiping a row left asks for
 * confirmation before the view-model removes that item. Swiping a product right opens it for
 * editing through open navigation hooks that subclasses override. Receipt-added and bill-added
 * actions switch the expenses tab and tell the matching list view-model which id was updated.
 */
package com.dradarex.base.ui.main.expenses.newexpense

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenCustomProduct
import com.dradarex.base.app.base.OpenPaymentInvoice
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.expenses.ExpensesVM
import com.dradarex.base.ui.main.expenses.bills.BillsListVM
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BillAdded
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.ReceiptAdded
import com.dradarex.base.ui.main.expenses.receipts.ReceiptsListVM
import com.dradarex.base.ui.main.sales.invoices.newsale.PaymentAdapter
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductsAdapter
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.dradarex.base.utils.ui.adapter.ItemTouchHelperListener
import com.dradarex.base.utils.ui.adapter.SwipeViewItemTouchHelper
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.mobile.suppot.databind.ext.getViewModel

/**
 * Subclasses supply the two RecyclerViews and the navigation hooks. Both recyclers must be
 * reachable by the time onViewCreated runs, because the init steps configure them there.
 */
abstract class BaseExpenseFragment<Binding : ViewDataBinding, ViewModel : BaseExpenseVM> :
    ToolbarFragment<Binding, ViewModel>() {

    abstract val productsRecycler: RecyclerView
    abstract val paymentsRecycler: RecyclerView

    override fun toolbarRightIcon() = null
    override fun getBindingVariable() = 3

    /**
     * Both adapters are assigned during onViewCreated. The LiveData observers and the cancel
     * callbacks in the swipe listeners read them, so touching them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productsAdapter: ProductsAdapter
    lateinit var paymentsAdapter: PaymentAdapter

    private val detailedDiffUtil = EqualsDiffUtil<ProductView>()
    private val paymentDiffUtil = EqualsDiffUtil<PaymentDataItem>()

    /**
     * Read once on first access. It yields null when there are no arguments or when the stored
     * value is not a String.
     */
    private val chosenSupplierID by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_SUPPLIER_ID") as? String
    }

    /**
     * Receipt and bill results follow the same two steps: select the right tab on ExpensesVM, then
     * store the new id on that tab's list view-model. When the activity is not a MainActivity,
     * both steps silently do nothing. Actions that match no branch go to the superclass.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is ReceiptAdded -> {
                (activity as? MainActivity)
                    ?.getViewModel(ExpensesVM::class)
                    ?.selectReceiptsTab()
                (activity as? MainActivity)
                    ?.getViewModel(ReceiptsListVM::class)
                    ?.updatedInvoiceId = action.receiptId
            }
            is BillAdded -> {
                (activity as? MainActivity)?.getViewModel(ExpensesVM::class)?.selectBillsTab()
                (activity as? MainActivity)
                    ?.getViewModel(BillsListVM::class)
                    ?.updatedInvoiceId = action.billId
            }
            OpenCustomProduct -> navigateToNewCustomProduct()
            OpenPaymentInvoice -> navigateToNewPayment()
            else -> super.onActions(action)
        }
    }

    /**
     * These default to no-ops, so the matching actions and swipes do nothing unless a subclass
     * overrides them.
     */
    open fun navigateToNewCustomProduct() {}
    open fun navigateToProductEdit(product: CustomProduct) {}
    open fun navigateToNewPayment() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The init calls must come before the observers below, because the observers call
        // submitList on the adapters these calls create.
        initFullyPaidState()
        initDetailedRecycler()
        initPaymentRecycler()

        // When viewModels is null, no observers are registered and both lists stay empty.
        viewModels?.run {
            productsResource.observe(viewLifecycleOwner) { listData ->
                productsAdapter.submitList(listData)
            }

            // The payments list is handed over as a new list made by toMutableList, rather than
            // the instance the LiveData holds.
            paymentsResource.observe(viewLifecycleOwner) { listData ->
                paymentsAdapter.submitList(listData.toMutableList())
            }
        }
    }

    private fun initDetailedRecycler() {

        val divider = DividerItemDecoration(
            context!!,
            LinearLayoutManager.VERTICAL
        )

        divider.setDrawable(context!!.drawableCompat(R.drawable.grey_item_divider))
        productsRecycler.addItemDecoration(divider)

        val manager = LinearLayoutManagerWrapper(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        productsRecycler.layoutManager = manager

        // This helper gets only the listener. The payments helper below also passes
        // ItemTouchHelper.LEFT.
        val removeItemHelper = ItemTouchHelper(
            SwipeViewItemTouchHelper.newInstance(
                detailedTouchHelperListener
            )
        )

        removeItemHelper.attachToRecyclerView(productsRecycler)

        // Requires viewModels and its currentBusinessCurrency to be non-null here; otherwise the
        // !! throws during onViewCreated. The empty lambda means tapping a row does nothing.
        productsAdapter = ProductsAdapter(
            detailedDiffUtil,
            { },
            viewModels?.currentBusinessCurrency!!.code,
            R.layout.item_expense_product
        )

        productsRecycler.adapter = productsAdapter
    }

    /**
     * Property initializers run when the fragment is constructed, so this listener already exists
     * when initDetailedRecycler uses it later.
     */
    private val detailedTouchHelperListener = object : ItemTouchHelperListener {
        override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
            (activity as? MainActivity)?.let {
                // On cancel, clearCallback plus a full adapter refresh restores the swiped row. On
                // confirm, only the view-model is told to remove the product, and the shortened
                // list comes back through productsResource.
                it.showDeleteConfirmation(
                    message = deleteConfirmationText(viewItem),
                    onNegativeClick = {
                        clearCallback()
                        productsAdapter.notifyDataSetChanged()
                    },
                    onPositiveClick = { viewModels?.removeProduct(viewItem as ProductView) })
            }
        }

        fun deleteConfirmationText(viewItem: ViewItem) =
            getString(R.string.delete_confirmation, (viewItem as ProductView).productName)

        override fun onSwipeToRight(
            product: ViewItem, position: Int, clearCallback: () -> Unit
        ) {
            // Each ProductView field is copied into a CustomProduct for the edit screen.
            // clearCallback is not called on this path.
            navigateToProductEdit((product as ProductView).run {
                CustomProduct(
                    name = productName,
                    id = id,
                    stock = stockView,
                    service = serviceView,
                    quantity = quantity,
                    amount = amount,
                    amountGross = amountGross,
                    description = description,
                    discount = discount,
                    baseOnGross = baseOnGross
                )
            })
        }
    }

    private fun initPaymentRecycler() {

        val divider = DividerItemDecoration(
            context!!,
            LinearLayoutManager.VERTICAL
        )

        // The payments list uses a different divider drawable from the products list; otherwise
        // both recyclers are set up the same way.
        divider.setDrawable(context!!.drawableCompat(R.drawable.blue_item_divider_without_margins))

        paymentsRecycler.addItemDecoration(divider)

        val manager = LinearLayoutManagerWrapper(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        paymentsRecycler.layoutManager = manager

        val removeItemHelper = ItemTouchHelper(
            SwipeViewItemTouchHelper.newInstance(
                paymentTouchHelperListener,
                ItemTouchHelper.LEFT
            )
        )

        removeItemHelper.attachToRecyclerView(paymentsRecycler)

        paymentsAdapter = PaymentAdapter(
            paymentDiffUtil,
            { },
            viewModels?.currentBusinessCurrency!!.code,
            R.layout.item_expense_payment
        )

        paymentsRecycler.adapter = paymentsAdapter
    }

    private val paymentTouchHelperListener = object : ItemTouchHelperListener {
        override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {

            (activity as? MainActivity)?.let {
                // The item must be a PaymentDataItem.PaymentData, or the cast throws. Removal runs
                // before recalculateData so the recalculation no longer includes the deleted
                // payment.
                it.showDeleteConfirmation(
                    message = deleteConfirmationText(viewItem),
                    onNegativeClick = {
                        clearCallback()
                        paymentsAdapter.notifyDataSetChanged()
                    },
                    onPositiveClick = {
                        viewModels?.removePaymentItem((viewItem as PaymentDataItem.PaymentData).id)
                        viewModels?.recalculateData()
                    })
            }
        }

        // Unlike the products message, this text does not include the item's name.
        fun deleteConfirmationText(viewItem: ViewItem) =
            getString(R.string.delete_confirmation_no_args)

        // Right swipes on payments do nothing.
        override fun onSwipeToRight(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {

        }
    }


    /**
     * Uses requireView, which works because this runs inside onViewCreated after super. The layout
     * must contain a Switch with the id swFullyPaid.
     */
    private fun initFullyPaidState() {
        requireView().findViewById<Switch>(R.id.swFullyPaid).apply {
            setOnClickListener {

            }
        }
    }
}
