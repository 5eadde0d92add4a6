/*
 * Drives the payments-received section from a BaseExpenseVM. vm.fullyPaid switches between the
 * add-payment controls and the paid-info text and sets the switch's checked state, while
 * vm.isSwitchVisible sets whether the switch is enabled. mDirtyFlags holds 0x1 for fullyPaid, 0x2
 * for isSwitchVisible, 0x4 for a new vm and 0x8 for a full rebind. setVm and onFieldChange set
 * bits; executeBindings consumes them under the lock and writes only the affected views. The
 * add-payment icon and label each have a click callback that ends in the same vm call.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public class LayoutExpensePaymentsReceivedBindingImpl extends LayoutExpensePaymentsReceivedBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5, 6 and 7 are located by resource id; mapBindings fills slots 0 to 4 from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.tvPaymentInfo, 5);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.rvExpensePayments, 6);
        sViewsWithIds.put(R.id.tvFullyPaid, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutExpensePaymentsReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutExpensePaymentsReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots (fullyPaid and isSwitchVisible), while mapBindings above
        // fills 8 view slots.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.ivAddPayment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swFullyPaid.setTag(null);
        this.tvAddPayment.setTag(null);
        this.tvIsPaidInfo.setTag(null);
        // Attaches this binding to the root view, so the library can find it from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because every mask in executeBindings includes 0x8.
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
        // Only id 3 selects setVm; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in both 0xd and 0xe, so a new vm re-reads both observables and moves
            // both listener slots onto the new vm's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot n sets bit 1<<n: fullyPaid is slot 0 (0x1) and isSwitchVisible is slot 1
                // (0x2).
                return onChangeVmFullyPaid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsSwitchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFullyPaid(androidx.databinding.ObservableBoolean VmFullyPaid, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports on set, marks the view
        // dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSwitchVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the same lock as the snapshot means a change during the
            // pass sets new bits and is bound by the next pass.
            mDirtyFlags = 0;
        }
        boolean vmFullyPaidGet = false;
        boolean vmIsSwitchVisibleGetBooleanJavaLangObjectNullSafeUnboxVmIsSwitchVisibleGet = false;
        int vmFullyPaidViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmFullyPaid = null;
        com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
        java.lang.Boolean vmIsSwitchVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSwitchVisible = null;
        int vmFullyPaidViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is fullyPaid plus vm plus full-rebind. When vm or vm.fullyPaid is null,
            // vmFullyPaidGet stays false, so the add-payment views show and the paid info hides.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.fullyPaid
                        vmFullyPaid = vm.getFullyPaid();
                    }
                    updateRegistration(0, vmFullyPaid);


                    if (vmFullyPaid != null) {
                        // read vm.fullyPaid.get()
                        vmFullyPaidGet = vmFullyPaid.get();
                    }


                    // read vm.fullyPaid.get() ? View.GONE : View.VISIBLE
                    vmFullyPaidViewGONEViewVISIBLE = ((vmFullyPaidGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.fullyPaid.get() ? View.VISIBLE : View.GONE
                    vmFullyPaidViewVISIBLEViewGONE = ((vmFullyPaidGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isSwitchVisible
                        vmIsSwitchVisible = vm.isSwitchVisible();
                    }
                    // Passing null here drops the listener slot 1 held on a previous vm's field.
                    updateRegistration(1, vmIsSwitchVisible);


                    if (vmIsSwitchVisible != null) {
                        // read vm.isSwitchVisible.get()
                        vmIsSwitchVisibleGet = vmIsSwitchVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSwitchVisible.get())
                    vmIsSwitchVisibleGetBooleanJavaLangObjectNullSafeUnboxVmIsSwitchVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSwitchVisibleGet);
            }
        }
        // The click listeners are attached only on a full rebind; the callbacks look up mVm at
        // click time, so a new vm needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAddPayment.setOnClickListener(mCallback1);
            this.tvAddPayment.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivAddPayment.setVisibility(vmFullyPaidViewGONEViewVISIBLE);
            // The checked state is pushed from vm.fullyPaid only; this binding attaches no
            // listener that writes the switch back to the vm.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swFullyPaid, vmFullyPaidGet);
            this.tvAddPayment.setVisibility(vmFullyPaidViewGONEViewVISIBLE);
            this.tvIsPaidInfo.setVisibility(vmFullyPaidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // isSwitchVisible controls whether the switch is enabled, not its visibility.
            this.swFullyPaid.setEnabled(vmIsSwitchVisibleGetBooleanJavaLangObjectNullSafeUnboxVmIsSwitchVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Tested on a local copy of mVm, so a concurrent setVm cannot null it between the
                // check and the call; with no vm bound the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAddPaymentClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same guard as case 2; the icon's click also calls onAddPaymentClicked.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAddPaymentClicked();
                }
                break;
            }
        }
    }
}
