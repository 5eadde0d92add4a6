/*
 * Keeps the multi-currency views in step with the screen data of a MultiCurrencyVM and writes user
 * edits back into it. A change reaches the binding through setVm or through onFieldChange, and
 * each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the observable fields whose bits are set, re-registers them in slots 0
 * to 9 and pushes their values into the views. Two inverse listeners copy the rate text and the
 * switch state back into their observable fields, and the click callback on the currency selector
 * calls the model's onCurrencyClicked. The dirty bits are read and written only under this
 * object's lock, while the views are updated outside it.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets the shared OnClickListener route clicks on the currency
 * selector to _internalCallbackOnClick.
 */
public class LayoutMultiCurrencyBindingImpl extends LayoutMultiCurrencyBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views that are looked up by id
     * alone, so mapBindings finds each view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Row whose visibility follows foreignAccountVisibility: shown when that field holds true,
     * gone when it holds false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Text view that is shown and hidden together with ifForeignAccountNumber, following
     * foreignAccountSwitch.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback197;

    /**
     * mapBindings walks the inflated tree and fills a ten-element array indexed by each view's
     * binding tag; the private constructor then picks the views out of it by position.
     */
    public LayoutMultiCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMultiCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 given to super is the number of observable slots, matching localFieldId 0 to 9 in
        // onFieldChange, while the indices below are positions in the view array, for example 0
        // for the root layout and 9 for the account-number input; the two counts match only in
        // size.
        super(bindingComponent, root, 10
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags served only to locate the views during mapBindings; clearing them leaves getTag
        // free for other code on each view.
        this.btnCurrency.setTag(null);
        this.containerCurrencyExchange.setTag(null);
        this.etCurrencyRate.setTag(null);
        this.ifForeignAccountNumber.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swForeignAccount.setTag(null);
        this.tvCurrencyHome.setTag(null);
        this.tvCurrencyTarget.setTag(null);
        // Attaches this binding to the root view so that a later DataBindingUtil.getBinding on the
        // root returns it.
        setRootTag(root);
        // listeners
        mCallback197 = new OnClickListener(this, 1);
        // Runs last so that the views, the click callback and the inverse listeners all exist
        // before the first pass installs listeners and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than adding to them: 0x800 alone is enough, because every
        // branch mask in executeBindings contains it, so one full pass re-reads every field and
        // also reinstalls the listeners.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout includes no other
            // bindings that could have pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one setVm reports through notifyPropertyChanged; any other id is ignored and
        // false is returned, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is part of every field mask, so a new model makes the next pass re-read
            // and re-register all ten fields; the listener setup guarded by 0x800 alone is not
            // repeated.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its vm property changed, before the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under by updateRegistration in
        // executeBindings; slot n maps to dirty bit 1 << n, so a change reported from slot 7
        // (foreignAccountSwitch) sets 0x80. An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMultiCurrencyScreenDataForeignAccountNumberError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMultiCurrencyScreenDataExchangeHomeCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMultiCurrencyScreenDataForeignAccountVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMultiCurrencyScreenDataIsExchangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMultiCurrencyScreenDataExchangeRate((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMultiCurrencyScreenDataExchangeTargetCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMultiCurrencyScreenDataCurrencyDisabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMultiCurrencyScreenDataForeignAccountSwitch((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMultiCurrencyScreenDataForeignAccountNumber((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMultiCurrencyScreenDataCurrencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMultiCurrencyScreenDataForeignAccountNumberError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmMultiCurrencyScreenDataForeignAccountNumberError, int fieldId) {
        // Only fieldId 0 marks the field dirty; that is the id an ObservableField reports when set
        // is called. Other property ids return false and cause no rebind. The nine handlers below
        // follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiCurrencyScreenDataExchangeHomeCurrency(androidx.databinding.ObservableField<java.lang.String> VmMultiCurrencyScreenDataExchangeHomeCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiCurrencyScreenDataForeignAccountVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmMultiCurrencyScreenDataForeignAccountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiCurrencyScreenDataIsExchangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmMultiCurrencyScreenDataIsExchangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiCurrencyScreenDataExchangeRate(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmMultiCurrencyScreenDataExchangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiCurrencyScreenDataExchangeTargetCurrency(androidx.databinding.ObservableField<java.lang.String> VmMultiCurrencyScreenDataExchangeTargetCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiCurrencyScreenDataCurrencyDisabled(androidx.databinding.ObservableField<java.lang.Boolean> VmMultiCurrencyScreenDataCurrencyDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiCurrencyScreenDataForeignAccountSwitch(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmMultiCurrencyScreenDataForeignAccountSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested in executeBindings by mask 0xd00, which is 0x800 | 0x400 | 0x100.
     */
    private boolean onChangeVmMultiCurrencyScreenDataForeignAccountNumber(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmMultiCurrencyScreenDataForeignAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested by mask 0xe00, which is 0x800 | 0x400 | 0x200.
     */
    private boolean onChangeVmMultiCurrencyScreenDataCurrencyName(androidx.databinding.ObservableField<java.lang.String> VmMultiCurrencyScreenDataCurrencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0 and is only used in a view update after the
        // branch with the same mask has assigned it.
        java.lang.String vmMultiCurrencyScreenDataForeignAccountNumberErrorGet = null;
        // The model is read once, so a setVm from another thread cannot swap it in the middle of
        // this pass.
        com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM vm = mVm;
        java.lang.String vmMultiCurrencyScreenDataExchangeHomeCurrencyGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmMultiCurrencyScreenDataForeignAccountNumberError = null;
        int vmMultiCurrencyScreenDataForeignAccountSwitchViewVISIBLEViewGONE = 0;
        int vmMultiCurrencyScreenDataForeignAccountVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmMultiCurrencyScreenDataExchangeHomeCurrency = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmMultiCurrencyScreenDataForeignAccountNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmMultiCurrencyScreenDataCurrencyName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMultiCurrencyScreenDataForeignAccountVisibility = null;
        int vmMultiCurrencyScreenDataIsExchangeVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMultiCurrencyScreenDataIsExchangeVisible = null;
        java.lang.String vmMultiCurrencyScreenDataExchangeRateGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmMultiCurrencyScreenDataExchangeRate = null;
        androidx.databinding.ObservableField<java.lang.String> vmMultiCurrencyScreenDataExchangeTargetCurrency = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMultiCurrencyScreenDataCurrencyDisabled = null;
        java.lang.String vmMultiCurrencyScreenDataCurrencyNameGet = null;
        com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyScreenData vmMultiCurrencyScreenData = null;
        java.lang.Boolean vmMultiCurrencyScreenDataForeignAccountSwitchGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountVisibilityGet = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmMultiCurrencyScreenDataForeignAccountSwitch = null;
        java.lang.String vmMultiCurrencyScreenDataForeignAccountNumberGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountSwitchGet = false;
        java.lang.String vmMultiCurrencyScreenDataExchangeTargetCurrencyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataIsExchangeVisibleGet = false;
        boolean vmMultiCurrencyScreenDataCurrencyDisabledGet = false;

        // 0xfff covers bits 0 to 11: the ten field bits, the model bit and the full-rebind bit.
        if ((dirtyFlags & 0xfffL) != 0) {


            // With no model, vmMultiCurrencyScreenData stays null and every field read below falls
            // through to null, so the views receive null text and false flags.
            if (vm != null) {
                // read vm.multiCurrencyScreenData
                vmMultiCurrencyScreenData = vm.getMultiCurrencyScreenData();
            }
            // Each mask is the field's own bit plus 0x400 and 0x800; for example 0xc01 = 0x800 |
            // 0x400 | 0x1, so the error text is re-read on a full rebind, on a new model, or when
            // foreignAccountNumberError alone changes.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.foreignAccountNumberError
                        vmMultiCurrencyScreenDataForeignAccountNumberError = vmMultiCurrencyScreenData.getForeignAccountNumberError();
                    }
                    // Registering in slot 0 moves the change listener onto the current observable
                    // and drops the one held before; passing null just unregisters, so a replaced
                    // screen-data object stops driving this view.
                    updateRegistration(0, vmMultiCurrencyScreenDataForeignAccountNumberError);


                    if (vmMultiCurrencyScreenDataForeignAccountNumberError != null) {
                        // read vm.multiCurrencyScreenData.foreignAccountNumberError.get()
                        vmMultiCurrencyScreenDataForeignAccountNumberErrorGet = vmMultiCurrencyScreenDataForeignAccountNumberError.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.exchangeHomeCurrency
                        vmMultiCurrencyScreenDataExchangeHomeCurrency = vmMultiCurrencyScreenData.getExchangeHomeCurrency();
                    }
                    updateRegistration(1, vmMultiCurrencyScreenDataExchangeHomeCurrency);


                    if (vmMultiCurrencyScreenDataExchangeHomeCurrency != null) {
                        // read vm.multiCurrencyScreenData.exchangeHomeCurrency.get()
                        vmMultiCurrencyScreenDataExchangeHomeCurrencyGet = vmMultiCurrencyScreenDataExchangeHomeCurrency.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.foreignAccountVisibility
                        vmMultiCurrencyScreenDataForeignAccountVisibility = vmMultiCurrencyScreenData.getForeignAccountVisibility();
                    }
                    updateRegistration(2, vmMultiCurrencyScreenDataForeignAccountVisibility);


                    if (vmMultiCurrencyScreenDataForeignAccountVisibility != null) {
                        // read vm.multiCurrencyScreenData.foreignAccountVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMultiCurrencyScreenDataForeignAccountVisibility.get());
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountVisibilityGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.foreignAccountVisibility.get())
                    vmMultiCurrencyScreenDataForeignAccountVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, isExchangeVisible holding true gives View.VISIBLE for
            // containerCurrencyExchange, while false or null gives View.GONE.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.isExchangeVisible
                        vmMultiCurrencyScreenDataIsExchangeVisible = vmMultiCurrencyScreenData.isExchangeVisible();
                    }
                    updateRegistration(3, vmMultiCurrencyScreenDataIsExchangeVisible);


                    if (vmMultiCurrencyScreenDataIsExchangeVisible != null) {
                        // read vm.multiCurrencyScreenData.isExchangeVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataIsExchangeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMultiCurrencyScreenDataIsExchangeVisible.get());
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataIsExchangeVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.isExchangeVisible.get())
                    vmMultiCurrencyScreenDataIsExchangeVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataIsExchangeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The rate is kept as a String in an observable field, so the text is shown as stored,
            // with no number parsing or formatting.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.exchangeRate
                        vmMultiCurrencyScreenDataExchangeRate = vmMultiCurrencyScreenData.getExchangeRate();
                    }
                    updateRegistration(4, vmMultiCurrencyScreenDataExchangeRate);


                    if (vmMultiCurrencyScreenDataExchangeRate != null) {
                        // read vm.multiCurrencyScreenData.exchangeRate.get()
                        vmMultiCurrencyScreenDataExchangeRateGet = vmMultiCurrencyScreenDataExchangeRate.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.exchangeTargetCurrency
                        vmMultiCurrencyScreenDataExchangeTargetCurrency = vmMultiCurrencyScreenData.getExchangeTargetCurrency();
                    }
                    updateRegistration(5, vmMultiCurrencyScreenDataExchangeTargetCurrency);


                    if (vmMultiCurrencyScreenDataExchangeTargetCurrency != null) {
                        // read vm.multiCurrencyScreenData.exchangeTargetCurrency.get()
                        vmMultiCurrencyScreenDataExchangeTargetCurrencyGet = vmMultiCurrencyScreenDataExchangeTargetCurrency.get();
                    }
            }
            // Unlike the other fields, the null check sits inline inside the safeUnbox call, so a
            // missing currencyDisabled field also unboxes to false and leaves the selector
            // enabled.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.currencyDisabled
                        vmMultiCurrencyScreenDataCurrencyDisabled = vmMultiCurrencyScreenData.getCurrencyDisabled();
                    }
                    updateRegistration(6, vmMultiCurrencyScreenDataCurrencyDisabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.currencyDisabled.get())
                    vmMultiCurrencyScreenDataCurrencyDisabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMultiCurrencyScreenDataCurrencyDisabled != null ? vmMultiCurrencyScreenDataCurrencyDisabled.get() : null);
            }
            // The switch value is unboxed once and reused for the visibility of two views and for
            // the switch's checked state, so the three cannot disagree within a pass.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.foreignAccountSwitch
                        vmMultiCurrencyScreenDataForeignAccountSwitch = vmMultiCurrencyScreenData.getForeignAccountSwitch();
                    }
                    updateRegistration(7, vmMultiCurrencyScreenDataForeignAccountSwitch);


                    if (vmMultiCurrencyScreenDataForeignAccountSwitch != null) {
                        // read vm.multiCurrencyScreenData.foreignAccountSwitch.get()
                        vmMultiCurrencyScreenDataForeignAccountSwitchGet = vmMultiCurrencyScreenDataForeignAccountSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.foreignAccountSwitch.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMultiCurrencyScreenDataForeignAccountSwitchGet);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountSwitchGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.foreignAccountSwitch.get()) ? View.VISIBLE : View.GONE
                    vmMultiCurrencyScreenDataForeignAccountSwitchViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountSwitchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The observable object itself is kept because the view update below passes the field,
            // not only its current string.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.foreignAccountNumber
                        vmMultiCurrencyScreenDataForeignAccountNumber = vmMultiCurrencyScreenData.getForeignAccountNumber();
                    }
                    updateRegistration(8, vmMultiCurrencyScreenDataForeignAccountNumber);


                    if (vmMultiCurrencyScreenDataForeignAccountNumber != null) {
                        // read vm.multiCurrencyScreenData.foreignAccountNumber.get()
                        vmMultiCurrencyScreenDataForeignAccountNumberGet = vmMultiCurrencyScreenDataForeignAccountNumber.get();
                    }
            }
            // The currency name drives the selector's label; a null name reaches
            // FormFieldSelect.setText as null.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vmMultiCurrencyScreenData != null) {
                        // read vm.multiCurrencyScreenData.currencyName
                        vmMultiCurrencyScreenDataCurrencyName = vmMultiCurrencyScreenData.getCurrencyName();
                    }
                    updateRegistration(9, vmMultiCurrencyScreenDataCurrencyName);


                    if (vmMultiCurrencyScreenDataCurrencyName != null) {
                        // read vm.multiCurrencyScreenData.currencyName.get()
                        vmMultiCurrencyScreenDataCurrencyNameGet = vmMultiCurrencyScreenDataCurrencyName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners are installed only on a full rebind, not when the model changes; they read
            // mVm when an event fires, so later setVm calls take effect without reinstalling them.
            this.btnCurrency.setOnClickListener(mCallback197);
            // The inverse listener is passed as the after-change hook of the text watcher, so
            // every edit in the rate field is written back to exchangeRate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrencyRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrencyRateandroidTextAttrChanged);
            // The inverse listener becomes the checked-change hook, so every toggle by the user is
            // written back to foreignAccountSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swForeignAccount, (android.widget.CompoundButton.OnCheckedChangeListener)null, swForeignAccountandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Runs on mask 0xc40, so only a change of currencyDisabled, a new model or a full
            // rebind touches the selector's enabled state.
            com.dradarex.base.utils.ui.form.FormFieldSelect.disabled(this.btnCurrency, vmMultiCurrencyScreenDataCurrencyDisabledGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnCurrency, vmMultiCurrencyScreenDataCurrencyNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.containerCurrencyExchange.setVisibility(vmMultiCurrencyScreenDataIsExchangeVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // After a user edit, the write-back makes this set the same string again; the androidx
            // setText adapter leaves the view alone when the text is unchanged, so the cursor is
            // kept and the round trip stops here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrencyRate, vmMultiCurrencyScreenDataExchangeRateGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // For example, foreignAccountSwitch holding true gives View.VISIBLE for the
            // account-number input and mboundView8; false or null gives View.GONE for both.
            this.ifForeignAccountNumber.setVisibility(vmMultiCurrencyScreenDataForeignAccountSwitchViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmMultiCurrencyScreenDataForeignAccountSwitchViewVISIBLEViewGONE);
            // The androidx setChecked adapter only changes the switch when the value differs, so
            // the write-back from a toggle does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swForeignAccount, androidxDatabindingViewDataBindingSafeUnboxVmMultiCurrencyScreenDataForeignAccountSwitchGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Has its own bit, so the error can change without the field's text being set again.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.ifForeignAccountNumber, vmMultiCurrencyScreenDataForeignAccountNumberErrorGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Receives the observable field object rather than its current string; it runs only
            // when that field or the model changes, or on a full rebind (mask 0xd00).
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifForeignAccountNumber, vmMultiCurrencyScreenDataForeignAccountNumber);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Visibility follows foreignAccountVisibility; see the value computed under mask
            // 0xc04.
            this.mboundView6.setVisibility(vmMultiCurrencyScreenDataForeignAccountVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Home and target currency labels are set independently, each on its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyHome, vmMultiCurrencyScreenDataExchangeHomeCurrencyGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyTarget, vmMultiCurrencyScreenDataExchangeTargetCurrencyGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM vm = mVm;



        // sourceId is not checked because only one click callback exists, created with id 1 in the
        // constructor. Without a model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onCurrencyClicked();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCurrencyRateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each text change in etCurrencyRate. It reads the current text, then walks
        // from vm to the screen data to exchangeRate and stops quietly at the first null, so text
        // typed before a model is set is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.multiCurrencyScreenData.exchangeRate.get()
            //         is vm.multiCurrencyScreenData.exchangeRate.set((java.lang.String) callbackArg_0)
            java.lang.String etCurrencyRateAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrencyRate);
            // vm
            com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.multiCurrencyScreenData.exchangeRate
            com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmMultiCurrencyScreenDataExchangeRate = null;
            // vm.multiCurrencyScreenData
            com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyScreenData vmMultiCurrencyScreenData = null;
            // vm.multiCurrencyScreenData != null
            boolean vmMultiCurrencyScreenDataJavaLangObjectNull = false;
            // vm.multiCurrencyScreenData.exchangeRate != null
            boolean vmMultiCurrencyScreenDataExchangeRateJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMultiCurrencyScreenData = vm.getMultiCurrencyScreenData();

                vmMultiCurrencyScreenDataJavaLangObjectNull = (vmMultiCurrencyScreenData) != (null);
                if (vmMultiCurrencyScreenDataJavaLangObjectNull) {


                    vmMultiCurrencyScreenDataExchangeRate = vmMultiCurrencyScreenData.getExchangeRate();

                    vmMultiCurrencyScreenDataExchangeRateJavaLangObjectNull = (vmMultiCurrencyScreenDataExchangeRate) != (null);
                    if (vmMultiCurrencyScreenDataExchangeRateJavaLangObjectNull) {




                        // set notifies the field, which reaches onFieldChange through slot 4, sets
                        // bit 0x10 and schedules a pass that writes the same text back.
                        vmMultiCurrencyScreenDataExchangeRate.set(etCurrencyRateAndroidTextAttrChanged);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener swForeignAccountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each toggle of swForeignAccount and walks the same null-checked chain as the
        // rate listener, storing nothing when any link is null.
        @Override
        public void onChange() {
            // Inverse of vm.multiCurrencyScreenData.foreignAccountSwitch.get()
            //         is vm.multiCurrencyScreenData.foreignAccountSwitch.set((java.lang.Boolean) callbackArg_0)
            boolean swForeignAccountAndroidCheckedAttrChanged = swForeignAccount.isChecked();
            // vm
            com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM vm = mVm;
            // vm.multiCurrencyScreenData.foreignAccountSwitch
            com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmMultiCurrencyScreenDataForeignAccountSwitch = null;
            // vm.multiCurrencyScreenData
            com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyScreenData vmMultiCurrencyScreenData = null;
            // vm.multiCurrencyScreenData != null
            boolean vmMultiCurrencyScreenDataJavaLangObjectNull = false;
            // vm.multiCurrencyScreenData.foreignAccountSwitch != null
            boolean vmMultiCurrencyScreenDataForeignAccountSwitchJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMultiCurrencyScreenData = vm.getMultiCurrencyScreenData();

                vmMultiCurrencyScreenDataJavaLangObjectNull = (vmMultiCurrencyScreenData) != (null);
                if (vmMultiCurrencyScreenDataJavaLangObjectNull) {


                    vmMultiCurrencyScreenDataForeignAccountSwitch = vmMultiCurrencyScreenData.getForeignAccountSwitch();

                    vmMultiCurrencyScreenDataForeignAccountSwitchJavaLangObjectNull = (vmMultiCurrencyScreenDataForeignAccountSwitch) != (null);
                    if (vmMultiCurrencyScreenDataForeignAccountSwitchJavaLangObjectNull) {




                        // Setting the field notifies slot 7, which sets bit 0x80; the next pass
                        // then shows or hides the account-number input and mboundView8 to match
                        // the new switch state.
                        vmMultiCurrencyScreenDataForeignAccountSwitch.set(swForeignAccountAndroidCheckedAttrChanged);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.multiCurrencyScreenData.foreignAccountNumberError
        flag 1 (0x2L): vm.multiCurrencyScreenData.exchangeHomeCurrency
        flag 2 (0x4L): vm.multiCurrencyScreenData.foreignAccountVisibility
        flag 3 (0x8L): vm.multiCurrencyScreenData.isExchangeVisible
        flag 4 (0x10L): vm.multiCurrencyScreenData.exchangeRate
        flag 5 (0x20L): vm.multiCurrencyScreenData.exchangeTargetCurrency
        flag 6 (0x40L): vm.multiCurrencyScreenData.currencyDisabled
        flag 7 (0x80L): vm.multiCurrencyScreenData.foreignAccountSwitch
        flag 8 (0x100L): vm.multiCurrencyScreenData.foreignAccountNumber
        flag 9 (0x200L): vm.multiCurrencyScreenData.currencyName
        flag 10 (0x400L): vm
        flag 11 (0x800L): full rebind set by invalidateAll
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.foreignAccountSwitch.get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.foreignAccountSwitch.get()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.foreignAccountVisibility.get()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.foreignAccountVisibility.get()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.isExchangeVisible.get()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.multiCurrencyScreenData.isExchangeVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
