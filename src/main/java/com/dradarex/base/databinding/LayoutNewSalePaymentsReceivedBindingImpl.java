/*
 * Binds the new-sale payments-received layout to a BaseSaleVM by keeping views from the inflated
 * tree, watching five observables on the view model and pushing their values into visibility,
 * checked state and text. Each observable change and each setVm call sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views whose bits are set. Taps on the three add-payment views come back through
 * _internalCallbackOnClick. Toggling the switch writes back into vm.fullyPaid through an
 * inverse-binding listener, and that write marks the switch dirty again.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

/**
 * Implements the click Listener so that one method serves every click listener this binding
 * creates; the listeners are told apart by the integer id each was built with.
 */
public class LayoutNewSalePaymentsReceivedBindingImpl extends LayoutNewSalePaymentsReceivedBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills: slots 8 to 16 are plain
     * views found by id, while slots 0 to 7 hold the root and the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentInfo, 8);
        sViewsWithIds.put(R.id.clPaidInfo, 9);
        sViewsWithIds.put(R.id.tvFullyPaid, 10);
        sViewsWithIds.put(R.id.ivAddLineNew, 11);
        sViewsWithIds.put(R.id.tvAddLineNew, 12);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.rvPayments, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.clBalance, 15);
        sViewsWithIds.put(R.id.tvOutstandingBalance, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: mCallback58 uses
     * 1, mCallback59 uses 2 and mCallback60 uses 3.
     */
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and returns 17 slots, matching the highest index used, 16,
     * plus one.
     */
    public LayoutNewSalePaymentsReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutNewSalePaymentsReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can register, which matches local field
        // ids 0 to 4 in onFieldChange; the slot numbers in the casts must stay in step with
        // sViewsWithIds and with what mapBindings returns.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these bound views.
        this.ivAddPayment.setTag(null);
        this.ivFullyPaidTick.setTag(null);
        this.llAddPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swFullyPaid.setTag(null);
        this.tvAddPayment.setTag(null);
        this.tvOutstandingBalanceCurrency.setTag(null);
        this.tvOutstandingBalanceValue.setTag(null);
        // Links the root view to this binding so ViewDataBinding can later find the binding from
        // the view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x40 is the full-refresh bit: every guard in executeBindings that writes a view includes
     * it, and only this bit installs the click and switch listeners. Assigning it, rather than
     * OR-ing it, also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one left by setVm or by an observable change that executeBindings has
     * not yet consumed, counts as pending; the lock pairs with the writes in the other methods.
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
     * Only variable id 3 is accepted and routed to setVm; any other id changes nothing and returns
     * false. A value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is included in every view guard, so a new view model refreshes all bound views but
     * leaves the listeners installed by the 0x40 pass in place. notifyPropertyChanged(3) tells
     * observers of this binding that the variable changed.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local ids are the slots passed to updateRegistration in executeBindings: 0 isSwitchVisible,
     * 1 hasPayments, 2 outstandingBalanceCurrency, 3 fullyPaid and 4 outstandingBalanceValue.
     * Returning true means a dirty bit was set; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSwitchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasPayments((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOutstandingBalanceCurrency((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFullyPaid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmOutstandingBalanceValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change; it sets bit 0x1, which the 0x61 guards use to
     * recompute the switch and tick visibility. The handlers below follow the same pattern with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmIsSwitchVisible(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in the 0x6a guards, so a hasPayments change reruns the fully-paid
     * block, and that block decides whether hasPayments is read at all.
     */
    private boolean onChangeVmHasPayments(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOutstandingBalanceCurrency(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullyPaid(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOutstandingBalanceValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during the pass sets a
     * fresh bit for another pass instead of being lost. Bits 0x1 to 0x10 match the five
     * observables, 0x20 the view model and 0x40 a full refresh. Higher bits are set only on the
     * local copy, to record which branch of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSwitchVisible = null;
        java.lang.Boolean vmIsSwitchVisibleGet = null;
        boolean vmIsSwitchVisibleSafeUnbox = false;
        int vmIsSwitchVisibleViewVISIBLEViewGONE = 0;
        int vmIsSwitchVisibleViewGONEViewVISIBLE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmOutstandingBalanceCurrency = null;
        java.lang.String vmOutstandingBalanceCurrencyGet = null;
        androidx.databinding.ObservableBoolean vmFullyPaid = null;
        boolean vmFullyPaidGet = false;
        boolean vmFullyPaidGetNot = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmOutstandingBalanceValue = null;
        java.lang.String vmOutstandingBalanceValueGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasPayments = null;
        java.lang.Boolean vmHasPaymentsGet = null;
        boolean vmHasPaymentsSafeUnbox = false;
        boolean vmHasPaymentsSafeUnboxNot = false;
        boolean vmFullyPaidGetNotAndHasPayments = false;
        boolean vmFullyPaidGetNotAndNoPayments = false;
        int vmFullyPaidGetNotAndHasPaymentsViewVISIBLEViewGONE = 0;
        int vmFullyPaidGetNotAndNoPaymentsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    // A null vm leaves the observable null; updateRegistration still runs with
                    // null, which drops any listener on the previous view model's field.
                    if (vm != null) {
                        // read vm.isSwitchVisible
                        vmIsSwitchVisible = vm.isSwitchVisible();
                    }
                    updateRegistration(0, vmIsSwitchVisible);


                    if (vmIsSwitchVisible != null) {
                        // read vm.isSwitchVisible.get()
                        vmIsSwitchVisibleGet = vmIsSwitchVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSwitchVisible.get())
                    vmIsSwitchVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSwitchVisibleGet);
                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // field the switch is GONE and the fully-paid tick is VISIBLE.
                if((dirtyFlags & 0x61L) != 0) {
                    // These branch bits live only in the local copy and are never written back to
                    // mDirtyFlags.
                    if(vmIsSwitchVisibleSafeUnbox) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSwitchVisible.get()) ? View.VISIBLE : View.GONE
                vmIsSwitchVisibleViewVISIBLEViewGONE = ((vmIsSwitchVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSwitchVisible.get()) ? View.GONE : View.VISIBLE
                vmIsSwitchVisibleViewGONEViewVISIBLE = ((vmIsSwitchVisibleSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.outstandingBalanceCurrency
                        vmOutstandingBalanceCurrency = vm.getOutstandingBalanceCurrency();
                    }
                    updateRegistration(2, vmOutstandingBalanceCurrency);


                    if (vmOutstandingBalanceCurrency != null) {
                        // read vm.outstandingBalanceCurrency.get()
                        vmOutstandingBalanceCurrencyGet = vmOutstandingBalanceCurrency.get();
                    }
            }
            // The guard covers hasPayments bit 0x2 as well as fullyPaid bit 0x8 because both feed
            // the add-payment visibility below, so fullyPaid is read again even when only
            // hasPayments changed.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (vm != null) {
                        // read vm.fullyPaid
                        vmFullyPaid = vm.getFullyPaid();
                    }
                    updateRegistration(3, vmFullyPaid);


                    if (vmFullyPaid != null) {
                        // read vm.fullyPaid.get()
                        vmFullyPaidGet = vmFullyPaid.get();
                    }


                    // read !vm.fullyPaid.get()
                    vmFullyPaidGetNot = !vmFullyPaidGet;
                if((dirtyFlags & 0x6aL) != 0) {
                    // Bits 0x10000 and 0x40000 are set only when the sale is not fully paid, and
                    // they gate the hasPayments read and its negation below.
                    if(vmFullyPaidGetNot) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.outstandingBalanceValue
                        vmOutstandingBalanceValue = vm.getOutstandingBalanceValue();
                    }
                    updateRegistration(4, vmOutstandingBalanceValue);


                    if (vmOutstandingBalanceValue != null) {
                        // read vm.outstandingBalanceValue.get()
                        vmOutstandingBalanceValueGet = vmOutstandingBalanceValue.get();
                    }
            }
        }
        // the payments are only read while the sale is not fully paid
        if ((dirtyFlags & 0x50000L) != 0) {

                // When the sale is fully paid this block is skipped, so vmHasPayments stays null
                // and slot 1 is not re-registered on this pass.
                if (vm != null) {
                    // read vm.hasPayments
                    vmHasPayments = vm.getHasPayments();
                }
                updateRegistration(1, vmHasPayments);


                if (vmHasPayments != null) {
                    // read vm.hasPayments.get()
                    vmHasPaymentsGet = vmHasPayments.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPayments.get())
                vmHasPaymentsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmHasPaymentsGet);
            // 0x40000 is always set together with 0x10000, so the negation runs whenever the read
            // above does.
            if ((dirtyFlags & 0x40000L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPayments.get())
                    vmHasPaymentsSafeUnboxNot = !vmHasPaymentsSafeUnbox;
            }
        }
        // Worked example: with fullyPaid false and hasPayments true, vmFullyPaidGetNot is true,
        // AndHasPayments is true and AndNoPayments is false, so ivAddPayment and tvAddPayment
        // become VISIBLE and llAddPayment GONE. With hasPayments false or null the result swaps.
        // With fullyPaid true both results are false and all three views are GONE.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read !vm.fullyPaid.get() ? androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPayments.get()) : false
                vmFullyPaidGetNotAndHasPayments = ((vmFullyPaidGetNot) ? (vmHasPaymentsSafeUnbox) : (false));
                // read !vm.fullyPaid.get() ? !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPayments.get()) : false
                vmFullyPaidGetNotAndNoPayments = ((vmFullyPaidGetNot) ? (vmHasPaymentsSafeUnboxNot) : (false));
            if((dirtyFlags & 0x6aL) != 0) {
                if(vmFullyPaidGetNotAndHasPayments) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6aL) != 0) {
                if(vmFullyPaidGetNotAndNoPayments) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (!vm.fullyPaid.get() && hasPayments) ? View.VISIBLE : View.GONE
                vmFullyPaidGetNotAndHasPaymentsViewVISIBLEViewGONE = ((vmFullyPaidGetNotAndHasPayments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (!vm.fullyPaid.get() && !hasPayments) ? View.VISIBLE : View.GONE
                vmFullyPaidGetNotAndNoPaymentsViewVISIBLEViewGONE = ((vmFullyPaidGetNotAndNoPayments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            this.ivAddPayment.setVisibility(vmFullyPaidGetNotAndHasPaymentsViewVISIBLEViewGONE);
            this.llAddPayment.setVisibility(vmFullyPaidGetNotAndNoPaymentsViewVISIBLEViewGONE);
            this.tvAddPayment.setVisibility(vmFullyPaidGetNotAndHasPaymentsViewVISIBLEViewGONE);
        }
        // Only the 0x40 pass installs listeners. Each add-payment view gets its own callback, and
        // the switch gets the inverse-binding listener with no plain OnCheckedChangeListener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivAddPayment.setOnClickListener(mCallback59);
            this.llAddPayment.setOnClickListener(mCallback58);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swFullyPaid, (android.widget.CompoundButton.OnCheckedChangeListener)null, swFullyPaidandroidCheckedAttrChanged);
            this.tvAddPayment.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.ivFullyPaidTick.setVisibility(vmIsSwitchVisibleViewGONEViewVISIBLE);
            this.swFullyPaid.setVisibility(vmIsSwitchVisibleViewVISIBLEViewGONE);
        }
        // Uses 0x68 rather than 0x6a, so a change to hasPayments alone does not reset the switch.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swFullyPaid, vmFullyPaidGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingBalanceCurrency, vmOutstandingBalanceCurrencyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingBalanceValue, vmOutstandingBalanceValueGet);
        }
    }
    /**
     * Every source id leads to the same vm.onAddPaymentClicked call. mVm is read once into a local
     * so that the null check and the call use the same instance. A null view model makes the tap
     * do nothing, and an unknown id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;


        switch(sourceId) {
            case 2: {
                // vm != null
                if((vm != null)) {
                    vm.onAddPaymentClicked();
                }
                break;
            }
            case 3: {
                // vm != null
                if((vm != null)) {
                    vm.onAddPaymentClicked();
                }
                break;
            }
            case 1: {
                // vm != null
                if((vm != null)) {
                    vm.onAddPaymentClicked();
                }
                break;
            }
        }
    }
    /**
     * Runs when the switch's checked state changes and writes isChecked into vm.fullyPaid. That
     * change returns through onFieldChange slot 3 and bit 0x8, and the next pass sets the switch
     * to the same value. With no view model, or a null fullyPaid field, the new state is not
     * stored.
     */
    private androidx.databinding.InverseBindingListener swFullyPaidandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.fullyPaid.get()
            //         is vm.fullyPaid.set(swFullyPaid.isChecked())
            boolean vmFullyPaidJavaLangObjectNull = false;
            com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
            boolean vmFullyPaid = false;
            androidx.databinding.ObservableBoolean vmFullyPaidJavaLangObjectNull1 = null;

            // Inverse of 'vm.fullyPaid.get()'
            vmFullyPaid = swFullyPaid.isChecked();
            // check
            vmFullyPaidJavaLangObjectNull = (vm) != (null);
            // vm != null
            if (vmFullyPaidJavaLangObjectNull) {


                vmFullyPaidJavaLangObjectNull1 = vm.getFullyPaid();

                // vm.fullyPaid != null
                if (vmFullyPaidJavaLangObjectNull1 != null) {
                    // vm.fullyPaid.set(boolean)
                    vmFullyPaidJavaLangObjectNull1.set(vmFullyPaid);
                }
            }
        }
    };


}
