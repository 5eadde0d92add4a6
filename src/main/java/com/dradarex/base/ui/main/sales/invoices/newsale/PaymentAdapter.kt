/*
 * Shows a list of payments grouped under date-header rows in a RecyclerView. After each submitted
 * list's diff is dispatched, submitList copies the adapter's current list into adapterItems. The
 * item count, view type and binding all read that copy. Header rows get a plain holder that shows
 * a reformatted date. Payment rows are wrapped in an ActionAwareViewContainer for swipe actions
 * and send clicks to onItemClick; their amount text reads currencyCode at bind time, so a new code
 * shows only on rows bound after the change.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.data.entity.invoice.PaymentType
import com.dradarex.base.R
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDayFormatWithShortMonthSpaces
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.showRoundedCornersOnChild
import com.dradarex.base.utils.ui.adapter.ViewItem
import java.text.SimpleDateFormat
import org.joda.time.DateTime

class PaymentAdapter(
    diffCallback: DiffUtil.ItemCallback<PaymentDataItem>,
    val onItemClick: (data: PaymentDataItem.PaymentData) -> Unit,
    var currencyCode: String,
    val itemLayoutResourceId: Int = R.layout.item_payment,
    val headerLayoutResourceId: Int = R.layout.item_payment_header,
) : ListAdapter<PaymentDataItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Starts empty, so the adapter shows no rows until the first submitList callback has run, even
     * though the parent ListAdapter already holds the list.
     */
    var adapterItems = mutableListOf<PaymentDataItem>()


    /**
     * The RecyclerView sees the container as this holder's root. The inflated view is kept
     * separately, and the text fields and the click listener are found on it.
     */
    inner class PaymentDataHolder(
        val view: View,
        val actionAwareViewContainer: ActionAwareViewContainer
    ) :
        RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        private lateinit var dataItem: PaymentDataItem.PaymentData

        init {
            // Set once per holder, the listener reads dataItem only when a click happens, so a
            // recycled holder reports whichever item it last bound.
            view.setOnClickListener {

                onItemClick(dataItem)
            }
        }

        override fun swipeToLeftMode() {
            actionAwareViewContainer.swipeToLeftMode()
        }

        override fun defaultMode() {
            actionAwareViewContainer.defaultMode()
        }

        override fun swipeToRightMode() {
            actionAwareViewContainer.swipeToRightMode()
        }

        // Returns the payment bound most recently, which lets swipe handling act on that item.
        override fun getViewItem(): ViewItem {
            return dataItem
        }

        override fun foregroundView(): View {
            return actionAwareViewContainer.foregroundView()
        }

        // Swipes are allowed overall, but only to the left, and only when the container permits
        // it.
        override fun allowSwipe(): Boolean {
            return true
        }

        override fun allowSwipeToLeft(): Boolean {
            return actionAwareViewContainer.allowSwipeToLeft()
        }

        override fun allowSwipeToRight(): Boolean {
            return false
        }

        fun bind(item: PaymentDataItem.PaymentData) {
            dataItem = item
            view.apply {


                // The number is formatted with the adapter's currencyCode, while the suffix
                // prefers the item's own currency. For example, with a null item currency and a
                // code of "EUR", the text ends in " EUR".
                findViewById<TextView>(R.id.tvAmountValue).text = "${item.amount.toDouble().formatMoney(currencyCode)} ${item.currency ?: currencyCode}"

                findViewById<TextView>(R.id.tvTypeValue).text = when (item.type) {
                    PaymentType.PAYMENT -> context.getString(R.string.payment_type_payment)
                    PaymentType.DEPOSIT -> context.getString(R.string.payment_type_deposit)
                    // Credit notes and refunds add their number after a dash, as "label - 42", but
                    // only when the number is neither null nor empty.
                    PaymentType.CREDIT_NOTE -> context.getString(R.string.payment_type_credit_note).let { if (item.number.isNullOrEmpty()) it else "$it - ${item.number}"}
                    PaymentType.REFUND -> context.getString(R.string.payment_type_refund).let { if (item.number.isNullOrEmpty()) it else "$it - ${item.number}"}
                    PaymentType.ACCOUNT_CREDIT -> context.getString(R.string.payment_type_account_credit)
                    else -> {
                        // Any other payment type is labelled as a plain payment.
                        context.getString(R.string.payment_type_payment)
                    }
                }
            }
            actionAwareViewContainer.showRoundedCornersOnChild(
                0, true, view
            )
        }
    }

    inner class PaymentDataHeaderHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {

        private lateinit var headerView: PaymentDataItem.PaymentDataHeader

        fun bind(item: PaymentDataItem.PaymentDataHeader) {
            headerView = item
            with(view) {
                findViewById<TextView>(R.id.tvPaymentDate).text = convertStringDate(headerView.paymentDate)
            }
        }

        // Rebuilds the date from its day, month and year parts and formats it for display
        private fun convertStringDate(paymentDate: String): String {
            val sdf = SimpleDateFormat(currentBusinessDatePattern)
            // SimpleDateFormat.parse throws ParseException when the text does not match the
            // business date pattern.
            val date = sdf.parse(paymentDate)
            val day = DateFormat.format("dd", date) as String
            val month = DateFormat.format("MM", date) as String
            val year = DateFormat.format("yyyy", date) as String
            // Only the date fields are replaced, so the time of day comes from the current clock.
            // The month is set before the day, and then the day from the parsed date overrides the
            // clock's day.
            val currentDate = DateTime().withYear(year.toInt()).withMonthOfYear(month.toInt())
                .withDayOfMonth(day.toInt()).toDate()
            return currentDate.toDayFormatWithShortMonthSpaces()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the two constants returned by getItemViewType reach this point, and any other value
        // throws.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(headerLayoutResourceId, parent, false)
                PaymentDataHeaderHolder(itemView)
            }
            VIEW_TYPE_ITEM -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(itemLayoutResourceId, parent, false)
                // The container is built around the inflated view, so swipe modes change the row
                // while the holder still reaches the inner view.
                PaymentDataHolder(itemView, ActionAwareViewContainer(itemView, parent.context))
            }
            else -> throw IllegalStateException()
        }

    }

    /**
     * Counts the copied list rather than the adapter's own current list; the copy is taken when
     * each submitted list's diff is dispatched, so the count changes with its notifications.
     */
    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while the header and payment types are
        // the only subtypes of PaymentDataItem.
        return when (adapterItems[position]) {
            is PaymentDataItem.PaymentDataHeader -> VIEW_TYPE_HEADER
            is PaymentDataItem.PaymentData -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType chose the holder type for this same position from
        // the same list.
        when (adapterItems[position]) {
            is PaymentDataItem.PaymentDataHeader -> {
                (holder as PaymentDataHeaderHolder).bind(adapterItems[position] as PaymentDataItem.PaymentDataHeader)
            }
            is PaymentDataItem.PaymentData ->
                (holder as PaymentDataHolder).bind(adapterItems[position] as PaymentDataItem.PaymentData)
        }
    }

    override fun submitList(list: MutableList<PaymentDataItem>?) {
        // Once the diff is dispatched a copy of the new list is stored (empty for a null list), so
        // later changes to the caller's list don't alter the rows until the next call.
        super.submitList(list) { adapterItems = currentList.toMutableList() }
    }


    companion object {
        /**
         * These values only need to differ from each other, because onCreateViewHolder uses them
         * to pick the holder type.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
    }
}
