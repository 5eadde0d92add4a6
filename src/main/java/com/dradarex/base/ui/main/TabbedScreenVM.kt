/*
 * Holds the tab list and the selected tab for a tabbed screen, and turns each selection change
 * into a TabSelectedEvent for the hosting fragment to handle. Toolbar and button callbacks are
 * routed to overridable per-tab hooks using the current selection, cast to the subclass's tab
 * type.
 */
package com.dradarex.base.ui.main

import androidx.databinding.ObservableBoolean
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.app.base.TabSelectedEvent
import com.dradarex.base.ui.settings.main.MainSettingsScreenTab
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged

abstract class TabbedScreenVM<T : ScreenTab> : LoggedInViewModel() {

    val screenTabs: MutableList<ScreenTab> = ArrayList<ScreenTab>()
    val selectedScreenTab = ObservableFieldWithCallback<ScreenTab?>()
    val showActionButton: ObservableBoolean = ObservableBoolean(false)

    //region lifecycle
    override fun initPropertyChangedCallbacks() {
        // Registered in initPropertyChangedCallbacks and removed in
        // tearDownPropertyChangedCallbacks. A selection cleared to null dispatches nothing.
        selectedScreenTab.addOnPropertyChanged { selectedScreenTab ->
            selectedScreenTab.get()?.let {
                onTabChanged(it)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun toolbarActionRight() {
        // The cast is unchecked, so selections must be of type T. With no selection the action is
        // ignored.
        selectedScreenTab.get()?.let { onActionRight(it as T) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun toolbarActionMenu() {
        selectedScreenTab.get()?.let { onActionMenu(it as T) }
    }

    override fun tearDownPropertyChangedCallbacks() {
        selectedScreenTab.removeOnPropertyChangedCallback()
    }
    //endregion

    //region interactions
    @Suppress("UNCHECKED_CAST")
    open fun onButtonAction() {
        // The action button shares the hook used by the right toolbar action.
        selectedScreenTab.get()?.let { onActionRight(it as T) }
    }

    open fun onActionRight(screenTab: T) {}

    open fun onActionMenu(screenTab: T) {}
    //endregion

    //region logic
    open fun onTabChanged(tab: ScreenTab) {
        dispatchAction(TabSelectedEvent(tab))

        // The right toolbar icon is visible only while the selection is
        // MainSettingsScreenTab.GENERAL.
        actionIconRightVisible.value = selectedScreenTab.get() == MainSettingsScreenTab.GENERAL
    }

    open fun forceRefresh() {}
    //endregion

}
