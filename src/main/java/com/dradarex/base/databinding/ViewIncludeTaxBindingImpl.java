/*
 * Keeps a tax-inclusive switch and its container in step with a sale view model, in both
 * directions. Changes to the model's inclusiveTax and inclusiveTaxVisibility observables reach
 * onFieldChange, which sets bits in mDirtyFlags. setVm and invalidateAll also set bits and ask for
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads only
 * the fields the bits call for, and pushes the values into the views. In the other direction, the
 * switch's inverse listener writes its checked state back into inclusiveTax.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;
import com.dradarex.base.utils.ObservableFieldWithCallback;

public class ViewIncludeTaxBindingImpl extends ViewIncludeTaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener taxInclusiveSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inclusiveTax
            //         is taxInclusiveSwitch.isChecked()
            boolean vmInclusiveTaxTaxInclusiveSwitchIsChecked = taxInclusiveSwitch.isChecked();
            // vm
            BaseSaleVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inclusiveTax
            ObservableFieldWithCallback<java.lang.Boolean> vmInclusiveTax = null;
            // vm.inclusiveTax != null
            boolean vmInclusiveTaxJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmInclusiveTax = vm.getInclusiveTax();

                vmInclusiveTaxJavaLangObjectNull = (vmInclusiveTax) != (null);
                if (vmInclusiveTaxJavaLangObjectNull) {

                    vmInclusiveTax.set(((boolean) (vmInclusiveTaxTaxInclusiveSwitchIsChecked)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewIncludeTaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings with two view slots: index 0 is the root ConstraintLayout
     * and index 1 is the switch handed to the base class. The 2 passed to super is the count of
     * observed model fields, which are registration slots 0 and 1.
     */
    private ViewIncludeTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taxInclusiveSwitch.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, which selects the one pass that attaches the switch's
        // change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough here, because 0x8 falls inside every mask
        // tested in executeBindings (0xf, 0xe, 0xd and 0x8).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3, the same id setVm passes to notifyPropertyChanged. Any other
        // id returns false and leaves the state untouched.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the view model as replaced. This bit lies inside both the visibility mask 0xe
            // and the checked mask 0xd, so both views refresh, but it lies outside the listener
            // mask 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // inclusiveTax and 1 for inclusiveTaxVisibility. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInclusiveTax((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmInclusiveTaxVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInclusiveTax(ObservableFieldWithCallback<java.lang.Boolean> VmInclusiveTax, int fieldId) {
        // Only fieldId 0, the whole-value change notification, marks the field dirty. Any other
        // property id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmInclusiveTaxVisibility(ObservableFieldWithCallback<java.lang.Boolean> VmInclusiveTaxVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive while the bindings
        // run set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM.inclusiveTax
        ObservableFieldWithCallback<java.lang.Boolean> vmInclusiveTax = null;
        // field com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM.inclusiveTaxVisibility
        ObservableFieldWithCallback<java.lang.Boolean> vmInclusiveTaxVisibility = null;
        // vm.inclusiveTaxVisibility != null
        boolean vmInclusiveTaxVisibilityJavaLangObjectNull = false;
        // vm.inclusiveTaxVisibility.get()
        boolean vmInclusiveTaxVisibilityGet = false;
        // vm.inclusiveTax != null
        boolean vmInclusiveTaxJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
        // vm.inclusiveTax.get()
        boolean vmInclusiveTaxGet = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        int vmInclusiveTaxVisibilityBooleanVISIBLEGONE = 0;

        // Any dirty bit causes both fields of the view model to be read. With a null view model
        // both stay null, which later leaves the switch unchecked and the container GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.inclusiveTax
                    vmInclusiveTax = vm.getInclusiveTax();
                    // read vm.inclusiveTaxVisibility
                    vmInclusiveTaxVisibility = vm.getInclusiveTaxVisibility();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Moves the slot-1 observation onto the current visibility field, so a replaced
                // view model's old field no longer drives this binding.
                updateRegistration(1, vmInclusiveTaxVisibility);

                // read vm.inclusiveTaxVisibility != null
                vmInclusiveTaxVisibilityJavaLangObjectNull = (vmInclusiveTaxVisibility) != (null);
                if (vmInclusiveTaxVisibilityJavaLangObjectNull) {
                    // read vm.inclusiveTaxVisibility.get()
                    vmInclusiveTaxVisibilityGet = ViewDataBinding.safeUnbox(vmInclusiveTaxVisibility.get());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(vmInclusiveTaxVisibilityGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vm.inclusiveTaxVisibility.get() ? View.VISIBLE : View.GONE
                vmInclusiveTaxVisibilityBooleanVISIBLEGONE = ((vmInclusiveTaxVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(vmInclusiveTaxVisibilityBooleanVISIBLEGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Slot 0 follows inclusiveTax, so a later set on that field reaches onFieldChange
                // and sets 0x1.
                updateRegistration(0, vmInclusiveTax);

                // read vm.inclusiveTax != null
                vmInclusiveTaxJavaLangObjectNull = (vmInclusiveTax) != (null);
                if (vmInclusiveTaxJavaLangObjectNull) {

                    // read vm.inclusiveTax.get()
                    vmInclusiveTaxGet = ViewDataBinding.safeUnbox(vmInclusiveTax.get());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for 0x1, 0x4 or 0x8 (mask 0xd). A visibility-only change (0x2) leaves the
            // switch alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.taxInclusiveSwitch, vmInclusiveTaxGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind (0x8), so the listener is attached once rather than on
            // every model change. The null first argument means no checked-change callback is
            // added besides the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.taxInclusiveSwitch, (null), (taxInclusiveSwitchandroidCheckedAttrChanged));
        }
    }
}
