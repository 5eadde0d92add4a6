// Stand-in for the dots indicator library (com.tbuonomo:dotsindicator); the served version cannot be
// resolved here. Only the members the app calls: one dot per page of a ViewPager, the current page's
// dot highlighted; touching a dot moves the pager to that page.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null
    /**
     * Dot size and both colours are fixed in this stub, and attrs only reaches LinearLayout. The
     * library's indicator takes its dot size and colours from XML attributes.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    private val selectedColor = Color.parseColor("#3F51B5")
    private val unselectedColor = Color.parseColor("#C5CAE9")

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = refreshDots()
    }
    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() = refreshDots()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        viewPager.adapter?.registerDataSetObserver(dataObserver)
        refreshDots()
    }

    private fun refreshDots() {
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        if (childCount != count) {
            removeAllViews()
            repeat(count) { index ->
                addView(View(context).apply { setOnClickListener { pager.currentItem = index } },
                    LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, dotSize / 2, dotSize / 2, dotSize / 2) })
            }
        }
        for (index in 0 until childCount) {
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (index == pager.currentItem) selectedColor else unselectedColor)
            }
        }
    }
}
