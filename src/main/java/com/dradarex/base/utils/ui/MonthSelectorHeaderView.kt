/*
 * A header with a main title and left and right columns, inflated from view_recycler_header. XML
 * attributes give the first column titles. setHeaderItem then stores a MonthHeaderViewItem and
 * copies its texts into the views. The main title comes from titleProvider at that moment.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.getStringIfExists
import com.dradarex.base.utils.extensions.getStyledAttributes

class MonthSelectorHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is only read in formatHeader, which runs only after setHeaderItem assigns it, so it is
     * always initialized when read.
     */
    private lateinit var viewItem: MonthHeaderViewItem

    /**
     * This is read only inside formatHeader, so set it before setHeaderItem. A later change shows
     * only on the next setHeaderItem.
     */
    var titleProvider: TitleProvider? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_recycler_header, this, true)

        // Index 0 is the left title and index 1 the right title. setHeaderItem overwrites both
        // with the item's values.
        context.getStyledAttributes(attrs, R.styleable.MonthSelectorHeaderView) {
            val titleLeft = it.getStringIfExists(0)
            titleLeft?.let { i -> findViewById<AppCompatTextView>(R.id.tvLeftColumnTitle).text = i }
            val titleRight = it.getStringIfExists(1)
            titleRight?.let { i -> findViewById<AppCompatTextView>(R.id.tvRightColumnTitle).text = i }
        }
    }

    fun setHeaderItem(viewItem: MonthHeaderViewItem) {
        this.viewItem = viewItem
        formatHeader()
    }

    private fun formatHeader() {
        findViewById<AppCompatTextView>(R.id.tvLeftColumnTitle).text = viewItem.leftColumnTitle
        findViewById<AppCompatTextView>(R.id.tvLeftColumnValue).text = viewItem.leftColumnValue
        // A blank value such as "" or "  " hides the view with GONE, so the column collapses
        // instead of leaving an empty gap.
        findViewById<AppCompatTextView>(R.id.tvLeftColumnValue).visibility =
                if (viewItem.leftColumnValue.isBlank()) View.GONE else View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvRightColumnTitle).text = viewItem.rightColumnTitle
        // With no provider the text is null, so the main title shows empty.
        findViewById<AppCompatTextView>(R.id.tvMainTitle).text = titleProvider?.title
    }

    interface TitleProvider {
        val title: String
    }
}
