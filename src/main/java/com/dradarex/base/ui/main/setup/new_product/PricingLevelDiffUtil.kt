package com.dradarex.base.ui.main.setup.new_product

import androidx.recyclerview.widget.DiffUtil

/**
 * Pricing rows are edited in place, so a row is the same item only as the same object, and its
 * content is unchanged while its unit, price and flags are equal.
 */
class PricingLevelDiffUtil : DiffUtil.ItemCallback<PriceLevelView>() {
    override fun areItemsTheSame(oldItem: PriceLevelView, newItem: PriceLevelView): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: PriceLevelView, newItem: PriceLevelView): Boolean =
        oldItem == newItem && oldItem.isUnitEditable == newItem.isUnitEditable &&
            oldItem.isRemovable == newItem.isRemovable && oldItem.isRequiredError == newItem.isRequiredError
}
