/*
 * Lets the user add stock to a product or remove it, taking the mode from a stock-bucket list in
 * the arguments: an empty list means adding and a non-empty one means removing. The view model
 * comes from the hosting MainActivity, so entered values survive a trip to the purchase-choosing
 * screen. Its hasPerformedNavigation flag decides whether defaults are applied on view creation
 * and whether data is cleared on stop. Finished add or remove actions go to the activity's
 * ProductVM, and then the screen pops back.
 */
package com.dradarex.base.ui.main.setup.new_product.add_remove_stock

import android.os.Bundle
import android.view.View

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddStockAction
import com.dradarex.base.app.base.ChoosePurchaseToModifyAction
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.RemoveStockAction
import com.dradarex.base.app.base.StockToRemoveSelectedAction
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentAddRemoveStockBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_product.ProductVM
import com.dradarex.base.ui.main.setup.new_product.StockBucketView
import com.dradarex.base.utils.ui.dialogs.showMaterialDatePicker
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.android.synthetic.main.fragment_add_remove_stock.view.*

import java.util.Calendar

class AddRemoveStockFragment : ToolbarFragment<FragmentAddRemoveStockBinding, AddRemoveStockVM>() {

  /**
   * This is null when the argument is missing or is not an ArrayList. In that case onViewCreated
   * leaves the title, defaults and field states unchanged.
   */
  private val stockBuckets: ArrayList<StockBucketView>? by lazy {
    arguments?.get("com.dradarex.base.arguments.ARG_STOCK_BUCKETS") as? ArrayList<StockBucketView>
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_add_remove_stock
  }

  override val viewModels: AddRemoveStockVM? get() {
    return (activity as? MainActivity)?.getViewModel(AddRemoveStockVM::class)
  }

  override fun getBindingVariable(): Int {
    return 3
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The valuation field is disabled in both modes.
    this.view!!.etStockCurrentValuation.setEnabledState(false)
    stockBuckets?.let { stockBuckets ->
      setTitle(getString(if (stockBuckets.isEmpty()) R.string.add_stock else R.string.remove_stock))
      // Defaults are skipped when coming back from a nested screen, so they do not overwrite what
      // the user already entered.
      if (viewModels?.hasPerformedNavigation == false) viewModels?.setDefaults(stockBuckets)
      // In remove mode the date and quantity stay locked until a bucket is picked, which fires
      // StockToRemoveSelectedAction and enableTextFields.
      this.view!!.etStockDate.disableWidget(stockBuckets.isNotEmpty())
      this.view!!.etAddRemoveStockQuantity.setEnabledState(stockBuckets.isEmpty())
      // The flag is reset here so that the next fresh opening gets defaults again.
      viewModels?.hasPerformedNavigation = false
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including the return from the purchase-choosing screen.
    viewModels?.setupViewWithStockToRemove()
  }

  override fun onActions(action: Actions) {
    when (action) {
      is OpenDatePicker -> showDatePicker()
      is AddStockAction -> {
        (activity as? MainActivity)?.getViewModel(ProductVM::class)?.saveStockBucket(action.stockBucket)
        (activity as? MainActivity)?.onBackPressed()
      }
      is RemoveStockAction -> {
        (activity as? MainActivity)?.getViewModel(ProductVM::class)?.removeStockBucket(action.stockBucket)
        (activity as? MainActivity)?.onBackPressed()
      }
      is StockToRemoveSelectedAction -> enableTextFields()
      is ChoosePurchaseToModifyAction -> {
        val bundle = Bundle().apply {
          // This uses the same key that stockBuckets reads.
          putParcelableArrayList("com.dradarex.base.arguments.ARG_STOCK_BUCKETS", action.stockBuckets)
        }
        navigate(R.id.action_addRemoveStockFragment_to_choosePurchaseToModify, bundle)
      }
      else -> super.onActions(action)
    }
  }

  override fun onStop() {
    super.onStop()
    // Entered data is kept only while navigating to a nested screen
    if (viewModels?.hasPerformedNavigation == false) viewModels?.clearData()
  }

  private fun showDatePicker() {
    val calendar = Calendar.getInstance()
    // A year above zero counts as a chosen date; otherwise the picker opens on the current time.
    if (viewModels!!.selectedYear > 0) calendar.set(viewModels!!.selectedYear, viewModels!!.selectedMonth, viewModels!!.selectedDay)
    // Setting the maximum to now blocks future dates.
    showMaterialDatePicker(calendar.timeInMillis, maxDateMillis = Calendar.getInstance().timeInMillis) {
      viewModels?.onDateSet(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH])
    }
  }

  private fun enableTextFields() {
    view!!.etStockDate.disableWidget(false)
    view!!.etAddRemoveStockQuantity.setEnabledState(true)
  }
}
