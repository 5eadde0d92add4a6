/*
 * Keeps the register-email screen's views in step with a RegisterEmailVM. Three
 * ValidatedInputField views show the view model's email, first-name and last-name fields and their
 * error texts. An AnimatedLoadingButton follows the loading LiveData and forwards clicks to
 * onNextClicked. Changes from the seven observed objects and from setVm set bits in one dirty
 * mask, guarded by synchronizing on the binding. executeBindings takes and clears that mask, then
 * redraws only the views whose bits are set. The constructor calls invalidateAll, so the first
 * pass also installs the one-time error delays and the click handler.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

/**
 * Implementing the callback Listener lets the button's click come back as a call to
 * _internalCallbackOnClick with the callback's id.
 */
public class FragmentRegisterEmailBindingImpl extends FragmentRegisterEmailBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get binding indexes 5 to 7. Indexes 0 to 4
        // belong to the root and the four bound views, which makes the 8 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.llForm, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array from the view tree, indexed as described for
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observation slots, 0 to 6, that updateRegistration and onFieldChange
        // share. Binding index 1 is the email field, 2 the first-name field (nameLabel), 3 the
        // last-name field (surnameLabel) and 4 the next-step button.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Bound views are found through tags set in the layout; once the views are mapped those
        // tags are cleared.
        this.clRegisterRoot.setTag(null);
        this.emailField.setTag(null);
        this.nameLabel.setTag(null);
        this.nextStep.setTag(null);
        this.surnameLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which reads every value and registers every observed
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x40 match observation slots 0 to 6, 0x80 marks a new vm, and 0x100
                // forces a full refresh. This replaces the constructor's all-ones starting value
                // with the single full-refresh bit.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id this binding uses for vm, the same id notified in setVm. Any other
        // id changes nothing and returns false.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.auth.register.email.RegisterEmailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.auth.register.email.RegisterEmailVM Vm) {
        // The field is written outside the lock; executeBindings and the click callback each read
        // it once into a local.
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every read mask (0x187, 0x1b8 and 0x1c0), so a new view model causes all
            // seven observed objects to be reread and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 to 2 are the
        // error texts, 3 to 5 the field values, and 6 the loading flag. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataErrorEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataErrorFirstNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataErrorLastNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataLastName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataEmail((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataFirstName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScreenDataErrorEmailError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorEmailError, int fieldId) {
        // Only field id 0 marks the bit. Returning true tells the base class a rebind is needed;
        // every handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataErrorFirstNameError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataErrorLastNameError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataLastName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataEmail(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataFirstName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmScreenDataErrorFirstNameErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataErrorFirstNameError = null;
        java.lang.Boolean vmLoadingGetValue = null;
        com.dradarex.base.ui.auth.register.email.RegisterEmailVM.ScreenData vmScreenData = null;
        boolean vmLoadingGetValueSafeUnboxVmLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmScreenDataEmailGet = null;
        java.lang.String vmScreenDataErrorEmailErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataFirstName = null;
        com.dradarex.base.ui.auth.register.email.RegisterEmailVM vm = mVm;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataLastName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        java.lang.String vmScreenDataLastNameGet = null;
        java.lang.String vmScreenDataErrorLastNameErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEmail = null;
        java.lang.String vmScreenDataFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataErrorEmailError = null;
        com.dradarex.base.ui.auth.register.email.RegisterEmailVM.ScreenDataError vmScreenDataError = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataErrorLastNameError1 = null;

        // 0x1ff covers every bit that can be set. Every apply mask below also contains 0x180, so a
        // pass started without new vm or full-refresh bits still updates only the views tied to
        // the changed slots.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x187 is full refresh, vm, or any of the three error fields, and each inner mask
            // adds one error bit. Example: a lastNameError change sets 0x4, which passes 0x187 and
            // 0x184 but fails 0x181 and 0x182, so only surnameLabel's error is reread and
            // reapplied.
            if ((dirtyFlags & 0x187L) != 0) {

                    // When vm or screenDataError is null, the read values stay null and those
                    // nulls are passed on to the views.
                    if (vm != null) {
                        // read vm.screenDataError
                        vmScreenDataError = vm.getScreenDataError();
                    }


                    if ((dirtyFlags & 0x181L) != 0) {

                            if (vmScreenDataError != null) {
                                // read vm.screenDataError.emailError
                                vmScreenDataErrorEmailError = vmScreenDataError.getEmailError();
                            }
                        // Slot 0 is registered on the current emailError object even when it is
                        // null. If the object is replaced, the old one is unhooked, and later
                        // changes to the new one arrive as onFieldChange case 0.
                        updateRegistration(0, vmScreenDataErrorEmailError);


                        if (vmScreenDataErrorEmailError != null) {
                            // read vm.screenDataError.emailError.get()
                            vmScreenDataErrorEmailErrorGet = vmScreenDataErrorEmailError.get();
                        }
                    }
                    if ((dirtyFlags & 0x182L) != 0) {

                            if (vmScreenDataError != null) {
                                // read vm.screenDataError.firstNameError
                                vmScreenDataErrorFirstNameError = vmScreenDataError.getFirstNameError();
                            }
                        updateRegistration(1, vmScreenDataErrorFirstNameError);


                        if (vmScreenDataErrorFirstNameError != null) {
                            // read vm.screenDataError.firstNameError.get()
                            vmScreenDataErrorFirstNameErrorGet = vmScreenDataErrorFirstNameError.get();
                        }
                    }
                    if ((dirtyFlags & 0x184L) != 0) {

                            if (vmScreenDataError != null) {
                                // read vm.screenDataError.lastNameError
                                vmScreenDataErrorLastNameError1 = vmScreenDataError.getLastNameError();
                            }
                        updateRegistration(2, vmScreenDataErrorLastNameError1);


                        if (vmScreenDataErrorLastNameError1 != null) {
                            // read vm.screenDataError.lastNameError.get()
                            vmScreenDataErrorLastNameErrorGet = vmScreenDataErrorLastNameError1.get();
                        }
                    }
            }
            // 0x1b8 is full refresh, vm, or any of the three text fields. Example: an email change
            // sets 0x10. Since 0x10 & 0x188 and 0x10 & 0x1a0 are zero, only the email field is
            // reread here and only the emailField setFieldText call below runs.
            if ((dirtyFlags & 0x1b8L) != 0) {

                    if (vm != null) {
                        // read vm.screenData
                        vmScreenData = vm.getScreenData();
                    }


                    if ((dirtyFlags & 0x188L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.lastName
                                vmScreenDataLastName = vmScreenData.getLastName();
                            }
                        updateRegistration(3, vmScreenDataLastName);


                        if (vmScreenDataLastName != null) {
                            // read vm.screenData.lastName.get()
                            vmScreenDataLastNameGet = vmScreenDataLastName.get();
                        }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.email
                                vmScreenDataEmail = vmScreenData.getEmail();
                            }
                        updateRegistration(4, vmScreenDataEmail);


                        if (vmScreenDataEmail != null) {
                            // read vm.screenData.email.get()
                            vmScreenDataEmailGet = vmScreenDataEmail.get();
                        }
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.firstName
                                vmScreenDataFirstName = vmScreenData.getFirstName();
                            }
                        updateRegistration(5, vmScreenDataFirstName);


                        if (vmScreenDataFirstName != null) {
                            // read vm.screenData.firstName.get()
                            vmScreenDataFirstNameGet = vmScreenDataFirstName.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                // LiveData is observed through its own registration call; slot 6 leads to
                // onChangeVmLoading.
                updateLiveDataRegistration(6, vmLoading);


                // A null LiveData or a null value unboxes to false, so the button shows as not
                // loading and setClickable receives true.
                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read safeUnbox(vm.loading.getValue())
                vmLoadingGetValueSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmLoadingGetValueSafeUnboxVmLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = !vmLoadingGetValueSafeUnboxVmLoadingGetValue;
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

                com.dradarex.base.utils.ui.ValidatedInputField.setError(this.emailField, vmScreenDataErrorEmailErrorGet);
        }
        // This runs only when 0x100 is set, which happens in invalidateAll. setVm and field
        // changes never set it, so error delays and the click handler are installed once per full
        // refresh.
        if ((dirtyFlags & 0x100L) != 0) {

                this.emailField.setErrorDelay(this.emailField.getResources().getInteger(R.integer.errorDelayValue));
                this.nameLabel.setErrorDelay(this.nameLabel.getResources().getInteger(R.integer.errorDelayValue));
                com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.nextStep, mCallback200);
                this.surnameLabel.setErrorDelay(this.surnameLabel.getResources().getInteger(R.integer.errorDelayValue));
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // The observable field object itself is passed here, not the string read from it.
                com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.emailField, vmScreenDataEmail);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                com.dradarex.base.utils.ui.ValidatedInputField.setError(this.nameLabel, vmScreenDataErrorFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.nameLabel, vmScreenDataFirstName);
        }
        // Clickable is the inverse of loading: true disables clicks and puts the button into its
        // loading state.
        if ((dirtyFlags & 0x1c0L) != 0) {

                this.nextStep.setClickable(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue);
                com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.nextStep, vmLoadingGetValueSafeUnboxVmLoadingGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                com.dradarex.base.utils.ui.ValidatedInputField.setError(this.surnameLabel, vmScreenDataErrorLastNameErrorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.surnameLabel, vmScreenDataLastName);
        }
    }
    /**
     * sourceId is not checked; mCallback200, created with id 1, is the only callback that reaches
     * here. vm is read once into a local, so a concurrent setVm cannot clear it between the null
     * check and the call. With no vm the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.auth.register.email.RegisterEmailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onNextClicked();
        }
    }
}
