/*
 * Keeps the VAT report screen's views in step with MTDVatReportVM. Setting the view model, or a
 * change in one of its three observed fields, sets bits in mDirtyFlags (see the flag table at the
 * end) and requests a rebind. executeBindings then clears those bits and updates only the views
 * whose masks match: the submit button's clickable and loading state, its click listener, the tab
 * selection and the included toolbar binding. A tap on the submit button reaches
 * _internalCallbackOnClick through mCallback239, which calls submitVatReport on whatever view
 * model is current at that moment.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public class FragmentMtdVatReportBindingImpl extends FragmentMtdVatReportBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * One included layout: toolbar_layout_content sits inside the view at index 1 (the toolbar),
     * and its binding is stored at index 4 of the 9-slot view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound expression to array slots 5 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout_content"},
            new int[] {4},
            new int[] {com.dradarex.base.R.layout.toolbar_layout_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.contentLoading, 7);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.fragment, 8);
    }
    // views
    @NonNull
    private final com.dradarex.base.databinding.ToolbarLayoutContentBinding mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback239;

    public FragmentMtdVatReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 9 entries, indexed as described by
        // sIncludes and sViewsWithIds, with the tagged bound views in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMtdVatReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the swipe-refresh root, 1 the toolbar, 2 the tab layout, 3 the submit
        // button, 4 the included binding, and 5 to 8 the id-only views. The 3 passed here is the
        // number of observable slots used by onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dradarex.base.utils.ui.CustomSwipeToRefresh) bindings[0]
            , (com.dradarex.base.utils.ui.TabLayoutComponent) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags that let mapBindings find the bound views, now that they have been
        // found.
        this.btnSubmit.setTag(null);
        this.mainSwipeRefresh.setTag(null);
        this.mboundView1 = (com.dradarex.base.databinding.ToolbarLayoutContentBinding) bindings[4];
        // Registers the included binding as a child so that this binding drives its updates.
        setContainedBinding(this.mboundView1);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback239 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in. Flag 4 alone is enough because every mask
                // in executeBindings (0x19, 0x1a, 0x1c, 0x18, 0x10) includes it, so every branch
                // runs.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar binding is invalidated here too, because its pass is run from this
        // binding's executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters on other threads. Work counts as pending if
        // either this binding or the included one still has dirty flags.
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
        // Any id other than 3 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 3: id of the vm variable
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in every mask except 0x10. So a new view model re-reads all three
            // observed fields and is passed to the included binding, but the click listener is not
            // reattached; it reads mVm at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the vm property (id 3) changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes its LiveData under the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is submitVatReportClickable, 1 is selectedScreenTab, 2 is
        // sendingVatReport. A true result asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubmitVatReportClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSelectedScreenTab((com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.app.base.ScreenTab>) object, fieldId);
            case 2 :
                return onChangeVmSendingVatReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubmitVatReportClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSubmitVatReportClickable, int fieldId) {
        // Here and in the two handlers below, only a change reported with field id 0 (the whole
        // value) sets the flag. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedScreenTab(com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.app.base.ScreenTab> VmSelectedScreenTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendingVatReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendingVatReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change that arrives during
            // this pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSubmitVatReportClickable = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.app.base.ScreenTab> vmSelectedScreenTab = null;
        java.util.List<com.dradarex.base.app.base.ScreenTab> vmScreenTabs = null;
        com.dradarex.base.app.base.ScreenTab vmSelectedScreenTabGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendingVatReport = null;
        com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM vm = mVm;
        // Both default to false. With no view model, or a null LiveData, the button is not
        // clickable and shows no loading state.
        boolean vmSubmitVatReportClickableGetValue = false;
        boolean vmSendingVatReportGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.submitVatReportClickable
                        vmSubmitVatReportClickable = vm.getSubmitVatReportClickable();
                    }
                    // Points slot 0 at the current LiveData, or unregisters it when that is null,
                    // so only the current view model's field is observed.
                    updateLiveDataRegistration(0, vmSubmitVatReportClickable);


                    if (vmSubmitVatReportClickable != null) {
                        // read vm.submitVatReportClickable.getValue()
                        vmSubmitVatReportClickableGetValue = ViewDataBinding.safeUnbox(vmSubmitVatReportClickable.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.selectedScreenTab
                        vmSelectedScreenTab = vm.getSelectedScreenTab();
                        // read vm.screenTabs
                        vmScreenTabs = vm.getScreenTabs();
                    }
                    // Observes the selected tab through slot 1; its change notices arrive in
                    // onChangeVmSelectedScreenTab.
                    updateRegistration(1, vmSelectedScreenTab);


                    if (vmSelectedScreenTab != null) {
                        // read vm.selectedScreenTab.get()
                        vmSelectedScreenTabGet = vmSelectedScreenTab.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.sendingVatReport
                        vmSendingVatReport = vm.getSendingVatReport();
                    }
                    // Observes sendingVatReport through slot 2, in the same way as slot 0.
                    updateLiveDataRegistration(2, vmSendingVatReport);


                    if (vmSendingVatReport != null) {
                        // read vm.sendingVatReport.getValue()
                        vmSendingVatReportGetValue = ViewDataBinding.safeUnbox(vmSendingVatReport.getValue());
                    }
            }
        }
        // Example: a new submitVatReportClickable value sets 0x1. Since 0x1 & 0x19 is non-zero,
        // only the clickable read above and this setter run.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.setClickable(this.btnSubmit, vmSubmitVatReportClickableGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation (0x10), so the listener is attached once per
            // invalidateAll and not on every view model change.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSubmit, mCallback239);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a change in sendingVatReport sets 0x4. Since 0x4 & 0x1c is non-zero, the
            // button's loading state follows the new value.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnSubmit, vmSendingVatReportGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar binding receives the same view model, null included, whenever vm changes
            // or on full invalidation.
            this.mboundView1.setVm(vm);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the observable selected tab itself, together with the tab list, and not the
            // unwrapped tab value.
            com.dradarex.base.utils.ui.TabLayoutComponent.setSelectedScreenTab(this.tabLayout, vmSelectedScreenTab, vmScreenTabs);
        }
        // Runs the included binding's pending updates after its vm has been set above.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The click is dropped when no view model is bound. sourceId is not checked, because 1 is
        // the only callback id created here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.submitVatReport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.submitVatReportClickable
        flag 1 (0x2L): vm.selectedScreenTab
        flag 2 (0x4L): vm.sendingVatReport
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
