package com.dradarex.base.ui.main.setup.new_product

import androidx.recyclerview.widget.DiffUtil
import java.util.IdentityHashMap

/**
 * Pricing rows are typed into in place, while the view model posts a copy of the row on every
 * change: a quantity copy keeps the row's price object, a price copy keeps its quantity. Such a
 * copy is the same item as its row, and its new value is the one its field already shows, so the
 * row is not bound again (a bind would rewrite the text being typed and drop its focus); the row
 * object its view holder keeps takes the copy's values, so that the holder's next change still
 * finds the row in the view model's list. Any other change of a row binds it again.
 */
class PricingLevelDiffUtil : DiffUtil.ItemCallback<PriceLevelView>() {

    // Each row object the diff has met, with the row object that is bound in its place (the
    // adapter runs the diff on the main thread, so these writes come in the order the lists do).
    private val boundRows = IdentityHashMap<PriceLevelView, PriceLevelView>()

    override fun areItemsTheSame(oldItem: PriceLevelView, newItem: PriceLevelView): Boolean {
        boundRows.getOrPut(oldItem) { oldItem }
        return oldItem === newItem || oldItem.id == newItem.id &&
            (oldItem.priceView === newItem.priceView || oldItem.unitValue == newItem.unitValue)
    }

    override fun areContentsTheSame(oldItem: PriceLevelView, newItem: PriceLevelView): Boolean {
        val sameFlags = oldItem.isUnitEditable == newItem.isUnitEditable &&
            oldItem.isRemovable == newItem.isRemovable && oldItem.isRequiredError == newItem.isRequiredError
        // A row met before is another row (one moved up after a delete): bound again if it differs.
        if (!sameFlags || boundRows.containsKey(newItem)) return oldItem == newItem && sameFlags
        val bound = boundRows[oldItem] ?: oldItem
        boundRows[newItem] = bound
        bound.unitValue = newItem.unitValue
        bound.priceView = newItem.priceView
        return true
    }
}
