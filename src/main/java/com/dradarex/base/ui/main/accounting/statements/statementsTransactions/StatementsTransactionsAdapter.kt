/*
 * Shows statement transactions as checkable rows and reports checkbox taps to the caller. The
 * adapter holds the mutable list passed in. Each row is bound by handing its entity to the view
 * holder, whose setter fills the date, paid badge, details, amount and check state. updateItems
 * replaces the list contents in place and uses the nested diff callback to refresh only changed
 * rows, matching rows by id.
 */
package com.dradarex.base.ui.main.accounting.statements.statementsTransactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.data.entity.invoice.StatementTransactionsEntity
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.apiDateToDateTime
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.toDayFormatWithLongMonth

import kotlinx.android.synthetic.main.item_statement_row.view.*

class StatementsTransactionsAdapter(val data: MutableList<StatementTransactionsEntity>, val onItemClick: ((StatementTransactionsEntity, Boolean) -> Unit)?) : RecyclerView.Adapter<StatementsTransactionsAdapter.StatementsTransactionsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StatementsTransactionsViewHolder {
        return StatementsTransactionsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_statement_row, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: StatementsTransactionsViewHolder, position: Int) {
        // Assigning the entity runs the holder's setter, which fills every view of the row.
        holder.entity = data[position]

        // The listener runs after the checkbox has toggled, so isChecked is the new state. The
        // entity itself is not changed here, which leaves that to the callback.
        holder.view.cbStatementItem.setOnClickListener {
            onItemClick?.invoke(data[position], holder.view.cbStatementItem.isChecked)
        }
    }

    fun updateItems(newData: List<StatementTransactionsEntity>) {
        // The copy is needed because data is cleared next, and diffing against data itself would
        // compare the new list with itself.
        val oldData = data.toList()
        data.clear()
        data.addAll(newData)
        val diffResult = DiffUtil.calculateDiff(StatementTransactionsDiffCallback(oldData, newData))
        // Updates are dispatched after the list is replaced, so the adapter already reports the
        // new size when RecyclerView applies inserts and removes.
        diffResult.dispatchUpdatesTo(this)
    }

    data class StatementsTransactionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var entity: StatementTransactionsEntity? = null
            set(value) {
                field = value
                // This smart-casts value to non-null, so assigning null stores it and then throws.
                value!!

                val date = value.date.apiDateToDateTime()
                view.tvDateLabel.text = date.toDayFormatWithLongMonth()

                // Both branches set visibility because recycled rows may keep the previous row's
                // state.
                if (value.paid) {
                    view.tvPaid.visibility = View.VISIBLE
                } else {
                    view.tvPaid.visibility = View.GONE
                }
                view.tvIDLabel.text = value.details
                view.tvPriceLabel.text = value.amount.amount.formatMoney(value.amount.currency)
                view.tvPriceCurrencyLabel.text = value.amount.currency

                // A null isChecked is shown as unchecked.
                view.cbStatementItem.isChecked = value.isChecked ?: false
            }
    }

    class StatementTransactionsDiffCallback(
        val oldData: List<StatementTransactionsEntity>,
        val newData: List<StatementTransactionsEntity>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows with equal id count as the same item, so an edit updates that row in place
            // rather than removing and reinserting it.
            return oldData[oldItemPosition].id == newData[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (
                oldData[oldItemPosition].isChecked == newData[newItemPosition].isChecked
                    && oldData[oldItemPosition].amount == newData[newItemPosition].amount
                    && oldData[oldItemPosition].details == newData[newItemPosition].details
                    && oldData[oldItemPosition].date == newData[newItemPosition].date
                )
        }
    }
}
