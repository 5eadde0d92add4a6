/*
 * Binds a service-editing screen to a ServiceVM: it maps the inflated views and three included
 * layouts, pushes view-model values into them, and sends clicks and the active switch back to the
 * view model. Each observable read from vm.screenData or vm.loading is registered in a numbered
 * slot, and when one reports a change, onFieldChange sets the matching bit in mDirtyFlags and a
 * rebind follows. executeBindings then takes and clears those bits and updates only the views
 * whose mask matches, before rebinding the included layouts. setVm and invalidateAll set the broad
 * bits 0x4000 and 0x8000, which every mask contains, so they force a full refresh.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dradarex.base.BR;
import com.dradarex.base.R;

/**
 * Clicks come back into this class through _internalCallbackOnClick, because each of the four
 * click listeners is built with this object and its own source id from 1 to 4.
 */
@SuppressWarnings("unchecked")
public class FragmentNewServiceBindingImpl extends FragmentNewServiceBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Describes which mapped views host included layouts, so mapBindings can create those child
     * bindings while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of binding slots, 0 to 14, the same count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 1, the clNewProductGeneralInfo container, hosts two includes whose bindings land in
        // slots 11 and 12; the private constructor hands slot 11 to tvGeneralInfo and slot 12 to
        // layoutPricingLevels.
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_and_service_general_info", "layout_product_stock_pricing_levels"},
            new int[] {11, 12},
            new int[] {com.dradarex.base.R.layout.layout_product_and_service_general_info,
                com.dradarex.base.R.layout.layout_product_stock_pricing_levels});
        // Slot 6, the layoutNewProductAttachments frame, hosts the attachments include, which is
        // stored in slot 13 and kept here as mboundView6.
        sIncludes.setIncludes(6, 
            new String[] {"layout_section_attachments"},
            new int[] {13},
            new int[] {com.dradarex.base.R.layout.layout_section_attachments});
        // tvActive has an id but no binding expression, so it is found by id and put in slot 14,
        // the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvActive, 14);
    }
    /**
     * The attachments include has no field in the parent class, so it is held here to be
     * invalidated, given the vm and rebound together with the other two includes.
     */
    @NonNull
    private final com.dradarex.base.databinding.LayoutSectionAttachmentsBinding mboundView6;
    /**
     * Click listeners created once in the constructor; mCallback9 to mCallback12 carry source ids
     * 1 to 4 in that order and forward to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Writes the switch's checked state back into vm.screenData.isActive whenever switchActive is
     * toggled. If vm, screenData or isActive is null the value is dropped and the view model is
     * left unchanged. Setting isActive reports a change on slot 12, so the next pass calls
     * setChecked with the same value; that adapter only touches the view when the state differs,
     * which keeps the two directions from looping.
     */
    private InverseBindingListener switchActiveandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.screenData.isActive
            //         is viewModel.screenData.isActive.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchActive.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.screenData.isActive
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelScreenDataIsActive = null;
            // viewModel
            com.dradarex.base.ui.main.setup.new_service.ServiceVM viewModel = mVm;
            // viewModel.screenData
            com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.ScreenData viewModelScreenData = null;
            // viewModel.screenData != null
            boolean viewModelScreenDataJavaLangObjectNull = false;
            // viewModel.screenData.isActive != null
            boolean viewModelScreenDataIsActiveJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScreenData = viewModel.getScreenData();

                viewModelScreenDataJavaLangObjectNull = (viewModelScreenData) != (null);
                if (viewModelScreenDataJavaLangObjectNull) {




                    viewModelScreenDataIsActive = viewModelScreenData.isActive();

                    viewModelScreenDataIsActiveJavaLangObjectNull = (viewModelScreenDataIsActive) != (null);
                    if (viewModelScreenDataIsActiveJavaLangObjectNull) {

                        viewModelScreenDataIsActive.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 15-slot array, using sIncludes to create the included
     * bindings and sViewsWithIds to place tvActive; the private constructor then reads each view
     * out of that array by slot.
     */
    public FragmentNewServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding can register, ids 0 to 13 as handled
        // in onFieldChange. The array indexes below must match sIncludes and sViewsWithIds, for
        // example slot 8 is switchActive, slot 11 the general info include and slot 14 tvActive.
        super(bindingComponent, root, 14
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[9]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[10]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[4]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dradarex.base.databinding.LayoutProductStockPricingLevelsBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.dradarex.base.databinding.LayoutProductAndServiceGeneralInfoBinding) bindings[11]
            );
        // Clearing each mapped view's tag removes the layout tags mapBindings used to locate it,
        // so no view keeps a leftover tag value.
        this.btnAddNew.setTag(null);
        this.btnDeleteProductService.setTag(null);
        this.btnGovernmentTax.setTag(null);
        this.btnLocalTax.setTag(null);
        this.clNewProductGeneralInfo.setTag(null);
        this.erServiceCost.setTag(null);
        this.layoutNewProductAttachments.setTag(null);
        // Marks the included binding as contained by this one, so it is treated as part of this
        // binding rather than as a separate root.
        setContainedBinding(this.layoutPricingLevels);
        // Assigned here because the field is final and has no counterpart in the parent
        // constructor call.
        this.mboundView6 = (com.dradarex.base.databinding.LayoutSectionAttachmentsBinding) bindings[13];
        setContainedBinding(this.mboundView6);
        this.scrollView.setTag(null);
        this.switchActive.setTag(null);
        this.switchContainer.setTag(null);
        this.tvFinancialInfo.setTag(null);
        setContainedBinding(this.tvGeneralInfo);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8000 so the first binding pass attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under this object's lock, because field changes can
        // arrive while executeBindings swaps it out.
        synchronized(this) {
                // Replaces the pending bits with 0x8000 alone rather than adding to them; every
                // mask in executeBindings includes that bit, so no pending update is lost.
                mDirtyFlags = 0x8000L;
        }
        tvGeneralInfo.invalidateAll();
        layoutPricingLevels.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has dirty bits or when any of its three included bindings still has
     * pending work; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvGeneralInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutPricingLevels.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the same id setVm announces; any other id returns false and
     * changes nothing, and an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_service.ServiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which appears in every mask in executeBindings, so a new view model
     * re-reads every value and is passed on to the three includes. A null vm leaves each text
     * null, each boolean false and each visibility GONE.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_service.ServiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding that its vm variable, id 3, has changed.
        notifyPropertyChanged(3);
        // requestRebind schedules a binding pass rather than running it at once, so several
        // changes before that pass are handled together.
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to all three includes so they observe with the same owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvGeneralInfo.setLifecycleOwner(lifecycleOwner);
        layoutPricingLevels.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot the observable was registered under with updateRegistration; each
     * case casts to that observable's type and sets one dirty bit, 1 shifted left by the slot
     * number. Slots 3 and 7 hold the included bindings rather than view-model fields, and an id
     * outside 0 to 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataServiceCostDisplay((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataLocalTaxName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataIsActiveVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutPricingLevels((com.dradarex.base.databinding.LayoutProductStockPricingLevelsBinding) object, fieldId);
            case 4 :
                return onChangeVmScreenDataLocalTaxVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataGovernmentTaxValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataGovernmentTaxName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTvGeneralInfo((com.dradarex.base.databinding.LayoutProductAndServiceGeneralInfoBinding) object, fieldId);
            case 8 :
                return onChangeVmScreenDataGovernmentTaxVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmScreenDataDeleteItemVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmScreenDataLocalTaxValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmScreenDataFinancialInfoVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmScreenDataIsActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks bit 0x1 and returns true; any other fieldId is
     * ignored and returns false. Each handler below follows the same pattern with its own bit.
     */
    private boolean onChangeVmScreenDataServiceCostDisplay(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataServiceCostDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataLocalTaxName(androidx.databinding.ObservableField<java.lang.String> VmScreenDataLocalTaxName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataIsActiveVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsActiveVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every mask in executeBindings, so this change causes no view-model reads
     * there; the included layout is brought up to date by executeBindingsOn at the end of the
     * pass.
     */
    private boolean onChangeLayoutPricingLevels(com.dradarex.base.databinding.LayoutProductStockPricingLevelsBinding LayoutPricingLevels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataLocalTaxVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataLocalTaxVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataGovernmentTaxValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataGovernmentTaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataGovernmentTaxName(androidx.databinding.ObservableField<java.lang.String> VmScreenDataGovernmentTaxName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is likewise left out of every mask, so only executeBindingsOn at the end of the
     * pass reacts to the general info include.
     */
    private boolean onChangeTvGeneralInfo(com.dradarex.base.databinding.LayoutProductAndServiceGeneralInfoBinding TvGeneralInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataGovernmentTaxVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataGovernmentTaxVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataDeleteItemVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataDeleteItemVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataLocalTaxValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataLocalTaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataFinancialInfoVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataFinancialInfoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 matches only the 0xd000 checks, so an isActive change re-reads that field and
     * resets the switch, nothing else.
     */
    private boolean onChangeVmScreenDataIsActive(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 passes 0xff77 but not 0xdf77, so screenData is not fetched; only the 0xe000
     * checks match, and the loading state of btnAddNew is the only view touched.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works on the copy, so a change that
     * arrives mid-pass sets fresh bits for a later pass instead of being lost. Each mask is one
     * property's bit plus 0x4000 for vm and 0x8000 for all. Example: a localTaxName change sets
     * 0x2, which passes 0xff77, 0xdf77 and 0xc002, so only that field is re-read, re-registered in
     * slot 1 and written as the label of btnLocalTax.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so any read skipped because a link in the
        // vm.screenData chain is null still leaves a defined default.
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataServiceCostDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataLocalTaxName = null;
        java.lang.String vmScreenDataLocalTaxNameGet = null;
        int vmScreenDataIsActiveVisibleBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmLoadingGet = null;
        boolean vmLoadingBoolean = false;
        int vmScreenDataLocalTaxVisibilityBooleanViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataGovernmentTaxValue = null;
        java.lang.String vmScreenDataServiceCostDisplayGet = null;
        java.lang.String vmScreenDataGovernmentTaxValueGet = null;
        java.lang.Boolean vmScreenDataIsActiveGet = null;
        boolean vmScreenDataIsActiveGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataGovernmentTaxName = null;
        java.lang.String vmScreenDataGovernmentTaxNameGet = null;
        // The field is read once and this whole pass uses that local, so every view gets values
        // from the same view model.
        com.dradarex.base.ui.main.setup.new_service.ServiceVM vm = mVm;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataGovernmentTaxVisibility = null;
        java.lang.Boolean vmScreenDataGovernmentTaxVisibilityGet = null;
        int vmScreenDataGovernmentTaxVisibilityBooleanViewVISIBLEViewGONE = 0;
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.ScreenData vmScreenData = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataDeleteItemVisibility = null;
        java.lang.Boolean vmScreenDataDeleteItemVisibilityGet = null;
        boolean vmScreenDataDeleteItemVisibilityGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsActiveVisible = null;
        boolean vmScreenDataIsActiveVisibleGetBoolean = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataLocalTaxValue = null;
        java.lang.String vmScreenDataLocalTaxValueGet = null;
        int vmScreenDataDeleteItemVisibilityBooleanViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataFinancialInfoVisibility = null;
        java.lang.Boolean vmScreenDataFinancialInfoVisibilityGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataLocalTaxVisibility = null;
        java.lang.Boolean vmScreenDataLocalTaxVisibilityGet = null;
        int vmScreenDataFinancialInfoVisibilityBooleanViewVISIBLEViewGONE = 0;
        boolean vmScreenDataGovernmentTaxVisibilityGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsActive = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        boolean vmScreenDataFinancialInfoVisibilityGetBoolean = false;
        java.lang.Boolean vmScreenDataIsActiveVisibleGet = null;
        boolean vmScreenDataLocalTaxVisibilityGetBoolean = false;

        // 0xff77 holds every bit that needs a view-model read; it leaves out 0x8 and 0x80, the
        // included bindings.
        if ((dirtyFlags & 0xff77L) != 0) {


            // 0xdf77 also leaves out 0x2000, so a change to vm.loading alone does not fetch
            // screenData.
            if ((dirtyFlags & 0xdf77L) != 0) {

                    // A null vm leaves screenData null, and every field read below then falls back
                    // to its default.
                    if (vm != null) {
                        // read vm.screenData
                        vmScreenData = vm.getScreenData();
                    }


                if ((dirtyFlags & 0xc001L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.serviceCostDisplay
                            vmScreenDataServiceCostDisplay = vmScreenData.getServiceCostDisplay();
                        }
                        // Moves the slot-0 listener onto the observable just read, or drops it
                        // when that is null, so later changes of the current object, not of an
                        // older one, set bit 0x1.
                        updateRegistration(0, vmScreenDataServiceCostDisplay);


                        if (vmScreenDataServiceCostDisplay != null) {
                            // read vm.screenData.serviceCostDisplay.get()
                            vmScreenDataServiceCostDisplayGet = vmScreenDataServiceCostDisplay.get();
                        }
                }
                if ((dirtyFlags & 0xc002L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.localTaxName
                            vmScreenDataLocalTaxName = vmScreenData.getLocalTaxName();
                        }
                        updateRegistration(1, vmScreenDataLocalTaxName);


                        // A null localTaxName leaves the label value null, and that null is still
                        // passed to setLabel below.
                        if (vmScreenDataLocalTaxName != null) {
                            // read vm.screenData.localTaxName.get()
                            vmScreenDataLocalTaxNameGet = vmScreenDataLocalTaxName.get();
                        }
                }
                if ((dirtyFlags & 0xc004L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.isActiveVisible
                            vmScreenDataIsActiveVisible = vmScreenData.isActiveVisible();
                        }
                        updateRegistration(2, vmScreenDataIsActiveVisible);


                        if (vmScreenDataIsActiveVisible != null) {
                            // read vm.screenData.isActiveVisible.get()
                            vmScreenDataIsActiveVisibleGet = vmScreenDataIsActiveVisible.get();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing or unset
                        // isActiveVisible hides switchContainer with GONE.
                        vmScreenDataIsActiveVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataIsActiveVisibleGet);
                    // These branch bits go into the local copy only; mDirtyFlags was already
                    // cleared above, so they do not carry over to another pass.
                    if((dirtyFlags & 0xc004L) != 0) {
                        if(vmScreenDataIsActiveVisibleGetBoolean) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read vm.screenData.isActiveVisible.get() ? View.VISIBLE : View.GONE
                        vmScreenDataIsActiveVisibleBooleanViewVISIBLEViewGONE = ((vmScreenDataIsActiveVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The checks jump from 0x4 to 0x10 because bit 0x8 belongs to layoutPricingLevels,
                // and later from 0x40 to 0x100 because 0x80 belongs to tvGeneralInfo.
                if ((dirtyFlags & 0xc010L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.localTaxVisibility
                            vmScreenDataLocalTaxVisibility = vmScreenData.getLocalTaxVisibility();
                        }
                        updateRegistration(4, vmScreenDataLocalTaxVisibility);


                        if (vmScreenDataLocalTaxVisibility != null) {
                            // read vm.screenData.localTaxVisibility.get()
                            vmScreenDataLocalTaxVisibilityGet = vmScreenDataLocalTaxVisibility.get();
                        }


                        vmScreenDataLocalTaxVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataLocalTaxVisibilityGet);
                    if((dirtyFlags & 0xc010L) != 0) {
                        if(vmScreenDataLocalTaxVisibilityGetBoolean) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read vm.screenData.localTaxVisibility.get() ? View.VISIBLE : View.GONE
                        vmScreenDataLocalTaxVisibilityBooleanViewVISIBLEViewGONE = ((vmScreenDataLocalTaxVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc020L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.governmentTaxValue
                            vmScreenDataGovernmentTaxValue = vmScreenData.getGovernmentTaxValue();
                        }
                        updateRegistration(5, vmScreenDataGovernmentTaxValue);


                        if (vmScreenDataGovernmentTaxValue != null) {
                            // read vm.screenData.governmentTaxValue.get()
                            vmScreenDataGovernmentTaxValueGet = vmScreenDataGovernmentTaxValue.get();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.governmentTaxName
                            vmScreenDataGovernmentTaxName = vmScreenData.getGovernmentTaxName();
                        }
                        updateRegistration(6, vmScreenDataGovernmentTaxName);


                        if (vmScreenDataGovernmentTaxName != null) {
                            // read vm.screenData.governmentTaxName.get()
                            vmScreenDataGovernmentTaxNameGet = vmScreenDataGovernmentTaxName.get();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.governmentTaxVisibility
                            vmScreenDataGovernmentTaxVisibility = vmScreenData.getGovernmentTaxVisibility();
                        }
                        updateRegistration(8, vmScreenDataGovernmentTaxVisibility);


                        if (vmScreenDataGovernmentTaxVisibility != null) {
                            // read vm.screenData.governmentTaxVisibility.get()
                            vmScreenDataGovernmentTaxVisibilityGet = vmScreenDataGovernmentTaxVisibility.get();
                        }


                        // Example: governmentTaxVisibility holding true gives VISIBLE, while false
                        // or null gives GONE; the choice is never INVISIBLE, so a hidden field
                        // takes no space.
                        vmScreenDataGovernmentTaxVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataGovernmentTaxVisibilityGet);
                    if((dirtyFlags & 0xc100L) != 0) {
                        if(vmScreenDataGovernmentTaxVisibilityGetBoolean) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read vm.screenData.governmentTaxVisibility.get() ? View.VISIBLE : View.GONE
                        vmScreenDataGovernmentTaxVisibilityBooleanViewVISIBLEViewGONE = ((vmScreenDataGovernmentTaxVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc200L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.deleteItemVisibility
                            vmScreenDataDeleteItemVisibility = vmScreenData.getDeleteItemVisibility();
                        }
                        updateRegistration(9, vmScreenDataDeleteItemVisibility);


                        if (vmScreenDataDeleteItemVisibility != null) {
                            // read vm.screenData.deleteItemVisibility.get()
                            vmScreenDataDeleteItemVisibilityGet = vmScreenDataDeleteItemVisibility.get();
                        }


                        vmScreenDataDeleteItemVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataDeleteItemVisibilityGet);
                    if((dirtyFlags & 0xc200L) != 0) {
                        if(vmScreenDataDeleteItemVisibilityGetBoolean) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read vm.screenData.deleteItemVisibility.get() ? View.VISIBLE : View.GONE
                        vmScreenDataDeleteItemVisibilityBooleanViewVISIBLEViewGONE = ((vmScreenDataDeleteItemVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // localTaxValue has its own bit, separate from localTaxName, so a value change
                // rewrites the text of btnLocalTax without touching its label.
                if ((dirtyFlags & 0xc400L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.localTaxValue
                            vmScreenDataLocalTaxValue = vmScreenData.getLocalTaxValue();
                        }
                        updateRegistration(10, vmScreenDataLocalTaxValue);


                        if (vmScreenDataLocalTaxValue != null) {
                            // read vm.screenData.localTaxValue.get()
                            vmScreenDataLocalTaxValueGet = vmScreenDataLocalTaxValue.get();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.financialInfoVisibility
                            vmScreenDataFinancialInfoVisibility = vmScreenData.getFinancialInfoVisibility();
                        }
                        updateRegistration(11, vmScreenDataFinancialInfoVisibility);


                        if (vmScreenDataFinancialInfoVisibility != null) {
                            // read vm.screenData.financialInfoVisibility.get()
                            vmScreenDataFinancialInfoVisibilityGet = vmScreenDataFinancialInfoVisibility.get();
                        }


                        vmScreenDataFinancialInfoVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataFinancialInfoVisibilityGet);
                    if((dirtyFlags & 0xc800L) != 0) {
                        if(vmScreenDataFinancialInfoVisibilityGetBoolean) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read vm.screenData.financialInfoVisibility.get() ? View.VISIBLE : View.GONE
                        vmScreenDataFinancialInfoVisibilityBooleanViewVISIBLEViewGONE = ((vmScreenDataFinancialInfoVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bit 0x1000 with vm and all gives 0xd000; the unboxed value, false when null,
                // sets the switch, and the inverse listener writes user toggles back to this same
                // field.
                if ((dirtyFlags & 0xd000L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.isActive
                            vmScreenDataIsActive = vmScreenData.isActive();
                        }
                        updateRegistration(12, vmScreenDataIsActive);


                        if (vmScreenDataIsActive != null) {
                            // read vm.screenData.isActive.get()
                            vmScreenDataIsActiveGet = vmScreenDataIsActive.get();
                        }


                        vmScreenDataIsActiveGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataIsActiveGet);
                }
            }


            // vm.loading hangs directly off vm, so it is read even when screenData is null, under
            // 0xe000, which is bit 0x2000 plus vm and all.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(13, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }


                    vmLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }

            // Listeners are attached only when 0x8000 is set, which invalidateAll does, so setVm
            // alone never re-attaches them; the callbacks read mVm when a click happens instead.
            if ((dirtyFlags & 0x8000L) != 0) {

                // The two action buttons get their listeners through
                // AnimatedLoadingButton.onClick, while the two select fields take theirs through
                // setOnClickListener directly.
                com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnAddNew, mCallback11);
                com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnDeleteProductService, mCallback12);
                this.btnGovernmentTax.setOnClickListener(mCallback10);
                this.btnLocalTax.setOnClickListener(mCallback9);
                // No plain checked-change listener is passed; only the inverse listener is
                // installed, which pushes user toggles into vm.screenData.isActive.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActive, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchActiveandroidCheckedAttrChanged);
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                // Shows or hides the loading state on btnAddNew; a null vm or a null loading value
                // gives false.
                com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnAddNew, vmLoadingBoolean);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                this.btnDeleteProductService.setVisibility(vmScreenDataDeleteItemVisibilityBooleanViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                this.btnGovernmentTax.setVisibility(vmScreenDataGovernmentTaxVisibilityBooleanViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                // The government tax field gets its label from governmentTaxName and its text from
                // governmentTaxValue, each under its own bit, so changing one does not rewrite the
                // other.
                com.dradarex.base.utils.ui.form.FormFieldSelect.setLabel(this.btnGovernmentTax, vmScreenDataGovernmentTaxNameGet);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnGovernmentTax, vmScreenDataGovernmentTaxValueGet);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                this.btnLocalTax.setVisibility(vmScreenDataLocalTaxVisibilityBooleanViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                com.dradarex.base.utils.ui.form.FormFieldSelect.setLabel(this.btnLocalTax, vmScreenDataLocalTaxNameGet);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnLocalTax, vmScreenDataLocalTaxValueGet);
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                // Unlike the other fields, the service cost input is given the observable itself
                // rather than its current value; with a null vm or screenData it receives null.
                com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.erServiceCost, vmScreenDataServiceCostDisplay);
            }
            // The same vm is handed to all three includes whenever vm changes or everything is
            // invalidated, and each include then binds its own part of the screen.
            if ((dirtyFlags & 0xc000L) != 0) {

                this.layoutPricingLevels.setVm(vm);
                this.mboundView6.setVm(vm);
                this.tvGeneralInfo.setVm(vm);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActive, vmScreenDataIsActiveGetBoolean);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                this.switchContainer.setVisibility(vmScreenDataIsActiveVisibleBooleanViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                this.tvFinancialInfo.setVisibility(vmScreenDataFinancialInfoVisibilityBooleanViewVISIBLEViewGONE);
            }
        // Included bindings run their pending work after this one, so in the same pass they
        // already see the vm set just above.
        executeBindingsOn(tvGeneralInfo);
        executeBindingsOn(layoutPricingLevels);
        executeBindingsOn(mboundView6);
    }
    /**
     * Receives clicks from the four listeners built in the constructor and dispatches on their
     * source id: 1 local tax, 2 government tax, 3 accept on btnAddNew, 4 delete. mVm is read at
     * click time, so a click with no view model set does nothing, and an unknown id falls through
     * the switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.dradarex.base.ui.main.setup.new_service.ServiceVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onLocalTaxClicked();
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAcceptClicked();
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onDeleteClicked();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onGovernmentTaxClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8000
     * before any binding pass. Bits 0 to 15 mark pending work as listed below, while bits 16 to 25
     * are only ever set in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.screenData.serviceCostDisplay
        flag 1 (0x2L): vm.screenData.localTaxName
        flag 2 (0x4L): vm.screenData.isActiveVisible
        flag 3 (0x8L): layoutPricingLevels
        flag 4 (0x10L): vm.screenData.localTaxVisibility
        flag 5 (0x20L): vm.screenData.governmentTaxValue
        flag 6 (0x40L): vm.screenData.governmentTaxName
        flag 7 (0x80L): tvGeneralInfo
        flag 8 (0x100L): vm.screenData.governmentTaxVisibility
        flag 9 (0x200L): vm.screenData.deleteItemVisibility
        flag 10 (0x400L): vm.screenData.localTaxValue
        flag 11 (0x800L): vm.screenData.financialInfoVisibility
        flag 12 (0x1000L): vm.screenData.isActive
        flag 13 (0x2000L): vm.loading
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): all (set by invalidateAll)
        flag 16 (0x10000L): vm.screenData.governmentTaxVisibility.get() is false
        flag 17 (0x20000L): vm.screenData.governmentTaxVisibility.get() is true
        flag 18 (0x40000L): vm.screenData.localTaxVisibility.get() is false
        flag 19 (0x80000L): vm.screenData.localTaxVisibility.get() is true
        flag 20 (0x100000L): vm.screenData.financialInfoVisibility.get() is false
        flag 21 (0x200000L): vm.screenData.financialInfoVisibility.get() is true
        flag 22 (0x400000L): vm.screenData.deleteItemVisibility.get() is false
        flag 23 (0x800000L): vm.screenData.deleteItemVisibility.get() is true
        flag 24 (0x1000000L): vm.screenData.isActiveVisible.get() is false
        flag 25 (0x2000000L): vm.screenData.isActiveVisible.get() is true
    flag mapping end*/
}
