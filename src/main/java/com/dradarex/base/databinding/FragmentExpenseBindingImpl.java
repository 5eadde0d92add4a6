/*
 * Binds a BaseExpenseVM to the expense screen's save button and to three included sub-layouts,
 * redoing only the work whose inputs changed. setVm, invalidateAll and the observer callbacks
 * reached through onFieldChange each OR a bit into mDirtyFlags, and requestRebind then leads to
 * executeBindings. executeBindings snapshots and clears the flags, reads the isEditMode LiveData
 * and the loading ObservableField, and re-registers observers on both. It then sets the button
 * text and loading state and passes the view model to the included bindings. A click on the save
 * button comes back through _internalCallbackOnClick to the view model.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExpenseBindingImpl extends FragmentExpenseBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the LinearLayoutCompat in slot 1 hosts the three included
        // layouts, which mapBindings places in slots 3, 4 and 5 in the listed order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_expense_general_info", "layout_expense_detailed_info", "layout_expense_payments_received"},
            new int[] {3, 4, 5},
            new int[] {com.dradarex.base.R.layout.layout_expense_general_info, com.dradarex.base.R.layout.layout_expense_detailed_info, com.dradarex.base.R.layout.layout_expense_payments_received});
        // No views are located by id alone, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.dradarex.base.databinding.LayoutExpenseGeneralInfoBinding mboundView11;
    @NonNull
    private final com.dradarex.base.databinding.LayoutExpenseDetailedInfoBinding mboundView12;
    @NonNull
    private final com.dradarex.base.databinding.LayoutExpensePaymentsReceivedBinding mboundView13;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    // dirty flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for isEditMode and 1 for loading, matching onFieldChange. Slot 0
        // is the scroll view root and slot 2 is the save button.
        super(bindingComponent, root, 2
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.btnSave.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dradarex.base.databinding.LayoutExpenseGeneralInfoBinding) bindings[3];
        // Links the included binding to this one; its pending work is then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dradarex.base.databinding.LayoutExpenseDetailedInfoBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dradarex.base.databinding.LayoutExpensePaymentsReceivedBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback256 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener, sets
        // text and loading state and hands the view model to the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask tested in executeBindings (0xd,
                // 0xe, 0xc, 0x8) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any included binding still has changes to
            // flush.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the vm variable; any other id returns false so the caller knows it was
        // not handled here.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xd, 0xe and 0xc, so a new view model re-reads both
            // observables and is pushed to all includes. For example, 0x4 & 0x8 is zero, so the
            // click listener is not re-attached.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable vm property, id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings' LiveData observation follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings; a
        // true result reports that the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditMode, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change flagged during this pass sets fresh
        // bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditMode = null;
        java.lang.Boolean VmIsEditModeGetValue = null;
        int VmIsEditModeSaveChangesSaveCom0DradarexBaseRString = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> VmLoading = null;
        java.lang.Boolean VmLoadingGet = null;
        boolean VmIsEditModeGetBoolJavaLangBooleanFalse = false;
        java.lang.String btnSaveAndroidStringSaveChangesBtnSaveAndroidStringSave = null;
        com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
        boolean vmLoadingGetBoolean = false;

        // 0xf covers all four input bits; when none is set, only the included bindings are
        // executed below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines isEditMode (0x1), vm (0x4) and full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isEditMode
                        VmIsEditMode = vm.isEditMode();
                    }
                    // Re-registering on each pass moves the observer to the current LiveData, or
                    // drops it when vm is null and VmIsEditMode stays null.
                    updateLiveDataRegistration(0, VmIsEditMode);

                    if (VmIsEditMode != null) {
                        // read vm.isEditMode.getValue()
                        VmIsEditModeGetValue = VmIsEditMode.getValue();
                    }

                    // read VmIsEditMode.getBoolean()
                    VmIsEditModeGetBoolJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(VmIsEditModeGetValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    // A null view model, null LiveData or null value unboxes to false, so the text
                    // is @string/save; only a true value selects @string/save_changes. The bits
                    // set here record the chosen branch, matching flags 5 and 4 in the mapping.
                    if (VmIsEditModeGetBoolJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                    // read VmIsEditMode.getBoolean() ? @string/save_changes : @string/save
                    VmIsEditModeSaveChangesSaveCom0DradarexBaseRString = ((VmIsEditModeGetBoolJavaLangBooleanFalse) ? (com.dradarex.base.R.string.save_changes) : (com.dradarex.base.R.string.save));
                    // read btnSave.getResources().getString(VmIsEditMode.getBoolean() ? @string/save_changes : @string/save)
                    btnSaveAndroidStringSaveChangesBtnSaveAndroidStringSave = btnSave.getResources().getString(VmIsEditModeSaveChangesSaveCom0DradarexBaseRString);
            }
            // 0xe combines loading (0x2), vm and full invalidate, so a change to isEditMode alone
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        VmLoading = vm.getLoading();
                    }
                    updateRegistration(1, VmLoading);

                    if (VmLoading != null) {
                        // read vm.loading.get()
                        VmLoadingGet = VmLoading.get();
                    }
                    // read vm.loading.get() as a primitive boolean
                    vmLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(VmLoadingGet);
            }
        }
        // Only a full invalidate attaches the click listener; the same listener object is reused
        // each time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSave.setOnClickListener(mCallback256);
        }
        // For example, dirtyFlags 0x2 from a loading change skips this and leaves the earlier text
        // in place.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSave.setText(btnSaveAndroidStringSaveChangesBtnSaveAndroidStringSave);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null loading state unboxes to false, so the button is shown as not loading.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnSave, vmLoadingGetBoolean);
        }
        // 0xc combines vm and full invalidate: the includes receive the view model only when it
        // was replaced or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
            this.mboundView13.setVm(vm);
        }
        // Runs the included bindings' pending work in this same pass, after they received the view
        // model above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    /**
     * Reading mVm once into a local means the null check and the call see the same reference. With
     * no view model bound the click does nothing, and sourceId is not consulted because only
     * callback id 1 exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onSaveExpenseClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isEditMode()
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isEditMode() ? save_changes : save, false branch
        flag 5 (0x20L): vm.isEditMode() ? save_changes : save, true branch
    flag mapping end*/
}
