/*
 * Hosts a toolbar, a tab strip, swipe-refresh and a single child content fragment, and swaps the
 * child whenever the view model reports a tab selection. Tab changes arrive as TabSelectedEvent
 * actions from the view model. onActions unhooks the old child from this animator, then installs a
 * new fragment built from the tab's class name under the fixed FRAGMENT_TAG. The toolbar
 * properties are proxies over the view model's observable fields, filled once from the open hooks
 * when the view is created. Child list fragments call back through ParentFragmentAnimator to fade
 * the tabs out.
 */
package com.dradarex.base.ui.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.app.base.TabSelectedEvent
import com.dradarex.base.databinding.FragmentTabbedListsScreenBinding
import com.dradarex.base.ui.list_screen.BaseSimpleListFragment
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.TabLayoutComponent
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.fragment_tabbed_lists_screen.*

const val FRAGMENT_TAG = "TAG"

abstract class TabbedScreenFragment<T : ScreenTab, VM : TabbedScreenVM<T>>
    : BaseFragment<FragmentTabbedListsScreenBinding, VM>(), BaseSimpleListFragment.ParentFragmentAnimator {

    // generated data binding id of the layout's view model variable
    override fun getBindingVariable() = 3

    override fun getLayoutId() = R.layout.fragment_tabbed_lists_screen

    open fun title(): String? = null
    open fun titleColor() = ContextCompat.getColor(requireContext(), R.color.gray_dark2x)
    open fun toolbarLeftIcon(): Drawable? = requireContext().drawableCompat(R.drawable.ic_arrow_back)
    open fun toolbarRightIcon(): Drawable? = requireContext().drawableCompat(R.drawable.ic_icon_add)
    open fun toolbarRightDescription(): String = getString(R.string.sales_add)
    open fun toolbarRightIconVisible() = true
    open fun toolbarColor(): Int? = ContextCompat.getColor(requireContext(), R.color.white)
    open fun iconLeftTag() = R.drawable.ic_arrow_back
    open fun onSwipeRefresh() {}

    /**
     * The toolbar properties below hold no state of their own; they forward to the view model's
     * observable values, so reads give null and writes are dropped while viewModels is null.
     */
    var title: String?
        get() = viewModels?.title?.value
        set(value) {
            viewModels?.title?.value = value
        }

    var titleColor: Int?
        get() = viewModels?.titleColor?.value
        set(value) {
            viewModels?.titleColor?.value = value
        }

    var toolbarColor: Int?
        get() = viewModels?.toolbarColor?.value
        set(value) {
            viewModels?.toolbarColor?.value = value
        }

    var actionIconRight: Drawable?
        get() = viewModels?.actionIconRight?.value
        set(value) {
            viewModels?.actionIconRight?.value = value
        }

    var actionIconRightVisible: Boolean?
        get() = viewModels?.actionIconRightVisible?.value
        set(isVisible) {
            viewModels?.actionIconRightVisible?.value = isVisible
        }

    var actionIconLeft: Drawable?
        get() = viewModels?.actionIconLeft?.value
        set(value) {
            viewModels?.actionIconLeft?.value = value
        }

    /**
     * Unlike the properties above this one is non-null, so reading it requires a view model to be
     * present.
     */
    var iconLeftTag: Int
        get() = viewModels?.iconLeftTag!!
        set(value) {
            viewModels?.iconLeftTag = value
        }

    /**
     * Backed by the swipe-refresh view itself, so it can only be used once the view exists.
     */
    var enableSwipeRefresh: Boolean
        get() = mainSwipeRefresh.isEnabled
        set(value) {
            mainSwipeRefresh.isEnabled = value
        }

    /**
     * Every TabSelectedEvent takes the same path whatever its tab: unhook the current child, then
     * replace it. Other actions go to the base handling.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is TabSelectedEvent ->
                when (action.screenTab) {
                    else -> {
                        clearOldFragment()
                        replaceFragment(action.screenTab)
                    }
                }
            else -> super.onActions(action)
        }
    }

    fun tabLayout(): TabLayoutComponent = tabLayout

    fun contentLoading(): ContentLoadingProgressBar = contentLoading

    fun fragmentContainer(): FrameLayout = fragment

    /**
     * The child is looked up by the shared tag because the container holds one child at a time.
     * Clearing the reference stops a replaced list fragment from driving this parent's animations.
     */
    private fun clearOldFragment() {
        val oldFragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? SimpleListFragment<*, *>
        oldFragment?.parentFragmentAnimator = null
    }

    private fun replaceFragment(tab: ScreenTab) {
        childFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // The child is created reflectively from the tab's class name, so that class must be a
        // Fragment with a public no-argument constructor.
        val newFragment = Fragment.instantiate(requireContext(), tab.fragmentClassName)
        // The parent's own arguments bundle is handed to each child, so every tab receives the
        // same arguments.
        if (arguments != null) {
            newFragment.arguments = arguments
        }
        initFragmentAnimator(newFragment)
        // replace empties the container and adds the new child under FRAGMENT_TAG, so the tag
        // lookups always find the current child. commit schedules the change rather than running
        // it at once.
        transaction.replace(R.id.fragment, newFragment, FRAGMENT_TAG)
        transaction.commit()
    }

    private fun initFragmentAnimator(newFragment: Fragment) {
        val fragment = (newFragment as? SimpleListFragment<*, *>)
        fragment?.parentFragmentAnimator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the child for whatever tab the view model already holds when the view is created.
        // Later selections arrive through onActions instead.
        viewModels?.selectedScreenTab?.get()?.let {
            clearOldFragment()
            replaceFragment(it)
        }

        mainSwipeRefresh.setOnRefreshListener { onSwipeRefresh() }
        // Swipe refresh starts disabled, and subclasses turn it on through enableSwipeRefresh.
        enableSwipeRefresh = false

        setupToolbar()
    }

    /**
     * Captures the tab strip's full footprint before fading it out. For example, a measured height
     * of 48 with a top margin of 8 gives 56, which endAction receives once the alpha animation
     * ends.
     */
    override fun hideTabs(endAction: (tabsHeight: Int) -> Unit) {
        val params = tabLayout.layoutParams as AppBarLayout.LayoutParams
        val tabsMargin = params.topMargin
        val height = tabLayout.measuredHeight
        val tabsInitialHeight = height + tabsMargin
        tabLayout.animate()
            .alpha(0f)
            .withEndAction {
                endAction(tabsInitialHeight)
            }
            .setDuration(resources.getInteger(R.integer.animation_medium).toLong())
    }

    /**
     * This sets the view model flag, while fadeActionButton animates the button view directly.
     */
    protected fun showActionButton(show: Boolean) {
        viewModels?.showActionButton?.set(show)
    }

    fun fadeActionButton(fade: Boolean) {
        if (fade)
            actionButton.show(true)
        else
            actionButton.hide(true)
    }

    /**
     * Runs at the end of onViewCreated, and each value comes from an overridable hook. The right
     * icon's content description is set on the view directly rather than through the view model.
     */
    private fun setupToolbar() {
        title = title()
        titleColor = titleColor()
        toolbarColor = toolbarColor()
        actionIconLeft = toolbarLeftIcon()
        actionIconRight = toolbarRightIcon()
        actionIconRightVisible = toolbarRightIconVisible()
        requireView().findViewById<View>(R.id.ivToolbarLogout).contentDescription = toolbarRightDescription()
        iconLeftTag = iconLeftTag()
    }
}
