/*
 * Fills a TabLayout from a bound list of ScreenTab items, labelling each tab with its displayName,
 * and mirrors the user's choice into a bound ObservableField<ScreenTab>. A selection posts a write
 * of the matching list item to the main looper after 350 ms and cancels writes still queued. The
 * screenTabs binding should run before selectedScreenTab, because the initial selection is looked
 * up in the stored list.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.dradarex.base.R
import com.dradarex.base.app.base.ScreenTab
import com.google.android.material.tabs.TabLayout

import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

/**
 * Табы со списком ScreenTab и выбранной вкладкой через data binding
 * */
class DeprecatedTabLayoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabStyle
) :
    TabLayout(context, attrs, defStyleAttr) {

    private var selectedScreenTab: ObservableField<ScreenTab>? = null
    private var tabChangedHandler = Handler(Looper.getMainLooper())
    /**
     * Kept in the same order as the tabs added to the layout, so a tab's position indexes this
     * list.
     */
    private val tabs: MutableList<ScreenTab> = ArrayList()

    init {
        this.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let { ctab ->
                    val index = ctab.position
                    // Selections are ignored until a field has been bound.
                    selectedScreenTab?.let { field ->
                        tabChangedHandler.removeCallbacksAndMessages(null)
                        // The background thread only posts; the field write itself runs on the
                        // main looper.
                        thread {
                            tabChangedHandler.postDelayed({
                                field.set(tabs[index])
                            }, 350)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) {}

            override fun onTabReselected(tab: Tab?) {}
        })
    }

    private fun setTabs(screenTabs: List<ScreenTab>) {
        this.tabs.clear()
        this.tabs.addAll(screenTabs)
        removeAllTabs()

        this.tabs
            .map { tab -> newTab().setText(tab.displayName) }
            .forEach { addTab(it) }
    }

    private fun setSelectedTab(selectedScreenTab: ObservableField<ScreenTab>) {
        this.selectedScreenTab = selectedScreenTab

        // Each tab whose item equals the field's value is selected; with an empty list nothing is
        // selected.
        tabs.forEachIndexed { index: Int, tab: ScreenTab ->
            if (selectedScreenTab.get() != tab) return@forEachIndexed
            getTabAt(index)?.select()
        }
    }

    companion object {
        @BindingAdapter("screenTabs")
        @JvmStatic
        fun setScreenTabs(tabLayout: DeprecatedTabLayoutComponent, screenTabs: List<ScreenTab>) {
            tabLayout.setTabs(screenTabs)
        }

        @Suppress("UNCHECKED_CAST")
        @BindingAdapter("selectedScreenTab")
        @JvmStatic
        fun <T> setSelectedScreenTab(tabLayout: DeprecatedTabLayoutComponent, selectedScreenTab: ObservableField<T>) {
            // The cast is not checked at runtime, so callers must bind a field holding ScreenTab
            // values.
            tabLayout.setSelectedTab(selectedScreenTab as ObservableField<ScreenTab>)
        }
    }
}
