/*
 * Inflates and binds a business row: name, type and photo, with a placeholder image. Taps are
 * forwarded to the optional listener with the currently bound item. A row flagged shouldAnimate
 * shows a progress bar for 500 ms, then reveals its content. The flag is cleared so later binds
 * show the row at once.
 */
package com.dradarex.base.ui.settings.main.business.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.settings.main.business.viewitem.BusinessView
import com.dradarex.base.utils.PhotoHelper
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class BusinessesAdapterDelegate(val clickListener: OnBusinessClickListener? = null) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_business_row, parent, false)
        return BusinessItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        (holder as BusinessItemHolder).bind(item as BusinessView)
    }

    interface OnBusinessClickListener {
        fun onClicked(item: BusinessView)
    }

    inner class BusinessItemHolder(
        private val childView: View,
    ) : RecyclerView.ViewHolder(childView) {

        /**
         * Reassigned on every bind, so the click lambda reads the holder's current item.
         */
        private lateinit var business: BusinessView

        /**
         * One handler per holder. Because it posts to the main looper, delayed runnables update
         * views on the UI thread.
         */
        private val progressAnimatorHandler = Handler(Looper.getMainLooper())

        fun bind(business: BusinessView) {
            this.business = business
            childView.findViewById<AppCompatTextView>(R.id.tvName).text = business.name
            childView.findViewById<AppCompatTextView>(R.id.tvType).text = business.type
            val photoHelper = PhotoHelper()
            photoHelper.load(
                childView.findViewById<AppCompatImageView>(R.id.ivBusinessPhoto),
                childView.findViewById<ProgressBar>(R.id.progressBarPhoto),
                childView.context,
                null,
                null,
                business.image,
                R.drawable.place_holder,
                true,
            )
            // Replaced on every bind, so a recycled holder never keeps a previous item's listener.
            childView.setOnClickListener { clickListener?.onClicked(this@BusinessItemHolder.business) }

            // Visibility is reset before the flag is checked. A recycled holder may have been left
            // hidden by an earlier animated bind.
            childView.findViewById<ConstraintLayout>(R.id.contentView).visibility = View.VISIBLE
            childView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

            // Cancels a reveal still pending from an earlier bind of this holder, so it cannot act
            // on the newly bound row.
            progressAnimatorHandler.removeCallbacksAndMessages(null)
            // Show a short loading state before revealing the updated row
            if (business.shouldAnimate) {
                // INVISIBLE rather than GONE keeps the row's layout size while the progress bar
                // shows.
                childView.findViewById<ConstraintLayout>(R.id.contentView).visibility = View.INVISIBLE
                childView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                progressAnimatorHandler.postDelayed(
                    {
                        // Runs 500 ms after bind. It shows the content, animates its alpha to 1
                        // over another 500 ms, and hides the progress bar.
                        childView.findViewById<ConstraintLayout>(R.id.contentView).visibility = View.VISIBLE
                        childView.findViewById<ConstraintLayout>(R.id.contentView)
                            .animate()
                            .alpha(1.0f)
                            .setDuration(500)
                        childView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    },
                    500,
                )
                // Cleared at once, not in the runnable, so a rebind within the 500 ms shows the
                // row normally.
                business.shouldAnimate = false
            }
        }
    }

}
