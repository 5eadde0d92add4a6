/*
 * Shows TaxRateView rows in a RecyclerView through a ListAdapter. submitList runs the diff, and
 * when it commits, the committed list is copied into a private list that getItemCount and
 * onBindViewHolder read. Each holder stores the item it last bound, so its click listeners report
 * that item and its adapter position. The showDelete, canEdit and clickable flags are read at bind
 * or click time; changing them alone does not rebind rows already on screen.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.extensions.getColorFromAttr

class StandardRatesAdapter(
    diffCallback: DiffUtil.ItemCallback<TaxRateView>,
    val onItemClick: (TaxRateView, Int) -> Unit,
    val onDeleteItemClick: (TaxRateView, Int) -> Unit
) : ListAdapter<TaxRateView, StandardRatesAdapter.StandardRateViewHolder>(diffCallback) {

    // Local copy of the submitted list; item count and binding read from it
    private val adapterItems = mutableListOf<TaxRateView>()
    /**
     * Read only in bind, so it affects rows bound after it changes.
     */
    var showDelete = true
    /**
     * Checked at click time and gates only the row click, not the delete icon.
     */
    var canEdit = true
    /**
     * Checked at click time and gates both the row click and the delete icon.
     */
    var clickable = true

    /**
     * There is one view type. The view is inflated with the parent for layout params but not
     * attached, because RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardRateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_standard_rate, parent, false)
        return StandardRateViewHolder(view)
    }

    /**
     * Count comes from adapterItems, which submitList replaces once the diff is committed.
     */
    override fun getItemCount(): Int = adapterItems.size

    /**
     * The position indexes adapterItems, which is swapped in the same commit callback that
     * dispatches the diff's notifications.
     */
    override fun onBindViewHolder(holder: StandardRateViewHolder, position: Int) {
        holder.bind(adapterItems[position])
    }

    /**
     * adapterItems takes the committed list together with the diff's notifications; a null list
     * empties it.
     */
    override fun submitList(list: List<TaxRateView>?) {
        super.submitList(list) {
            // Clearing first keeps repeated submissions from accumulating duplicate rows.
            adapterItems.clear()
            adapterItems.addAll(currentList)
        }
    }

    inner class StandardRateViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Set by each bind; the listeners read it when clicked, so they act on the item bound most
         * recently.
         */
        private lateinit var taxRateView: TaxRateView

        init {
            view.setOnClickListener {
                if (canEdit && clickable) {
                    if (taxRateView.editable) {
                        // adapterPosition can be NO_POSITION (-1) if the holder's item was removed
                        // before the click is handled.
                        onItemClick(taxRateView, adapterPosition)
                    }
                }
            }

            // Ignores canEdit and editable, so a non-editable row can still be deleted while the
            // icon is visible.
            view.findViewById<ImageView>(R.id.ivDeleteRateValue).setOnClickListener {
                if (clickable) {
                    onDeleteItemClick(taxRateView, adapterPosition)
                }
            }
        }

        /**
         * Stores the item for the listeners, then sets the text, its theme colour and the delete
         * icon's visibility. For example, title "VAT" with value 20.0 shows "VAT 20%".
         */
        fun bind(taxRateView: TaxRateView) {
            this.taxRateView = taxRateView

            val color = if (taxRateView.editable) {
                view.context.getColorFromAttr(R.attr.textColorValueFormEnabled)
            } else {
                view.context.getColorFromAttr(R.attr.textColorValueFormDisabled)
            }

            // With a null value the row shows the title alone, not what the recycled view showed.
            view.findViewById<TextView>(R.id.tvStandardRateValue).text =
                taxRateView.value?.let { taxRateView.toVisibleString() } ?: taxRateView.title

            // Set on every bind so a recycled view does not keep the previous row's visibility.
            view.findViewById<ImageView>(R.id.ivDeleteRateValue).isVisible = showDelete
            view.findViewById<TextView>(R.id.tvStandardRateValue).setTextColor(color)
        }
    }
}
