/*
 * Renders a collapsible header for one group, with one row per child container that reports taps
 * through onContainerSelected. setContainers must run before the title is tapped, because it sets
 * the lateinit item that the click handler reads and flips. Each call rebuilds the rows from
 * scratch, restores the arrow and row visibility from isExpanded, and picks the subtitle
 * background from isLastItem. Expanded state lives on the item, not the view, so a rebound view
 * shows whatever state its item last had.
 */
package com.dradarex.base.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.colorCompat
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.padding
import com.dradarex.base.utils.extensions.setVisible

// Main and Sub
// For example: Category, Subcategory
// Department, Subdepartment
@SuppressLint("InflateParams")
class ContainersHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read when a row is clicked, so it can be replaced after the rows are built.
     */
    var onContainerSelected: (ContainerViewItem) -> Unit = {}
    lateinit var containersHeaderView: ContainerHeaderViewItem
    private val containerKeyToViewMapping: LinkedHashMap<String, TextView> = LinkedHashMap()

    init {
        inflate(context, R.layout.view_setup_recycler_header, this)

        // Flips the shared item's flag, then animates the arrow and shows or hides the rows to
        // match.
        findViewById<AppCompatTextView>(R.id.tvMainTitle).setOnClickListener {
            containersHeaderView.isExpanded =
                !containersHeaderView.isExpanded

            setExpandButtonRotation()

            findViewById<LinearLayout>(R.id.containersLayout).setVisible(
                containersHeaderView.isExpanded
            )
        }
    }

    /**
     * Points the arrow at 180 degrees when expanded and 0 when collapsed, animated for taps and
     * set at once when binding.
     */
    private fun setExpandButtonRotation(animateRotation: Boolean = true) {
        val rotation = if (containersHeaderView.isExpanded) 180f else 0f
        if (animateRotation) {
            findViewById<AppCompatImageView>(R.id.ivExpandMainCategory).animate()
                .rotation(rotation)
        } else {
            findViewById<AppCompatImageView>(R.id.ivExpandMainCategory).rotation = rotation
        }
    }

    fun setContainers(containersHeaderView: ContainerHeaderViewItem) {
        this.containersHeaderView = containersHeaderView
        // Clearing the map and the layout first keeps repeated binds from stacking duplicate rows.
        this.containerKeyToViewMapping.clear()
        findViewById<LinearLayout>(R.id.containersLayout).removeAllViews()

        findViewById<AppCompatTextView>(R.id.tvSubtitle).text = containersHeaderView.name

        // Build up list of containers
        for (container in containersHeaderView.containers) {
            // Inflated without a parent and then cast, so the root of item_category_row must be a
            // TextView.
            val row = LayoutInflater.from(context).inflate(R.layout.item_category_row, null, false) as TextView
            row.setOnClickListener { onContainerSelected.invoke(container) }
            if (!container.isActive) {
                row.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            }
            row.text = container.displayName
            // Inserting at childCount appends, so rows keep the list's order.
            this.findViewById<LinearLayout>(R.id.containersLayout).addView(
                row,
                findViewById<LinearLayout>(R.id.containersLayout).childCount
            )

            // A repeated name overwrites the earlier entry.
            containerKeyToViewMapping[container.name] = row
        }

        setExpandButtonRotation(false)
        findViewById<LinearLayout>(R.id.containersLayout).setVisible(
            containersHeaderView.isExpanded
        )
        // Padding is saved before the background change and restored after it, because setting a
        // drawable background can replace a view's padding with the drawable's own.
        val paddingBottom = findViewById<AppCompatTextView>(R.id.tvSubtitle).padding

        // Set bottom rounded background corners only to the last item in the list
        if (containersHeaderView.isLastItem) {
            findViewById<AppCompatTextView>(R.id.tvSubtitle).background =
                context.drawableCompat(R.drawable.sq_white_bottom_corners_rounded)
        } else {
            findViewById<AppCompatTextView>(R.id.tvSubtitle).background = null
            findViewById<AppCompatTextView>(R.id.tvSubtitle).setBackgroundColor(context.colorCompat(R.color.white))
        }

        findViewById<AppCompatTextView>(R.id.tvSubtitle).padding = paddingBottom
    }
}
