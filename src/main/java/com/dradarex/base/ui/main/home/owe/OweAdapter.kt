/*
 * Shows a list of Owes as rows with the customer name, a due-days status and a formatted amount.
 * loadItems only swaps the list reference and does not notify the RecyclerView. onBindViewHolder
 * hands each entry to the holder's owe setter, which fills every view. Three helpers pick the dot,
 * the text colour and the badge by comparing dueDays / START_DUE_DAYS with 0.28.
 */
package com.dradarex.base.ui.main.home.owe

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.data.entity.customer.Owes
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.utils.extensions.formatMoney

private const val START_DUE_DAYS = 14 // Day span the status thresholds are scaled against

class OweAdapter(
    val onItemClick: (owes: Owes) -> Unit
) :
    RecyclerView.Adapter<OweAdapter.OweItemViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list, and this class only ever replaces it as a
     * whole.
     */
    var items: List<Owes> = emptyList()

    fun loadItems(items: List<Owes>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OweItemViewHolder {
        return OweItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_owe, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OweItemViewHolder, position: Int) {
        // Assigning owe runs its setter, which does the actual view binding.
        holder.owe = items[position]
        // The listener reads items[position] when tapped, using the position captured at bind
        // time, not the holder's owe.
        holder.view.setOnClickListener { onItemClick(items[position]) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class OweItemViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The setter renders on assignment. A null value stores null but leaves the views showing
         * whatever was bound before.
         */
        var owe: Owes? = null
            set(value) {
                field = value
                if (value != null) {
                    view.findViewById<AppCompatTextView>(R.id.tvCustomer).text = value.name
                    view.findViewById<LinearLayout>(R.id.llStatus)
                        .setBackgroundResource(
                            setBackground(
                                value.dueDays,
                                START_DUE_DAYS
                            )
                        )
                    view.findViewById<AppCompatTextView>(R.id.tvStatus).text =
                        setDueDays(value.dueDays)
                    view.findViewById<AppCompatTextView>(R.id.tvStatus).setTextColor(
                        setTextColor(
                            value.dueDays,
                            START_DUE_DAYS
                        )
                    )
                    view.findViewById<AppCompatImageView>(R.id.ivStatus)
                        .background = setDotColorAndStatus(
                        value.dueDays,
                        START_DUE_DAYS
                    )
                    view.findViewById<TextView>(R.id.tvAmount).text = value.ownedAmount.amount.toString()
                    // formatMoney gets the currency so the amount is formatted for it, and the
                    // currency code is also shown on its own below.
                    view.findViewById<TextView>(R.id.tvAmount).text = value.ownedAmount.amount.formatMoney(value.ownedAmount.currency)
                    view.findViewById<TextView>(R.id.tvCurrency).text = value.ownedAmount.currency
                }
            }

        /**
         * A negative dueDays reads as overdue. Otherwise dueDays both selects the plural form and
         * fills in the number, so 1 gives the singular form showing 1.
         */
        private fun setDueDays(dueDays: Int): String {
            return if (dueDays < 0) {
                App.appCtx().getString(R.string.overdue)
            } else {
                App.appCtx().resources.getQuantityString(R.plurals.day_type_with_value, dueDays, dueDays)
            }
        }

        private fun setDotColorAndStatus(
            dueDays: Int,
            startDueDays: Int
        ): Drawable? {
            // With START_DUE_DAYS at 14: 4 days gives about 0.286, which is green. 3 days gives
            // about 0.214 and 0 days gives 0.0, both orange. Any negative value is red.
            val diff =
                if (dueDays == 0) 0.0 else dueDays.toDouble() / startDueDays.toDouble()
            return when {
                diff >= 0.28 -> {
                    ContextCompat.getDrawable(App.appCtx(), R.drawable.oval_green)
                }

                0.0 <= diff && diff <= 0.28 -> {
                    ContextCompat.getDrawable(App.appCtx(), R.drawable.oval_orange)
                }

                else -> {
                    ContextCompat.getDrawable(App.appCtx(), R.drawable.oval_red)
                }
            }
        }

        private fun setTextColor(
            dueDays: Int,
            startDueDays: Int
        ): Int {
            // Uses the same ratio and bands as setDotColorAndStatus, mapped to the green, marigold
            // and tomato colour ints.
            val diff =
                if (dueDays == 0) 0.0 else dueDays.toDouble() / startDueDays.toDouble()
            return when {
                diff >= 0.28 -> {
                    ContextCompat.getColor(App.appCtx(), R.color.green)
                }

                0.0 <= diff && diff <= 0.28 -> {
                    ContextCompat.getColor(App.appCtx(), R.color.marigold)
                }

                else -> {
                    ContextCompat.getColor(App.appCtx(), R.color.tomato)
                }
            }
        }

        /**
         * Uses > 0.28 where the others use >=. No whole dueDays divided by 14 equals exactly 0.28,
         * so the badge still falls in the same band as the dot and text colour.
         */
        private fun setBackground(dueDays: Int, startDueDays: Int): Int {
            val diff =
                if (dueDays == 0) 0.0 else dueDays.toDouble() / startDueDays.toDouble()
            return when {
                diff > 0.28 -> {
                    R.drawable.bg_badge_green
                }

                0.0 <= diff && diff <= 0.28 -> {
                    R.drawable.bg_badge_yellow
                }

                else -> {
                    R.drawable.bg_badge_red
                }
            }
        }
    }
}
