/*
 * Binds a ForgotPasswordVm to a password-reset form made of an email input with its error text and
 * a restore button with a loading state. Each observed value owns a dirty bit: emailError and
 * email are Observable fields, and loading is LiveData. setVm, invalidateAll and onFieldChange set
 * these bits; executeBindings snapshots them, re-registers observers, reads current values and
 * updates only the views whose inputs changed. The button's click returns through
 * _internalCallbackOnClick to the view model's onRestorePasswordClicked.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class FragmentForgotpasswordBindingImpl extends FragmentForgotpasswordBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title, subtitle and llForm are found by id into slots 3, 4 and 5; slots 0 to 2 (root,
        // email field, button) come from binding tags, six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.llForm, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    // dirty flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForgotpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for emailError, 1 for loading and 2 for email, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clRegisterRoot.setTag(null);
        this.emailField.setTag(null);
        this.restorePassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, contained in every mask checked in
                // executeBindings, so all views refresh. It is also the only bit that applies the
                // error delay and click handler.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so this binding's own flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the vm variable; any other id returns false as unhandled.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.auth.forgotpass.ForgotPasswordVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.auth.forgotpass.ForgotPasswordVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // observables. Because 0x8 & 0x10 is zero, the error delay and click handler are not
            // reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are registered with updateRegistration and slot 1 with
        // updateLiveDataRegistration, so each case casts to the matching type.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmail((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailError(androidx.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        // Only fieldId 0 counts as a change; other ids leave mDirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmEmail(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes raised during this pass set new
            // bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> VmEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmEmail = null;
        boolean vmLoadingGetBoolJavaLangBooleanTrue = false;
        boolean vmLoadingGetBooleanNot = false;
        java.lang.Boolean VmLoadingGetValue = null;
        com.dradarex.base.ui.auth.forgotpass.ForgotPasswordVm vm = mVm;
        java.lang.String vmEmailErrorGet = null;
        java.lang.String vmEmailGet = null;

        // 0x1f covers all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 combines emailError (0x1), vm (0x8) and full invalidate (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.emailError
                            VmEmailError = vm.getEmailError();
                        }
                        // Re-registration moves the observer to the current field, or drops it
                        // when vm is null.
                        updateRegistration(0, VmEmailError);

                        if (VmEmailError != null) {
                            // read vm.emailError.get()
                            vmEmailErrorGet = VmEmailError.get();
                        }
                }
                // 0x1a combines loading (0x2), vm and full invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.loading
                            VmLoading = vm.getLoading();
                        }
                        // Unlike slots 0 and 2, this slot observes LiveData.
                        updateLiveDataRegistration(1, VmLoading);

                        if (VmLoading != null) {
                            // read vm.loading.getValue()
                            VmLoadingGetValue = VmLoading.getValue();
                        }

                        // A null view model, LiveData or value unboxes to false, leaving the
                        // button clickable and not loading.
                        vmLoadingGetBoolJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(VmLoadingGetValue);
                    if ((dirtyFlags & 0x1aL) != 0) {
                        // Records which branch applied, matching flags 6 and 5 in the mapping
                        // below.
                        if (vmLoadingGetBoolJavaLangBooleanTrue) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                        // the button is not clickable while loading
                        vmLoadingGetBooleanNot = !vmLoadingGetBoolJavaLangBooleanTrue;
                }
                // 0x1c combines email (0x4), vm and full invalidate.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.email
                            VmEmail = vm.getEmail();
                        }
                        updateRegistration(2, VmEmail);

                        if (VmEmail != null) {
                            // read vm.email.get()
                            vmEmailGet = VmEmail.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When no view model is bound, vmEmailErrorGet stays null and null is passed as the
            // error.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.emailField, vmEmailErrorGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The delay comes from the errorDelayValue integer resource and is set only on a full
            // invalidate, since it does not depend on the view model.
            this.emailField.setErrorDelay(this.emailField.getResources().getInteger(R.integer.errorDelayValue));
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.restorePassword, mCallback265);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setFieldText receives the observable field itself, which is null when no view model
            // is bound.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.emailField, VmEmail);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Loading true gives clickable false and a shown loader; false or null gives a
            // clickable button with no loader.
            this.restorePassword.setClickable(vmLoadingGetBooleanNot);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.restorePassword, vmLoadingGetBoolJavaLangBooleanTrue);
        }
    }
    /**
     * Reading mVm once into a local keeps the null check and the call on the same reference; with
     * no view model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.auth.forgotpass.ForgotPasswordVm vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onRestorePasswordClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.emailError
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.loading is false
        flag 6 (0x40L): vm.loading is true
    flag mapping end*/
}
