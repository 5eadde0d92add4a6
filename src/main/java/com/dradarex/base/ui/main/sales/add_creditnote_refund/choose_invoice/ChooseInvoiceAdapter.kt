/*
 * Adapter and view holder that show a fixed list of invoices as item_invoice_row rows and report
 * taps to an optional callback. onBindViewHolder hands each entry to the holder through its entity
 * setter, which fills the row right away, so binding happens as a side effect of the assignment. A
 * tap on a row passes the invoice at that position to onItemClick, and nothing happens when the
 * callback is null.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund.choose_invoice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.data.entity.invoice.InvoiceEntity
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.apiDateToDateTime
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.extensions.toDayFormatWithLongMonth
import kotlinx.android.synthetic.main.item_invoice_row.view.*
import org.joda.time.DateTimeZone

class ChooseInvoiceAdapter(invoiceList: List<InvoiceEntity>, val onItemClick: ((InvoiceEntity) -> Unit)?) : RecyclerView.Adapter<ChooseInvoiceAdapter.ChooseInvoiceViewHolder>() {
    /**
     * Assigned only from the constructor, so the row count stays fixed for this adapter's lifetime
     * and a new list needs a new adapter.
     */
    private var items: List<InvoiceEntity> = invoiceList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChooseInvoiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_row, parent, false))
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: ChooseInvoiceViewHolder, position: Int) {
        holder.entity = items[position]
        holder.view.setOnClickListener { onItemClick?.invoke(items[position]) }
    }

    data class ChooseInvoiceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var entity: InvoiceEntity? = null
            set(value) {
                field = value
                // Assigning null stores it and then throws at the non-null assertion, so callers
                // must always pass an invoice.
                bind(value!!)
            }

        @SuppressLint("SetTextI18n")
        private fun bind(value: InvoiceEntity) {
            val date = value.issueDate.apiDateToDateTime(DateTimeZone.UTC)
            view.tvDateLabel.text = date.toDayFormatWithLongMonth()
            view.tvIDLabel.text = value.number
            // A null customer throws here, so every invoice in the list must carry one.
            view.tvNameLabel.text = value.customer!!.name
            view.tvAttachmentsSendError.visibility = View.GONE
            view.tvPriceLabel.text = value.total.amount.formatMoney(value.total.currency)
            view.tvPriceCurrency.text = value.total.currency

            // The balance row is only shown when the invoice carries a payment balance
            val paymentBalance = value.paymentBalance
            // Both branches set visibility because holders are reused across rows, so a row
            // without a balance would otherwise keep the previous invoice's balance on screen.
            if (paymentBalance != null) {
                view.tvBalanceLabel.setVisible(true)
                view.tvBalanceCurrency.setVisible(true)
                view.tvBalanceLabel.text = view.context.getString(R.string.mtd_tax_label_paid_amount, paymentBalance.amount.formatMoney(paymentBalance.currency))
                view.tvBalanceCurrency.text = paymentBalance.currency
            } else {
                view.tvBalanceLabel.setVisible(false)
                view.tvBalanceCurrency.setVisible(false)
            }
        }

    }
}
