/*
 * Shows attachments in a RecyclerView, with one inflated item_attachment row per entry wrapped in
 * an ActionAwareViewContainer. Each holder keeps the attachment it last bound, so clicks and swipe
 * handling can hand that item back. New lists go through submitList, and the rows read the
 * adapterItems snapshot taken there.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.showRoundedCornersOnChild

class AttachmentsAdapter(
    diffCallback: DiffUtil.ItemCallback<AttachmentView>,
    val onItemClick: (AttachmentView) -> Unit
) : ListAdapter<AttachmentView, AttachmentsAdapter.AttachmentViewHolder>(diffCallback){

    inner class AttachmentViewHolder(
        val view: View,
        val actionAwareViewContainer: ActionAwareViewContainer
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        init {
            // The listener is set once per holder and reads attachment at click time, so it
            // reports whatever was bound most recently; bind must run before a click arrives.
            view.setOnClickListener {
                onItemClick(this@AttachmentViewHolder.attachment)
            }
        }

        /**
         * Set on every bind and also returned by getViewItem for swipe handling.
         */
        private lateinit var attachment: AttachmentView

        fun bind(attachment: AttachmentView){
            this.attachment = attachment
            view.findViewById<TextView>(R.id.tvName).text = attachment.name
            // For example, pbState true shows the spinner, and false hides it with GONE so it
            // takes no layout space.
            if (attachment.pbState){
                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }else{
                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }

            actionAwareViewContainer.showRoundedCornersOnChild(0, true, view)
        }

        override fun allowSwipe(): Boolean = true
        /**
         * Left swipes depend on the container's setting, and right swipes are always refused.
         */
        override fun allowSwipeToLeft(): Boolean = actionAwareViewContainer.allowSwipeToLeft()
        override fun allowSwipeToRight(): Boolean = false
        override fun defaultMode() = actionAwareViewContainer.defaultMode()
        override fun foregroundView(): View = actionAwareViewContainer.foregroundView()
        override fun swipeToLeftMode() = actionAwareViewContainer.swipeToLeftMode()
        override fun swipeToRightMode() = actionAwareViewContainer.swipeToRightMode()

        override fun getViewItem(): ViewItem = attachment
    }

    /**
     * Replaced by submitList's commit callback; it must match what onBindViewHolder indexes, or
     * positions can go out of range.
     */
    var adapterItems: MutableList<AttachmentView> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attachment, parent, false)
        // The container, not the inflated view, becomes the holder's itemView.
        return AttachmentViewHolder(view, ActionAwareViewContainer(view, parent.context))
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = adapterItems[position]
        holder.bind(attachment)
    }

    /**
     * Items are copied into adapterItems when ListAdapter dispatches the list's diff, because item
     * count and binding read that copy rather than currentList. A null list empties adapterItems.
     */
    override fun submitList(items: List<AttachmentView>?) {
        // toMutableList builds a separate list, so later edits to adapterItems leave currentList
        // unchanged.
        super.submitList(items) { adapterItems = currentList.toMutableList() }
    }
}
