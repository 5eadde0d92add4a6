/*
 * Binds a BusinessVM to a layout with two tax rows, local and government, each made of a container
 * whose visibility follows a hidden flag, a title text and a "registered" switch. Setting vm, or a
 * change in one of six observed fields under vm, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the vm paths whose
 * bits are set, re-registers observers on the objects it read, and then writes only the affected
 * views. Switch toggles flow back the other way: two inverse listeners write isChecked() into the
 * MutableLiveData fields of vm.taxData.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.easyinvoice.R;

/**
 * Holds the root view and the two inverse listeners; every other view field and mVm live in the
 * superclass, whose constructor receives the views mapped below.
 */
public class LayoutBusinessSalesTaxesBindingImpl extends LayoutBusinessSalesTaxesBinding {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by their id rather than by a binding tag; each entry gives the
     * slot in the bindings array that the view fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id tvSalesTax in slot 7, which the private constructor passes on as
        // an AppCompatTextView.
        sViewsWithIds.put(R.id.tvSalesTax, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills an array of 8 slots, indexes 0 to 7.
     * Index 0 is the root layout, and index 7 is the id-mapped view above.
     */
    public LayoutBusinessSalesTaxesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix which view type each slot must hold. If the layout's views change order or
     * type, a cast here fails with a ClassCastException during construction.
     */
    private LayoutBusinessSalesTaxesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, which matches localFieldIds 0 to 5 in onFieldChange
        // and the registration calls in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tag on each bound view once the view is held in a field. mapBindings used
        // these tags to place the view in the array.
        this.governmentTaxLayout.setTag(null);
        this.localTaxLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchGovernmentTaxRegistered.setTag(null);
        this.switchLocalTaxRegistered.setTag(null);
        this.tvGovernmentTaxRegistered.setTag(null);
        this.tvLocalTaxRegistered.setTag(null);
        // Stores this binding on the root view, so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Must come last so that the first executeBindings pass sees fully built view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough here. Every mask tested in executeBindings includes 0x80, so
            // this forces a full pass that also attaches the switch listeners. For example, 0x80 &
            // 0xc1 is not 0, so localTaxLayout visibility is written.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings. With no included layouts, this
        // binding's own flags are the only thing to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, which tells the caller that this layout has no
        // such variable. An object of the wrong type passed with id 3 throws a ClassCastException
        // in the cast.
        boolean variableSet = true;
        // variable id 3 is "vm"
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.main.business.preview.BusinessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.settings.main.business.preview.BusinessVM Vm) {
        // The field is assigned before the bit is set, so a pass triggered by the bit reads the
        // new vm. Bit 0x40 appears in every value mask except the listener mask 0x80, so a new vm
        // refreshes all six values but does not re-attach listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding as an Observable that its vm property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 localTaxHidden, 1 localTaxRegisteredSwitch, 2
        // governmentTaxRegisteredSwitch, 3 localTaxTitle, 4 governmentTaxTitle, 5
        // governmentTaxHidden. Returning true asks the base class to schedule a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvailableTaxesDataLocalTaxHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTaxDataLocalTaxRegisteredSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTaxDataGovernmentTaxRegisteredSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmAvailableTaxesDataLocalTaxTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAvailableTaxesDataGovernmentTaxTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAvailableTaxesDataGovernmentTaxHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvailableTaxesDataLocalTaxHidden(androidx.databinding.ObservableField<java.lang.Boolean> VmAvailableTaxesDataLocalTaxHidden, int fieldId) {
        // fieldId 0 means the whole value changed. That sets bit 0x1, which later picks the mask
        // 0xc1 paths only, so the other views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through the LiveData observer in slot 1. Bit 0x2 later re-reads the value and
     * updates only the local switch.
     */
    private boolean onChangeVmTaxDataLocalTaxRegisteredSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTaxDataLocalTaxRegisteredSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which makes the government switch re-read its value.
     */
    private boolean onChangeVmTaxDataGovernmentTaxRegisteredSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTaxDataGovernmentTaxRegisteredSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which refreshes only the local title text.
     */
    private boolean onChangeVmAvailableTaxesDataLocalTaxTitle(androidx.databinding.ObservableField<java.lang.String> VmAvailableTaxesDataLocalTaxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which refreshes only the government title text.
     */
    private boolean onChangeVmAvailableTaxesDataGovernmentTaxTitle(androidx.databinding.ObservableField<java.lang.String> VmAvailableTaxesDataGovernmentTaxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which refreshes only the government layout's visibility.
     */
    private boolean onChangeVmAvailableTaxesDataGovernmentTaxHidden(androidx.databinding.ObservableField<java.lang.Boolean> VmAvailableTaxesDataGovernmentTaxHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the field is cleared under the same lock. A change that
        // arrives during this pass therefore sets fresh bits and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm call made during the pass cannot mix values from two
        // different vms.
        com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;
        // These defaults are what gets written when vm or an intermediate object is null: 0 is
        // View.VISIBLE, switches become unchecked and titles become null.
        int vmAvailableTaxesDataLocalTaxHiddenViewGONEViewVISIBLE = 0;
        java.lang.String vmAvailableTaxesDataLocalTaxTitle = null;
        int vmAvailableTaxesDataGovernmentTaxHiddenViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAvailableTaxesDataLocalTaxHidden = null;
        com.dradarex.base.ui.settings.main.business.preview.TaxesVM.TaxData vmTaxData = null;
        boolean vmAvailableTaxesDataLocalTaxHiddenValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTaxDataLocalTaxRegisteredSwitch = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTaxDataGovernmentTaxRegisteredSwitch = null;
        java.lang.String vmAvailableTaxesDataGovernmentTaxTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmAvailableTaxesDataLocalTaxTitleField = null;
        boolean vmAvailableTaxesDataGovernmentTaxHidden = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAvailableTaxesDataGovernmentTaxHiddenField = null;
        boolean localsetGovernmentTaxRegisteredSwitch = false;
        boolean localsetLocalTaxRegisteredSwitch = false;
        androidx.databinding.ObservableField<java.lang.String> vmAvailableTaxesDataGovernmentTaxTitleField = null;
        com.dradarex.base.ui.settings.main.business.preview.BusinessSetupTaxesData vmAvailableTaxesData = null;

        // 0xff covers bits 0 to 7, which are the only bits ever stored in mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc6 is vm (0x40), full pass (0x80) and the two switch bits (0x2 and 0x4).
            // vm.taxData is read only when one of these bits is set.
            if ((dirtyFlags & 0xc6L) != 0) {

                if (vm != null) {
                    // read vm.taxData
                    vmTaxData = vm.getTaxData();
                }

                // 0xc2 is set by a new vm, a full pass or a change to the local switch LiveData.
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (vmTaxData != null) {
                            // read vm.taxData.localTaxRegisteredSwitch
                            vmTaxDataLocalTaxRegisteredSwitch = vmTaxData.getLocalTaxRegisteredSwitch();
                        }
                        // Moves the slot 1 observer to the LiveData just read, or drops it when
                        // that LiveData is null. Without this step, later setValue calls on a
                        // replaced LiveData would not reach onFieldChange.
                        updateLiveDataRegistration(1, vmTaxDataLocalTaxRegisteredSwitch);


                        // read vm.taxData.localTaxRegisteredSwitch.getValue()
                        localsetLocalTaxRegisteredSwitch = androidx.databinding.ViewDataBinding.safeUnbox(vmTaxDataLocalTaxRegisteredSwitch != null
                                ? vmTaxDataLocalTaxRegisteredSwitch.getValue() : null);
                }


                // 0xc4 is set by a new vm, a full pass or a change to the government switch
                // LiveData.
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (vmTaxData != null) {
                            // read vm.taxData.governmentTaxRegisteredSwitch
                            vmTaxDataGovernmentTaxRegisteredSwitch = vmTaxData.getGovernmentTaxRegisteredSwitch();
                        }
                        // Re-points slot 2 at the current government LiveData.
                        updateLiveDataRegistration(2, vmTaxDataGovernmentTaxRegisteredSwitch);


                        // read vm.taxData.governmentTaxRegisteredSwitch.getValue()
                        localsetGovernmentTaxRegisteredSwitch = androidx.databinding.ViewDataBinding.safeUnbox(vmTaxDataGovernmentTaxRegisteredSwitch != null
                                ? vmTaxDataGovernmentTaxRegisteredSwitch.getValue() : null);
                }
            }

            // 0xf9 is 0x80, 0x40, 0x20, 0x10, 0x08 and 0x01, the bits for the four
            // availableTaxesData fields plus vm and a full pass.
            if ((dirtyFlags & 0xf9L) != 0) {

                if (vm != null) {
                    // read vm.availableTaxesData
                    vmAvailableTaxesData = vm.getAvailableTaxesData();
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (vmAvailableTaxesData != null) {
                        // read vm.availableTaxesData.localTaxHidden
                        vmAvailableTaxesDataLocalTaxHidden = vmAvailableTaxesData.getLocalTaxHidden();
                    }
                    // Re-points slot 0 at the current localTaxHidden field, so a set() on it
                    // arrives as localFieldId 0.
                    updateRegistration(0, vmAvailableTaxesDataLocalTaxHidden);

                    // read vm.availableTaxesData.localTaxHidden.get()
                    vmAvailableTaxesDataLocalTaxHiddenValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAvailableTaxesDataLocalTaxHidden != null
                            ? vmAvailableTaxesDataLocalTaxHidden.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmAvailableTaxesDataLocalTaxHiddenValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // A true value hides the local row with GONE, which takes no space. False
                        // or null (unboxed to false) shows it. For example,
                        // localTaxHidden.set(true) gives bit 0x1, then GONE, then localTaxLayout
                        // collapses.
                        if(vmAvailableTaxesDataLocalTaxHiddenValue) {
                            vmAvailableTaxesDataLocalTaxHiddenViewGONEViewVISIBLE = android.view.View.GONE;
                        }
                        else {
                            vmAvailableTaxesDataLocalTaxHiddenViewGONEViewVISIBLE = android.view.View.VISIBLE;
                        }
                }


                // 0xc8 covers the local title. When the field or its value is null, the text is
                // set to null.
                if ((dirtyFlags & 0xc8L) != 0) {



                    if (vmAvailableTaxesData != null) {
                        // read vm.availableTaxesData.localTaxTitle
                        vmAvailableTaxesDataLocalTaxTitleField = vmAvailableTaxesData.getLocalTaxTitle();
                    }
                    // Re-points slot 3 at the current localTaxTitle field.
                    updateRegistration(3, vmAvailableTaxesDataLocalTaxTitleField);


                    if (vmAvailableTaxesDataLocalTaxTitleField != null) {
                        // read vm.availableTaxesData.localTaxTitle.get()
                        vmAvailableTaxesDataLocalTaxTitle = vmAvailableTaxesDataLocalTaxTitleField.get();
                    }
                }
                // 0xd0 covers the government title, and it follows the same null handling as the
                // local title.
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (vmAvailableTaxesData != null) {
                            // read vm.availableTaxesData.governmentTaxTitle
                            vmAvailableTaxesDataGovernmentTaxTitleField = vmAvailableTaxesData.getGovernmentTaxTitle();
                        }
                        // Re-points slot 4 at the current governmentTaxTitle field.
                        updateRegistration(4, vmAvailableTaxesDataGovernmentTaxTitleField);


                        if (vmAvailableTaxesDataGovernmentTaxTitleField != null) {
                            // read vm.availableTaxesData.governmentTaxTitle.get()
                            vmAvailableTaxesDataGovernmentTaxTitle = vmAvailableTaxesDataGovernmentTaxTitleField.get();
                        }
                }


                // 0xe0 covers governmentTaxHidden, using the same true-to-GONE rule as the local
                // row.
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (vmAvailableTaxesData != null) {
                            // read vm.availableTaxesData.governmentTaxHidden
                            vmAvailableTaxesDataGovernmentTaxHiddenField = vmAvailableTaxesData.getGovernmentTaxHidden();
                        }
                        // Re-points slot 5 at the current governmentTaxHidden field.
                        updateRegistration(5, vmAvailableTaxesDataGovernmentTaxHiddenField);


                        // read vm.availableTaxesData.governmentTaxHidden.get()
                        vmAvailableTaxesDataGovernmentTaxHidden = androidx.databinding.ViewDataBinding.safeUnbox(vmAvailableTaxesDataGovernmentTaxHiddenField != null
                                ? vmAvailableTaxesDataGovernmentTaxHiddenField.get() : null);
                        if((dirtyFlags & 0xe0L) != 0) {
                            if(vmAvailableTaxesDataGovernmentTaxHidden) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                            if(vmAvailableTaxesDataGovernmentTaxHidden) {
                                vmAvailableTaxesDataGovernmentTaxHiddenViewGONEViewVISIBLE = android.view.View.GONE;
                            }
                            else {
                                vmAvailableTaxesDataGovernmentTaxHiddenViewGONEViewVISIBLE = android.view.View.VISIBLE;
                            }
                    }
            }
        }

