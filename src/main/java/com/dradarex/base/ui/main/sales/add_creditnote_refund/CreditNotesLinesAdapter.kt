/*
 * A RecyclerView adapter that lists credit note or refund lines, showing each line's name, its
 * ready-made displayed total in the displayed currency, and its tax names and rates. As in the
 * invoice adapter, binding sets the holder's entity, whose setter fills the row. Here the
 * ActionAwareViewContainer gets only the view and context, so swipe behaviour is left to that
 * container's defaults.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM.InvoiceLine
import com.dradarex.base.ui.main.sales.tax.getTaxDisplayedValues
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem

class CreditNotesLinesAdapter(
    invoiceList: List<InvoiceLine>,
    val currencyCode: String,
    val viewType: String
) : RecyclerView.Adapter<CreditNotesLinesAdapter.CreditNotesViewHolder>() {

    private var items = invoiceList

    inner class CreditNotesViewHolder(val view: View, actionAwareViewContainer: ActionAwareViewContainer) :
        RecyclerView.ViewHolder(actionAwareViewContainer as View), ActionAwareItem by actionAwareViewContainer {
        var entity: InvoiceLine? = null
            set(value) {
                field = value
                if (value != null) {
                    view.findViewById<TextView>(R.id.creditNoteName).text = value.name

                    // The total is shown as stored on the line; this adapter does no arithmetic.
                    view.findViewById<TextView>(R.id.creditNoteAmount).text = "${value.totalDisplayedAmount.formatMoney(value.displayedCurrency)} ${value.displayedCurrency}"
                    // Tax names appear only when both names and rates are present, while the
                    // values view needs only rates.
                    view.findViewById<TextView>(R.id.creditNoteTaxNames).setVisible(value.selectedTaxNames.isNotEmpty() && value.selectedTaxRates.isNotEmpty())
                    view.findViewById<TextView>(R.id.creditNoteTaxValues).setVisible(value.selectedTaxRates.isNotEmpty())

                    view.findViewById<TextView>(R.id.creditNoteTaxNames).text = value.selectedTaxNames.joinToString()
                    view.findViewById<TextView>(R.id.creditNoteTaxValues).text = value.selectedTaxRates.getTaxDisplayedValues()
                }
            }

        /**
         * Throws through !! if it is called before any line is bound.
         */
        override fun getViewItem(): ViewItem  = entity!!
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditNotesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_refund_note, parent, false)
        return CreditNotesViewHolder(view, ActionAwareViewContainer(view, parent.context))
    }

    override fun onBindViewHolder(holder: CreditNotesViewHolder, position: Int) {
        holder.entity = items[position]
    }
}
