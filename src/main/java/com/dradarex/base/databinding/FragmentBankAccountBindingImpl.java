/*
 * Connects a bank-account form to a BankAccountVM. It holds the save button, the currency
 * selector, the name and number input fields and the root layout, and keeps them in step with the
 * view model. setVm and invalidateAll set a bit in mDirtyFlags and request a rebind, and
 * onFieldChange sets a bit when a watched observable changes. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the values whose bits are set,
 * re-registers listeners on them and writes them into the widgets. Clicks on the currency selector
 * and the save button come back through _internalCallbackOnClick, which forwards them to the
 * current view model if one is set.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBankAccountBindingImpl extends FragmentBankAccountBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-to-index table for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 carries source id 1 and is set on the currency selector, and mCallback3 carries
     * source id 2 and is set on the save button; both route clicks back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;

    public FragmentBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per bound view; the private constructor casts indexes 0 to 4 to their
        // widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, local field ids 0 to 6, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags are cleared once mapBindings has used them to find each view.
        this.btnAccountSave.setTag(null);
        this.etAccountCurrency.setTag(null);
        this.etAccountName.setTag(null);
        this.etAccountNumber.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // This sets only the 0x100 flag, which every mask in executeBindings includes, so the
        // first pass reads every value and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x100, and
                // because every mask includes 0x100 no pending update is lost.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit waits for executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.main.business.preview.BankAccountVM) variable);
        }
        else {
            // Any other id is not a variable of this binding, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.settings.main.business.preview.BankAccountVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 marks vm itself as changed, and every read and widget mask includes it, so
            // a new view model refreshes all widgets and moves all registrations to its
            // observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slots 0 to
        // 6 map to the same observables as the flag table at the bottom.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDisplayedCurrencyError((com.dradarex.base.utils.ObservableFieldWithCallback) object, fieldId);
            case 1 :
                return onChangeVmScreenData((androidx.databinding.ObservableField<com.dradarex.base.ui.settings.main.business.preview.BankAccountVM.ScreenData>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataAccountNumberError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDisplayedCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeVmDisplayedCurrencyError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmDisplayedCurrencyError, int fieldId) {
        // fieldId 0 stands for the whole observable; other property ids are ignored. Flag 0x1
        // makes the next pass re-read displayedCurrencyError.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenData(androidx.databinding.ObservableField<com.dradarex.base.ui.settings.main.business.preview.BankAccountVM.ScreenData> VmScreenData, int fieldId) {
        // Flag 0x2 is part of every screenData child mask (0x186, 0x192, 0x1a2, 0x1c2), so a new
        // ScreenData refreshes all four of its fields.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataAccountNumberError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataAccountNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayedCurrency(androidx.lifecycle.LiveData<java.lang.String> VmDisplayedCurrency, int fieldId) {
        // Slot 3 is a LiveData, and its change sets 0x8, which only the 0x188 currency branches
        // test.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataName(androidx.databinding.ObservableField<java.lang.String> VmScreenDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataNameError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataAccountNumber(androidx.databinding.ObservableField<java.lang.String> VmScreenDataAccountNumber, int fieldId) {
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
        // The flags are taken and cleared in one locked step, so changes arriving during this pass
        // set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDisplayedCurrencyError = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmDisplayedCurrencyError1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataAccountNumberError = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataName = null;
        java.lang.String vmScreenDataAccountNumberError1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataNameError = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDisplayedCurrency = null;
        java.lang.String vmScreenDataAccountNumber1 = null;
        java.lang.String vmScreenDataNameError1 = null;
        androidx.databinding.ObservableField<com.dradarex.base.ui.settings.main.business.preview.BankAccountVM.ScreenData> vmScreenData = null;
        com.dradarex.base.ui.settings.main.business.preview.BankAccountVM.ScreenData vmScreenData1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataAccountNumber = null;
        java.lang.String vmDisplayedCurrency1 = null;
        java.lang.String vmScreenDataName1 = null;
        // vm is read once, so a concurrent setVm cannot switch view models partway through the
        // pass.
        com.dradarex.base.ui.settings.main.business.preview.BankAccountVM vm = mVm;

        // 0x1ff covers all nine flags; only the click-listener step below is tested outside this
        // block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is invalidateAll (0x100), vm (0x80) and displayedCurrencyError (0x1). Example:
            // a change to displayedCurrencyError alone gives dirty 0x1, which passes here but
            // fails 0x1f6 and 0x188, so only the currency error is re-read and written.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.displayedCurrencyError
                        vmDisplayedCurrencyError1 = vm.getDisplayedCurrencyError();
                    }
                    // This runs even when vm is null, moving slot 0's listener to the current
                    // observable or dropping it when that is null.
                    updateRegistration(0, vmDisplayedCurrencyError1);


                    if (vmDisplayedCurrencyError1 != null) {
                        // read vm.displayedCurrencyError.get()
                        vmDisplayedCurrencyError = vmDisplayedCurrencyError1.get();
                    }
            }
            // 0x1f6 holds every flag that can affect screenData or its children, so screenData is
            // read and re-registered before the four child branches test their own masks.
            if ((dirtyFlags & 0x1f6L) != 0) {


                    if (vm != null) {
                        // read vm.screenData
                        vmScreenData = vm.getScreenData();
                    }
                    updateRegistration(1, vmScreenData);




                        if (vmScreenData != null) {
                            // read vm.screenData.get()
                            vmScreenData1 = vmScreenData.get();
                        }


                // 0x186 is invalidateAll, vm, screenData and accountNumberError. When vm or
                // screenData is missing, vmScreenData1 is null here and the error text stays null.
                if ((dirtyFlags & 0x186L) != 0) {


                    if (vmScreenData1 != null) {
                        // read vm.screenData.get().accountNumberError
                        vmScreenDataAccountNumberError = vmScreenData1.getAccountNumberError();
                    }
                    updateRegistration(2, vmScreenDataAccountNumberError);


                    if (vmScreenDataAccountNumberError != null) {
                        // read vm.screenData.get().accountNumberError.get()
                        vmScreenDataAccountNumberError1 = vmScreenDataAccountNumberError.get();
                    }
                }
                // 0x192 adds name (0x10) to the shared invalidateAll, vm and screenData bits.
                if ((dirtyFlags & 0x192L) != 0) {


                    if (vmScreenData1 != null) {
                        // read vm.screenData.get().name
                        vmScreenDataName = vmScreenData1.getName();
                    }
                    updateRegistration(4, vmScreenDataName);


                    if (vmScreenDataName != null) {
                        // read vm.screenData.get().name.get()
                        vmScreenDataName1 = vmScreenDataName.get();
                    }
                }
                // 0x1a2 adds nameError (0x20) to the same shared bits.
                if ((dirtyFlags & 0x1a2L) != 0) {


                    if (vmScreenData1 != null) {
                        // read vm.screenData.get().nameError
                        vmScreenDataNameError = vmScreenData1.getNameError();
                    }
                    updateRegistration(5, vmScreenDataNameError);


                    if (vmScreenDataNameError != null) {
                        // read vm.screenData.get().nameError.get()
                        vmScreenDataNameError1 = vmScreenDataNameError.get();
                    }
                }
                // 0x1c2 adds accountNumber (0x40) to the same shared bits.
                if ((dirtyFlags & 0x1c2L) != 0) {


                    if (vmScreenData1 != null) {
                        // read vm.screenData.get().accountNumber
                        vmScreenDataAccountNumber = vmScreenData1.getAccountNumber();
                    }
                    updateRegistration(6, vmScreenDataAccountNumber);


                    if (vmScreenDataAccountNumber != null) {
                        // read vm.screenData.get().accountNumber.get()
                        vmScreenDataAccountNumber1 = vmScreenDataAccountNumber.get();
                    }
                }
            }
            // The LiveData goes through updateLiveDataRegistration rather than updateRegistration,
            // and getValue may return null when no value has been set yet.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (vm != null) {
                        // read vm.displayedCurrency
                        vmDisplayedCurrency = vm.getDisplayedCurrency();
                    }
                    updateLiveDataRegistration(3, vmDisplayedCurrency);


                    if (vmDisplayedCurrency != null) {
                        // read vm.displayedCurrency.getValue()
                        vmDisplayedCurrency1 = vmDisplayedCurrency.getValue();
                    }
            }
        }
        // Only a full invalidate attaches the click listeners. setVm does not need to, because the
        // callbacks read mVm at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnAccountSave, mCallback3);
            this.etAccountCurrency.setOnClickListener(mCallback2);
        }
        // Each widget write uses the same mask as its read above, so a widget is only updated when
        // its value was just re-read.
        if ((dirtyFlags & 0x181L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setError(this.etAccountCurrency, vmDisplayedCurrencyError);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The selector receives the LiveData object itself rather than an unwrapped string.
            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorLiveText(this.etAccountCurrency, vmDisplayedCurrency);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etAccountName, vmScreenDataNameError1);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // The name field gets the ObservableField itself, while its error setter above gets
            // the unwrapped string.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etAccountName, vmScreenDataName);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etAccountNumber, vmScreenDataAccountNumberError1);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etAccountNumber, vmScreenDataAccountNumber);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callbacks were built: 1 for the currency selector, 2
        // for the save button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.settings.main.business.preview.BankAccountVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, the click does nothing.
                if (vmJavaLangObjectNull) {


                    vm.onCurrenciesClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.settings.main.business.preview.BankAccountVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // As in case 1, a save click is dropped while vm is null.
                if (vmJavaLangObjectNull) {


                    vm.onAccountSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.displayedCurrencyError
        flag 1 (0x2L): vm.screenData
        flag 2 (0x4L): vm.screenData.accountNumberError
        flag 3 (0x8L): vm.displayedCurrency
        flag 4 (0x10L): vm.screenData.name
        flag 5 (0x20L): vm.screenData.nameError
        flag 6 (0x40L): vm.screenData.accountNumber
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
