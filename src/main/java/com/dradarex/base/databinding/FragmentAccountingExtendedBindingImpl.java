/*
 * Binds an AccountingVM to the extended accounting layout. It wires sixteen report buttons and one
 * MTD button to view-model click methods, and toggles the visibility of a progress bar, the MTD
 * button and three VAT views. Changes are recorded as bits in mDirtyFlags by setVm, invalidateAll
 * and the LiveData handlers reached through onFieldChange: 0x1 for a showProgress value, 0x2 for a
 * showMtdButton value, 0x4 for a replaced vm and 0x8 for full invalidation. requestRebind then
 * leads to executeBindings, which snapshots and clears the bits and updates only the views whose
 * masks match. Taps arrive in _internalCallbackOnClick as numbered ids from the seventeen listener
 * objects, and each id calls one AccountingVM method when a vm is set.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.data.database.Session;
import com.dradarex.base.R;

/**
 * Implements the click-callback Listener interface so each of the seventeen listener fields can
 * route a tap back into this object with its own numeric id.
 */
public class FragmentAccountingExtendedBindingImpl extends FragmentAccountingExtendedBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by resource id go into slots 22 to 25 of the bindings array: the
     * clAccounting container and the three section labels, which are passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAccounting, 22);
        sViewsWithIds.put(R.id.customersLabel, 23);
        sViewsWithIds.put(R.id.suppliersLabel, 24);
        sViewsWithIds.put(R.id.productsLabel, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mCallback field is a listener built in the constructor with a fixed source id, and the
     * number in the field name is not that id; for example, mCallback169 carries id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    /**
     * mCallback165 to mCallback168 carry ids 1 to 4; the order in which the fields are declared
     * has no effect on routing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;

    /**
     * mapBindings walks root and fills a 26-slot array, indexes 0 to 25, which the private
     * constructor then reads.
     */
    public FragmentAccountingExtendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects; the argument order follows the
     * superclass constructor's parameters, not the slot order.
     */
    private FragmentAccountingExtendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the LiveData slots 0 and 1 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[6]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[9]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[2]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[14]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[18]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[4]
            , (com.dradarex.base.utils.ui.MTDButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[1]
            , (android.widget.ProgressBar) bindings[21]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[19]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[10]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[16]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[7]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[8]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[12]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[13]
            );
        // Clears each mapped view's tag once mapBindings has used it for lookup.
        this.accByCategoryButton.setTag(null);
        this.auditButton.setTag(null);
        this.balanceButton.setTag(null);
        this.bestCustomersButton.setTag(null);
        this.bestSellerButton.setTag(null);
        this.cashFlowButton.setTag(null);
        this.customersAgedButton.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is not handed to the superclass, so this class
        // keeps it in its own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthlyButton.setTag(null);
        this.mtdButton.setTag(null);
        this.profitAndLossButton.setTag(null);
        this.progressBar.setTag(null);
        this.sellerButton.setTag(null);
        this.statementsButton.setTag(null);
        this.suppliersAgedDebtButton.setTag(null);
        this.topSuppliersButton.setTag(null);
        this.transAccButton.setTag(null);
        this.transCategoryButton.setTag(null);
        this.trialButton.setTag(null);
        this.vatReportsLabel.setTag(null);
        this.vatReturnButton.setTag(null);
        this.vatTransactionsButton.setTag(null);
        // Attaches this binding to root so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback168 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        // Source ids run from 1 to 17, and each id selects one case in _internalCallbackOnClick;
        // for example, mCallback176 with id 12 ends in vm.onCustomersAgedDebt().
        mCallback176 = new com.dradarex.base.generated.callback.OnClickListener(this, 12);
        mCallback172 = new com.dradarex.base.generated.callback.OnClickListener(this, 8);
        mCallback180 = new com.dradarex.base.generated.callback.OnClickListener(this, 16);
        mCallback169 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallback177 = new com.dradarex.base.generated.callback.OnClickListener(this, 13);
        mCallback165 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.dradarex.base.generated.callback.OnClickListener(this, 9);
        mCallback181 = new com.dradarex.base.generated.callback.OnClickListener(this, 17);
        mCallback166 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback178 = new com.dradarex.base.generated.callback.OnClickListener(this, 14);
        mCallback174 = new com.dradarex.base.generated.callback.OnClickListener(this, 10);
        mCallback170 = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCallback179 = new com.dradarex.base.generated.callback.OnClickListener(this, 15);
        mCallback167 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback175 = new com.dradarex.base.generated.callback.OnClickListener(this, 11);
        mCallback171 = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        // Starts the first pass, which attaches the listeners and computes every visibility.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing it in. Because 0x8 lies inside every mask
     * tested in executeBindings (0x8, 0xc, 0xd and 0xe), the next pass redoes all the work, and
     * the other bits add nothing.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setVm, the LiveData handlers, invalidateAll and
        // executeBindings all read or write.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Asks the base class to schedule executeBindings; without this call the reset would wait
        // until something else triggered a rebind.
        requestRebind();
    }

    /**
     * Reports only this binding's own bits; with no included layouts there are no child bindings
     * to ask.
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
     * Variable id 3 is the only one handled here. Any other id leaves the state untouched and
     * returns false, so the caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.accounting.AccountingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x4 matches masks 0xc, 0xd and 0xe, so all three visibility groups are
     * recomputed from the new vm. Listeners (0x8) are not re-attached, because each callback reads
     * mVm at click time.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.accounting.AccountingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps any bits already pending from LiveData changes.
            mDirtyFlags |= 0x4L;
        }
        // Id 3 matches the variable id accepted in setVariable, so property observers of this
        // binding learn that vm changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for showProgress and 1 for
     * showMtdButton. Returning true makes the base class schedule a rebind; returning false does
     * not.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowMtdButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots other than 0 and 1 are ignored.
        return false;
    }
    /**
     * Sets only bit 0x1, so the next pass touches just the progress bar (mask 0xd), not the VAT or
     * MTD views.
     */
    private boolean onChangeVmShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowProgress, int fieldId) {
        // Only a change reported with fieldId 0 counts; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0xe, so only the mtdButton visibility is redone.
     */
    private boolean onChangeVmShowMtdButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMtdButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits under the lock and zeroes them before reading any model values. A
     * LiveData change that lands mid-pass therefore sets a fresh bit and causes another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once into a local so every branch in this pass sees the same model, even if
        // setVm runs meanwhile.
        com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowMtdButton = null;
        java.lang.Boolean vmShowProgressGetValue = null;
        int vmShowProgressVmShowKProgressViewVISIBLEVmShowProgressKProgressVie = 0;
        int vmShowMtdButtonVmShowKProgressViewVISIBLEVmShowMtdButtonKProgressV = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowProgressGetValue = false;
        Session vmSession = null;
        boolean vmSessionIsVatRegistered = false;
        int vmSessionIsVatRegisteredVmKProgressViewVISIBLEVmKProgressViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowMtdButtonGetValue = false;
        java.lang.Boolean vmShowMtdButtonGetValue = null;

        // 0xf is the union of the four change bits; when none of them is set, the whole
        // computation block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                // VAT visibility depends only on bits 0x4 and 0x8 (mask 0xc). The session is read,
                // not observed, so a later change inside it shows only after setVm or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (vm != null) {
                            // read vm.session
                            vmSession = vm.getSession();
                        }


                        // A null vm or a null session leaves vmSessionIsVatRegistered false, which
                        // hides the VAT views with GONE.
                        if (vmSession != null) {
                            // read vm.session.isVatRegistered()
                            vmSessionIsVatRegistered = vmSession.isVatRegistered();
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(vmSessionIsVatRegistered) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.session.isVatRegistered() ? View.VISIBLE : View.GONE
                        vmSessionIsVatRegisteredVmKProgressViewVISIBLEVmKProgressViewGONE = ((vmSessionIsVatRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The progress bar is recomputed for bit 0x1, 0x4 or 0x8 (mask 0xd); for example,
                // a showProgress change alone gives flags 0x1, and 0x1 & 0xd = 0x1, which is
                // nonzero.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.showProgress
                            vmShowProgress = vm.getShowProgress();
                        }
                        // Re-registers observation slot 0 on the current LiveData on every pass,
                        // so after a vm swap the old model's showProgress no longer drives this
                        // binding.
                        updateLiveDataRegistration(0, vmShowProgress);


                        // safeUnbox turns a null LiveData or a null value into false, so the bar
                        // falls back to INVISIBLE instead of throwing. INVISIBLE keeps the bar's
                        // layout space, unlike the GONE used for the MTD and VAT views.
                        if (vmShowProgress != null) {
                            // read vm.showProgress.getValue()
                            vmShowProgressGetValue = vmShowProgress.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showProgress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmShowProgressGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showProgress.getValue()) ? View.VISIBLE : View.INVISIBLE
                        vmShowProgressVmShowKProgressViewVISIBLEVmShowProgressKProgressVie = ((androidxDatabindingViewDataBindingSafeUnboxVmShowProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // The MTD button follows the same pattern on mask 0xe and slot 1; a null vm,
                // LiveData or value hides it with GONE.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.showMtdButton
                            vmShowMtdButton = vm.getShowMtdButton();
                        }
                        // Slot 1 must match case 1 in onFieldChange, or changes would reach the
                        // wrong handler.
                        updateLiveDataRegistration(1, vmShowMtdButton);


                        if (vmShowMtdButton != null) {
                            // read vm.showMtdButton.getValue()
                            vmShowMtdButtonGetValue = vmShowMtdButton.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showMtdButton.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowMtdButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowMtdButtonGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmShowMtdButtonGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showMtdButton.getValue()) ? View.VISIBLE : View.GONE
                        vmShowMtdButtonVmShowKProgressViewVISIBLEVmShowMtdButtonKProgressV = ((androidxDatabindingViewDataBindingSafeUnboxVmShowMtdButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are attached only on full invalidation (0x8), that is, the first pass after
        // construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each report button is passed, with its listener, to the static
            // AnimatedCenterLoadingButton.onClick helper.
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.accByCategoryButton, mCallback170);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.auditButton, mCallback173);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.balanceButton, mCallback166);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.bestCustomersButton, mCallback175);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.bestSellerButton, mCallback179);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.cashFlowButton, mCallback169);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.customersAgedButton, mCallback176);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.monthlyButton, mCallback168);
            // mtdButton is a different view type and takes its listener directly; its id 17 leads
            // to onMtdLoginClicked.
            this.mtdButton.setOnClickListener(mCallback181);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.profitAndLossButton, mCallback165);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.sellerButton, mCallback180);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.statementsButton, mCallback174);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.suppliersAgedDebtButton, mCallback178);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.topSuppliersButton, mCallback177);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.transAccButton, mCallback171);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.transCategoryButton, mCallback172);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.trialButton, mCallback167);
        }
        // Each setter is guarded by the same mask as its computation. When a mask does not match,
        // the computed value is still its default of 0 and must not be applied.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mtdButton.setVisibility(vmShowMtdButtonVmShowKProgressViewVISIBLEVmShowMtdButtonKProgressV);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(vmShowProgressVmShowKProgressViewVISIBLEVmShowProgressKProgressVie);
        }
        // One computed value drives all three VAT views, so they appear or hide together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vatReportsLabel.setVisibility(vmSessionIsVatRegisteredVmKProgressViewVISIBLEVmKProgressViewGONE);
            this.vatReturnButton.setVisibility(vmSessionIsVatRegisteredVmKProgressViewVISIBLEVmKProgressViewGONE);
            this.vatTransactionsButton.setVisibility(vmSessionIsVatRegisteredVmKProgressViewVISIBLEVmKProgressViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an id outside 1 to 17
        // matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback165 on profitAndLossButton.
            case 1: {
                // localize variables for thread safety
                // vm.onProfitAndLossClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A tap with no vm set does nothing. The check uses the local copy, so a
                // concurrent setVm(null) cannot clear it between the test and the call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onProfitAndLossClick();
                }
                break;
            }
            // Id 2: balanceButton, via mCallback166.
            case 2: {
                // localize variables for thread safety
                // vm.onBalanceSheetClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBalanceSheetClick();
                }
                break;
            }
            // Id 3: trialButton, via mCallback167.
            case 3: {
                // localize variables for thread safety
                // vm.onTrialBalanceClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTrialBalanceClick();
                }
                break;
            }
            // Id 4: monthlyButton, via mCallback168.
            case 4: {
                // localize variables for thread safety
                // vm.onMonthBreakdownClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onMonthBreakdownClick();
                }
                break;
            }
            // Id 5: cashFlowButton, via mCallback169.
            case 5: {
                // localize variables for thread safety
                // vm.onCashFlowClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCashFlowClick();
                }
                break;
            }
            // Id 6: accByCategoryButton, via mCallback170.
            case 6: {
                // localize variables for thread safety
                // vm.onAccountsByCategoryClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAccountsByCategoryClick();
                }
                break;
            }
            // Id 7: transAccButton, via mCallback171.
            case 7: {
                // localize variables for thread safety
                // vm.onTransactionByAccountClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTransactionByAccountClick();
                }
                break;
            }
            // Id 8: transCategoryButton, via mCallback172.
            case 8: {
                // localize variables for thread safety
                // vm.onTransactionByCategoryClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTransactionByCategoryClick();
                }
                break;
            }
            // Id 9: auditButton, via mCallback173.
            case 9: {
                // localize variables for thread safety
                // vm.onAuditClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAuditClick();
                }
                break;
            }
            // Id 10: statementsButton, via mCallback174.
            case 10: {
                // localize variables for thread safety
                // vm.onStatementsClick()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onStatementsClick();
                }
                break;
            }
            // Id 11: bestCustomersButton, via mCallback175.
            case 11: {
                // localize variables for thread safety
                // vm.onBestCustomers()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBestCustomers();
                }
                break;
            }
            // Id 12: customersAgedButton, via mCallback176.
            case 12: {
                // localize variables for thread safety
                // vm.onCustomersAgedDebt()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCustomersAgedDebt();
                }
                break;
            }
            // Id 13: topSuppliersButton, via mCallback177.
            case 13: {
                // localize variables for thread safety
                // vm.onTopSuppliers()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTopSuppliers();
                }
                break;
            }
            // Id 14: suppliersAgedDebtButton, via mCallback178.
            case 14: {
                // localize variables for thread safety
                // vm.onSuppliersAgedDebt()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSuppliersAgedDebt();
                }
                break;
            }
            // Id 15: bestSellerButton, via mCallback179.
            case 15: {
                // localize variables for thread safety
                // vm.onBestSellers()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBestSellers();
                }
                break;
            }
            // Id 16: sellerButton, via mCallback180, which calls onStockReport.
            case 16: {
                // localize variables for thread safety
                // vm.onStockReport()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onStockReport();
                }
                break;
            }
            // Id 17: mtdButton, via mCallback181, the only listener set with setOnClickListener
            // instead of the AnimatedCenterLoadingButton helper.
            case 17: {
                // localize variables for thread safety
                // vm.onMtdLoginClicked()
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onMtdLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
