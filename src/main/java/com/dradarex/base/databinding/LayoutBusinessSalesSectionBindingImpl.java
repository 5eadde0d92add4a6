/*
 * Binds a sales-tax settings layout to a BusinessVM. It fills the texts, checked states and
 * visibility of the general and local tax controls from the view model's taxData and
 * availableTaxesData, and it sends clicks and switch toggles back to the view model. Each observed
 * value owns one bit in mDirtyFlags. Change callbacks set bits under the object lock, and
 * executeBindings takes and clears them, re-reads only the affected values and writes only the
 * views that depend on them. setVm marks every value dirty, and the initial-binding bit set by
 * invalidateAll makes the first pass attach all click and checked listeners. Clicks reach
 * _internalCallbackOnClick through numbered OnClickListener wrappers, and switch toggles write
 * into LiveData through two inverse listeners.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;

/**
 * Implementing Listener lets the numbered click wrappers built in the constructor call back into
 * _internalCallbackOnClick on this same binding.
 */
public class LayoutBusinessSalesSectionBindingImpl extends LayoutBusinessSalesSectionBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag. Slots
     * 20 to 26 follow the tagged views 0 to 19, which gives the 27 slots that the public
     * constructor asks mapBindings to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSalesTax, 20);
        sViewsWithIds.put(R.id.tvGeneralSalesTaxButton, 21);
        sViewsWithIds.put(R.id.tvRateSaleLabel, 22);
        sViewsWithIds.put(R.id.generalTaxRates, 23);
        sViewsWithIds.put(R.id.tvLocalSalesTaxName, 24);
        sViewsWithIds.put(R.id.tvLocalRateSaleLabel, 25);
        sViewsWithIds.put(R.id.localTaxRates, 26);
    }

    /**
     * mapBindings walks the root view tree and returns an Object array of 27 views indexed by
     * slot, which the private constructor casts into typed fields.
     */
    public LayoutBusinessSalesSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast relies on its slot holding the view type listed here, so a mismatched slot fails
     * with ClassCastException. The 10 passed to super is the number of observable slots, matching
     * localFieldId 0 to 9 in onFieldChange.
     */
    private LayoutBusinessSalesSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Once the views sit in fields, their tags are cleared one by one.
        this.btnAddGeneralTaxRateSale.setTag(null);
        this.btnAddGeneralTaxRateSaleLabel.setTag(null);
        this.btnAddLocalTaxRateSale.setTag(null);
        this.btnAddLocalTaxRateSaleLabel.setTag(null);
        this.contentLayout.setTag(null);
        this.generalTaxType.setTag(null);
        this.generalTaxTypeArrow.setTag(null);
        this.govTaxNumber.setTag(null);
        this.govTaxNumberLabel.setTag(null);
        this.groupContent.setTag(null);
        this.groupRegisteredLocal.setTag(null);
        this.gstRegisteredSwitch.setTag(null);
        this.localSalesTaxSwitch.setTag(null);
        this.localTaxLayoutContainer.setTag(null);
        this.localTaxNumber.setTag(null);
        this.localTaxNumberLabel.setTag(null);
        this.localTaxType.setTag(null);
        this.salesTaxSection.setTag(null);
        this.tvGSTRegisteredButton.setTag(null);
        this.tvLocalSalesTaxButton.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // Each wrapper carries a source id from 1 to 7 that _internalCallbackOnClick switches on:
        // mCallback26 has id 1 and mCallback32 has id 7, with the ids in between following the
        // field numbers. The wrappers are attached to views only in the initial-binding pass.
        mCallback30 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the initial-binding bit alone
        // and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigning 0x800 instead of OR-ing it in loses nothing, because every mask tested in
     * executeBindings contains 0x800 (0xc01, 0xd00, 0xf63 and so on). That single bit forces every
     * value to be re-read and every listener to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a view-model swap or the initial bind. The read
     * happens under the same lock that writers use.
     */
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
     * Only variable id 3 is accepted, and it is passed to setVm. Any other id returns false and
     * changes nothing. Passing an object that is not a BusinessVM for id 3 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.main.business.preview.BusinessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every executeBindings mask also contains, so all values are re-read
     * from the new object and observers move to its fields. With a null Vm, safeUnbox yields
     * false: both switches show unchecked, the registered groups go GONE, the two containers stay
     * VISIBLE and all texts become null.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.settings.main.business.preview.BusinessVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration or
     * updateLiveDataRegistration, so id n maps to dirty bit 1 << n. For example, id 6
     * (localTaxNumber) maps to 0x40. Returning true requests a rebind, and ids outside 0 to 9
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTaxDataGovernmentTaxRegisteredSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTaxDataGovTaxNumber((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAvailableTaxesDataGovernmentTaxTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAvailableTaxesDataGovernmentTaxHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmAvailableTaxesDataLocalTaxHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTaxDataLocalTaxRegisteredSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmTaxDataLocalTaxNumber((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAvailableTaxesDataLocalTaxTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTaxDataGeneralTaxTypeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmTaxDataLocalTaxTypeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the bit. A change reported under any other property id returns
     * false and schedules nothing. Every onChange method below follows the same rule with its own
     * bit.
     */
    private boolean onChangeVmTaxDataGovernmentTaxRegisteredSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTaxDataGovernmentTaxRegisteredSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 runs the 0xc02 branch, which re-reads govTaxNumber and hands the field to
     * setFieldText on govTaxNumber.
     */
    private boolean onChangeVmTaxDataGovTaxNumber(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmTaxDataGovTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a fresh read of governmentTaxTitle and a new text on tvGSTRegisteredButton.
     */
    private boolean onChangeVmAvailableTaxesDataGovernmentTaxTitle(androidx.databinding.ObservableField<java.lang.String> VmAvailableTaxesDataGovernmentTaxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-evaluates governmentTaxHidden and, with it, the visibility of contentLayout.
     */
    private boolean onChangeVmAvailableTaxesDataGovernmentTaxHidden(androidx.databinding.ObservableField<java.lang.Boolean> VmAvailableTaxesDataGovernmentTaxHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-evaluates localTaxHidden and, with it, the visibility of
     * localTaxLayoutContainer.
     */
    private boolean onChangeVmAvailableTaxesDataLocalTaxHidden(androidx.databinding.ObservableField<java.lang.Boolean> VmAvailableTaxesDataLocalTaxHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the checked state of localSalesTaxSwitch and the visibility of
     * groupRegisteredLocal, localTaxNumber and localTaxNumberLabel.
     */
    private boolean onChangeVmTaxDataLocalTaxRegisteredSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTaxDataLocalTaxRegisteredSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads localTaxNumber and passes the field to setFieldText on localTaxNumber.
     */
    private boolean onChangeVmTaxDataLocalTaxNumber(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmTaxDataLocalTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the text of tvLocalSalesTaxButton from localTaxTitle.
     */
    private boolean onChangeVmAvailableTaxesDataLocalTaxTitle(androidx.databinding.ObservableField<java.lang.String> VmAvailableTaxesDataLocalTaxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the generalTaxType text and the formatted govTaxNumberLabel text
     * together.
     */
    private boolean onChangeVmTaxDataGeneralTaxTypeButtonText(androidx.databinding.ObservableField<java.lang.String> VmTaxDataGeneralTaxTypeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the localTaxType text and the formatted localTaxNumberLabel text
     * together.
     */
    private boolean onChangeVmTaxDataLocalTaxTypeButtonText(androidx.databinding.ObservableField<java.lang.String> VmTaxDataLocalTaxTypeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it inside the lock, so a field change that arrives during this
     * pass sets a fresh bit and causes another pass instead of being lost. Values are computed
     * into locals first and then written to views under the same masks, so each view is touched
     * only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local so that a setVm during the pass cannot mix values from two
        // view models.
        com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;
        // Locals start as null, false or 0. When vm or any link in a chain is null they keep these
        // defaults, and the defaults are what the views receive.
        java.lang.String vmTaxDataGeneralTaxTypeButtonText = null;
        boolean vmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmTaxDataLocalTaxNumber = null;
        java.lang.String vmTaxDataLocalTaxNumberGet = null;
        java.lang.String vmAvailableTaxesDataLocalTaxTitleGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmTaxDataGovTaxNumber = null;
        java.lang.String vmTaxDataGovTaxNumberGet = null;
        int boolean1InvisibleInt0Visible = 0;
        int vmAvailableTaxesDataGovernmentTaxHiddenGetBoolean1InvisibleInt0Visible = 0;
        java.lang.String formatGovTaxNumberLabelStringVmTaxDataGeneralTaxTypeButtonText = null;
        java.lang.String vmAvailableTaxesDataGovernmentTaxTitleGet = null;
        boolean vmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean = false;
        int boolean0Visible8 = 0;
        java.lang.String formatLocalTaxNumberLabelStringVmTaxDataLocalTaxTypeButtonText = null;
        int vmAvailableTaxesDataLocalTaxHiddenGetBoolean1InvisibleInt0Visible = 0;
        com.dradarex.base.ui.settings.main.business.preview.BusinessSetupTaxesData vmAvailableTaxesData = null;
        com.dradarex.base.ui.settings.main.business.preview.TaxesVM.TaxData vmTaxData = null;
        java.lang.String vmTaxDataLocalTaxTypeButtonText = null;

        // 0xfff covers all twelve flags, so a pass with no flag set reads nothing and writes no
        // view.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xf63 collects the bits of the six values read through getTaxData (0x1, 0x2, 0x20,
            // 0x40, 0x100 and 0x200) plus 0x400 and 0x800. taxData is therefore fetched only when
            // one of those is dirty.
            if ((dirtyFlags & 0xf63L) != 0) {

                if (vm != null) {
                    // read vm.taxData
                    vmTaxData = vm.getTaxData();
                }

                // Example: a new value in governmentTaxRegisteredSwitch sets 0x1, and 0x1 & 0xc01
                // is nonzero. Only this block and the 0xc01 view block below then run.
                if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTaxDataGovernmentTaxRegisteredSwitch = null;

                    if (vmTaxData != null) {
                        // read vm.taxData.governmentTaxRegisteredSwitch
                        vmTaxDataGovernmentTaxRegisteredSwitch = vmTaxData.getGovernmentTaxRegisteredSwitch();
                    }
                    // Registering again under id 0 moves the observer to whichever LiveData object
                    // taxData returns now. A null argument clears the registration for that id.
                    updateLiveDataRegistration(0, vmTaxDataGovernmentTaxRegisteredSwitch);

                    // read safeUnbox(vm.taxData.governmentTaxRegisteredSwitch.getValue())
                    vmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean = androidx.databinding.ViewDataBinding.safeUnbox((vmTaxDataGovernmentTaxRegisteredSwitch != null) ? vmTaxDataGovernmentTaxRegisteredSwitch.getValue() : null);
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(vmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // registered ? View.VISIBLE : View.GONE
                    boolean1InvisibleInt0Visible = ((vmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The field object is kept in vmTaxDataGovTaxNumber because the view block passes
                // the whole field to setFieldText, not the string read here.
                if ((dirtyFlags & 0xc02L) != 0) {

                    if (vmTaxData != null) {
                        // read vm.taxData.govTaxNumber
                        vmTaxDataGovTaxNumber = vmTaxData.getGovTaxNumber();
                    }
                    updateRegistration(1, vmTaxDataGovTaxNumber);

                    if (vmTaxDataGovTaxNumber != null) {
                        vmTaxDataGovTaxNumberGet = vmTaxDataGovTaxNumber.get();
                    }
                }
                // The same steps as for the government switch, under id 5. A true value makes
                // three local views VISIBLE, and false or null makes them GONE.
                if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTaxDataLocalTaxRegisteredSwitch = null;

                    if (vmTaxData != null) {
                        // read vm.taxData.localTaxRegisteredSwitch
                        vmTaxDataLocalTaxRegisteredSwitch = vmTaxData.getLocalTaxRegisteredSwitch();
                    }
                    updateLiveDataRegistration(5, vmTaxDataLocalTaxRegisteredSwitch);

                    // read safeUnbox(vm.taxData.localTaxRegisteredSwitch.getValue())
                    vmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean = androidx.databinding.ViewDataBinding.safeUnbox((vmTaxDataLocalTaxRegisteredSwitch != null) ? vmTaxDataLocalTaxRegisteredSwitch.getValue() : null);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(vmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // registered ? View.VISIBLE : View.GONE
                    boolean0Visible8 = ((vmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Registered under id 6. As with govTaxNumber, the field object itself is what
                // reaches the view.
                if ((dirtyFlags & 0xc40L) != 0) {

                    if (vmTaxData != null) {
                        // read vm.taxData.localTaxNumber
                        vmTaxDataLocalTaxNumber = vmTaxData.getLocalTaxNumber();
                    }
                    updateRegistration(6, vmTaxDataLocalTaxNumber);

                    if (vmTaxDataLocalTaxNumber != null) {
                        vmTaxDataLocalTaxNumberGet = vmTaxDataLocalTaxNumber.get();
                    }
                }
                // 0xd00 is 0x800, 0x400 and 0x100 together. The label comes from
                // getString(R.string.tax_number, text) with govTaxNumberLabel's resources, and the
                // button text is the format argument; a null text is passed as a null argument.
                if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmTaxDataGeneralTaxTypeButtonTextField = null;

                    if (vmTaxData != null) {
                        // read vm.taxData.generalTaxTypeButtonText
                        vmTaxDataGeneralTaxTypeButtonTextField = vmTaxData.getGeneralTaxTypeButtonText();
                    }
                    updateRegistration(8, vmTaxDataGeneralTaxTypeButtonTextField);

                    if (vmTaxDataGeneralTaxTypeButtonTextField != null) {
                        vmTaxDataGeneralTaxTypeButtonText = vmTaxDataGeneralTaxTypeButtonTextField.get();
                    }
                    formatGovTaxNumberLabelStringVmTaxDataGeneralTaxTypeButtonText = this.govTaxNumberLabel.getResources().getString(com.dradarex.base.R.string.tax_number, vmTaxDataGeneralTaxTypeButtonText);
                }
                // 0xe00 is 0x800, 0x400 and 0x200. It builds the local label from the same string
                // resource, with the local button text as the argument.
                if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmTaxDataLocalTaxTypeButtonTextField = null;

                    if (vmTaxData != null) {
                        // read vm.taxData.localTaxTypeButtonText
                        vmTaxDataLocalTaxTypeButtonTextField = vmTaxData.getLocalTaxTypeButtonText();
                    }
                    updateRegistration(9, vmTaxDataLocalTaxTypeButtonTextField);

                    if (vmTaxDataLocalTaxTypeButtonTextField != null) {
                        vmTaxDataLocalTaxTypeButtonText = vmTaxDataLocalTaxTypeButtonTextField.get();
                    }
                    formatLocalTaxNumberLabelStringVmTaxDataLocalTaxTypeButtonText = this.localTaxNumberLabel.getResources().getString(com.dradarex.base.R.string.tax_number, vmTaxDataLocalTaxTypeButtonText);
                }
            }
            // 0xc9c collects 0x4, 0x8, 0x10 and 0x80, the values read through
            // getAvailableTaxesData, plus 0x400 and 0x800.
            if ((dirtyFlags & 0xc9cL) != 0) {

                if (vm != null) {
                    // read vm.availableTaxesData
                    vmAvailableTaxesData = vm.getAvailableTaxesData();
                }

                // Registered under id 2. The title string is copied out here and set as text on
                // tvGSTRegisteredButton.
                if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmAvailableTaxesDataGovernmentTaxTitle = null;

                    if (vmAvailableTaxesData != null) {
                        // read vm.availableTaxesData.governmentTaxTitle
                        vmAvailableTaxesDataGovernmentTaxTitle = vmAvailableTaxesData.getGovernmentTaxTitle();
                    }
                    updateRegistration(2, vmAvailableTaxesDataGovernmentTaxTitle);

                    if (vmAvailableTaxesDataGovernmentTaxTitle != null) {
                        vmAvailableTaxesDataGovernmentTaxTitleGet = vmAvailableTaxesDataGovernmentTaxTitle.get();
                    }
                }
                // Registered under id 3. It sets the visibility of contentLayout.
                if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmAvailableTaxesDataGovernmentTaxHidden = null;

                    if (vmAvailableTaxesData != null) {
                        // read vm.availableTaxesData.governmentTaxHidden
                        vmAvailableTaxesDataGovernmentTaxHidden = vmAvailableTaxesData.getGovernmentTaxHidden();
                    }
                    updateRegistration(3, vmAvailableTaxesDataGovernmentTaxHidden);

                    // The mapping is the reverse of the registered switches: true gives GONE,
                    // while false or null gives VISIBLE.
                    boolean vmAvailableTaxesDataGovernmentTaxHiddenGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox((vmAvailableTaxesDataGovernmentTaxHidden != null) ? vmAvailableTaxesDataGovernmentTaxHidden.get() : null);
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(vmAvailableTaxesDataGovernmentTaxHiddenGetBoolean1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // hidden ? View.GONE : View.VISIBLE
                    vmAvailableTaxesDataGovernmentTaxHiddenGetBoolean1InvisibleInt0Visible = ((vmAvailableTaxesDataGovernmentTaxHiddenGetBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Registered under id 4. The result sets the visibility of
                // localTaxLayoutContainer, with true giving GONE.
                if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmAvailableTaxesDataLocalTaxHidden = null;

                    if (vmAvailableTaxesData != null) {
                        // read vm.availableTaxesData.localTaxHidden
                        vmAvailableTaxesDataLocalTaxHidden = vmAvailableTaxesData.getLocalTaxHidden();
                    }
                    updateRegistration(4, vmAvailableTaxesDataLocalTaxHidden);

                    boolean vmAvailableTaxesDataLocalTaxHiddenGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox((vmAvailableTaxesDataLocalTaxHidden != null) ? vmAvailableTaxesDataLocalTaxHidden.get() : null);
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(vmAvailableTaxesDataLocalTaxHiddenGetBoolean1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // hidden ? View.GONE : View.VISIBLE
                    vmAvailableTaxesDataLocalTaxHiddenGetBoolean1InvisibleInt0Visible = ((vmAvailableTaxesDataLocalTaxHiddenGetBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Registered under id 7. The title is copied out for tvLocalSalesTaxButton.
                if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmAvailableTaxesDataLocalTaxTitle = null;

                    if (vmAvailableTaxesData != null) {
                        // read vm.availableTaxesData.localTaxTitle
                        vmAvailableTaxesDataLocalTaxTitle = vmAvailableTaxesData.getLocalTaxTitle();
                    }
                    updateRegistration(7, vmAvailableTaxesDataLocalTaxTitle);

                    if (vmAvailableTaxesDataLocalTaxTitle != null) {
                        vmAvailableTaxesDataLocalTaxTitleGet = vmAvailableTaxesDataLocalTaxTitle.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.btnAddGeneralTaxRateSale.setOnClickListener(mCallback28);
            // Listeners are attached only in the initial-binding pass. The click wrappers then
            // stay attached across later passes and view-model swaps, and they look up mVm at
            // click time. Each button and its label get different wrapper ids that lead to the
            // same view-model method.
            this.btnAddGeneralTaxRateSaleLabel.setOnClickListener(mCallback29);
            this.btnAddLocalTaxRateSale.setOnClickListener(mCallback31);
            this.btnAddLocalTaxRateSaleLabel.setOnClickListener(mCallback32);
            this.generalTaxType.setOnClickListener(mCallback26);
            this.generalTaxTypeArrow.setOnClickListener(mCallback27);
            // With a null OnCheckedChangeListener, setListeners installs a listener that calls the
            // inverse listener whenever the switch's checked state changes. That inverse listener
            // writes the state back into the view model's LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.gstRegisteredSwitch, null, gstRegisteredSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.localSalesTaxSwitch, null, localSalesTaxSwitchandroidCheckedAttrChanged);
            this.localTaxType.setOnClickListener(mCallback30);
        }
        // contentLayout follows governmentTaxHidden through the value computed in the 0xc08
        // branch.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            this.contentLayout.setVisibility(vmAvailableTaxesDataGovernmentTaxHiddenGetBoolean1InvisibleInt0Visible);
        }
        // The type button shows the raw text, and the number label shows the same text formatted
        // into the tax_number string.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalTaxType, vmTaxDataGeneralTaxTypeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.govTaxNumberLabel, formatGovTaxNumberLabelStringVmTaxDataGeneralTaxTypeButtonText);
        }
        // govTaxNumber receives the ObservableFieldWithCallback itself. How the text is applied is
        // up to ValidatedInputField.setFieldText.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.govTaxNumber, vmTaxDataGovTaxNumber);
        }
        // CompoundButtonBindingAdapter.setChecked changes the switch only when the state differs.
        // The LiveData update made by the inverse listener therefore does not trigger a second
        // toggle when it comes back here.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            this.groupContent.setVisibility(boolean1InvisibleInt0Visible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gstRegisteredSwitch, vmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataGovernmentTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean);
        }
        // The registered group, the local number field and its label all share the local switch's
        // visibility value.
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            this.groupRegisteredLocal.setVisibility(boolean0Visible8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.localSalesTaxSwitch, vmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseJavaLangObjectNullSafeUnboxVmTaxDataLocalTaxRegisteredSwitchGetValueJavaLangBooleanFalseBoolean);
            this.localTaxNumber.setVisibility(boolean0Visible8);
            this.localTaxNumberLabel.setVisibility(boolean0Visible8);
        }
        // localTaxLayoutContainer follows localTaxHidden, with true giving GONE.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            this.localTaxLayoutContainer.setVisibility(vmAvailableTaxesDataLocalTaxHiddenGetBoolean1InvisibleInt0Visible);
        }
        // Passes the whole localTaxNumber field, as done for govTaxNumber.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.localTaxNumber, vmTaxDataLocalTaxNumber);
        }
        // Mirrors the 0xd00 block for the local tax type button and its number label.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localTaxNumberLabel, formatLocalTaxNumberLabelStringVmTaxDataLocalTaxTypeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localTaxType, vmTaxDataLocalTaxTypeButtonText);
        }
        // Shows governmentTaxTitle on tvGSTRegisteredButton, or null when the chain is missing.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGSTRegisteredButton, vmAvailableTaxesDataGovernmentTaxTitleGet);
        }
        // Shows localTaxTitle on tvLocalSalesTaxButton, or null when the chain is missing.
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalSalesTaxButton, vmAvailableTaxesDataLocalTaxTitleGet);
        }
    }
    /**
     * Reads the switch's current checked state and stores it in
     * vm.taxData.governmentTaxRegisteredSwitch. Each link is null-checked, so a toggle made while
     * vm, taxData or the LiveData is null is dropped without effect. mVm is read at toggle time,
     * not at bind time.
     */
    private androidx.databinding.InverseBindingListener gstRegisteredSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.taxData.governmentTaxRegisteredSwitch
            //         is vm.taxData.governmentTaxRegisteredSwitch.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = gstRegisteredSwitch.isChecked();
            // localize variables for thread safety
            com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.taxData != null
            boolean vmTaxDataJavaLangObjectNull = false;
            // vm.taxData.governmentTaxRegisteredSwitch != null
            boolean vmTaxDataGovernmentTaxRegisteredSwitchJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm != null ? vm.taxData : null
            com.dradarex.base.ui.settings.main.business.preview.TaxesVM.TaxData vmTaxData = null;
            // Stays null unless both vm and taxData are present.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTaxDataGovernmentTaxRegisteredSwitch = null;
            if (vmJavaLangObjectNull) {


                // taxData is fetched again on each toggle, so the write goes to whatever object
                // the view model holds at that moment.
                vmTaxData = vm.getTaxData();

                // vm.taxData != null
                vmTaxDataJavaLangObjectNull = (vmTaxData) != (null);
                if (vmTaxDataJavaLangObjectNull) {


                    vmTaxDataGovernmentTaxRegisteredSwitch = vmTaxData.getGovernmentTaxRegisteredSwitch();

                    // vm.taxData.governmentTaxRegisteredSwitch != null
                    vmTaxDataGovernmentTaxRegisteredSwitchJavaLangObjectNull = (vmTaxDataGovernmentTaxRegisteredSwitch) != (null);
                    if (vmTaxDataGovernmentTaxRegisteredSwitchJavaLangObjectNull) {


                        // LiveData.setValue must run on the main thread, and a checked-change
                        // callback from the view runs there. The observer registered under id 0
                        // then sets bit 0x1 and schedules a rebind of groupContent.
                        vmTaxDataGovernmentTaxRegisteredSwitch.setValue(((java.lang.Boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The same write-back for localSalesTaxSwitch, into vm.taxData.localTaxRegisteredSwitch.
     */
    private androidx.databinding.InverseBindingListener localSalesTaxSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.taxData.localTaxRegisteredSwitch
            //         is vm.taxData.localTaxRegisteredSwitch.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = localSalesTaxSwitch.isChecked();
            // localize variables for thread safety
            com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.taxData != null
            boolean vmTaxDataJavaLangObjectNull = false;
            // vm.taxData.localTaxRegisteredSwitch != null
            boolean vmTaxDataLocalTaxRegisteredSwitchJavaLangObjectNull = false;
            // vm != null ? vm.taxData : null
            com.dradarex.base.ui.settings.main.business.preview.TaxesVM.TaxData vmTaxData = null;
            // Stays null unless both vm and taxData are present.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTaxDataLocalTaxRegisteredSwitch = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // Fetched at toggle time, as in the government listener.
                vmTaxData = vm.getTaxData();

                // vm.taxData != null
                vmTaxDataJavaLangObjectNull = (vmTaxData) != (null);
                if (vmTaxDataJavaLangObjectNull) {


                    vmTaxDataLocalTaxRegisteredSwitch = vmTaxData.getLocalTaxRegisteredSwitch();

                    // vm.taxData.localTaxRegisteredSwitch != null
                    vmTaxDataLocalTaxRegisteredSwitchJavaLangObjectNull = (vmTaxDataLocalTaxRegisteredSwitch) != (null);
                    if (vmTaxDataLocalTaxRegisteredSwitchJavaLangObjectNull) {


                        // The observer under id 5 then sets bit 0x20, which refreshes the three
                        // local views and the switch itself.
                        vmTaxDataLocalTaxRegisteredSwitch.setValue(((java.lang.Boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The seven click wrappers are assigned once in the constructor and attached in the first
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * sourceId is the number given to each OnClickListener wrapper. Each case re-reads mVm and
     * does nothing when it is null, so clicks before setVm are ignored. An id outside 1 to 7
     * matches no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // VM != null
                boolean VmJavaLangObjectNull = false;
                // VM
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;


                // VM != null
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Id 1 comes from generalTaxType.
                    vm.onChooseGeneralTaxNameDialog();
                }
                break;
            }
            case 2: {
                // VM != null
                boolean VmJavaLangObjectNull = false;
                // VM
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;


                // VM != null
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Id 2 comes from generalTaxTypeArrow.
                    vm.onChooseGeneralTaxTypeClicked();
                }
                break;
            }
            case 3: {
                // VM != null
                boolean VmJavaLangObjectNull = false;
                // VM
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;


                // VM != null
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Id 3 comes from btnAddGeneralTaxRateSale.
                    vm.onAddGeneralTaxRateClicked();
                }
                break;
            }
            case 4: {
                // VM != null
                boolean VmJavaLangObjectNull = false;
                // VM
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;


                // VM != null
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Id 4 comes from btnAddGeneralTaxRateSaleLabel, so the label behaves like its
                    // button.
                    vm.onAddGeneralTaxRateClicked();
                }
                break;
            }
            case 5: {
                // VM != null
                boolean VmJavaLangObjectNull = false;
                // VM
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;


                // VM != null
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Id 5 comes from localTaxType.
                    vm.onChooseLocalTaxTypeClicked();
                }
                break;
            }
            case 6: {
                // VM != null
                boolean VmJavaLangObjectNull = false;
                // VM
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;


                // VM != null
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Id 6 comes from btnAddLocalTaxRateSale.
                    vm.onAddLocalTaxRateClicked();
                }
                break;
            }
            case 7: {
                // VM != null
                boolean VmJavaLangObjectNull = false;
                // VM
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;


                // VM != null
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    // Id 7 comes from btnAddLocalTaxRateSaleLabel, which leads to the same method
                    // as id 6.
                    vm.onAddLocalTaxRateClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.taxData.governmentTaxRegisteredSwitch
        flag 1 (0x2L): vm.taxData.govTaxNumber
        flag 2 (0x4L): vm.availableTaxesData.governmentTaxTitle
        flag 3 (0x8L): vm.availableTaxesData.governmentTaxHidden
        flag 4 (0x10L): vm.availableTaxesData.localTaxHidden
        flag 5 (0x20L): vm.taxData.localTaxRegisteredSwitch
        flag 6 (0x40L): vm.taxData.localTaxNumber
        flag 7 (0x80L): vm.availableTaxesData.localTaxTitle
        flag 8 (0x100L): vm.taxData.generalTaxTypeButtonText
        flag 9 (0x200L): vm.taxData.localTaxTypeButtonText
        flag 10 (0x400L): vm
        flag 11 (0x800L): initial binding
    flag mapping end*/
}
