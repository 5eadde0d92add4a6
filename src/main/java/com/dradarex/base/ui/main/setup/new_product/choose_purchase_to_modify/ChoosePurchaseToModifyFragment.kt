/*
 * Screen that lists the stock buckets passed in its arguments and lets the user pick one to remove
 * stock from. onViewCreated builds the RecyclerView and its adapter before submitting the buckets,
 * because the adapter field is lateinit and must exist by then. A tap dispatches a
 * RemoveStockAction, which comes back through onActions. There, the bucket is handed to the
 * activity-scoped AddRemoveStockVM and the screen is left with a back press.
 */
package com.dradarex.base.ui.main.setup.new_product.choose_purchase_to_modify

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.RemoveStockAction
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentChoosePurchaseToModifyBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_product.StockBucketView
import com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockVM
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.mobile.suppot.databind.ext.getViewModel

class ChoosePurchaseToModifyFragment :
    ToolbarFragment<FragmentChoosePurchaseToModifyBinding, ChoosePurchaseToModifyVM>() {

    private lateinit var adapter: ChoosePurchaseToModifyAdapter

    /**
     * Read once, on first access. If the key is missing or its value is not an ArrayList, the
     * result is null and no list is submitted.
     */
    private val stockBuckets: ArrayList<StockBucketView>? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_STOCK_BUCKETS") as? ArrayList<StockBucketView>
    }

    /**
     * Looked up through MainActivity each time it is read, so the view model is shared at activity
     * scope; any other host activity gives null.
     */
    override val viewModels: ChoosePurchaseToModifyVM? get() =
        (activity as? MainActivity)?.getViewModel(ChoosePurchaseToModifyVM::class)

    override fun getLayoutId(): Int = R.layout.fragment_choose_purchase_to_modify

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initChoosePurchaseToModifyRecyclerView()

        setTitle(getString(R.string.choose_purchase_to_modify))

        stockBuckets?.let {
            adapter.submitList(it.toMutableList())
        }
    }

    /**
     * Only RemoveStockAction is handled here; every other action falls through to the superclass.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is RemoveStockAction -> {
                (activity as? MainActivity)?.getViewModel(AddRemoveStockVM::class)
                    ?.stockToRemoveClicked(action.stockBucket)

                (activity as? MainActivity)?.onBackPressed()
            }
            else -> super.onActions(action)
        }
    }

    private fun initChoosePurchaseToModifyRecyclerView() {
        with(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)) {
            this.setDrawable(requireContext().drawableCompat(R.drawable.item_divider))
            requireView().findViewById<RecyclerView>(R.id.rvChoosePurchaseToModify).addItemDecoration(this)
        }

        // With no item animator, list changes are drawn without item animations.
        requireView().findViewById<RecyclerView>(R.id.rvChoosePurchaseToModify).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.rvChoosePurchaseToModify).layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        // The row position is dropped; only the tapped bucket travels in the action.
        adapter = ChoosePurchaseToModifyAdapter(EqualsDiffUtil()) { stockBucket, _ ->
            dispatchAction(RemoveStockAction(stockBucket))
        }

        requireView().findViewById<RecyclerView>(R.id.rvChoosePurchaseToModify).adapter = adapter
    }
}
