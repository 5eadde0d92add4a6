/*
 * A RecyclerView adapter that shows invoice lines as swipeable rows, each with the line's name, a
 * net amount worked out from the line, and its selected tax names and rates. onBindViewHolder
 * assigns a line to the holder's entity property, and that property's setter fills the row's
 * views. The holder delegates ActionAwareItem to its ActionAwareViewContainer and hands the bound
 * line back as its view item. The type string decides which way a row can swipe. For gross-based
 * lines, the net is the gross subtotal divided by one plus up to two tax rates; for other lines it
 * is amount times quantity minus discount.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.data.entity.business.RateEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM.InvoiceLine
import com.dradarex.base.ui.main.sales.tax.getTaxDisplayedValues
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem

import java.math.BigDecimal
import java.math.RoundingMode

class CreditNotesInvoiceAdapter(
    invoiceList: List<InvoiceLine>,
    val currencyCode: String,
    val type: String
) : RecyclerView.Adapter<CreditNotesInvoiceAdapter.CreditNotesViewHolder>() {

    private var items = invoiceList

    inner class CreditNotesViewHolder(val view: View, val actionAwareViewContainer: ActionAwareViewContainer) :
        RecyclerView.ViewHolder(actionAwareViewContainer as View), ActionAwareItem by actionAwareViewContainer {

        var entity: InvoiceLine? = null
            set(value) {
                field = value

                if (value != null) {
                    view.findViewById<TextView>(R.id.creditNoteName).text = value.name
                    view.findViewById<TextView>(R.id.creditNoteAmountLabel).text = view.context.getString(R.string.total_net_amount)

                    // Example of the non-gross branch: amount 10, quantity 3 and discount 2 give
                    // 28.
                    val net = if (value.baseOnGross) {
                        calculateNet(value)
                    } else {
                        // Each number goes through toString, so BigDecimal gets the decimal text
                        // and not the exact binary value of the Double.
                        BigDecimal(value.amount.amount.toString()).multiply(BigDecimal(value.quantity.toString())).subtract(BigDecimal(value.discount.toString()))
                    }

                    // The net is turned back into a Double for formatMoney. The currency comes
                    // from the line's amount, not from currencyCode.
                    view.findViewById<TextView>(R.id.creditNoteAmount).text = "${net.toDouble().formatMoney(value.amount.currency)} ${value.amount.currency}"

                    // The names view and the values view are shown or hidden separately, one by
                    // the names list and one by the rates list.
                    view.findViewById<TextView>(R.id.creditNoteTaxNames).setVisible(value.selectedTaxNames.isNotEmpty())
                    view.findViewById<TextView>(R.id.creditNoteTaxValues).setVisible(value.selectedTaxRates.isNotEmpty())

                    view.findViewById<TextView>(R.id.creditNoteTaxNames).text = value.selectedTaxNames.joinToString()
                    view.findViewById<TextView>(R.id.creditNoteTaxValues).text = value.selectedTaxRates.getTaxDisplayedValues()
                }
            }

        /**
         * Only valid after a line has been bound; with entity still null, the !! throws.
         */
        override fun getViewItem(): ViewItem = entity!!

        // Net = (gross * quantity - discount) / (1 + first tax rate + second tax rate)
        private fun calculateNet(line: InvoiceLine): BigDecimal {
            val firstTaxRate = firstTaxRate(line.selectedTaxRates)
            val taxRate2 = lastTaxRate(line.selectedTaxRates)
            // The stored gross is used only when it is present and not zero. Otherwise gross is
            // null and the subtotal is rebuilt by calculateGross.
            val gross = if (BigDecimal(line.amountGross?.amount ?: "0").compareTo(BigDecimal("0.0")) != 0) BigDecimal(line.amountGross?.amount ?: "0")
            else null
            // The quantity product is rounded before the discount is taken off. A derived gross
            // already includes quantity and discount.
            val subTotal = gross?.let { (it * BigDecimal(line.quantity.toString())).setDefaultRounding() - BigDecimal(line.discount.toString()) }
                ?: calculateGross(line)

            // Example: gross 50, quantity 2, no discount, rates 10% and 10% give 100 / 1.20 =
            // 83.33, at scale 2 with HALF_UP.
            return subTotal.divide(BigDecimal(1.0.toString()) + firstTaxRate + taxRate2, 2, RoundingMode.HALF_UP).setDefaultRounding()
        }

        /**
         * Each tax is rounded separately and then added. Example: amount 10, quantity 3, discount
         * 2 and a single 20% rate give 28 + 5.60 = 33.60, which calculateNet divides back down to
         * 28.00.
         */
        private fun calculateGross(line: InvoiceLine): BigDecimal {
            val gross = BigDecimal(line.amount.amount.toString()) * BigDecimal(line.quantity.toString())
            val subTotal = gross.setDefaultRounding() - BigDecimal(line.discount.toString())
            val tax1 = (subTotal * firstTaxRate(line.selectedTaxRates)).setDefaultRounding()
            val tax2 = (subTotal * lastTaxRate(line.selectedTaxRates)).setDefaultRounding()

            return subTotal + tax1 + tax2
        }

        private fun firstTaxRate(rates: List<RateEntity>): BigDecimal {
            // A percent becomes a fraction, so 21 becomes 0.21, and an empty list gives 0.
            // Dividing by 100 always ends, so no scale is needed.
            return BigDecimal((rates.firstOrNull()?.rate ?: 0.0).toString()).divide(BigDecimal(100))
        }

        private fun lastTaxRate(rates: List<RateEntity>): BigDecimal {
            // With exactly one rate this returns zero, so that rate is not counted twice. Any
            // rates between the first and the last are not used.
            return if (rates.size <= 1) BigDecimal.ZERO
            else BigDecimal((rates.lastOrNull()?.rate ?: 0.0).toString()).divide(BigDecimal(100))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditNotesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_credit_note, parent, false)
        return CreditNotesViewHolder(
            view,
            ActionAwareViewContainer(
                view,
                parent.context,
                backgroundRight = R.drawable.sq_green_rectangle,
                iconRight = R.drawable.ic_credit_hand,
                allowSwipeToRight = type == "com.dradarex.base.arguments.REFUND",
                allowSwipeToLeft = type == "com.dradarex.base.arguments.CREDIT_NOTE"
            )
        ).apply {
            defaultMode()
        }
    }

    override fun onBindViewHolder(holder: CreditNotesViewHolder, position: Int) {
        // Assigning entity runs its setter, which fills the recycled row.
        holder.entity = items[position]
    }
}
