/*
 * Binds an accounting screen to an AccountingVM: eight loading buttons send their clicks to VM
 * handler methods, and the progress bar's visibility follows the VM's showProgress LiveData.
 * Setting the VM, or a change in that LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a copy of those bits, clears them, re-reads showProgress and applies
 * the bar's visibility. It attaches the click listeners only on a full invalidation (bit 0x4).
 * Each listener carries a numeric id that _internalCallbackOnClick maps back to one VM method, and
 * mVm is read at click time, so replacing the VM needs no new listeners.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public class FragmentAccountingBindingImpl extends FragmentAccountingBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 10–12 of the bindings array,
     * so mapBindings can place them next to the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAccounting, 10);
        sViewsWithIds.put(R.id.customersLabel, 11);
        sViewsWithIds.put(R.id.productsLabel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    /**
     * The numeric suffixes of these fields do not match the ids they carry; the id given at
     * construction is what _internalCallbackOnClick switches on (for example, mCallback188 carries
     * id 1).
     */
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;

    /**
     * mapBindings walks the root view and fills a 13-slot array: slot 0 holds the root
     * ConstraintLayout, and slots 10–12 come from sViewsWithIds.
     */
    public FragmentAccountingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which is used for
        // vm.showProgress by both updateLiveDataRegistration(0, ...) and onFieldChange case 0. The
        // casts must follow the parent constructor's parameter order; for example, slot 6 becomes
        // that constructor's first button argument.
        super(bindingComponent, root, 1
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[6]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[3]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[2]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[7]
            , (com.dradarex.base.utils.ui.AnimatedCenterLoadingButton) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find each bound view once the view has
        // been located.
        this.allTransButton.setTag(null);
        this.bestCustomersButton.setTag(null);
        this.bestSellerButton.setTag(null);
        this.customersAgedButton.setTag(null);
        this.fullCustomersListButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthlyButton.setTag(null);
        this.progressBar.setTag(null);
        this.statementsButton.setTag(null);
        this.transAccButton.setTag(null);
        // Links this binding to the root view so later lookups of the binding from that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback188 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback194 = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        mCallback192 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallback189 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback195 = new com.dradarex.base.generated.callback.OnClickListener(this, 8);
        mCallback193 = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCallback191 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback190 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        // Runs last, after all views and listeners exist. It leaves only bit 0x4 set, so the first
        // executeBindings attaches the listeners and also computes the progress bar's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.accounting.AccountingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.accounting.AccountingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, marks bit 0x1. Returning true tells the
     * base class to schedule a rebind.
     */
    private boolean onChangeVmShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
        int vmShowProgressViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgress1 = null;
        boolean vmShowProgressGetValue = false;
        java.lang.Boolean vmShowProgressGetValue1 = null;

        // Bits 0x1 (value changed), 0x2 (new VM) and 0x4 (full invalidation) each cause
        // showProgress to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showProgress
                    vmShowProgress1 = vm.getShowProgress();
                }
                // Runs even when vmShowProgress1 is null, so the previous VM's LiveData stops
                // being observed when the VM is replaced or cleared.
                updateLiveDataRegistration(0, vmShowProgress1);


                // A null LiveData or a null value leaves vmShowProgressGetValue1 null; safeUnbox
                // turns that into false, which hides the bar.
                if (vmShowProgress1 != null) {
                    // read vm.showProgress.getValue()
                    vmShowProgressGetValue1 = vmShowProgress1.getValue();
                }


                // read vm.showProgress.getValue()
                vmShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressGetValue1);
            // Records the chosen branch only in the local copy of the flags: 0x10 when
            // showProgress is true and 0x8 when it is false, matching the flag mapping.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShowProgressGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, a value of true gives View.VISIBLE, while false or null gives
            // View.INVISIBLE, which keeps the bar's layout space.
            if((dirtyFlags & 0x7L) != 0) {
                    // read vm.showProgress.getValue() ? View.VISIBLE : View.INVISIBLE
                    vmShowProgressViewVISIBLEViewINVISIBLE = (vmShowProgressGetValue) ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Listeners are attached only after invalidateAll. setVm alone does not re-attach them,
        // because each click reads mVm when it happens.
        if ((0x4L & dirtyFlags) != 0) {
            // Each button gets the listener whose id picks its VM method. For example,
            // allTransButton uses mCallback193, which carries id 6 and calls
            // onAllTransactionClick.
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.allTransButton, mCallback193);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.bestCustomersButton, mCallback190);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.bestSellerButton, mCallback195);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.customersAgedButton, mCallback191);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.fullCustomersListButton, mCallback189);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.monthlyButton, mCallback188);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.statementsButton, mCallback194);
            com.dradarex.base.utils.ui.AnimatedCenterLoadingButton.onClick(this.transAccButton, mCallback192);
        }
        // The bar's visibility is written only when one of the bits in 0x7 is set, so a pass
        // triggered by other bits leaves it unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(vmShowProgressViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMonthBreakdownClick();
                }
                break;
            }
            case 7: {
                // vm
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onStatementsClick();
                }
                break;
            }
            case 5: {
                // vm
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onTransactionByAccountClick();
                }
                break;
            }
            case 2: {
                // vm
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onFullCustomerList();
                }
                break;
            }
            case 8: {
                // vm
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBestSellers();
                }
                break;
            }
            case 6: {
                // vm
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAllTransactionClick();
                }
                break;
            }
            case 4: {
                // vm
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onCustomersAgedDebt();
                }
                break;
            }
            case 3: {
                // vm
                com.dradarex.base.ui.main.accounting.AccountingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBestCustomers();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showProgress
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.showProgress.getValue() ? View.VISIBLE : View.INVISIBLE (false)
        flag 4 (0x10L): vm.showProgress.getValue() ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
