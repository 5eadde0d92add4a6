/*
 * Shows a list of invoice template choices, each with a preview picture, a radio button and up to
 * two color swatches. The adapter binds items by position from the list it was given. Each holder
 * keeps the item it last bound, so its four click listeners, set once when the holder is created,
 * can pass that item and the holder's current position to the matching callback. The adapter never
 * changes a selection itself: a radio click only calls back, and the caller must update the items
 * and notify the adapter before the check marks move.
 */
package com.dradarex.base.ui.settings.main.business.invoice_template.customize_template

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer

/**
 * Each callback receives the clicked item and its adapter position.
 */
internal class InvoiceTemplateAdapter(
        val invoiceTemplates: List<InvoiceTemplateItemView>,
        val onCheckboxClicked: (InvoiceTemplateItemView, Int) -> Unit,
        val onItemClicked: (InvoiceTemplateItemView, Int) -> Unit,
        val onMainColorClicked: (InvoiceTemplateItemView, Int) -> Unit,
        val onSecondaryColorClicked: (InvoiceTemplateItemView, Int) -> Unit
) : RecyclerView.Adapter<InvoiceTemplateAdapter.InvoiceTemplateViewHolder>() {

    /**
     * This is the same list object that was passed in, so later changes to it show up only after
     * the adapter is notified and rebinds.
     */
    private var items: List<InvoiceTemplateItemView> = invoiceTemplates

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceTemplateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_template, parent, false)
        // The holder's root view is the container built around the inflated layout, while all
        // lookups use the inflated layout kept as view.
        return InvoiceTemplateViewHolder(view, ActionAwareViewContainer(view, parent.context))
    }

    override fun onBindViewHolder(holder: InvoiceTemplateViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder is an inner class so its listeners can reach the adapter's callbacks.
     */
    inner class InvoiceTemplateViewHolder(val view: View, actionAwareViewContainer: ActionAwareViewContainer) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem by actionAwareViewContainer {

        /**
         * This is set by bind before the holder is shown; a click reaching an unbound holder would
         * throw because the property is still uninitialized.
         */
        private lateinit var invoiceTemplateView: InvoiceTemplateItemView

        init {
            view.findViewById<RadioButton>(R.id.radio).setOnClickListener {
                // adapterPosition is read at click time, so it reflects any moves since the last
                // bind.
                onCheckboxClicked.invoke(invoiceTemplateView, adapterPosition)
            }
            view.findViewById<ImageView>(R.id.ivTemplateIco).setOnClickListener {
                onItemClicked.invoke(invoiceTemplateView, adapterPosition)
            }

            view.findViewById<TextView>(R.id.tvChangeMain).setOnClickListener {
                onMainColorClicked.invoke(invoiceTemplateView, adapterPosition)
            }

            view.findViewById<TextView>(R.id.tvChangeSecondary).setOnClickListener {
                onSecondaryColorClicked.invoke(invoiceTemplateView, adapterPosition)
            }
        }

        fun bind(invoiceTemplateView: InvoiceTemplateItemView) {
            this.invoiceTemplateView = invoiceTemplateView
            // Preview image for the template id; unknown ids fall back to the first template
            var resourceId = R.drawable.invoice_template_1
            // Matching is by exact string, so any difference in case or spacing sends an id to the
            // default picture.
            when (invoiceTemplateView.templateId) {
                "14f0c961-e5e8-4231-b326-034a1f308499" -> resourceId = R.drawable.invoice_template_2
                "882fc095-402a-4191-9ff8-9547b340b5a1" -> resourceId = R.drawable.invoice_template_3
                "0ad2efd5-cb4a-4941-a1f7-ac44b5c191e1" -> resourceId = R.drawable.invoice_template_4
                "a9563338-ac8f-4556-b1f2-4f1bfa624463" -> resourceId = R.drawable.invoice_template_5
                "b055b13b-f13a-45cd-b8da-fc875f9d91f4" -> resourceId = R.drawable.invoice_template_6
                "ee0573a9-161c-4e0e-b786-f0b864f54279" -> resourceId = R.drawable.invoice_template_7
                "aa0d9f21-f404-4608-9ebd-a686feef87a7" -> resourceId = R.drawable.invoice_template_8
                "d20576af-83c1-431e-8ac8-497f67fbece9" -> resourceId = R.drawable.invoice_template_1
            }

            view.findViewById<ImageView>(R.id.ivTemplateIco).setImageResource(resourceId)
            view.findViewById<RadioButton>(R.id.radio).isChecked = invoiceTemplateView.selected
            // The choice reads its template's name (the server's template field).
            view.findViewById<RadioButton>(R.id.radio).text = invoiceTemplateView.templateId.replaceFirstChar { it.titlecase() }
            handleTemplateMainColor()
            handleTemplateSecondaryColor()
        }

        /**
         * The main and secondary swatches share handleTemplateColor and differ only in the field
         * and the views they pass to it.
         */
        private fun handleTemplateMainColor() {
            val mainColor = invoiceTemplateView.mainColor
            val container = view.findViewById<ConstraintLayout>(R.id.clMainColor)
            val cardView = view.findViewById<CardView>(R.id.cvMainColor)
            handleTemplateColor(mainColor, container, cardView)
        }

        private fun handleTemplateSecondaryColor() {
            val secondaryColor = invoiceTemplateView.secondaryColor
            val container = view.findViewById<ConstraintLayout>(R.id.clSecondaryColor)
            val cardView = view.findViewById<CardView>(R.id.cvSecondColor)
            handleTemplateColor(secondaryColor, container, cardView)
        }

        private fun handleTemplateColor(color: String?, container: View, cardView: CardView) {
            // A null or empty color hides the whole swatch container instead of drawing a default
            // color.
            if (color.isNullOrEmpty()) {
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
                // The stored color has no leading '#', so "1A2B3C" becomes "#1A2B3C"; parseColor
                // throws IllegalArgumentException for text it cannot read.
                cardView.setCardBackgroundColor(Color.parseColor("#$color"))
            }
        }
    }


}
