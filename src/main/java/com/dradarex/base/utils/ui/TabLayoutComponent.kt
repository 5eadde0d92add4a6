/*
 * Builds a row of clickable text tabs from a list of ScreenTab values and slides a background
 * indicator under the selected one. The data-binding adapter drives it: it rebuilds the tabs, then
 * hands over an ObservableField that sets the first selection and later receives the tab picked by
 * a click. Tab widths split the screen width by text length, and the tabs are chained side by side
 * through ConstraintSet edits. A click animates the indicator's constraints with ChangeBounds, and
 * the text colors and the shared field change only when that animation ends.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.app.api.capitalizeWords
import com.dradarex.base.R
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.utils.extensions.screenWidth
import kotlinx.android.synthetic.main.view_custom_tab_layout.view.*

class TabLayoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Shared with the binding adapter, which compares it against a newly bound field, and with the
    // click listeners, which write the picked tab back into it.
    private var selectedScreenTab: ObservableField<ScreenTab>? = null
    // Created in setupIndicatorView; click listeners read its id only when clicked, so it must
    // exist before any tab is tapped.
    lateinit var indicatorView: View
    // Tab whose text is white, remembered so it can turn gray again when the next transition
    // starts.
    private var selectedTabView: TabView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_custom_tab_layout, this, true)
        // Turns off clipping, so children may draw beyond this frame's bounds.
        clipChildren = false
        clipToPadding = false
    }

    private fun setTabs(screenTabs: List<ScreenTab>) {
        // Removes old tabs and any old indicator, so a rebind starts from an empty layout.
        mainConstraintLayout.removeAllViews()
        screenTabs.map { screenTab ->

            val textHeightPixelSize =
                context.resources.getDimension(R.dimen.font_2x_small)
            // Horizontal room kept free of tabs: twice the small spacing for three or more tabs,
            // twice the larger spacing for one or two.
            val spacingPixelSize = (
                    (if (screenTabs.size > 2)
                        resources.getDimensionPixelSize(R.dimen.spacing_small) else
                        resources.getDimensionPixelSize(R.dimen.spacing_1x_large)) *
                            2
                    )

            // Each tab gets a share of the screen width proportional to its non-whitespace text length
            val tabWidth = if (screenTabs.size >= 2) {
                // Share of the width is this tab's count of non-whitespace characters over the
                // total. For "Home", "My Orders" and "Settings" the counts are 4, 8 and 8, so
                // "Home" gets 4/20 = 0.2; with a 1080 px screen and 40 px spacing that is (1080 -
                // 40) * 0.2 = 208 px.
                val lengthTab = screenTab.displayName.trim().filterNot { it.isWhitespace() }.length / screenTabs.sumBy { it.displayName.trim().filterNot { it.isWhitespace() }.length }.toFloat()
                ((context.screenWidth() - spacingPixelSize) * lengthTab).toInt()
            } else {
                // A single tab takes the fixed tab_width dimension instead of a share of the
                // screen.
                resources.getDimensionPixelSize(R.dimen.tab_width)
            }

            createTabView(
                screenTab = screenTab,
                tabWidth = tabWidth,
                tabTextHeight = textHeightPixelSize
            )
        }.forEachIndexed { index, textView ->
            mainConstraintLayout.addView(textView, index)
        }
        // Three or more tabs are packed together on a white background; one or two are spread to
        // the ends on a gray one.
        if (screenTabs.size > 2) {
            setupConstraints(chainStyle = ConstraintSet.CHAIN_PACKED)
            mainConstraintLayout.setBackgroundResource(R.drawable.bg_tab_layout_white)
        } else {
            setupConstraints(chainStyle = ConstraintSet.CHAIN_SPREAD_INSIDE )
            mainConstraintLayout.setBackgroundResource(R.drawable.bg_tab_layout_gray)
        }

        // Listeners are attached only after every tab is in the layout, because each listener pins
        // the indicator to its tab by id.
        setupTabListeners()
    }

    private fun createTabView(
        screenTab: ScreenTab,
        tabWidth: Int,
        tabTextHeight: Float
    ): TabView {
        return TabView(screenTab, context).apply {
            // Height is MATCH_CONSTRAINT, so it comes from the top and bottom links to the parent
            // made in setupConstraints.
            layoutParams = ConstraintLayout.LayoutParams(tabWidth, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            text = screenTab.displayName.toLowerCase().capitalizeWords()
            // ConstraintSet links views by id, so each tab needs its own generated id.
            id = View.generateViewId()
            // getDimension already returned pixels, so the size is set in px to avoid scaling it a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextHeight)
            setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
        }
    }

    // Each pass clones the layout's current constraints, so links applied for earlier tabs stay.
    // For tabs A, B, C: A's start goes to the parent and its end to B's start; B links to A and C;
    // C's end goes to the parent. These two-way links form the chain. getChildAt indexes match tab
    // positions only because this runs when the layout holds nothing but TabViews, before the
    // indicator is inserted at index 0.
    private fun setupConstraints(chainStyle: Int) {
        mainConstraintLayout.children.filterIsInstance<TabView>().forEachIndexed { position, mainTabView ->
            val constrainSet = ConstraintSet().apply {
                clone(mainConstraintLayout)
            }

            val nextPosition = position + 1
            val viewId = mainTabView.id

            when {
                position == 0 -> {
                    constrainSet.connectStartToStart(viewId)
                    constrainSet.connectTopToTop(mainTabView.id)
                    constrainSet.connectBottomToBottom(mainTabView.id)

                    if (mainConstraintLayout.children.filterIsInstance<TabView>().count() > 1) {
                        val nextViewId =
                            mainConstraintLayout.children.filterIsInstance<TabView>().toList()[nextPosition].id
                        constrainSet.connectEndToStart(viewId, nextViewId)
                        // The chain style is set on the first tab, the head of the chain.
                        constrainSet.setHorizontalChainStyle(mainTabView.id, chainStyle)
                    } else {
                        // With only one tab, both of its horizontal edges go to the parent.
                        constrainSet.connectEndToEnd(viewId)
                    }
                }
                position > 0 && nextPosition < mainConstraintLayout.children.filterIsInstance<TabView>()
                    .count() -> {
                    constrainSet.apply {
                        connectStartToEnd(
                            viewId,
                            mainConstraintLayout.getChildAt(position - 1).id
                        )
                        connectEndToStart(
                            viewId,
                            mainConstraintLayout.getChildAt(nextPosition).id
                        )
                        connectTopToTop(mainTabView.id)
                        connectBottomToBottom(mainTabView.id)

                    }
                }
                else -> {
                    constrainSet.apply {
                        connectStartToEnd(
                            viewId,
                            mainConstraintLayout.getChildAt(position - 1).id
                        )
                        connectEndToEnd(viewId)
                        connectTopToTop(mainTabView.id)
                        connectBottomToBottom(mainTabView.id)
                    }
                }
            }
            constrainSet.applyTo(mainConstraintLayout)
        }
    }

    private fun setupIndicatorView() {
        // MATCH_CONSTRAINT on both axes lets the indicator take exactly the bounds of whichever
        // tab its four edges are pinned to.
        indicatorView = View(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            id = View.generateViewId()
            setBackgroundResource(R.drawable.tab_indicator_bg)
        }
        // Inserted at index 0 so it is drawn first, behind the tab text.
        mainConstraintLayout.addView(indicatorView, 0)

        // The selected value must be non-null, and its displayName must match a tab's
        // displayName. Otherwise !! throws.
        this@TabLayoutComponent.selectedScreenTab?.let { selected ->
            mainConstraintLayout.children.filterIsInstance<TabView>()
                .firstOrNull { mainTabView -> mainTabView.screenTab.displayName == selected.get()!!.displayName }!!
                .also { mainTabView ->
                    mainTabView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    selectedTabView = mainTabView

                    val constrainSet = ConstraintSet().apply { clone(mainConstraintLayout) }

                    constrainSet.apply {
                        connectStartToStart(indicatorView.id, mainTabView.id)
                        connectEndToEnd(indicatorView.id, mainTabView.id)
                        connectTopToTop(indicatorView.id, mainTabView.id)
                        connectBottomToBottom(indicatorView.id, mainTabView.id)

                        applyTo(mainConstraintLayout)
                    }
                }
        }
    }

    // The indicator moves by replacing its four edge links, which point at the old tab, with links
    // to the clicked tab.
    private fun setupTabListeners() {
        mainConstraintLayout.children.filterIsInstance<TabView>().forEach { mainTabView ->
            mainTabView.setOnClickListener {
                val constrainSet = ConstraintSet().apply { clone(mainConstraintLayout) }
                constrainSet.apply {
                    connectStartToStart(indicatorView.id, mainTabView.id)
                    connectEndToEnd(indicatorView.id, mainTabView.id)
                    connectTopToTop(indicatorView.id, mainTabView.id)
                    connectBottomToBottom(indicatorView.id, mainTabView.id)
                }
                val changeBounds = ChangeBounds()
                changeBounds.interpolator = DecelerateInterpolator(1F)
                changeBounds.duration = resources.getInteger(R.integer.animation_short).toLong()
                changeBounds.addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        selectedTabView?.setTextColor(
                            ContextCompat.getColor(context, R.color.gray_dark)
                        )
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        mainTabView.setTextColor(ContextCompat.getColor(context, R.color.white))
                        selectedTabView = mainTabView
                        // The new value reaches the field only when the animation ends, so
                        // observers see it after the indicator has arrived.
                        selectedScreenTab?.set(mainTabView.screenTab)
                    }

                    override fun onTransitionCancel(transition: Transition) {}

                    override fun onTransitionPause(transition: Transition) {}

                    override fun onTransitionResume(transition: Transition) {}
                })

                // Must run before applyTo, so the transition records the indicator's old bounds
                // and animates to the new ones.
                TransitionManager.beginDelayedTransition(mainConstraintLayout, changeBounds)

                constrainSet.applyTo(mainConstraintLayout)
            }
        }
    }

    // The binding adapter calls this right after setTabs, because the search for the selected tab
    // needs the TabViews to exist.
    fun setSelectedTab(selectedScreenTab: ObservableField<ScreenTab>) {
        this.selectedScreenTab = selectedScreenTab
        setupIndicatorView()
    }

    // Every connect helper here uses a margin of 0; where endId has a default it is the parent, so
    // a one-argument call pins that edge to the parent.
    private fun ConstraintSet.connectStartToStart(startId: Int, endId: Int = ConstraintSet.PARENT_ID) {
        connect(startId, ConstraintSet.START, endId, ConstraintSet.START, 0)
    }

    private fun ConstraintSet.connectStartToEnd(startId: Int, endId: Int) {
        connect(startId, ConstraintSet.START, endId, ConstraintSet.END, 0)
    }

    private fun ConstraintSet.connectTopToTop(startId: Int, endId: Int = ConstraintSet.PARENT_ID) {
        connect(startId, ConstraintSet.TOP, endId, ConstraintSet.TOP, 0)
    }

    private fun ConstraintSet.connectBottomToBottom(
        startId: Int,
        endId: Int = ConstraintSet.PARENT_ID
    ) {
        connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.BOTTOM, 0)
    }

    private fun ConstraintSet.connectEndToStart(startId: Int, endId: Int) {
        connect(startId, ConstraintSet.END, endId, ConstraintSet.START, 0)
    }

    private fun ConstraintSet.connectEndToEnd(startId: Int, endId: Int = ConstraintSet.PARENT_ID) {
        connect(startId, ConstraintSet.END, endId, ConstraintSet.END, 0)
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["selectedScreenTab", "screenTabs"], requireAll = true)
        fun <T> setSelectedScreenTab(
            tabLayout: TabLayoutComponent,
            selectedScreenTab: ObservableField<T>,
            screenTabs: List<ScreenTab>
        ) {
            // Rebuilds only when the bound field is not equal to the stored one. A new screenTabs
            // list bound with the same field leaves the current tabs as they are, and the click
            // listeners' writes into the field do not cause a rebuild.
            if (selectedScreenTab != tabLayout.selectedScreenTab) {
                tabLayout.setTabs(screenTabs)
                tabLayout.setSelectedTab(selectedScreenTab as ObservableField<ScreenTab>)
            }
        }
    }
}
