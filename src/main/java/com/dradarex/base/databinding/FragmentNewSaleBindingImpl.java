/*
 * Keeps the new-sale screen in sync with a BaseSaleVM. Each observable that the layout reads owns
 * a bit in mDirtyFlags; change notifications set those bits, and executeBindings reads and applies
 * only the values whose bits are set. Bits 0x1 to 0x20 are the six observed fields, 0x40 means a
 * new vm was set and 0x80 means invalidateAll, and every update mask includes 0x40 and 0x80, so
 * either one forces a full pass. Seven included section bindings receive the same vm, lifecycle
 * owner and rebind passes, and the two buttons route clicks through _internalCallbackOnClick to
 * the vm.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.BR;

public class FragmentNewSaleBindingImpl extends FragmentNewSaleBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Describes the includes: the view at binding index 1 hosts seven layouts whose bindings land
     * at indices 7 to 13, which makes 14 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_sale_general_info", "view_include_tax", "layout_recurrency_section", "layout_new_sale_detailed_info", "layout_new_sale_payments_received", "layout_new_sale_other_info", "layout_section_attachments"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {com.dradarex.base.R.layout.layout_new_sale_general_info, com.dradarex.base.R.layout.view_include_tax, com.dradarex.base.R.layout.layout_recurrency_section, com.dradarex.base.R.layout.layout_new_sale_detailed_info, com.dradarex.base.R.layout.layout_new_sale_payments_received, com.dradarex.base.R.layout.layout_new_sale_other_info, com.dradarex.base.R.layout.layout_section_attachments});
        // No view is looked up by id alone; all fourteen slots are filled from layout tags and
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Binding of an included section. All seven are driven from this class, so every invalidate,
     * lifecycle and pending-bindings call below fans out to each of them.
     */
    @NonNull
    private final com.dradarex.base.databinding.LayoutNewSaleGeneralInfoBinding mboundView11;
    @NonNull
    private final com.dradarex.base.databinding.ViewIncludeTaxBinding mboundView12;
    @NonNull
    private final com.dradarex.base.databinding.LayoutRecurrencySectionBinding mboundView13;
    @NonNull
    private final com.dradarex.base.databinding.LayoutNewSaleDetailedInfoBinding mboundView14;
    @NonNull
    private final com.dradarex.base.databinding.LayoutNewSalePaymentsReceivedBinding mboundView15;
    @NonNull
    private final com.dradarex.base.databinding.LayoutNewSaleOtherInfoBinding mboundView16;
    @NonNull
    private final com.dradarex.base.databinding.LayoutSectionAttachmentsBinding mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click listeners built once in the constructor. mCallback51 carries source id 2 (preview) and
     * mCallback50 carries source id 1 (save), which matches the switch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills a 14-slot array by layout tag and include
     * position; the private constructor then unpacks that array.
     */
    public FragmentNewSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, with ids 0 to 5, one for each observable read in executeBindings. The
        // indices cast here follow the layout: 0 is the root scroll view, 2 the progress bar, 4
        // the modified date, 5 the save button and 6 the preview button.
        super(bindingComponent, root, 6
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[6]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to locate the view; every tagged view below
        // is treated the same way.
        this.btnPreview.setTag(null);
        this.btnSaveInvoice.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dradarex.base.databinding.LayoutNewSaleGeneralInfoBinding) bindings[7];
        // setContainedBinding makes this binding the include's parent, so a rebind the include
        // requests is run from here.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dradarex.base.databinding.ViewIncludeTaxBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dradarex.base.databinding.LayoutRecurrencySectionBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.dradarex.base.databinding.LayoutNewSaleDetailedInfoBinding) bindings[10];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.dradarex.base.databinding.LayoutNewSalePaymentsReceivedBinding) bindings[11];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.dradarex.base.databinding.LayoutNewSaleOtherInfoBinding) bindings[12];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.dradarex.base.databinding.LayoutSectionAttachmentsBinding) bindings[13];
        setContainedBinding(this.mboundView17);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.tvModifiedDate.setTag(null);
        // Stores this binding on the root view so that bind and getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback51 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Until a vm is set, every value read is null and every
        // Boolean unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. 0x80 alone
                // still matches every update mask.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated as well, because their own flags decide what they redraw
        // when executeBindingsOn runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending in this binding or in any one include counts, and the checks stop at
            // the first hit.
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for vm, the same id that setVm announces. Any other id is refused
        // and reported as not set.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every update mask, so setting a new vm, or null, re-reads all six
            // observables and moves their registrations.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the vm property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData read inside each section is observed under the
        // same lifecycle; LiveData bindings need an owner in order to observe.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Each case casts to the type registered in
        // that slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaleCreatedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPreviewLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMainLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSaleModifiedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmButtonsClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSaleCreatedDate(androidx.databinding.ObservableField<java.lang.String> VmSaleCreatedDate, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other property id returns
        // false and causes no rebind. The five handlers below follow the same rule for bits 0x2,
        // 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreviewLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPreviewLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMainLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMainLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleModifiedDate(androidx.databinding.ObservableField<java.lang.String> VmSaleModifiedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonsClickable(androidx.lifecycle.LiveData<java.lang.Boolean> VmButtonsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSaleCreatedDateGetToString = null;
        java.lang.Boolean vmPreviewLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPreviewLoadingGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowProgressBar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowProgressBarGetValue = false;
        java.lang.Boolean vmMainLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCreatedDate = null;
        int vmShowProgressBarBooleanViewVISIBLEViewGONE = 0;
        java.lang.String vmSaleModifiedDateGet = null;
        int vmSaleCreatedDateGetVmSaleCreatedDateGetIsEmptyViewGONEViewVISIBLE = 0;
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.SaleData vmSale = null;
        java.lang.Boolean vmButtonsClickableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmButtonsClickableGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> vmSaleModifiedDate = null;
        int vmSaleModifiedDateGetVmSaleModifiedDateGetIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmShowProgressBarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPreviewLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMainLoading = null;
        java.lang.String vmSaleCreatedDateGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmButtonsClickable = null;
        boolean vmSaleCreatedDateGetToStringIsEmpty = false;
        java.lang.String vmSaleModifiedDateGetToString = null;
        boolean vmSaleModifiedDateGetToStringIsEmpty = false;
        // vm is read once, and every branch below works from this local copy.
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;

        // 0xff covers all eight state bits. When none of them is set, only the include passes at
        // the end do any work.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 means previewLoading (0x2), a new vm (0x40) or invalidateAll (0x80). For
            // example, if only previewLoading changes, the flags are 0x2, so just this block and
            // the btnPreview loading update run.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.previewLoading
                        vmPreviewLoading = vm.getPreviewLoading();
                    }
                // Moves the slot 1 observer to the current LiveData. With a null vm the value
                // stays null and the slot is left unobserved.
                updateLiveDataRegistration(1, vmPreviewLoading);


                if (vmPreviewLoading != null) {
                    // read vm.previewLoading.getValue()
                    vmPreviewLoadingGetValue = vmPreviewLoading.getValue();
                }
                // read ViewDataBinding.safeUnbox(vm.previewLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmPreviewLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPreviewLoadingGetValue);
            }
            // 0xc4 covers showProgressBar. A null field or a null value unboxes to false, which
            // gives View.GONE.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                updateRegistration(2, vmShowProgressBar);


                    if (vmShowProgressBar != null) {
                        // read vm.showProgressBar.get()
                        vmShowProgressBarGetValue = vmShowProgressBar.get();
                    }
                // read ViewDataBinding.safeUnbox(vm.showProgressBar.get())
                androidxDatabindingViewDataBindingSafeUnboxVmShowProgressBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressBarGetValue);
            if((dirtyFlags & 0xc4L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowProgressBarGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showProgressBar.get()) ? View.VISIBLE : View.GONE
                vmShowProgressBarBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowProgressBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for mainLoading in slot 3, which drives the save button's loading
            // state.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (vm != null) {
                        // read vm.mainLoading
                        vmMainLoading = vm.getMainLoading();
                    }
                updateLiveDataRegistration(3, vmMainLoading);


                    if (vmMainLoading != null) {
                        // read vm.mainLoading.getValue()
                        vmMainLoadingGetValue = vmMainLoading.getValue();
                    }
                // read ViewDataBinding.safeUnbox(vm.mainLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMainLoadingGetValue);
            }
            // 0xe0 covers buttonsClickable. Both buttons get the same value, which is false when
            // the LiveData is missing or holds no value.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (vm != null) {
                        // read vm.buttonsClickable
                        vmButtonsClickable = vm.getButtonsClickable();
                    }
                updateLiveDataRegistration(5, vmButtonsClickable);


                    if (vmButtonsClickable != null) {
                        // read vm.buttonsClickable.getValue()
                        vmButtonsClickableGetValue = vmButtonsClickable.getValue();
                    }
                // read ViewDataBinding.safeUnbox(vm.buttonsClickable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmButtonsClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonsClickableGetValue);
            }
            // 0xd1 joins the created-date (0x1), modified-date (0x10), vm and invalidate bits.
            // vm.sale itself has no registration, so a new sale object on the same vm is read only
            // after a vm change, invalidateAll or a date-field change.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (vm != null) {
                        // read vm.sale
                        vmSale = vm.getSale();
                    }


                if ((dirtyFlags & 0xc1L) != 0) {


                        if (vmSale != null) {
                            // read vm.sale.createdDate
                            vmSaleCreatedDate = vmSale.getCreatedDate();
                        }
                    // Slot 0 is re-pointed at whatever createdDate field the current sale holds,
                    // and the old one is dropped.
                    updateRegistration(0, vmSaleCreatedDate);


                        if (vmSaleCreatedDate != null) {
                            // read vm.sale.createdDate.get()
                            vmSaleCreatedDateGet = vmSaleCreatedDate.get();
                        }


                        if (vmSaleCreatedDateGet != null) {
                            // read vm.sale.createdDate.get().toString()
                            vmSaleCreatedDateGetToString = vmSaleCreatedDateGet.toString();
                        }


                        // Emptiness is tested only on a non-null string. "" gives true and
                        // View.GONE, while a null date leaves the flag false, so the view stays
                        // VISIBLE with no text.
                        if (vmSaleCreatedDateGetToString != null) {
                            // read vm.sale.createdDate.get().toString().isEmpty()
                            vmSaleCreatedDateGetToStringIsEmpty = vmSaleCreatedDateGetToString.isEmpty();
                        }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(vmSaleCreatedDateGetToStringIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.sale.createdDate.get().toString().isEmpty() ? View.GONE : View.VISIBLE
                        vmSaleCreatedDateGetVmSaleCreatedDateGetIsEmptyViewGONEViewVISIBLE = vmSaleCreatedDateGetToStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // Same steps for modifiedDate in slot 4, which feed tvModifiedDate.
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (vmSale != null) {
                            // read vm.sale.modifiedDate
                            vmSaleModifiedDate = vmSale.getModifiedDate();
                        }
                    updateRegistration(4, vmSaleModifiedDate);


                        if (vmSaleModifiedDate != null) {
                            // read vm.sale.modifiedDate.get()
                            vmSaleModifiedDateGet = vmSaleModifiedDate.get();
                        }


                        if (vmSaleModifiedDateGet != null) {
                            // read vm.sale.modifiedDate.get().toString()
                            vmSaleModifiedDateGetToString = vmSaleModifiedDateGet.toString();
                        }


                        if (vmSaleModifiedDateGetToString != null) {
                            // read vm.sale.modifiedDate.get().toString().isEmpty()
                            vmSaleModifiedDateGetToStringIsEmpty = vmSaleModifiedDateGetToString.isEmpty()
                    ;}
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(vmSaleModifiedDateGetToStringIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read vm.sale.modifiedDate.get().toString().isEmpty() ? View.GONE : View.VISIBLE
                        vmSaleModifiedDateGetVmSaleModifiedDateGetIsEmptyViewGONEViewVISIBLE = vmSaleModifiedDateGetToStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both buttons share one clickable flag, so clearing it blocks preview and save
            // together.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.setClickable(this.btnPreview, androidxDatabindingViewDataBindingSafeUnboxVmButtonsClickableGetValue);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.setClickable(this.btnSaveInvoice, androidxDatabindingViewDataBindingSafeUnboxVmButtonsClickableGetValue);
        }
        // Listeners are attached only under 0x80, that is on invalidateAll, and not on each setVm.
        // They read mVm when clicked, so they need no re-attaching when the vm changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnPreview, mCallback51);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveInvoice, mCallback50);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The preview button's loading state follows previewLoading, while the save button's
            // follows mainLoading, so each button shows loading on its own.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnPreview, androidxDatabindingViewDataBindingSafeUnboxVmPreviewLoadingGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnSaveInvoice, androidxDatabindingViewDataBindingSafeUnboxVmMainLoadingGetValue);
        }
        // Each section receives the vm whenever the vm is replaced or everything is invalidated.
        // This runs before executeBindingsOn below, so the sections bind against the new vm.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
            this.mboundView13.setVm(vm);
            this.mboundView14.setVm(vm);
            this.mboundView15.setVm(vm);
            this.mboundView16.setVm(vm);
            this.mboundView17.setVm(vm);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The created date goes to mboundView3, the text view at index 3, together with its
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSaleCreatedDateGet);
            this.mboundView3.setVisibility(vmSaleCreatedDateGetVmSaleCreatedDateGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.progressBar.setVisibility(vmShowProgressBarBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifiedDate, vmSaleModifiedDateGet);
            this.tvModifiedDate.setVisibility(vmSaleModifiedDateGetVmSaleModifiedDateGetIsEmptyViewGONEViewVISIBLE);
        }
        // The included bindings run last, on every pass, and each does work only if its own flags
        // are set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;



        // sourceId comes from the listener's constructor argument: 1 is save and 2 is preview.
        // When no vm is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // event binding vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSaveInvoiceClicked();
                }
                break;
            }
            case 2: {
                // event binding vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPreviewInvoiceClicked();
                }
                break;
            }
        }
    }
}
