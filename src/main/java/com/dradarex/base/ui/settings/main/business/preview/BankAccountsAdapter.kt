/*
 * Shows bank accounts as swipeable rows built from item_account, with name and account number.
 * submitList commits each list through ListAdapter's diffing and then copies the committed list
 * into adapterItems, which drives counting and binding. Each holder wraps its row in an
 * ActionAwareViewContainer that serves as the holder's item view and handles its action-aware
 * behaviour, and row clicks go to onItemClick.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem

class BankAccountsAdapter(
    diffCallback: DiffUtil.ItemCallback<AccountView>,
    val onItemClick: (AccountView) -> Unit
) : ListAdapter<AccountView, BankAccountsAdapter.AccountViewHolder>(diffCallback) {

    /**
     * Item count and binding read this copy, not ListAdapter's current list. The copy changes when
     * a submitted list is committed, together with the diff's notifications.
     */
    private var adapterItems: MutableList<AccountView> = mutableListOf<AccountView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_account, parent, false)
        // The container, not the inflated row, becomes the holder's itemView; the row keeps its
        // own reference for clicks and text.
        return AccountViewHolder(view, ActionAwareViewContainer(
            view,
            parent.context
        ))
    }

    override fun getItemCount(): Int = adapterItems.size

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = adapterItems[position]
        holder.bind(account)
    }

    override fun submitList(list: MutableList<AccountView>?) {
        // The list is copied so later caller changes don't touch it. A null list empties it.
        super.submitList(list) { adapterItems = currentList.toMutableList() }
    }

    inner class AccountViewHolder(
        val view: View,
        actionAwareViewContainer: ActionAwareViewContainer,
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem by actionAwareViewContainer  {
        /**
         * Set in bind; a click before the first bind would throw because the property is not yet
         * initialised.
         */
        private lateinit var accountView: AccountView

        init {
            // The listener reads accountView when clicked, so a recycled holder reports whichever
            // account it currently shows.
            view.setOnClickListener {
                onItemClick(accountView)
            }
        }

        /**
         * Returns the bound account as the ViewItem.
         */
        override fun getViewItem(): ViewItem = accountView

        fun bind(account: AccountView) {
            this.accountView = account
            view.findViewById<TextView>(R.id.tvAccountType).text = account.name
            view.findViewById<TextView>(R.id.tvAccountNumber).text = account.accountNumber
        }

        /**
         * Every row can be swiped.
         */
        override fun allowSwipe(): Boolean = true
    }

}