        // Each write below uses the same mask as the read that computed its value. A view is
        // therefore written only with a value computed in this pass, never with an untouched
        // default.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.governmentTaxLayout.setVisibility(vmAvailableTaxesDataGovernmentTaxHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.localTaxLayout.setVisibility(vmAvailableTaxesDataLocalTaxHiddenViewGONEViewVISIBLE);
        }
        // CompoundButtonBindingAdapter.setChecked leaves the switch alone when its checked state
        // already matches. This stops a loop through the inverse listener after a user toggle.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchGovernmentTaxRegistered, localsetGovernmentTaxRegisteredSwitch);
        }
        // Listeners are attached only on a full pass. They read mVm each time they fire, so a new
        // vm does not need them re-attached.
        if ((dirtyFlags & 0x80L) != 0) {

            // There is no plain change listener. The InverseBindingListener runs each time the
            // switch's checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchGovernmentTaxRegistered, (android.widget.CompoundButton.OnCheckedChangeListener)null, governmentTaxRegisteredCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLocalTaxRegistered, (android.widget.CompoundButton.OnCheckedChangeListener)null, localTaxRegisteredCheckedListener);
        }
        // Applies the local switch state computed under mask 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLocalTaxRegistered, localsetLocalTaxRegisteredSwitch);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGovernmentTaxRegistered, vmAvailableTaxesDataGovernmentTaxTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalTaxRegistered, vmAvailableTaxesDataLocalTaxTitle);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener governmentTaxRegisteredCheckedListener = new androidx.databinding.InverseBindingListener() {

        // Reads isChecked() first, then walks vm, taxData and governmentTaxRegisteredSwitch,
        // stopping without effect at any null along the way. The setValue then reaches the slot 2
        // observer, which sets bit 0x4. The rebind that follows finds the switch already in that
        // state and leaves it.
        @Override
        public void onChange() {


            // Inverse of vm.taxData.governmentTaxRegisteredSwitch.setValue(((boolean) (switchGovernmentTaxRegistered.isChecked())))
            // vm!=null
            boolean vmJavaLangObjectNull = false;
            // vm.taxData
            com.dradarex.base.ui.settings.main.business.preview.TaxesVM.TaxData vmTaxData = null;
            // vm.taxData!=null
            boolean vmTaxDataJavaLangObjectNull = false;
            // vm.taxData.governmentTaxRegisteredSwitch.setValue(((boolean) (switchGovernmentTaxRegistered.isChecked())))
            boolean vmTaxDataGovernmentTaxRegisteredSwitchSetValueAndroidDataBindingAdaptersCompoundButtonBindingAdapterIsChecked = false;
            // vm.taxData.governmentTaxRegisteredSwitch
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTaxDataGovernmentTaxRegisteredSwitch = null;
            // switchGovernmentTaxRegistered.isChecked()
            vmTaxDataGovernmentTaxRegisteredSwitchSetValueAndroidDataBindingAdaptersCompoundButtonBindingAdapterIsChecked = switchGovernmentTaxRegistered.isChecked();

            // mVm is read at event time, so the listener always writes to whichever vm is
            // currently bound.
            com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTaxData = vm.getTaxData();

                vmTaxDataJavaLangObjectNull = (vmTaxData) != (null);
                if (vmTaxDataJavaLangObjectNull) {


                    vmTaxDataGovernmentTaxRegisteredSwitch = vmTaxData.getGovernmentTaxRegisteredSwitch();

                    if (vmTaxDataGovernmentTaxRegisteredSwitch != null) {
                        // MutableLiveData.setValue must be called on the main thread, which is
                        // where switch events arrive.
                        vmTaxDataGovernmentTaxRegisteredSwitch.setValue(vmTaxDataGovernmentTaxRegisteredSwitchSetValueAndroidDataBindingAdaptersCompoundButtonBindingAdapterIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Mirrors the government listener for the local switch. Its setValue comes back through slot 1
     * as bit 0x2, and that rebind leaves the already-matching switch unchanged.
     */
    private androidx.databinding.InverseBindingListener localTaxRegisteredCheckedListener = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {


            // Inverse of vm.taxData.localTaxRegisteredSwitch.setValue(((boolean) (switchLocalTaxRegistered.isChecked())))
            // vm!=null
            boolean vmJavaLangObjectNull = false;
            // vm.taxData
            com.dradarex.base.ui.settings.main.business.preview.TaxesVM.TaxData vmTaxData = null;
            // vm.taxData.localTaxRegisteredSwitch.setValue(((boolean) (switchLocalTaxRegistered.isChecked())))
            boolean vmTaxDataLocalTaxRegisteredSwitchSetValueAndroidDataBindingAdaptersCompoundButtonBindingAdapterIsChecked = false;
            // vm.taxData!=null
            boolean vmTaxDataJavaLangObjectNull = false;
            // vm.taxData.localTaxRegisteredSwitch
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTaxDataLocalTaxRegisteredSwitch = null;
            // switchLocalTaxRegistered.isChecked()
            vmTaxDataLocalTaxRegisteredSwitchSetValueAndroidDataBindingAdaptersCompoundButtonBindingAdapterIsChecked = switchLocalTaxRegistered.isChecked();

            // The current vm is read at event time. When it is null, the toggle changes only the
            // view.
            com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTaxData = vm.getTaxData();

                vmTaxDataJavaLangObjectNull = (vmTaxData) != (null);
                if (vmTaxDataJavaLangObjectNull) {


                    vmTaxDataLocalTaxRegisteredSwitch = vmTaxData.getLocalTaxRegisteredSwitch();

                    if (vmTaxDataLocalTaxRegisteredSwitch != null) {
                        vmTaxDataLocalTaxRegisteredSwitch.setValue(vmTaxDataLocalTaxRegisteredSwitchSetValueAndroidDataBindingAdaptersCompoundButtonBindingAdapterIsChecked);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.availableTaxesData.localTaxHidden
        flag 1 (0x2L): vm.taxData.localTaxRegisteredSwitch
        flag 2 (0x4L): vm.taxData.governmentTaxRegisteredSwitch
        flag 3 (0x8L): vm.availableTaxesData.localTaxTitle
        flag 4 (0x10L): vm.availableTaxesData.governmentTaxTitle
        flag 5 (0x20L): vm.availableTaxesData.governmentTaxHidden
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.availableTaxesData.governmentTaxHidden ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vm.availableTaxesData.governmentTaxHidden ? View.GONE : View.VISIBLE
        flag 10 (0x400L): vm.availableTaxesData.localTaxHidden ? View.GONE : View.VISIBLE
        flag 11 (0x800L): vm.availableTaxesData.localTaxHidden ? View.GONE : View.VISIBLE
    flag mapping end*/
}
