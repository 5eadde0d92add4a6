/*
 * Keeps the general-info form views in step with the ScreenData of a ProductAndServiceSharedVM.
 * Setting the view model, or a change to any of seven observable ScreenData fields, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the affected fields, moves its listeners onto the current observables and
 * pushes text, error and visibility into the four ValidatedInputField views. onFieldChange
 * receives field notifications keyed by the registration slot that executeBindings gave each
 * observable. Reads are null-safe, so a null view model or ScreenData yields null texts and error,
 * and GONE for both ID fields.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.BR;
import com.dradarex.base.R;

public class LayoutProductAndServiceGeneralInfoBindingImpl extends LayoutProductAndServiceGeneralInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are found by id; tvGeneralInfo lands at index
        // 5 of the bindings array, while the other five views are located through binding tags.
        sViewsWithIds.put(R.id.tvGeneralInfo, 5);
    }

    public LayoutProductAndServiceGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array, one slot per view, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProductAndServiceGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, matching slots 0 to 6 used by
        // updateRegistration and onFieldChange; the casts must line up with the mapBindings
        // indices, e.g. vilName at 1 and etDescription at 2.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            );
        // Clears the lookup tags that mapBindings used to find these views, now that they are held
        // in fields.
        this.clNewProductGeneralInfo.setTag(null);
        this.etDescription.setTag(null);
        this.vilName.setTag(null);
        this.vilProductId.setTag(null);
        this.vilServiceId.setTag(null);
        // Tags the root with this binding so the library can return it again for that view instead
        // of building a new one.
        setRootTag(root);
        // Forces a first full binding pass; this also replaces the all-ones initial value of
        // mDirtyFlags with just 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, e.g. 0x100 & 0x181 is
                // non-zero, so the next pass re-reads and reapplies all seven fields.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts; any other id returns false and leaves
        // the binding untouched.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model refreshes every view and moves every
            // listener registration onto the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear about property 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; returning
        // true makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataProductID((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataServiceID((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataProductIDVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataDescription((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataServiceIDVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScreenDataProductID(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataProductID, int fieldId) {
        // Only whole-object notifications, which ObservableField.set sends as BR._all, mark
        // productID dirty with bit 0x1; a notification for a specific property id returns false
        // and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
                
        }
        return false;
    }
    private boolean onChangeVmScreenDataName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataName, int fieldId) {
        // Bit 0x2 selects only the name block, so just vilName's text is refreshed on the next
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
                
        }
        return false;
    }
    private boolean onChangeVmScreenDataNameError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataNameError, int fieldId) {
        // Bit 0x4 re-reads nameError and reapplies only vilName's error message.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
                
        }
        return false;
    }
    private boolean onChangeVmScreenDataServiceID(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataServiceID, int fieldId) {
        // Bit 0x8 refreshes only vilServiceId's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
                
        }
        return false;
    }
    private boolean onChangeVmScreenDataProductIDVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataProductIDVisibility, int fieldId) {
        // Bit 0x10 recomputes only vilProductId's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
                
        }
        return false;
    }
    private boolean onChangeVmScreenDataDescription(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataDescription, int fieldId) {
        // Bit 0x20 refreshes only etDescription's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
                
        }
        return false;
    }
    private boolean onChangeVmScreenDataServiceIDVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataServiceIDVisibility, int fieldId) {
        // Bit 0x40 recomputes only vilServiceId's visibility.
        if (fieldId == BR._all) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmScreenDataServiceIDVisibilityVmScreenDataServiceIDVisibilityGetViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataProductID = null;
        java.lang.String vmScreenDataDescriptionGet = null;
        java.lang.String vmScreenDataServiceIDGet = null;
        java.lang.String vmScreenDataNameGet = null;
        java.lang.String vmScreenDataNameErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataName = null;
        java.lang.String vmScreenDataProductIDGet = null;
        boolean vmScreenDataServiceIDVisibilityGet = false;
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.ScreenData vmScreenData = null;
        int vmScreenDataProductIDVisibilityVmScreenDataProductIDVisibilityGetViewVISIBLEViewGONE = 0;
        // mVm is read once into a local, so the whole pass works against one view model even if
        // setVm runs meanwhile.
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataNameError = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataServiceIDVisibility = null;
        boolean vmScreenDataProductIDVisibilityGet = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataServiceID = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataProductIDVisibility = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataDescription = null;

        // 0x1ff covers flags 0 to 8; any of them requires ScreenData to be fetched again, because
        // every later block reads through it.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if (vm != null) {
                    // read vm.screenData
                    vmScreenData = vm.getScreenData();
                }

            // Runs for productID's own bit, a new view model or full invalidation (0x181 = 0x100 |
            // 0x80 | 0x1); e.g. a productID change alone leaves dirtyFlags at 0x1, so only this
            // block and its view update run.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.productID
                        vmScreenDataProductID = vmScreenData.getProductID();
                    }
                    // Re-registers slot 0 on the current observable and drops the listener on any
                    // previous one; when the observable is null the slot is simply unregistered.
                    updateRegistration(0, vmScreenDataProductID);


                    if (vmScreenDataProductID != null) {
                        // read vm.screenData.productID.get()
                        vmScreenDataProductIDGet = vmScreenDataProductID.get();
                    }
            }
            // 0x182 pairs name's bit 0x2 with the view model and invalidation bits.
            if ((dirtyFlags & 0x182L) != 0) {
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
            // nameError is a plain ObservableField, unlike the other six fields, and its string
            // value rather than the observable goes to setError.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.nameError
                        vmScreenDataNameError = vmScreenData.getNameError();
                    }
                    updateRegistration(2, vmScreenDataNameError);


                    if (vmScreenDataNameError != null) {
                        // read vm.screenData.nameError.get()
                        vmScreenDataNameErrorGet = vmScreenDataNameError.get();
                    }
            }
            // 0x188 pairs serviceID's bit 0x8 with the view model and invalidation bits.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.serviceID
                        vmScreenDataServiceID = vmScreenData.getServiceID();
                    }
                    updateRegistration(3, vmScreenDataServiceID);


                    if (vmScreenDataServiceID != null) {
                        // read vm.screenData.serviceID.get()
                        vmScreenDataServiceIDGet = vmScreenDataServiceID.get();
                    }
            }
            // With a null vm or ScreenData the observable stays null, safeUnbox(null) gives false,
            // and vilProductId becomes View.GONE, which also frees its layout space, not
            // View.INVISIBLE.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.productIDVisibility
                        vmScreenDataProductIDVisibility = vmScreenData.getProductIDVisibility();
                    }
                    updateRegistration(4, vmScreenDataProductIDVisibility);


                        // read vm.screenData.productIDVisibility.get()
                        vmScreenDataProductIDVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataProductIDVisibility != null ? vmScreenDataProductIDVisibility.get() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(vmScreenDataProductIDVisibilityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read vm.screenData.productIDVisibility.get() ? View.VISIBLE : View.GONE
                        vmScreenDataProductIDVisibilityVmScreenDataProductIDVisibilityGetViewVISIBLEViewGONE = ((vmScreenDataProductIDVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 pairs description's bit 0x20 with the view model and invalidation bits.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.description
                        vmScreenDataDescription = vmScreenData.getDescription();
                    }
                    updateRegistration(5, vmScreenDataDescription);


                    if (vmScreenDataDescription != null) {
                        // read vm.screenData.description.get()
                        vmScreenDataDescriptionGet = vmScreenDataDescription.get();
                    }
            }
            // Same visibility rule as the product ID, on bit 0x40: a false or missing value hides
            // vilServiceId with View.GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.serviceIDVisibility
                        vmScreenDataServiceIDVisibility = vmScreenData.getServiceIDVisibility();
                    }
                    updateRegistration(6, vmScreenDataServiceIDVisibility);


                        // read vm.screenData.serviceIDVisibility.get()
                        vmScreenDataServiceIDVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataServiceIDVisibility != null ? vmScreenDataServiceIDVisibility.get() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmScreenDataServiceIDVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read vm.screenData.serviceIDVisibility.get() ? View.VISIBLE : View.GONE
                        vmScreenDataServiceIDVisibilityVmScreenDataServiceIDVisibilityGetViewVISIBLEViewGONE = ((vmScreenDataServiceIDVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View updates run only after all reads, and each uses the same mask as its read block, so
        // a view is touched only when its source changed, the view model changed, or on full
        // invalidation.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The observable itself, not its current string, is handed to
            // ValidatedInputField.setFieldText; it is null whenever vm or ScreenData is null.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etDescription, vmScreenDataDescription);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Gets the current error string, which is null when the nameError observable or its
            // value is null.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.vilName, vmScreenDataNameErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs on bit 0x2 independently of the error update above, so a name change does not
            // reapply the error.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.vilName, vmScreenDataName);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Applies the VISIBLE or GONE value computed in the 0x190 block.
            this.vilProductId.setVisibility(vmScreenDataProductIDVisibilityVmScreenDataProductIDVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Like the description, receives the productID observable rather than its value.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.vilProductId, vmScreenDataProductID);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Applies the VISIBLE or GONE value computed in the 0x1c0 block.
            this.vilServiceId.setVisibility(vmScreenDataServiceIDVisibilityVmScreenDataServiceIDVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Receives the serviceID observable, or null when the view model or ScreenData is
            // absent.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.vilServiceId, vmScreenDataServiceID);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.screenData.productID
        flag 1 (0x2L): vm.screenData.name
        flag 2 (0x4L): vm.screenData.nameError
        flag 3 (0x8L): vm.screenData.serviceID
        flag 4 (0x10L): vm.screenData.productIDVisibility
        flag 5 (0x20L): vm.screenData.description
        flag 6 (0x40L): vm.screenData.serviceIDVisibility
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.screenData.productIDVisibility.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.screenData.productIDVisibility.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.screenData.serviceIDVisibility.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.screenData.serviceIDVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
