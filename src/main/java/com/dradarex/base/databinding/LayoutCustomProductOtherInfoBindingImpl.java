/*
 * Binds a custom product's other-info section to a CustomProductVM. Three observable Boolean flags
 * in the VM's screen data drive the two item switches, the arrow's rotation and whether an inner
 * panel shows, and a click on the header text goes to the VM. setVm and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Each bit's meaning is in the flag mapping at the end,
 * and every view mask includes 0x10, so a full invalidation refreshes everything.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dradarex.base.R;

public class LayoutCustomProductOtherInfoBindingImpl extends LayoutCustomProductOtherInfoBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by view id with their slot in the
     * bindings array; slots 6 and 7 become the two rechargeable-item text views passed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRechargeableTravelItem, 6);
        sViewsWithIds.put(R.id.tvRechargeableShippingItem, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container in slot 3, shown or hidden by otherInfoExpanded; mboundView0 in slot 0 is
     * the root layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOtherInfoClickListener;
    // dirty flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an 8-slot array: slots 0-5 are views that carry bindings,
     * and slots 6-7 come from sViewsWithIds. The private constructor then unpacks the array.
     */
    public LayoutCustomProductOtherInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCustomProductOtherInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is how many observables this binding can track, matching local field ids 0 to 2 in
        // onFieldChange. The casts fix which slot becomes which view, so slot order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked bound views during mapping; setRootTag then links root to
        // this binding.
        this.ivOtherInfoArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.shippingItemSwitch.setTag(null);
        this.travelItemSwitch.setTag(null);
        this.tvOtherInfo.setTag(null);
        setRootTag(root);
        // listeners
        mOtherInfoClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with just 0x10 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so it alone forces
     * every view and the click listener to be rebound, and older bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit still waits for executeBindings, which resets the flags to 0.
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
     * Only variable id 3 (the vm, matching notifyPropertyChanged(3) in setVm) is accepted, and
     * false tells the caller that any other id does not belong here. A value of another type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every view mask, so a new vm recomputes all VM-driven views on the next pass.
     * The bit is set under the same lock executeBindings uses to take and clear flags.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings: 0 for shipping, 1
     * for travel, 2 for expanded. Returning true asks for a rebind, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataShippingItemSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataTravelItemSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataOtherInfoExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the notification for the whole value, marks bit 0x1; other ids return false
     * and cause no rebind.
     */
    private boolean onChangeVmScreenDataShippingItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataShippingItemSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule as the shipping handler, marking bit 0x2 for the travel switch.
     */
    private boolean onChangeVmScreenDataTravelItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataTravelItemSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Marks bit 0x4, which drives both the arrow rotation and the panel visibility.
     */
    private boolean onChangeVmScreenDataOtherInfoExpanded(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataOtherInfoExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change arriving while views are updated
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local. Every value below starts at a default, so with a null vm
        // or null screen data both switches end unchecked, the arrow at 0 and the panel GONE.
        com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmScreenDataOtherInfoExpanded = false;
        com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM.ScreenData vmScreenData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataTravelItemSelected = null;
        int vmScreenDataOtherInfoExpandedBoolean180Boolean00 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataShippingItemSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmScreenDataShippingItemSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmScreenDataTravelItemSelected = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataOtherInfoExpanded = null;
        int vmScreenDataOtherInfoExpandedVISIBLEGone = 0;

        // 0x1f covers all five flag bits, so screenData is fetched whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.screenData
                    vmScreenData = vm.getScreenData();
                }


            // 0x19 is shipping (0x1) plus vm (0x8) plus full refresh (0x10). For example, a lone
            // travel change (0x2) skips this block and leaves the shipping switch untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.shippingItemSelected
                        vmScreenDataShippingItemSelected = vmScreenData.getShippingItemSelected();
                    }
                    // Moves local field 0 onto the current ObservableField, so a replaced field or
                    // VM is watched instead of the old one; registering null drops the watch.
                    updateRegistration(0, vmScreenDataShippingItemSelected);


                    // safeUnbox turns a null Boolean into false, so an unset field reads as
                    // unchecked.
                    if (vmScreenDataShippingItemSelected != null) {
                        // read vm.screenData.shippingItemSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmScreenDataShippingItemSelected = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataShippingItemSelected.get());
                    }
            }
            // 0x1a is travel (0x2) plus vm plus full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.travelItemSelected
                        vmScreenDataTravelItemSelected = vmScreenData.getTravelItemSelected();
                    }
                    updateRegistration(1, vmScreenDataTravelItemSelected);


                    if (vmScreenDataTravelItemSelected != null) {
                        // read vm.screenData.travelItemSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmScreenDataTravelItemSelected = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataTravelItemSelected.get());
                    }
            }
            // 0x1c is expanded (0x4) plus vm plus full refresh. Example: expanded true gives a
            // rotation of 180 and VISIBLE; false gives 0 and GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.otherInfoExpanded
                        vmScreenDataOtherInfoExpanded = vmScreenData.getOtherInfoExpanded();
                    }
                    updateRegistration(2, vmScreenDataOtherInfoExpanded);


                    if (vmScreenDataOtherInfoExpanded != null) {
                        // read vm.screenData.otherInfoExpanded.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmScreenDataOtherInfoExpanded = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataOtherInfoExpanded.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmScreenDataOtherInfoExpanded) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.otherInfoExpanded.get()) ? 180 : 0
                    vmScreenDataOtherInfoExpandedBoolean180Boolean00 = ((androidxDatabindingViewDataBindingSafeUnboxVmScreenDataOtherInfoExpanded) ? (180) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.otherInfoExpanded.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataOtherInfoExpandedVISIBLEGone = ((androidxDatabindingViewDataBindingSafeUnboxVmScreenDataOtherInfoExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // View.setRotation exists only from API level 11, so on older builds the arrow keeps
            // its angle while the panel still toggles.
            if (getBuildSdkInt() >= 11) {
                this.ivOtherInfoArrow.setRotation(vmScreenDataOtherInfoExpandedBoolean180Boolean00);
            }
            this.mboundView3.setVisibility(vmScreenDataOtherInfoExpandedVISIBLEGone);
        }
        // Checked state is pushed into the switches one way only; this binding attaches no change
        // listener that would write it back to the VM.
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.shippingItemSwitch, androidxDatabindingViewDataBindingSafeUnboxVmScreenDataShippingItemSelected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.travelItemSwitch, androidxDatabindingViewDataBindingSafeUnboxVmScreenDataTravelItemSelected);
        }
        // Bit 0x10 is set only by invalidateAll, so the click listener is attached on the first
        // pass and after full invalidations, not on every VM change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvOtherInfo.setOnClickListener(mOtherInfoClickListener);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM vm = mVm;



            // mVm was copied to a local once, so a concurrent setVm(null) cannot slip in between
            // this check and the call, and a click with no vm does nothing. sourceId is not
            // checked because 1 is the only callback here.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.onOtherInfoClicked();
            }
    }
    /* flag mapping
        flag 0 (0x1L): vm.screenData.shippingItemSelected
        flag 1 (0x2L): vm.screenData.travelItemSelected
        flag 2 (0x4L): vm.screenData.otherInfoExpanded
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
