/*
 * Concrete binding for the tabbed lists screen: it unpacks a nine-slot array of views and the
 * included toolbar binding, then keeps them in step with a TabbedScreenVM. setVm, invalidateAll
 * and the two observable callbacks record changes as bits in mDirtyFlags and schedule a rebind:
 * 0x1 marks a selected-tab change, 0x2 the action-button flag, 0x4 a new vm and 0x8 a full
 * refresh. executeBindings later clears the bits and updates only the views whose masks match,
 * ending with the included toolbar. Clicks on the action button come back through
 * _internalCallbackOnClick to the vm.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTabbedListsScreenBindingImpl extends FragmentTabbedListsScreenBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the toolbar, holds an include of toolbar_layout_content whose binding lands in
        // slot 4. The ids below fill slots 5 to 8, and slots 0 to 3 are found by their binding
        // tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout_content"},
            new int[] {4},
            new int[] {com.dradarex.base.R.layout.toolbar_layout_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradarex.base.R.id.contentLayout, 5);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.contentLoading, 7);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.fragment, 8);
    }
    // views
    @Nullable
    private final com.dradarex.base.databinding.ToolbarLayoutContentBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentTabbedListsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the nine-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTabbedListsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.github.clans.fab.FloatingActionButton) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dradarex.base.utils.ui.CustomSwipeToRefresh) bindings[0]
            , (com.dradarex.base.utils.ui.TabLayoutComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mainSwipeRefresh.setTag(null);
        this.mboundView1 = (com.dradarex.base.databinding.ToolbarLayoutContentBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // The click callback above is built with this binding as its listener and source id 1.
        // invalidateAll sets the full-refresh bit, so the first pass fills every view and attaches
        // that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, because this binding's flags don't cover
        // its views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the vm, the same id that setVm notifies. Any other id returns false,
        // meaning this layout has no such variable.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.TabbedScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.TabbedScreenVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the 0x4 bit is set, so the next pass rereads the vm's fields and hands the vm
            // to the toolbar, but it does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // selected-tab field and 1 the show-action-button field. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedScreenTab((com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.app.base.ScreenTab>) object, fieldId);
            case 1 :
                return onChangeVmShowActionButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedScreenTab(com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.app.base.ScreenTab> VmSelectedScreenTab, int fieldId) {
        // fieldId 0 is the whole-value change that an observable field reports; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowActionButton(androidx.databinding.ObservableBoolean VmShowActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowActionButtonViewVISIBLEViewGONE = 0;
        java.util.List<com.dradarex.base.app.base.ScreenTab> vmScreenTabs = null;
        androidx.databinding.ObservableBoolean vmShowActionButton = null;
        boolean vmShowActionButtonGet = false;
        com.dradarex.base.ui.main.TabbedScreenVM vm = mVm;
        com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.app.base.ScreenTab> vmSelectedScreenTab = null;
        com.dradarex.base.app.base.ScreenTab vmSelectedScreenTabGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers 0x1, 0x4 and 0x8. For example, after setVm alone the flags are 0x4,
                // and 0x4 & 0xd is nonzero, so the tab list and the selection are read again.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.selectedScreenTab
                            vmSelectedScreenTab = vm.getSelectedScreenTab();
                            // read vm.screenTabs
                            vmScreenTabs = vm.getScreenTabs();
                        }
                        // Moves slot 0 onto the current vm's field, or unregisters it when vm is
                        // null, so the field of a replaced vm no longer triggers rebinds.
                        updateRegistration(0, vmSelectedScreenTab);

                        if (vmSelectedScreenTab != null) {
                            // read vm.selectedScreenTab.get()
                            vmSelectedScreenTabGet = vmSelectedScreenTab.get();
                        }
                }
                // 0xe covers 0x2, 0x4 and 0x8, the bits that can change the action button's
                // visibility.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.showActionButton
                            vmShowActionButton = vm.getShowActionButton();
                        }
                        updateRegistration(1, vmShowActionButton);

                        // A null vm or null field leaves vmShowActionButtonGet false, which
                        // becomes View.GONE below.
                        if (vmShowActionButton != null) {
                            // read vm.showActionButton.get()
                            vmShowActionButtonGet = vmShowActionButton.get();
                        }


                        if ((dirtyFlags & 0xeL) != 0) {
                            if(vmShowActionButtonGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read vm.showActionButton.get() ? View.VISIBLE : View.GONE
                        vmShowActionButtonViewVISIBLEViewGONE = ((vmShowActionButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full refresh, and only invalidateAll sets 0x8, so
            // later setVm calls leave the listener in place.
            this.actionButton.setOnClickListener(mCallback199);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.actionButton.setVisibility(vmShowActionButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc: the toolbar receives the vm when it is replaced or on a full refresh; the vm
            // may be null here.
            this.mboundView1.setVm(vm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the observable field itself along with the list; either one is null when vm
            // is null.
            com.dradarex.base.utils.ui.TabLayoutComponent.setSelectedScreenTab(this.tabLayout, vmSelectedScreenTab, vmScreenTabs);
        }
        // Runs the included toolbar's pending bindings in this same pass.
        executeBindingsOn(mboundView1);
    }

    /**
     * Receives clicks from mCallback199. sourceId is not checked, and a click made before any vm
     * is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.TabbedScreenVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onButtonAction();
        }
    }
}
