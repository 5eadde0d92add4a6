/*
 * Connects the new-supplier form views to a SupplierVM. It locates the views and an included
 * financial-info section, watches fourteen observable values on the VM, and pushes their current
 * values into text, errors, visibility, loading state and the active switch. Change notifications
 * and setVm only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads just the affected values, re-registers their observers and updates
 * the matching views. Clicks on five views come back through _internalCallbackOnClick, which
 * forwards each to a VM method when a VM is set, and the included section gets the same VM,
 * lifecycle owner and invalidation and is bound at the end of each pass.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

/**
 * Acts as the OnClickListener.Listener for its own five click callbacks, so the source id of every
 * click arrives in _internalCallbackOnClick.
 */
public class FragmentNewSupplierBindingImpl extends FragmentNewSupplierBinding  implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 19 binding slots. The include placed inside the view at slot 1 uses
     * form_section_supplier_financial_info, and its binding is stored at slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"form_section_supplier_financial_info"},
            new int[] {12},
            new int[] {R.layout.form_section_supplier_financial_info});
        // Views with no bound expression are found by id and stored in slots 13 to 18, after the
        // bound views, which occupy slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcNewSupplier, 13);
        sViewsWithIds.put(R.id.tvGeneralInfo, 14);
        sViewsWithIds.put(R.id.tvInvoiceInfo, 15);
        sViewsWithIds.put(R.id.tvAdditional, 16);
        sViewsWithIds.put(R.id.switchContainer, 17);
        sViewsWithIds.put(R.id.tvActive, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Child binding for the included financial-info section. This binding forwards its VM,
     * lifecycle owner, invalidation and pending-binding checks to it.
     */
    private final com.dradarex.base.databinding.FormSectionSupplierFinancialInfoBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each callback carries a source id: mCallback68 is 1, mCallback69 is 2, mCallback70 is 3,
     * mCallback71 is 4 and mCallback72 is 5. The id picks the VM method in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;

    /**
     * mapBindings walks root and fills a 19-element array using the include and id tables. The
     * private constructor then casts each slot to its view type.
     */
    public FragmentNewSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNewSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable slots, matching the local field ids 0 to 13
        // handled in onFieldChange. Slot 0 is the root ScrollView.
        super(bindingComponent, root, 14
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.dradarex.base.utils.ui.FormButton) bindings[5]
            , (com.dradarex.base.utils.ui.FormButton) bindings[7]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tags on the bound views once they have been mapped into the array.
        this.btnAddNewSupplier.setTag(null);
        this.btnDeleteSupplier.setTag(null);
        this.btnInvoiceAddress.setTag(null);
        this.btnNotes.setTag(null);
        this.ifEmail.setTag(null);
        this.ifName.setTag(null);
        this.ifSupplierRef.setTag(null);
        // Slot 1 is the container that holds the included section, as given by the include table.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dradarex.base.databinding.FormSectionSupplierFinancialInfoBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.switchNewSupplier.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        // The callbacks are attached to views only in a pass where 0x8000 is dirty. The exception
        // is mCallback72, which is attached again whenever the clickable state is rebound.
        mCallback68 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty, so the first pass reads every VM value and wires the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them. 0x8000 alone is enough because
                // every read and bind mask in executeBindings includes it, e.g. 0xc001 = 0x8000 |
                // 0x4000 | 0x1. The field starts as all ones, so hasPendingBindings reports true
                // until this runs.
                mDirtyFlags = 0x8000L;
        }
        // The included section is invalidated too, so the next pass rebuilds both bindings.
        mboundView11.invalidateAll();
        // Schedules executeBindings instead of running it now. Invalidations made before the pass
        // only OR more bits into the flags, so they are all handled by that one pass.
        requestRebind();
    }

    /**
     * Returns true when this binding has any unprocessed dirty bit, or when the included binding
     * still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, as the SupplierVM. Any other id returns false and the
        // value is ignored, and a value of another type under id 3 fails the cast.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_supplier.SupplierVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_supplier.SupplierVM Vm) {
        // A null VM is allowed: the next pass then registers null for every slot and binds default
        // values.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000 marks the VM itself as replaced. Every per-value mask except the
            // listener-wiring one includes it, so a new VM re-reads and re-registers all fourteen
            // observables and is forwarded to the included section.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies property id 3, the same id setVariable accepts, before requesting the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values are only observed through a lifecycle owner. The same owner is passed to
        // the included section, so its LiveData bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot it was
     * registered under in executeBindings, and slot n sets bit 1 << n; e.g. slot 11 (email) sets
     * 0x800. Returns true only when a bit was set, so an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmGetEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSavingSupplierProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmShowDeleteButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowDeleteProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataInvoiceAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowAllFields((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmScreenDataNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmButtonsClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmScreenDataEmail((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmScreenDataSupplierReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmScreenDataIsActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNameError(androidx.databinding.ObservableField<java.lang.String> VmNameError, int fieldId) {
        // Only a notification with field id 0 marks this value dirty. Any other field id returns
        // false and leaves the flags untouched, and each handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the name field object, not its value, so a change of the text inside it sets
     * 0x2 and causes setFieldText to run again.
     */
    private boolean onChangeVmScreenDataName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGetEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSavingSupplierProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSavingSupplierProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDeleteButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowDeleteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDeleteProgress(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowDeleteProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataInvoiceAddress(androidx.databinding.ObservableField<java.lang.String> VmScreenDataInvoiceAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailError(androidx.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAllFields(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowAllFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataNotes(androidx.databinding.ObservableField<java.lang.String> VmScreenDataNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonsClickable(androidx.lifecycle.LiveData<java.lang.Boolean> VmButtonsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataEmail(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataSupplierReference(androidx.databinding.ObservableField<java.lang.String> VmScreenDataSupplierReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataIsActive(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bind pass. It snapshots mDirtyFlags and zeroes it under the lock, so a change arriving
     * mid-pass sets fresh bits and triggers another pass instead of being lost. For each dirty bit
     * it then reads the observable from the VM, re-registers it under its slot and takes its
     * value, and afterwards pushes those values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever the VM, an observable or its value is null:
        // strings stay null and booleans stay false.
        java.lang.String vmNameErrorGet = null;
        java.lang.String vmScreenDataNameGet = null;
        boolean vmGetEditModeGetValue = false;
        boolean vmSavingSupplierProgressGetValue = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEmail = null;
        java.lang.String vmScreenDataEmailGet = null;
        int vmShowAllFieldsGetValueViewVISIBLEViewGONE = 0;
        boolean vmShowAllFieldsGetValue = false;
        java.lang.String vmGetEditModeGetValueBtnAddNewSupplierAndroidStringSaveBtnAddNewSupplierAndroidStringAddNew = null;
        com.dradarex.base.ui.main.setup.new_supplier.SupplierVM.ScreenData vmScreenData = null;
        java.lang.String vmScreenDataInvoiceAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmailError = null;
        java.lang.String vmEmailErrorGet = null;
        java.lang.String vmScreenDataSupplierReferenceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetEditMode = null;
        java.lang.String vmScreenDataNotesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsActive = null;
        boolean vmScreenDataIsActiveGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDeleteButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDeleteProgress = null;
        int vmShowDeleteButtonGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmShowDeleteButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAllFields = null;
        int vmShowDeleteProgressGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataSupplierReference = null;
        java.lang.Boolean vmShowDeleteProgressGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataInvoiceAddress = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataNotes = null;
        // The VM is read once into a local, so the whole pass works on one instance even if setVm
        // runs meanwhile.
        com.dradarex.base.ui.main.setup.new_supplier.SupplierVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmNameError = null;
        boolean vmButtonsClickableGetValue = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSavingSupplierProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmButtonsClickable = null;

        // 0xffff covers the fourteen value bits plus 0x4000 and 0x8000. A pass with no dirty bits
        // skips every read and bind.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: a nameError notification sets bit 0x1. Because 0xc001 & 0x1 is non-zero,
            // this block and the name error bind run, while the blocks for other values are
            // skipped.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.nameError
                        vmNameError = vm.getNameError();
                    }
                    // Registering null, when the VM or field is absent, drops any listener kept
                    // from the previous VM. Registering a new object replaces the old one in slot
                    // 0.
                    updateRegistration(0, vmNameError);


                    if (vmNameError != null) {
                        // read vm.nameError.get()
                        vmNameErrorGet = vmNameError.get();
                    }
            }
            // Edit mode picks the text of the add button. A true value gives R.string.save; false,
            // or a null LiveData value (safeUnbox turns null into false), gives R.string.add_new,
            // resolved through the button's resources.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.getEditMode()
                        vmGetEditMode = vm.getEditMode();
                    }
                    // LiveData slots use updateLiveDataRegistration, which observes through the
                    // lifecycle owner instead of a property callback.
                    updateLiveDataRegistration(2, vmGetEditMode);


                    if (vmGetEditMode != null) {
                        // read vm.getEditMode().getValue()
                        vmGetEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGetEditMode.getValue());
                    }
                if((dirtyFlags & 0xc004L) != 0) {
                    if(vmGetEditModeGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.getEditMode().getValue() ? @string/save : @string/add_new
                    vmGetEditModeGetValueBtnAddNewSupplierAndroidStringSaveBtnAddNewSupplierAndroidStringAddNew = ((vmGetEditModeGetValue) ? (btnAddNewSupplier.getResources().getString(R.string.save)) : (btnAddNewSupplier.getResources().getString(R.string.add_new)));
            }
            // Saving progress drives the add button's loading state; a null value unboxes to
            // false.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.getSavingSupplierProgress()
                        vmSavingSupplierProgress = vm.getSavingSupplierProgress();
                    }
                    updateLiveDataRegistration(3, vmSavingSupplierProgress);


                    if (vmSavingSupplierProgress != null) {
                        // read vm.getSavingSupplierProgress().getValue()
                        vmSavingSupplierProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSavingSupplierProgress.getValue());
                    }
            }
            // 0xfa42 is the union of every screenData child bit (0x2, 0x40, 0x200, 0x800, 0x1000
            // and 0x2000) with 0x4000 and 0x8000. screenData is therefore fetched only when at
            // least one of its fields needs reading; with no VM it stays null, and every child
            // below stays null.
            if ((dirtyFlags & 0xfa42L) != 0) {


                    // read vm.screenData
                    vmScreenData = (vm != null) ? vm.getScreenData() : null;


                    // The masks below repeat one pattern per child: name 0xc002, invoice address
                    // 0xc040, notes 0xc200, email 0xc800, supplier reference 0xd000 and active
                    // 0xe000.
                    if ((dirtyFlags & 0xc002L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.name
                                vmScreenDataName = vmScreenData.getName();
                            }
                            updateRegistration(1, vmScreenDataName);


                            if (vmScreenDataName != null) {
                                // read vm.screenData.name.get()
                                vmScreenDataNameGet = vmScreenDataName.get();
                            }
                    }
                    if ((dirtyFlags & 0xc040L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.invoiceAddress
                                vmScreenDataInvoiceAddress = vmScreenData.getInvoiceAddress();
                            }
                            updateRegistration(6, vmScreenDataInvoiceAddress);


                            if (vmScreenDataInvoiceAddress != null) {
                                // read vm.screenData.invoiceAddress.get()
                                vmScreenDataInvoiceAddressGet = vmScreenDataInvoiceAddress.get();
                            }
                    }
                    if ((dirtyFlags & 0xc200L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.notes
                                vmScreenDataNotes = vmScreenData.getNotes();
                            }
                            updateRegistration(9, vmScreenDataNotes);


                            if (vmScreenDataNotes != null) {
                                // read vm.screenData.notes.get()
                                vmScreenDataNotesGet = vmScreenDataNotes.get();
                            }
                    }
                    if ((dirtyFlags & 0xc800L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.email
                                vmScreenDataEmail = vmScreenData.getEmail();
                            }
                            updateRegistration(11, vmScreenDataEmail);


                            if (vmScreenDataEmail != null) {
                                // read vm.screenData.email.get()
                                vmScreenDataEmailGet = vmScreenDataEmail.get();
                            }
                    }
                    // 0xd000 is 0x8000 | 0x4000 | 0x1000, the bit that slot 12 sets.
                    if ((dirtyFlags & 0xd000L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.supplierReference
                                vmScreenDataSupplierReference = vmScreenData.getSupplierReference();
                            }
                            updateRegistration(12, vmScreenDataSupplierReference);


                            if (vmScreenDataSupplierReference != null) {
                                // read vm.screenData.supplierReference.get()
                                vmScreenDataSupplierReferenceGet = vmScreenDataSupplierReference.get();
                            }
                    }
                    // 0xe000 adds slot 13's bit 0x2000. A null field or null value unboxes to
                    // false, so the switch shows unchecked.
                    if ((dirtyFlags & 0xe000L) != 0) {

                            if (vmScreenData != null) {
                                // read vm.screenData.isActive
                                vmScreenDataIsActive = vmScreenData.isActive();
                            }
                            updateRegistration(13, vmScreenDataIsActive);


                            if (vmScreenDataIsActive != null) {
                                // read vm.screenData.isActive.get()
                                vmScreenDataIsActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataIsActive.get());
                            }
                    }
            }
            // The delete-button value is kept boxed and unboxed where it is used. Null maps to
            // View.GONE, just like false.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.getShowDeleteButton()
                        vmShowDeleteButton = vm.getShowDeleteButton();
                    }
                    updateLiveDataRegistration(4, vmShowDeleteButton);


                    if (vmShowDeleteButton != null) {
                        // read vm.getShowDeleteButton().getValue()
                        vmShowDeleteButtonGetValue = vmShowDeleteButton.getValue();
                    }


                    // read vm.getShowDeleteButton().getValue() ? View.VISIBLE : View.GONE
                    vmShowDeleteButtonGetValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmShowDeleteButtonGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xc010L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmShowDeleteButtonGetValue)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Delete progress follows the same rule: true shows the progress bar, while false or
            // null hides it with GONE.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.getShowDeleteProgress()
                        vmShowDeleteProgress = vm.getShowDeleteProgress();
                    }
                    updateLiveDataRegistration(5, vmShowDeleteProgress);


                    if (vmShowDeleteProgress != null) {
                        // read vm.getShowDeleteProgress().getValue()
                        vmShowDeleteProgressGetValue = vmShowDeleteProgress.getValue();
                    }


                    // read vm.getShowDeleteProgress().getValue() ? View.VISIBLE : View.GONE
                    vmShowDeleteProgressGetValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmShowDeleteProgressGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xc020L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmShowDeleteProgressGetValue)) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // The email error string, null when unavailable, is later handed to
            // ValidatedInputField.setError for ifEmail.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.emailError
                        vmEmailError = vm.getEmailError();
                    }
                    updateRegistration(7, vmEmailError);


                    if (vmEmailError != null) {
                        // read vm.emailError.get()
                        vmEmailErrorGet = vmEmailError.get();
                    }
            }
            // One flag controls two containers: the included section's root and mboundView4 both
            // become VISIBLE for true and GONE for false or null.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.getShowAllFields()
                        vmShowAllFields = vm.getShowAllFields();
                    }
                    updateLiveDataRegistration(8, vmShowAllFields);


                    if (vmShowAllFields != null) {
                        // read vm.getShowAllFields().getValue()
                        vmShowAllFieldsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAllFields.getValue());
                    }
                if((dirtyFlags & 0xc100L) != 0) {
                    if(vmShowAllFieldsGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vm.getShowAllFields().getValue() ? View.VISIBLE : View.GONE
                    vmShowAllFieldsGetValueViewVISIBLEViewGONE = ((vmShowAllFieldsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Clickability is read here and applied after the batch to both the add button and the
            // delete button.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.getButtonsClickable()
                        vmButtonsClickable = vm.getButtonsClickable();
                    }
                    updateLiveDataRegistration(10, vmButtonsClickable);


                    if (vmButtonsClickable != null) {
                        // read vm.getButtonsClickable().getValue()
                        vmButtonsClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonsClickable.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc400L) != 0) {

            // A null LiveData or a null value leaves vmButtonsClickableGetValue false, so the add
            // button is passed a non-clickable state.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.setClickable(this.btnAddNewSupplier, vmButtonsClickableGetValue);
            // The delete button's listener is set through ViewBindingAdapter.setOnClick together
            // with the clickable state. It is therefore re-applied whenever 0xc400 is dirty, not
            // only in the first pass.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnDeleteSupplier, mCallback72, (vmButtonsClickableGetValue));
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.btnAddNewSupplier.setText(vmGetEditModeGetValueBtnAddNewSupplierAndroidStringSaveBtnAddNewSupplierAndroidStringAddNew);
        }
        // Bit 0x8000 comes from invalidateAll, so these listeners are attached once per full
        // invalidation. setVm does not reattach them; the callbacks read mVm at click time.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnAddNewSupplier, mCallback71);
            this.btnInvoiceAddress.setOnClickListener(mCallback68);
            this.btnNotes.setOnClickListener(mCallback69);
            this.switchNewSupplier.setOnClickListener(mCallback70);
        }
        // The loading state is pushed through the static AnimatedLoadingButton.showLoading helper,
        // not through a view method.
        if ((dirtyFlags & 0xc008L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnAddNewSupplier, vmSavingSupplierProgressGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.btnDeleteSupplier.setVisibility(vmShowDeleteButtonGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Invoice address and notes texts go through FormButton.setText. When screenData or
            // the field is absent, null is passed.
            com.dradarex.base.utils.ui.FormButton.setText(this.btnInvoiceAddress, vmScreenDataInvoiceAddressGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.dradarex.base.utils.ui.FormButton.setText(this.btnNotes, vmScreenDataNotesGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.ifEmail, vmEmailErrorGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The email field receives the observable itself rather than its current value. The
            // call repeats whenever the VM or that field object is replaced or notifies.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifEmail, vmScreenDataEmail);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.ifName, vmNameErrorGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifName, vmScreenDataName);
        }
        // The supplier reference field also receives the observable itself, under mask 0xd000.
        if ((dirtyFlags & 0xd000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifSupplierRef, vmScreenDataSupplierReference);
        }
        // Both containers share one computed visibility, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.mboundView11.getRoot().setVisibility(vmShowAllFieldsGetValueViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmShowAllFieldsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The included section gets the VM whenever the VM is replaced or everything is
            // invalidated. This happens before executeBindingsOn, so its pass sees the new VM.
            this.mboundView11.setVm(vm);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.progressBar.setVisibility(vmShowDeleteProgressGetValueViewVISIBLEViewGONE);
        }
        // CompoundButtonBindingAdapter.setChecked leaves the switch untouched when it already
        // shows the unboxed isActive value.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewSupplier, vmScreenDataIsActiveGet);
        }
        // Runs the included binding's pending work at the end of this pass, after its VM and
        // visibility have been set.
        executeBindingsOn(mboundView11);
    }
    /**
     * Entry point for all five click callbacks: sourceId picks the action. The VM is read once
     * into a local, so a concurrent setVm cannot change it between the null check and the call;
     * with no VM set, every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.main.setup.new_supplier.SupplierVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 comes from mCallback68 on btnInvoiceAddress.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onAddInvoiceAddrClicked()
                    vm.onAddInvoiceAddrClicked();
                }
                break;
            }
            // Source 2 comes from mCallback69 on btnNotes.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onNoteAddrClicked()
                    vm.onNoteAddrClicked();
                }
                break;
            }
            // Source 3 comes from mCallback70 on switchNewSupplier. The click is only reported to
            // the VM; the checked state shown comes from screenData's isActive.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onActiveSwitchClicked()
                    vm.onActiveSwitchClicked();
                }
                break;
            }
            // Source 4 comes from mCallback71, attached to btnAddNewSupplier through
            // AnimatedLoadingButton.onClick.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onAcceptClicked()
                    vm.onAcceptClicked();
                }
                break;
            }
            // Source 5 comes from mCallback72 on btnDeleteSupplier, which is attached together
            // with the current clickable state.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onDeleteSupplierCLicked()
                    vm.onDeleteSupplierCLicked();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
