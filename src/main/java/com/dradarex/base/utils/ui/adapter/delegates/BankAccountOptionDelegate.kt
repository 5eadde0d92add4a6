/*
 * Renders a bank account choice as one row of a RecyclerView list. onCreateViewHolder inflates
 * item_account into an anonymous ViewHolder. onBindViewHolder writes the account's name and number
 * into two text views and routes taps on either one back to the owner through onItemClick.
 */
package com.dradarex.base.utils.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BankAccountOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class BankAccountOptionDelegate(val onItemClick : (UniversalListOption) -> Unit) : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_account, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        // The item must be a BankAccountOption; the cast throws ClassCastException for any other
        // ViewItem.
        val bankOption = item as BankAccountOption
        holder.itemView.findViewById<TextView>(R.id.tvAccountType).text = bankOption.account.name
        holder.itemView.findViewById<TextView>(R.id.tvAccountNumber).text = bankOption.account.numberAccount
        // Both text views get a listener that passes the same item, so a tap on either reports
        // this account; setting them on each bind replaces the listener a recycled view held for
        // an earlier item.
        holder.itemView.findViewById<TextView>(R.id.tvAccountType).setOnClickListener {
            onItemClick(item)
        }
        holder.itemView.findViewById<TextView>(R.id.tvAccountNumber).setOnClickListener {
            onItemClick(item)
        }
    }

}
