/*
 * Shows editable pricing rows in a RecyclerView and reports edits through the three constructor
 * callbacks instead of changing rows itself. A submitted list is diffed on the calling thread.
 * When the diff commits, a copy of currentList becomes adapterItems, which item counts and binding
 * read. Each holder creates its two text watchers once in init and keeps the row it last bound, so
 * the watchers always report against that row. A delete click detaches both watchers before
 * reporting, and the next bind attaches them again.
 */
package com.dradarex.base.ui.main.setup.new_product

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.extensions.addTextChangedListener
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.toDouble
import com.dradarex.base.utils.extensions.toSafeDouble

import java.util.ArrayList
import java.util.Currency

import android.view.View
import kotlinx.android.synthetic.main.item_pricing_level.view.*

class PricingLevelsAdapter(
    diffCallback: DiffUtil.ItemCallback<PriceLevelView>,
    val isServiceView: Boolean = false,
    val onDeleteItemClick: (pricingLevel: PriceLevelView, pos: Int) -> Unit,
    val onQuantityChanged: (quantity: Double, pos: Int, priceView: PriceLevelView) -> Unit,
    val onPriceChanged: (quantity: Double, pos: Int, priceView: PriceLevelView) -> Unit,
) : ListAdapter<PriceLevelView, PricingLevelsAdapter.PricingLevelViewHolder>(
    // The diff runs on the main thread as each list is given, so the row object a holder keeps
    // takes the values of the view model's copy (PricingLevelDiffUtil) there, not on another thread.
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(Runnable::run).build()
) {

    // Holds a copy of the submitted list, taken once the diff is committed, together with its
    // notifications; getItemCount and onBindViewHolder read from it.
    private var adapterItems: List<PriceLevelView> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PricingLevelsAdapter.PricingLevelViewHolder {
        val holder = PricingLevelViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pricing_level, parent, false)
        )
        return holder
    }

    // Counts the committed copy rather than the differ's list, so the count and the bound rows
    // always come from the same snapshot.
    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun onBindViewHolder(
        holder: PricingLevelsAdapter.PricingLevelViewHolder,
        position: Int
    ) {
        holder.bind(adapterItems[position])
    }

    // The commit callback runs only after the differ has applied the list, so adapterItems changes
    // only then. A null list leaves currentList empty, which gives an empty copy.
    override fun submitList(list: MutableList<PriceLevelView>?) {
        super.submitList(list) { adapterItems = currentList.toMutableList() }
    }

    inner class PricingLevelViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Replaced on every bind, so the watchers and the delete click always hand the currently
         * shown row to the callbacks.
         */
        private lateinit var pricingLevel: PriceLevelView
        private var pricingLevelTextWatcher: TextWatcher? = null
        private var unitTextWatcher: TextWatcher? = null


        init {
            view.ivDeletePricingLevel.setOnClickListener {
                // Clearing focus and detaching both watchers first means text changes on a row
                // being removed are not reported as edits. Bind re-attaches the watchers if the
                // holder is reused.
                view.clearFocus()
                view.etUnit.inputField().removeTextChangedListener(unitTextWatcher)
                view.etDefaultSalesPrice.inputField()
                    .removeTextChangedListener(pricingLevelTextWatcher)
                onDeleteItemClick(pricingLevel, adapterPosition)
            }
            unitTextWatcher = view.etUnit.inputField().addTextChangedListener(afterTextChanged = {
                if (it?.isBlank() != true) {
                    val quantity = it.toString().toSafeDouble()
                    onQuantityChanged(quantity, adapterPosition, pricingLevel)
                }
            }, { })

            pricingLevelTextWatcher = view.etDefaultSalesPrice.inputField().addTextChangedListener(
                afterTextChanged = {
                    val currency = Currency.getInstance(pricingLevel.priceView.currency).symbol
                    val stringValue = it.toString().replace(currency, "")
                    val value = stringValue.toDouble(0.0)
                    onPriceChanged(value, adapterPosition, pricingLevel)
                },
                { }
            )
        }

        fun bind(pricingLevel: PriceLevelView) {
            this.pricingLevel = pricingLevel
            // Removing before adding keeps each watcher registered exactly once per field, even
            // after a delete click has already detached it.
            unitTextWatcher?.let {
                view.etUnit.inputField().removeTextChangedListener(it)
                view.etUnit.inputField().addTextChangedListener(it)
            }
            pricingLevelTextWatcher?.let {
                view.etDefaultSalesPrice.inputField().removeTextChangedListener(it)
                view.etDefaultSalesPrice.inputField().addTextChangedListener(it)
            }
            // Only the service variant changes the hints. Otherwise the layout's own hints stay.
            if (isServiceView) {
                view.etDefaultSalesPrice.setHint(view.context.getString(R.string.service_price))
                view.etUnit.setHint(view.context.getString(R.string.quantity_hint))
            }
            // Whole values drop the trailing ".0": 3.0 shows as "3", while 2.5 stays "2.5".
            val unitValue = pricingLevel.unitValue
            val stringifiedValue =
                if (unitValue % 1 == 0.0) {
                    unitValue.toInt().toString()
                } else {
                    unitValue.toString()
                }

            view.etUnit.setEnabledState(pricingLevel.isUnitEditable)
            view.etUnit.setFieldTextToInput(stringifiedValue)
            // Places the cursor after the last character of the new unit text.
            view.etUnit.inputField().setSelection(stringifiedValue.length)
            view.etDefaultSalesPrice.setFieldTextToInput(
                (pricingLevel.priceView.amount).formatMoney(
                    pricingLevel.priceView.currency
                )
            )
            // Rows with isRemovable false have no delete button, so the delete callback can only
            // fire for removable rows.
            view.ivDeletePricingLevel.visibility =
                if (pricingLevel.isRemovable) View.VISIBLE else View.GONE
            // The required-price error follows the row's flag on every bind, so a rebind after the
            // view model clears the flag hides the error again.
            view.etDefaultSalesPriceError.visibility =
                if (pricingLevel.isRequiredError) View.VISIBLE else View.GONE
        }
    }
}
