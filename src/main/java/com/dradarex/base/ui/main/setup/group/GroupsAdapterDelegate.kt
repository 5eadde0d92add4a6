/*
 * Supplies the group rows of the groups screen list. onCreateViewHolder inflates the row layout
 * and wraps it in an ActionAwareViewContainer, which becomes the holder's itemView.
 * onBindViewHolder casts the holder and item, then calls bind. The holder passes swipe queries and
 * mode changes through to that container, and reports taps on the inner row to onClick with the
 * item from its latest bind. Binding fills the name, resets the container mode and sets the
 * corners. It may also start a one-time reveal animation, and it colors the label by the active
 * flag.
 */
package com.dradarex.base.ui.main.setup.group

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.startRevealAnimation
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.showRoundedCornersOnChild
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class GroupsAdapterDelegate(
    val onClick: (GroupViewItem) -> Unit = {}
) : ViewTypeDelegateAdapter {

    // Both flags go to every container and back out through the holder's allowSwipeToLeft and
    // allowSwipeToRight, so the two always agree.
    private val allowSwipeToLeft = true
    private val allowSwipeToRight = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_row, parent, false)
        val actionAwareViewContainer = ActionAwareViewContainer(
            childView = view,
            context = parent.context,
            entityName = view.context.getString(R.string.group),
            allowSwipeToLeft = allowSwipeToLeft,
            allowSwipeToRight = allowSwipeToRight
        )
        return GroupItemHolder(view, actionAwareViewContainer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        // The casts rely on the parent adapter sending only this delegate's view type here; any
        // other holder or item throws ClassCastException.
        holder as GroupItemHolder
        holder.bind(item as GroupViewItem, position)
    }

    inner class GroupItemHolder(
        private val childView: View,
        private val actionAwareViewContainer: ActionAwareViewContainer
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        /**
         * Each holder has its own main-looper handler, which is passed to startRevealAnimation and
         * cleared on every bind.
         */
        private val progressAnimatorHandler: Handler = Handler(Looper.getMainLooper())
        lateinit var group: GroupViewItem

        init {
            childView.setOnClickListener {
                onClick(this.group)
            }
        }

        override fun getViewItem(): ViewItem {
            return group
        }

        override fun allowSwipe(): Boolean {
            return true
        }

        override fun allowSwipeToLeft(): Boolean {
            return allowSwipeToLeft
        }

        override fun allowSwipeToRight(): Boolean {
            return allowSwipeToRight
        }

        fun bind(item: GroupViewItem, position: Int) {
            this.group = item
            childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).text = item.name.toString()
            // Holders are reused, so the container is put back into default mode on each bind
            // instead of keeping the mode set for a previous item.
            defaultMode()

            actionAwareViewContainer.showRoundedCornersOnChild(position, this.group.isLastItem, childView)

            // With a null token this drops every pending callback and message on the handler, so
            // nothing queued during an earlier bind runs against this item.
            progressAnimatorHandler.removeCallbacksAndMessages(null)
            if (group.shouldAnimate) {
                progressAnimatorHandler.startRevealAnimation(
                    childView.findViewById<AppCompatTextView>(R.id.tvNameLabel),
                    childView.findViewById<ProgressBar>(R.id.progressBar)
                )
                // The item itself is changed, so binding the same item object again shows the row
                // without replaying the reveal.
                group.shouldAnimate = false
            }

            // Both branches set a color because a recycled label keeps the color of its previous
            // item.
            if (item.isActive) {
                childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).setTextColor(
                    itemView.context.getColorFromAttr(
                        R.attr.textColorPrimary
                    )
                )
            } else {
                childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).setTextColor(
                    itemView.context.getColorFromAttr(
                        R.attr.textColorPrimaryDark50Trans
                    )
                )
            }
        }

        fun getActionAwareViewContainer(): ActionAwareViewContainer {
            return actionAwareViewContainer
        }

        override fun foregroundView(): View {
            return actionAwareViewContainer.foregroundView()
        }

        override fun defaultMode() {
            actionAwareViewContainer.defaultMode()
        }

        override fun swipeToLeftMode() {
            actionAwareViewContainer.swipeToLeftMode()
        }

        override fun swipeToRightMode() {
            actionAwareViewContainer.swipeToRightMode()
        }
    }
}
