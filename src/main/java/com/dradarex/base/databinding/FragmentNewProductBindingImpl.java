/*
 * Binds the new-product screen's views to a ProductVM. It watches observable fields on the view
 * model's screen data and its loading flag, and copies their values into the two tax selectors,
 * the visibility of buttons and sections, the active switch and the loading button. Four button
 * clicks are routed back to the view model. Each observable change or vm assignment sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings then snapshots the bits and updates only the
 * views those bits touch. The switch also writes back into screenData.isActive, and the vm is
 * handed on to four included layout bindings, whose own bindings run after this one's.
 */
package com.dradarex.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dradarex.base.BR;
import com.dradarex.base.ui.main.setup.new_product.ProductVM;

/**
 * Implements the click Listener interface so that the four OnClickListener callbacks built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class FragmentNewProductBindingImpl extends FragmentNewProductBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Says which included layouts sit inside which parent views. Parent slot 1 (the
     * ConstraintLayout) holds three includes that map to slots 10, 12 and 13. Parent slot 5 (the
     * stock FrameLayout) holds one include that maps to slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for all 15 binding slots, 0 to 14, matching the count that the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_product_and_service_general_info", "layout_product_stock_pricing_levels", "layout_section_attachments"},
                new int[]{10, 12, 13},
                new int[]{com.dradarex.base.R.layout.layout_product_and_service_general_info, com.dradarex.base.R.layout.layout_product_stock_pricing_levels, com.dradarex.base.R.layout.layout_section_attachments});
        sIncludes.setIncludes(
                5,
                new String[]{"layout_product_stock"},
                new int[]{11},
                new int[]{com.dradarex.base.R.layout.layout_product_stock});
        // tvActive has an id but no binding expression; registering it here puts it in slot 14 so
        // the constructor can hand it to the superclass as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradarex.base.R.id.tvActive, 14);
    }

    /**
     * Binding for the stock layout included inside the FrameLayout at slot 5. It lives here rather
     * than in the superclass, but it still gets the vm, the lifecycle owner, invalidation and
     * pending checks like the other three included bindings.
     */
    @Nullable
    private final com.dradarex.base.databinding.LayoutProductStockBinding mboundView5;
    /**
     * The four click callbacks carry source ids 2, 3, 4 and 1 in field order; the id, not the
     * field name, decides which view model method _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    /**
     * Reverse direction of the switch binding: when the user toggles switchNewCustomer, its
     * checked state is pushed into vm.screenData.isActive.
     */
    private InverseBindingListener switchNewCustomerandroidCheckedAttrChanged = new InverseBindingListener() {
        // Walks vm, then screenData, then isActive, one null check at a time. If any link is
        // missing, the toggle is not stored and the model keeps its old value. A successful set
        // fires the isActive observable, which marks bit 0x1000, so executeBindings later writes
        // that value back into the switch.
        @Override
        public void onChange() {
            // Inverse of vm.screenData.isActive
            boolean isNewCustomer = switchNewCustomer.isChecked();
            // com.dradarex.base.ui.main.setup.new_product.ProductVM
            ProductVM parent = mVm;
            // parent != null
            boolean parentJavaLangObjectNull = false;
            // parent.getScreenData()
            com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.ScreenData screenData = null;
            // screenData != null
            boolean screenDataJavaLangObjectNull = false;
            // screenData.isActive()
            androidx.databinding.ObservableField<java.lang.Boolean> isActive = null;
            // isActive != null
            boolean isActiveJavaLangObjectNull = false;

            parentJavaLangObjectNull = (parent) != (null);
            if (parentJavaLangObjectNull) {


                screenData = parent.getScreenData();
                screenDataJavaLangObjectNull = (screenData) != (null);
                if (screenDataJavaLangObjectNull) {


                    isActive = screenData.isActive();
                    isActiveJavaLangObjectNull = (isActive) != (null);
                    if (isActiveJavaLangObjectNull) {


                        isActive.set((isNewCustomer));
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending updates, guarded by synchronizing on this. Bits 0x1 through 0x2000 match
     * local slots 0 to 13 in onFieldChange, 0x4000 marks a new vm, and 0x8000 forces a full pass.
     * The starting value of -1 is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 15-slot array. It uses sIncludes and
     * sViewsWithIds to put included bindings and id-only views into their slots.
     */
    public FragmentNewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentNewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 14 is the number of local observable slots, ids 0 to 13, that updateRegistration and
        // onFieldChange share. The slot array entries are cast to view and binding types in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 14
                , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[8]
                , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[9]
                , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[3]
                , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.dradarex.base.databinding.LayoutSectionAttachmentsBinding) bindings[13]
                , (com.dradarex.base.databinding.LayoutProductStockPricingLevelsBinding) bindings[12]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.dradarex.base.databinding.LayoutProductAndServiceGeneralInfoBinding) bindings[10]
        );
        // Clearing the tags left by the layout mapping frees these views to carry ordinary tags
        // once they are bound.
        this.btnAddNew.setTag(null);
        this.btnDeleteCustomer.setTag(null);
        this.btnGovernmentTax.setTag(null);
        this.btnLocalTax.setTag(null);
        this.clNewProductGeneralInfo.setTag(null);
        // Included bindings are registered as children rather than untagged, which ties their
        // rebinds to this binding.
        setContainedBinding(this.layoutNewProductAttachments);
        setContainedBinding(this.layoutPricingLevels);
        this.layoutProductStock.setTag(null);
        // Slot 11 is the include nested inside slot 5, as declared in sIncludes.
        this.mboundView5 = (com.dradarex.base.databinding.LayoutProductStockBinding) bindings[11];
        setContainedBinding(this.mboundView5);
        this.scrollView.setTag(null);
        this.switchContainer.setTag(null);
        this.switchNewCustomer.setTag(null);
        this.tvFinancialInfo.setTag(null);
        setContainedBinding(this.tvGeneralInfo);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback241 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback242 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback243 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback240 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Requests a first full pass, so every view is populated and every listener attached even
        // before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x8000, which drops finer bits. That is enough because every
        // mask in executeBindings includes 0x8000, so all expressions are recomputed and the
        // listeners reattached.
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // Included bindings are invalidated as well, before the single rebind request below.
        tvGeneralInfo.invalidateAll();
        mboundView5.invalidateAll();
        layoutPricingLevels.invalidateAll();
        layoutNewProductAttachments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvGeneralInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (layoutPricingLevels.hasPendingBindings()) {
            return true;
        }
        if (layoutNewProductAttachments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the vm variable
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_product.ProductVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_product.ProductVM Vm) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4000 is part of every view model mask (0xc000 plus a field bit), so all
            // expressions re-read from the new vm. The observables of the old vm stay registered
            // until executeBindings replaces or clears them through updateRegistration.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvGeneralInfo.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        layoutPricingLevels.setLifecycleOwner(lifecycleOwner);
        layoutNewProductAttachments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmScreenDataLocalTaxName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmScreenDataIsActiveVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLayoutPricingLevels((com.dradarex.base.databinding.LayoutProductStockPricingLevelsBinding) object, fieldId);
            case 3:
                return onChangeVmScreenDataLocalTaxVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmScreenDataGovernmentTaxValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 5:
                return onChangeLayoutNewProductAttachments((com.dradarex.base.databinding.LayoutSectionAttachmentsBinding) object, fieldId);
            case 6:
                return onChangeVmScreenDataGovernmentTaxName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeTvGeneralInfo((com.dradarex.base.databinding.LayoutProductAndServiceGeneralInfoBinding) object, fieldId);
            case 8:
                return onChangeVmScreenDataGovernmentTaxVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeVmScreenDataDeleteItemVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeVmScreenDataLocalTaxValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 11:
                return onChangeVmScreenDataFinancialInfoVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeVmScreenDataIsActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler like this one marks its bit only for a whole-object change (BR._all); any other
     * field id is ignored and returns false. Slot 0 maps to bit 0x1, which executeBindings tests
     * with mask 0xc001 to refresh the btnLocalTax label.
     */
    private boolean onChangeVmScreenDataLocalTaxName(androidx.databinding.ObservableField<java.lang.String> VmScreenDataLocalTaxName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: drives the visibility of switchContainer through mask 0xc002.
     */
    private boolean onChangeVmScreenDataIsActiveVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsActiveVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 from the included pricing layout is left out of every mask in executeBindings. It
     * only triggers a rebind pass, in which the child binds itself through executeBindingsOn.
     */
    private boolean onChangeLayoutPricingLevels(com.dradarex.base.databinding.LayoutProductStockPricingLevelsBinding LayoutPricingLevels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: drives the visibility of btnLocalTax through mask 0xc008.
     */
    private boolean onChangeVmScreenDataLocalTaxVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataLocalTaxVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: refreshes the text shown in btnGovernmentTax through mask 0xc010.
     */
    private boolean onChangeVmScreenDataGovernmentTaxValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataGovernmentTaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Like 0x4, bit 0x20 for the attachments include appears in no mask and only causes a pass
     * that runs the child binding.
     */
    private boolean onChangeLayoutNewProductAttachments(com.dradarex.base.databinding.LayoutSectionAttachmentsBinding LayoutNewProductAttachments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: refreshes the label of btnGovernmentTax through mask 0xc040.
     */
    private boolean onChangeVmScreenDataGovernmentTaxName(androidx.databinding.ObservableField<java.lang.String> VmScreenDataGovernmentTaxName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 for the general info include is also absent from every mask; the child is bound by
     * executeBindingsOn.
     */
    private boolean onChangeTvGeneralInfo(com.dradarex.base.databinding.LayoutProductAndServiceGeneralInfoBinding TvGeneralInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: drives the visibility of btnGovernmentTax through mask 0xc100.
     */
    private boolean onChangeVmScreenDataGovernmentTaxVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataGovernmentTaxVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: drives the visibility of btnDeleteCustomer through mask 0xc200.
     */
    private boolean onChangeVmScreenDataDeleteItemVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataDeleteItemVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400: refreshes the text shown in btnLocalTax through mask 0xc400.
     */
    private boolean onChangeVmScreenDataLocalTaxValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataLocalTaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800: drives the visibility of tvFinancialInfo through mask 0xc800.
     */
    private boolean onChangeVmScreenDataFinancialInfoVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataFinancialInfoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000: refreshes the switch's checked state. This is also reached after the
     * inverse listener writes a toggle into isActive.
     */
    private boolean onChangeVmScreenDataIsActive(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000: unlike the screenData bits it sits outside mask 0xdf5b, so a loading
     * change alone never reads screenData.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.dradarex.base.ui.main.setup.new_product.ProductVM vm = mVm;
        // Every value starts as null, false or 0. Any missing link in vm.screenData.field.get()
        // therefore ends as a null label or text, or a false flag that the ternaries turn into
        // View.GONE.
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.ScreenData vmScreenData = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataLocalTaxName = null;
        java.lang.String vmScreenDataLocalTaxNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsActiveVisible = null;
        java.lang.Boolean vmScreenDataIsActiveVisibleGet = null;
        boolean vmScreenDataIsActiveVisibleBooleanUnbox = false;
        int vmScreenDataIsActiveVisibleViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataLocalTaxVisibility = null;
        java.lang.Boolean vmScreenDataLocalTaxVisibilityGet = null;
        boolean vmScreenDataLocalTaxVisibilityBooleanUnbox = false;
        int vmScreenDataLocalTaxVisibilityInt = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataGovernmentTaxValue = null;
        java.lang.String vmScreenDataGovernmentTaxValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataGovernmentTaxName = null;
        java.lang.String vmScreenDataGovernmentTaxNameGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataGovernmentTaxVisibility = null;
        java.lang.Boolean vmScreenDataGovernmentTaxVisibilityGet = null;
        boolean vmScreenDataGovernmentTaxVisibilityBooleanUnbox = false;
        int vmScreenDataGovernmentTaxVisibilityInt = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataDeleteItemVisibility = null;
        java.lang.Boolean vmScreenDataDeleteItemVisibilityGet = null;
        boolean vmScreenDataDeleteItemVisibilityBooleanUnbox = false;
        int vmScreenDataDeleteItemVisibilityInt = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataLocalTaxValue = null;
        java.lang.String vmScreenDataLocalTaxValueGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataFinancialInfoVisibility = null;
        java.lang.Boolean vmScreenDataFinancialInfoVisibilityGet = null;
        boolean vmScreenDataFinancialInfoVisibilityBooleanUnbox = false;
        int vmScreenDataFinancialInfoVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsActive = null;
        java.lang.Boolean vmScreenDataIsActiveBoolean = null;
        boolean vmScreenDataIsActiveBooleanUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean vmLoadingBooleanUnbox = false;

        // 0xff5b covers every bit from 0x1 to 0x8000 except 0x4, 0x20 and 0x80, the three
        // included-layout bits, since those need no value computed here.
        if ((dirtyFlags & 0xff5bL) != 0) {

            // 0xdf5b also drops the loading bit 0x2000. For example, if only loading changed,
            // 0x2000 & 0xdf5b is 0 and screenData is never read.
            if ((dirtyFlags & 0xdf5bL) != 0) {

                if (vm != null) {
                    // read vm.screenData
                    vmScreenData = vm.getScreenData();
                }

                // Each mask joins 0xc000 (full invalidation or new vm) with the field's own bit,
                // here 0x1. For example, a new vm alone gives 0x4000 & 0xc001 = 0x4000, so this
                // block runs.
                if ((dirtyFlags & 0xc001L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.localTaxName
                        vmScreenDataLocalTaxName = vmScreenData.getLocalTaxName();
                    }
                    // Registering slot 0 points the change listener at the current observable, or
                    // drops the old one when it is null. A replaced screenData therefore no longer
                    // marks bit 0x1.
                    updateRegistration(0, vmScreenDataLocalTaxName);


                    if (vmScreenDataLocalTaxName != null) {
                        // read vm.screenData.localTaxName.get()
                        vmScreenDataLocalTaxNameGet = vmScreenDataLocalTaxName.get();
                    }
                }
                if ((dirtyFlags & 0xc002L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.isActiveVisible
                        vmScreenDataIsActiveVisible = vmScreenData.isActiveVisible();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, vmScreenDataIsActiveVisible);


                    if (vmScreenDataIsActiveVisible != null) {
                        // read vm.screenData.isActiveVisible.get()
                        vmScreenDataIsActiveVisibleGet = vmScreenDataIsActiveVisible.get();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset isActiveVisible hides
                    // switchContainer.
                    vmScreenDataIsActiveVisibleBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataIsActiveVisibleGet);
                    if((dirtyFlags & 0xc002L) != 0) {
                        if(vmScreenDataIsActiveVisibleBooleanUnbox) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.isActiveVisible.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataIsActiveVisibleViewVISIBLEViewGONE = ((vmScreenDataIsActiveVisibleBooleanUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc008L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.localTaxVisibility
                        vmScreenDataLocalTaxVisibility = vmScreenData.getLocalTaxVisibility();
                    }
                    // Re-registered on every pass that reaches here, so the listener follows
                    // whichever observable the current screenData returns.
                    updateRegistration(3, vmScreenDataLocalTaxVisibility);


                    if (vmScreenDataLocalTaxVisibility != null) {
                        // read vm.screenData.localTaxVisibility.get()
                        vmScreenDataLocalTaxVisibilityGet = vmScreenDataLocalTaxVisibility.get();
                    }

                    // Same null-to-false rule: true gives View.VISIBLE for btnLocalTax, while
                    // false or null gives View.GONE.
                    vmScreenDataLocalTaxVisibilityBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataLocalTaxVisibilityGet);
                    if((dirtyFlags & 0xc008L) != 0) {
                        if(vmScreenDataLocalTaxVisibilityBooleanUnbox) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.localTaxVisibility.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataLocalTaxVisibilityInt = ((vmScreenDataLocalTaxVisibilityBooleanUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc010L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.governmentTaxValue
                        vmScreenDataGovernmentTaxValue = vmScreenData.getGovernmentTaxValue();
                    }
                    // Slot 4 must match case 4 in onFieldChange; the string is passed through
                    // unchanged, null included.
                    updateRegistration(4, vmScreenDataGovernmentTaxValue);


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
                    // Slot 6 must match case 6; the label string is passed through unchanged.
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
                    // Slot 8 must match case 8 in onFieldChange.
                    updateRegistration(8, vmScreenDataGovernmentTaxVisibility);


                    if (vmScreenDataGovernmentTaxVisibility != null) {
                        // read vm.screenData.governmentTaxVisibility.get()
                        vmScreenDataGovernmentTaxVisibilityGet = vmScreenDataGovernmentTaxVisibility.get();
                    }

                    // A null or false governmentTaxVisibility hides btnGovernmentTax with
                    // View.GONE.
                    vmScreenDataGovernmentTaxVisibilityBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataGovernmentTaxVisibilityGet);
                    if((dirtyFlags & 0xc100L) != 0) {
                        if(vmScreenDataGovernmentTaxVisibilityBooleanUnbox) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.governmentTaxVisibility.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataGovernmentTaxVisibilityInt = ((vmScreenDataGovernmentTaxVisibilityBooleanUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc200L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.deleteItemVisibility
                        vmScreenDataDeleteItemVisibility = vmScreenData.getDeleteItemVisibility();
                    }
                    // Slot 9 must match case 9 in onFieldChange.
                    updateRegistration(9, vmScreenDataDeleteItemVisibility);


                    if (vmScreenDataDeleteItemVisibility != null) {
                        // read vm.screenData.deleteItemVisibility.get()
                        vmScreenDataDeleteItemVisibilityGet = vmScreenDataDeleteItemVisibility.get();
                    }

                    // btnDeleteCustomer is shown only when deleteItemVisibility holds true.
                    vmScreenDataDeleteItemVisibilityBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataDeleteItemVisibilityGet);
                    if((dirtyFlags & 0xc200L) != 0) {
                        if(vmScreenDataDeleteItemVisibilityBooleanUnbox) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.deleteItemVisibility.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataDeleteItemVisibilityInt = ((vmScreenDataDeleteItemVisibilityBooleanUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc400L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.localTaxValue
                        vmScreenDataLocalTaxValue = vmScreenData.getLocalTaxValue();
                    }
                    // Slot 10 must match case 10 in onFieldChange.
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
                    // Slot 11 must match case 11 in onFieldChange.
                    updateRegistration(11, vmScreenDataFinancialInfoVisibility);


                    if (vmScreenDataFinancialInfoVisibility != null) {
                        // read vm.screenData.financialInfoVisibility.get()
                        vmScreenDataFinancialInfoVisibilityGet = vmScreenDataFinancialInfoVisibility.get();
                    }

                    // tvFinancialInfo is shown only when financialInfoVisibility holds true.
                    vmScreenDataFinancialInfoVisibilityBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataFinancialInfoVisibilityGet);
                    if((dirtyFlags & 0xc800L) != 0) {
                        if(vmScreenDataFinancialInfoVisibilityBooleanUnbox) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.financialInfoVisibility.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataFinancialInfoVisibilityInt = ((vmScreenDataFinancialInfoVisibilityBooleanUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xd000 is bit 0x1000 (isActive) plus 0x4000 and 0x8000.
                if ((dirtyFlags & 0xd000L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.isActive
                        vmScreenDataIsActive = vmScreenData.isActive();
                    }
                    updateRegistration(12, vmScreenDataIsActive);


                    if (vmScreenDataIsActive != null) {
                        // read vm.screenData.isActive.get()
                        vmScreenDataIsActiveBoolean = vmScreenDataIsActive.get();
                    }

                    // A null isActive becomes false, which leaves the switch unchecked.
                    vmScreenDataIsActiveBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataIsActiveBoolean);
                }
            }
            // Loading is read from vm directly, not through screenData, so mask 0xe000 is loading
            // bit 0x2000 plus the new-vm and full-invalidation bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Slot 13 must match case 13 in onFieldChange.
                updateRegistration(13, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }

                // A null vm or loading value becomes false, so the button is not shown as loading.
                vmLoadingBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }
        // The listeners do not depend on the vm, so they are attached only during a full
        // invalidation. The click callbacks read mVm at click time, so replacing the vm needs no
        // reattachment.
        if ((dirtyFlags & 0x8000L) != 0) {

            // btnAddNew takes its click through AnimatedLoadingButton's own onClick binding, using
            // the callback with source id 3 (accept).
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnAddNew, mCallback242);
            this.btnDeleteCustomer.setOnClickListener(mCallback243);
            this.btnGovernmentTax.setOnClickListener(mCallback240);
            this.btnLocalTax.setOnClickListener(mCallback241);
            // Only the checked-state inverse listener is installed; no separate checked-change
            // callback is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNewCustomer, null, switchNewCustomerandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Runs when loading, the vm or everything changed; for example, loading true puts
            // btnAddNew into its loading state.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnAddNew, vmLoadingBooleanUnbox);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.btnDeleteCustomer.setVisibility(vmScreenDataDeleteItemVisibilityInt);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.btnGovernmentTax.setVisibility(vmScreenDataGovernmentTaxVisibilityInt);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Label and text of btnGovernmentTax come from separate fields with separate bits,
            // 0x40 and 0x10, so either can change without redrawing the other.
            com.dradarex.base.utils.ui.form.FormFieldSelect.setLabel(this.btnGovernmentTax, vmScreenDataGovernmentTaxNameGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnGovernmentTax, vmScreenDataGovernmentTaxValueGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.btnLocalTax.setVisibility(vmScreenDataLocalTaxVisibilityInt);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The same split applies to btnLocalTax: the label follows bit 0x1 and the text
            // follows bit 0x400.
            com.dradarex.base.utils.ui.form.FormFieldSelect.setLabel(this.btnLocalTax, vmScreenDataLocalTaxNameGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnLocalTax, vmScreenDataLocalTaxValueGet);
        }
        // The vm goes to the included bindings only when the vm or everything changed; each child
        // then tracks the vm's fields itself.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.layoutNewProductAttachments.setVm(vm);
            this.layoutPricingLevels.setVm(vm);
            this.mboundView5.setVm(vm);
            this.tvGeneralInfo.setVm(vm);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.switchContainer.setVisibility(vmScreenDataIsActiveVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Writing the checked state can fire switchNewCustomerandroidCheckedAttrChanged, which
            // then stores into isActive the value it already holds.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewCustomer, vmScreenDataIsActiveBooleanUnbox);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.tvFinancialInfo.setVisibility(vmScreenDataFinancialInfoVisibilityInt);
        }
        // Included bindings run last, after receiving the vm above, so they bind against the
        // current model in the same pass.
        executeBindingsOn(tvGeneralInfo);
        executeBindingsOn(mboundView5);
        executeBindingsOn(layoutPricingLevels);
        executeBindingsOn(layoutNewProductAttachments);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.main.setup.new_product.ProductVM vm = mVm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Source ids come from the callbacks built in the constructor: 1 government tax, 2 local
        // tax, 3 accept on btnAddNew, 4 delete. mVm is read once into vm, so each case checks and
        // calls the same object; with no vm the click does nothing.
        switch(sourceId) {
            case 2: {
                handlerJavaLangObjectNull = (vm) != (null);
                if (handlerJavaLangObjectNull) {

                    // Id 2 comes from mCallback241, which is attached to btnLocalTax.
                    vm.onLocalTaxClicked();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (vm) != (null);
                if (handlerJavaLangObjectNull) {

                    // Id 3 comes from mCallback242, which is routed to btnAddNew through
                    // AnimatedLoadingButton.onClick.
                    vm.onAcceptClicked();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (vm) != (null);
                if (handlerJavaLangObjectNull) {

                    // Id 4 comes from mCallback243, which is attached to btnDeleteCustomer.
                    vm.onDeleteClicked();
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (vm) != (null);
                if (handlerJavaLangObjectNull) {

                    // Id 1 comes from mCallback240, which is attached to btnGovernmentTax.
                    vm.onGovernmentTaxClicked();
                }
                break;
            }
        }
    }
}
