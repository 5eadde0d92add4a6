/*
 * Binds the register-password layout to a RegisterPasswordVM. The layout has two
 * ValidatedInputField password fields with their error texts, a strength label, a privacy
 * checkbox, and a register button with a loading state. Changes in the VM's observable fields and
 * its loading LiveData set bits in mDirtyFlags through onFieldChange, and setVm and invalidateAll
 * also set bits; each of these leads to a rebind request. executeBindings then takes and clears
 * those bits, re-reads only the VM values whose masks match, and pushes them into the views. Data
 * also flows back to the VM: ticking the checkbox writes isPrivacyChecked through an inverse
 * listener, and a button click calls onRegisterClicked. Bits 0x1 to 0x40 follow the seven local
 * field ids, 0x80 marks a new VM, and 0x100 a full rebind.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 6 to 10 of the array
        // that mapBindings fills; slots 0 to 5 hold the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.llForm, 8);
        sViewsWithIds.put(R.id.pbPassword, 9);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.tvPrivacyPolicy, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbPrivacyPolicyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies isChecked into
        // vm.screenData.isPrivacyChecked. Each step along that path is null-checked, so a missing
        // vm, screenData or field drops the value without an exception. Once the field is
        // registered in executeBindings, this write comes back as bit 0x4 and pushes the same
        // value to the checkbox on the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.screenData.isPrivacyChecked
            //         is vm.screenData.isPrivacyChecked.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = cbPrivacyPolicy.isChecked();
            // vm
            com.dradarex.base.ui.auth.register.password.RegisterPasswordVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.screenData
            com.dradarex.base.ui.auth.register.password.RegisterPasswordVM.ScreenData vmScreenData = null;
            // vm.screenData.isPrivacyChecked
            androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsPrivacyChecked = null;
            // vm.screenData != null
            boolean vmScreenDataJavaLangObjectNull = false;
            // vm.screenData.isPrivacyChecked != null
            boolean vmScreenDataIsPrivacyCheckedJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmScreenData = vm.getScreenData();

                vmScreenDataJavaLangObjectNull = (vmScreenData) != (null);
                if (vmScreenDataJavaLangObjectNull) {


                    vmScreenDataIsPrivacyChecked = vmScreenData.isPrivacyChecked();

                    vmScreenDataIsPrivacyCheckedJavaLangObjectNull = (vmScreenDataIsPrivacyChecked) != (null);
                    if (vmScreenDataIsPrivacyCheckedJavaLangObjectNull) {


                        vmScreenDataIsPrivacyChecked.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built in the constructor with source id 1; clicks on the register button reach
     * _internalCallbackOnClick through it.
     */
    private final View.OnClickListener mCallback;

    public FragmentRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 11-slot array, which the private
        // constructor then hands out to the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, one for each id 0 to 6 handled in
        // onFieldChange; the views that follow are passed to the base class in the order it stores
        // them.
        super(bindingComponent, root, 7
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Resets to null the tags that marked these views for mapBindings, now that each view is
        // held in a field.
        this.cbPrivacyPolicy.setTag(null);
        this.clRegisterRoot.setTag(null);
        this.tvPasswordStrength.setTag(null);
        this.passwordConfirmationField.setTag(null);
        this.passwordField.setTag(null);
        this.registerButton.setTag(null);
        // Attaches this binding to the root view, so a later lookup by view returns it.
        setRootTag(root);
        // listeners
        mCallback = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind with bit 0x100, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x100 alone is enough because each mask
                // tested in executeBindings contains it, so every value is re-read and every view
                // is updated.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by a requested bind that has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for vm, the same id setVm reports through notifyPropertyChanged;
        // any other id is refused with false.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.auth.register.password.RegisterPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.auth.register.password.RegisterPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every mask, so a new VM makes executeBindings re-read all of its
            // fields and move each observer to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        // Only schedules executeBindings; the views change when that runs, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. The slots are: 0 confirmation error, 1 password, 2 privacy flag, 3
        // strength text, 4 password error, 5 confirmation text, 6 loading. A true result makes the
        // base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataErrorPasswordConfirmationError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataPassword((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataIsPrivacyChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataPasswordStrengthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataErrorPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataPasswordConfirmation((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here maps its slot n to the dirty bit 1 << n, but only for fieldId 0, the id
     * reported when an ObservableField or LiveData value changes. Any other property id is ignored
     * and returns false, so no rebind follows.
     */
    private boolean onChangeVmScreenDataErrorPasswordConfirmationError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorPasswordConfirmationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataPassword(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataIsPrivacyChecked(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsPrivacyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataPasswordStrengthText(androidx.databinding.ObservableField<java.lang.String> VmScreenDataPasswordStrengthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataErrorPasswordError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataPasswordConfirmation(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataPasswordConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Loading's bit 0x40 is tested only inside mask 0x1c0, together with the VM and full-rebind
     * bits.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false; that default is what the views receive when the VM
        // or any object along a path is null.
        boolean androidBaseDatabindingViewDataBindingSafeUnboxVmScreenDataIsPrivacyCheckedGet = false;
        java.lang.String vmScreenDataErrorPasswordConfirmationErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsPrivacyChecked = null;
        java.lang.String vmScreenDataPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataErrorPasswordConfirmationError = null;
        com.dradarex.base.ui.auth.register.password.RegisterPasswordVM vm = mVm;
        java.lang.String vmScreenDataPasswordStrengthTextGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataPasswordConfirmation = null;
        java.lang.Boolean vmScreenDataIsPrivacyCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataPasswordStrengthText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmScreenDataErrorPasswordErrorGet = null;
        java.lang.String vmScreenDataPasswordConfirmationGet = null;
        java.lang.Boolean vmLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataErrorPasswordError = null;
        boolean androidBaseDatabindingViewDataBindingSafeUnboxVmLoadingGetVmLoadingValueJavaLangObjectNullValue = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataPassword = null;
        com.dradarex.base.ui.auth.register.password.RegisterPasswordVM.ScreenData vmScreenData = null;
        com.dradarex.base.ui.auth.register.password.RegisterPasswordVM.ScreenDataError vmScreenDataError = null;
        boolean androidBaseDatabindingViewDataBindingSafeUnboxVmLoadingGetVmLoadingValue = false;

        // 0x1ff covers bits 0x1 through 0x100; the three blocks below each re-read one part of the
        // VM.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x191 is the VM and full-rebind bits plus the two error bits 0x1 and 0x10, so
            // screenDataError is fetched only when one of its fields may have changed. Example: if
            // only the password text changes, the flags are 0x2, this test fails, and both error
            // texts keep their last values.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (vm != null) {
                        // read vm.screenDataError
                        vmScreenDataError = vm.getScreenDataError();
                    }


                    if ((dirtyFlags & 0x181L) != 0) {

                            if (vmScreenDataError != null) {
                                // read vm.screenDataError.passwordConfirmationError
                                vmScreenDataErrorPasswordConfirmationError = vmScreenDataError.getPasswordConfirmationError();
                            }
                            // Moves slot 0's observer to the current field object and drops the
                            // one on any earlier instance; a null field leaves the slot without an
                            // observer.
                            updateRegistration(0, vmScreenDataErrorPasswordConfirmationError);


                            if (vmScreenDataErrorPasswordConfirmationError != null) {
                                // read vm.screenDataError.passwordConfirmationError.get()
                                vmScreenDataErrorPasswordConfirmationErrorGet = vmScreenDataErrorPasswordConfirmationError.get();
                            }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (vmScreenDataError != null) {
                                // read vm.screenDataError.passwordError
                                vmScreenDataErrorPasswordError = vmScreenDataError.getPasswordError();
                            }
                            updateRegistration(4, vmScreenDataErrorPasswordError);


                            if (vmScreenDataErrorPasswordError != null) {
                                // read vm.screenDataError.passwordError.get()
                                vmScreenDataErrorPasswordErrorGet = vmScreenDataErrorPasswordError.get();
                            }
                    }
            }
            // 0x1ae combines the four screenData bits 0x2, 0x4, 0x8 and 0x20 with 0x80 and 0x100,
            // so screenData is fetched when any of those four fields or the VM may have changed.
            if ((dirtyFlags & 0x1aeL) != 0) {

                    if (vm != null) {
                        // read vm.screenData
                        vmScreenData = vm.getScreenData();
                    }


                    if ((dirtyFlags & 0x182L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.password
                                vmScreenDataPassword = vmScreenData.getPassword();
                            }
                            updateRegistration(1, vmScreenDataPassword);


                            if (vmScreenDataPassword != null) {
                                // read vm.screenData.password.get()
                                vmScreenDataPasswordGet = vmScreenDataPassword.get();
                            }
                    }
                    // A null field or null value unboxes to false here, which shows the checkbox
                    // as unchecked.
                    if ((dirtyFlags & 0x184L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.isPrivacyChecked
                                vmScreenDataIsPrivacyChecked = vmScreenData.isPrivacyChecked();
                            }
                            updateRegistration(2, vmScreenDataIsPrivacyChecked);


                            if (vmScreenDataIsPrivacyChecked != null) {
                                // read vm.screenData.isPrivacyChecked.get()
                                vmScreenDataIsPrivacyCheckedGet = vmScreenDataIsPrivacyChecked.get();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.isPrivacyChecked.get())
                            androidBaseDatabindingViewDataBindingSafeUnboxVmScreenDataIsPrivacyCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataIsPrivacyCheckedGet);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.passwordStrengthText
                                vmScreenDataPasswordStrengthText = vmScreenData.getPasswordStrengthText();
                            }
                            updateRegistration(3, vmScreenDataPasswordStrengthText);


                            if (vmScreenDataPasswordStrengthText != null) {
                                // read vm.screenData.passwordStrengthText.get()
                                vmScreenDataPasswordStrengthTextGet = vmScreenDataPasswordStrengthText.get();
                            }
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.passwordConfirmation
                                vmScreenDataPasswordConfirmation = vmScreenData.getPasswordConfirmation();
                            }
                            updateRegistration(5, vmScreenDataPasswordConfirmation);


                            if (vmScreenDataPasswordConfirmation != null) {
                                // read vm.screenData.passwordConfirmation.get()
                                vmScreenDataPasswordConfirmationGet = vmScreenDataPasswordConfirmation.get();
                            }
                    }
            }
            // 0x1c0 is loading's bit 0x40 plus the VM and full-rebind bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // A LiveData is observed through the lifecycle owner set on the binding; slot
                    // 6 is moved to the current instance in the same way as the fields.
                    updateLiveDataRegistration(6, vmLoading);


                    // After safeUnbox below, a null LiveData or a null value both count as not
                    // loading.
                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGet = vmLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    androidBaseDatabindingViewDataBindingSafeUnboxVmLoadingGetVmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidBaseDatabindingViewDataBindingSafeUnboxVmLoadingGetVmLoadingValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    androidBaseDatabindingViewDataBindingSafeUnboxVmLoadingGetVmLoadingValueJavaLangObjectNullValue = !androidBaseDatabindingViewDataBindingSafeUnboxVmLoadingGetVmLoadingValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // The checkbox takes the VM's value only when bit 0x4, 0x80 or 0x100 is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacyPolicy, androidBaseDatabindingViewDataBindingSafeUnboxVmScreenDataIsPrivacyCheckedGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind, so the inverse listener is attached once; after that,
            // each change of the box writes into the VM. The null OnCheckedChangeListener means no
            // other change callback is installed here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacyPolicy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrivacyPolicyandroidCheckedAttrChanged);
            // Both fields get the same error delay, read from the integer resource
            // errorDelayValue.
            this.passwordConfirmationField.setErrorDelay(passwordConfirmationField.getResources().getInteger(R.integer.errorDelayValue));
            this.passwordField.setErrorDelay(passwordField.getResources().getInteger(R.integer.errorDelayValue));
            // Connects the button to mCallback, which leads to onRegisterClicked.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.registerButton, mCallback);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.passwordConfirmationField, vmScreenDataErrorPasswordConfirmationErrorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // setFieldText receives the ObservableFieldWithCallback object itself, not its current
            // string.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.passwordConfirmationField, vmScreenDataPasswordConfirmation);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.passwordField, vmScreenDataErrorPasswordErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.passwordField, vmScreenDataPassword);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Clickable is the inverse of loading. With loading true, the button ignores taps and
            // shows its loading state; with loading false or null, it is clickable and the loading
            // state is off.
            this.registerButton.setClickable(androidBaseDatabindingViewDataBindingSafeUnboxVmLoadingGetVmLoadingValueJavaLangObjectNullValue);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.registerButton, androidBaseDatabindingViewDataBindingSafeUnboxVmLoadingGetVmLoadingValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Shows the strength text, or null when the VM, screenData or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordStrength, vmScreenDataPasswordStrengthTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.dradarex.base.ui.auth.register.password.RegisterPasswordVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not looked at; a click that arrives while no VM is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onRegisterClicked();
        }
    }
}
