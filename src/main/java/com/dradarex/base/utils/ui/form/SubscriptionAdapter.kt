/*
 * A RecyclerView adapter shows each string of a fixed list as one row of
 * layout_subscription_description_item. The item count is the list size, and each bind copies the
 * string at that position into the row's text view.
 */
package com.dradarex.base.utils.ui.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R

class SubscriptionAdapter(
    private val descriptions: List<String>
) : RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_subscription_description_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes positions below getItemCount, so the list lookup stays in range.
        holder.descriptionView.text = descriptions[position]
    }

    override fun getItemCount(): Int {
        return descriptions.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder, so binding only sets text.
         */
        val descriptionView: TextView = itemView.findViewById(R.id.tvNoAutomaticConversion)
        val container: View = itemView.findViewById<ConstraintLayout>(R.id.itemContainer)
    }
}
