/*
 * Shows Contact rows in a RecyclerView, each row displaying only the name, and passes the tapped
 * contact to the callback given at construction. updateItems swaps in a whole new list and redraws
 * every row.
 */
package com.dradarex.base.ui.main.setup.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R

class ContactsBookAdapter(
    val onItemClick: (Contact) -> Unit
) : RecyclerView.Adapter<ContactsBookAdapter.ContactsBookViewHolder>() {

    private var items: List<Contact> = emptyList()

    fun updateItems(items: List<Contact>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContactsBookViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_contact_row, parent,
                    false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ContactsBookViewHolder, position: Int) {
        // Assigning contact runs the holder's setter, which writes the name into tvContactName.
        holder.contact = items[position]

        holder.view.setOnClickListener {
            // The position is fixed at bind time, and the contact is looked up in the current list
            // when the row is clicked.
            onItemClick(items[position])
        }
    }

    data class ContactsBookViewHolder(
        val view: View
    ): RecyclerView.ViewHolder(view) {
        /**
         * A null value clears the name text, since value?.contactName is then null.
         */
        var contact: Contact? = null
            set(value) {
                field = value
                view.findViewById<TextView>(R.id.tvContactName).text =
                    value?.contactName
            }
    }
}
