/*
 * Keeps the change-password screen in step with its view model. It watches seven observables
 * (three password texts, three error messages and a saving flag) and pushes their current values
 * into the input fields and the save button. Each observable owns one bit of mDirtyFlags, the view
 * model owns bit 7, and bit 8 stands for a full refresh. Change callbacks only set bits and
 * request a rebind; executeBindings later takes and clears the bits under the lock and updates
 * only the views whose masks match. A click on the save button comes back through
 * _internalCallbackOnClick and calls the view model's save method.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, taken from bindings slot 0; it is only tagged and never updated
     * afterwards.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wraps this binding with source id 1, so clicks reach _internalCallbackOnClick; it is
     * attached to the button only during a full refresh.
     */
    private final View.OnClickListener mCallback198;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 to 3 are the old, new and confirm password fields,
        // and 4 is the save button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields give registration slots 0 to 6, one per observable; onFieldChange
        // switches on the same numbers.
        super(bindingComponent, root, 7
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            );
        this.btnSavePasswords.setTag(null);
        this.etConfirmNewPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // The listener must exist before invalidateAll, because the first pass attaches it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, yet every mask in executeBindings contains 0x100. This one
                // bit therefore makes the next pass re-read every property, re-register every
                // observable and attach the click listener. Assigning instead of OR-ing drops
                // pending bits, which the full pass covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the view model, and returns false for any other id, leaving the
     * binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.change_password.ChangePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.settings.change_password.ChangePasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 7 is in every property mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0)
            // but not in the lone 0x100 test. A new view model therefore re-reads and re-registers
            // all seven observables and refreshes every view without reattaching the click
            // listener.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 3 changed, and then a rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration slot used in updateRegistration or
        // updateLiveDataRegistration, and each case sets the dirty bit of the same number;
        // returning true makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataErrorNewPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataSavingInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataOldPassword((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataConfirmNewPassword((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataErrorConfirmNewPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataErrorOldPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataNewPassword((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScreenDataErrorNewPasswordError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorNewPasswordError, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false, so it neither dirties the
        // view nor schedules a rebind. The six handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmScreenDataSavingInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmScreenDataSavingInProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmScreenDataOldPassword(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataOldPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmScreenDataConfirmNewPassword(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataConfirmNewPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmScreenDataErrorConfirmNewPasswordError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorConfirmNewPasswordError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmScreenDataErrorOldPasswordError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorOldPasswordError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmScreenDataNewPassword(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataNewPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> screenDataErrorNewPasswordError = null;
        com.dradarex.base.ui.settings.change_password.ChangePasswordVM.ScreenData vmScreenData = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> screenDataConfirmNewPassword = null;
        java.lang.String screenDataErrorOldPasswordErrorGet = null;
        java.lang.String screenDataErrorConfirmNewPasswordErrorGet = null;
        com.dradarex.base.ui.settings.change_password.ChangePasswordVM vm = mVm;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> screenDataNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> screenDataSavingInProgress = null;
        boolean screenDataSavingInProgressGetValue = false;
        java.lang.String screenDataErrorNewPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> screenDataErrorOldPasswordError = null;
        com.dradarex.base.ui.settings.change_password.ChangePasswordVM.ScreenDataError vmScreenDataError = null;
        androidx.databinding.ObservableField<java.lang.String> screenDataErrorConfirmNewPasswordError = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> screenDataOldPassword = null;

        // 0x1ff covers all nine bits; when none is set, no property is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1b1 is bits 0, 4, 5, 7 and 8 (the three error observables, the view model and the
            // full refresh), so screenDataError is read only when one of them may have changed.
            if ((dirtyFlags & 0x1b1L) != 0) {

                    if (vm != null) {
                        // read vm.screenDataError
                        vmScreenDataError = vm.getScreenDataError();
                    }
                // Example: a new-password error change sets only 0x1. Then 0x1 & 0x181 is nonzero,
                // so this block re-reads the error, while the 0x190 and 0x1a0 tests give zero, so
                // only the new-password field's error is reset below.
                if((dirtyFlags & 0x181L) != 0) {

                        if (vmScreenDataError != null) {
                            // read vm.screenDataError.newPasswordError
                            screenDataErrorNewPasswordError = vmScreenDataError.getNewPasswordError();
                        }
                    // Registering under slot 0 moves the listener to the current observable; when
                    // the view model or screenDataError is null, nothing stays registered in that
                    // slot.
                    updateRegistration(0, screenDataErrorNewPasswordError);


                    // If the observable is null, the error string stays null and is passed on as
                    // null to setError.
                    if (screenDataErrorNewPasswordError != null) {
                        // read vm.screenDataError.newPasswordError.get()
                        screenDataErrorNewPasswordErrorGet = screenDataErrorNewPasswordError.get();
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {

                        if (vmScreenDataError != null) {
                            // read vm.screenDataError.confirmNewPasswordError
                            screenDataErrorConfirmNewPasswordError = vmScreenDataError.getConfirmNewPasswordError();
                        }
                    updateRegistration(4, screenDataErrorConfirmNewPasswordError);


                    if (screenDataErrorConfirmNewPasswordError != null) {
                        // read vm.screenDataError.confirmNewPasswordError.get()
                        screenDataErrorConfirmNewPasswordErrorGet = screenDataErrorConfirmNewPasswordError.get();
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {

                        if (vmScreenDataError != null) {
                            // read vm.screenDataError.oldPasswordError
                            screenDataErrorOldPasswordError = vmScreenDataError.getOldPasswordError();
                        }
                    updateRegistration(5, screenDataErrorOldPasswordError);


                    if (screenDataErrorOldPasswordError != null) {
                        // read vm.screenDataError.oldPasswordError.get()
                        screenDataErrorOldPasswordErrorGet = screenDataErrorOldPasswordError.get();
                    }
                }
            }

            // 0x1ce is bits 1, 2, 3, 6, 7 and 8: the saving flag, the three password fields, the
            // view model and the full refresh.
            if ((dirtyFlags & 0x1ceL) != 0) {

                    if (vm != null) {
                        // read vm.screenData
                        vmScreenData = vm.getScreenData();
                    }

                if((dirtyFlags & 0x182L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.savingInProgress
                            screenDataSavingInProgress = vmScreenData.getSavingInProgress();
                        }
                    // The saving flag is LiveData, so it is registered through the lifecycle-aware
                    // variant under slot 1 rather than as an observable field.
                    updateLiveDataRegistration(1, screenDataSavingInProgress);


                    // safeUnbox turns a null value into false, so the button shows no loading
                    // state until the flag holds true.
                    if (screenDataSavingInProgress != null) {
                        // read vm.screenData.savingInProgress.getValue()
                        screenDataSavingInProgressGetValue = ViewDataBinding.safeUnbox(screenDataSavingInProgress.getValue());
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.oldPassword
                            screenDataOldPassword = vmScreenData.getOldPassword();
                        }
                    updateRegistration(2, screenDataOldPassword);


                    if (screenDataOldPassword != null) {
                        screenDataOldPassword.get();
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.confirmNewPassword
                            screenDataConfirmNewPassword = vmScreenData.getConfirmNewPassword();
                        }
                    updateRegistration(3, screenDataConfirmNewPassword);


                    if (screenDataConfirmNewPassword != null) {
                        screenDataConfirmNewPassword.get();
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.newPassword
                            screenDataNewPassword = vmScreenData.getNewPassword();
                        }
                    updateRegistration(6, screenDataNewPassword);


                    if (screenDataNewPassword != null) {
                        screenDataNewPassword.get();
                    }
                }
            }
        }
        // Tests 0x100 alone, so the click listener is attached only in a full refresh and never on
        // later property or view-model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            AnimatedLoadingButton.onClick(this.btnSavePasswords, mCallback198);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs for saving-flag changes (bit 1), a new view model or a full refresh; with no
            // view model the value stays false.
            AnimatedLoadingButton.showLoading(this.btnSavePasswords, screenDataSavingInProgressGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ValidatedInputField.setError(this.etConfirmNewPassword, screenDataErrorConfirmNewPasswordErrorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The field object itself is passed, possibly null, rather than its current text.
            ValidatedInputField.setFieldText(this.etConfirmNewPassword, screenDataConfirmNewPassword);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ValidatedInputField.setError(this.etNewPassword, screenDataErrorNewPasswordErrorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ValidatedInputField.setFieldText(this.etNewPassword, screenDataNewPassword);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ValidatedInputField.setError(this.etOldPassword, screenDataErrorOldPasswordErrorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ValidatedInputField.setFieldText(this.etOldPassword, screenDataOldPassword);
        }
    }
    /**
     * sourceId is not checked; id 1 is the only callback created here, so every call comes from
     * the save button.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.settings.change_password.ChangePasswordVM vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local so a concurrent setVm cannot null it between the check and
        // the call; with no view model, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSaveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.screenDataError.newPasswordError
        flag 1 (0x2L): vm.screenData.savingInProgress
        flag 2 (0x4L): vm.screenData.oldPassword
        flag 3 (0x8L): vm.screenData.confirmNewPassword
        flag 4 (0x10L): vm.screenDataError.confirmNewPasswordError
        flag 5 (0x20L): vm.screenDataError.oldPasswordError
        flag 6 (0x40L): vm.screenData.newPassword
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
