/*
 * Connects the customer-category fragment's layout to a CustomerCategoryVM. The constructor
 * collects the layout's twelve views into the fields of FragmentCustomerCategoryBinding and
 * creates eight click listeners. Each listener carries a fixed source id and reports clicks back
 * to _internalCallbackOnClick, which reads the current view model and calls the matching handler.
 * A two-bit dirty mask, guarded by synchronizing on this, records what changed. executeBindings
 * clears the mask and attaches the listeners only when the invalidate-all bit is set, and because
 * handlers look up mVm at click time, replacing the view model needs no rebinding of the buttons.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;

public class FragmentCustomerCategoryBindingImpl extends FragmentCustomerCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 11 of the twelve-slot array built by mapBindings are found by resource id;
        // slots 0 to 8 have no entry here, and the casts in the private constructor show which
        // widget each slot holds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcOweI, 9);
        sViewsWithIds.put(R.id.tvBankAccounts, 10);
        sViewsWithIds.put(R.id.tvIncomeAccounts, 11);
    }
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentCustomerCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dradarex.base.utils.ui.FormButton) bindings[1]
            , (com.dradarex.base.utils.ui.FormButton) bindings[3]
            , (com.dradarex.base.utils.ui.FormButton) bindings[8]
            , (com.dradarex.base.utils.ui.FormButton) bindings[5]
            , (com.dradarex.base.utils.ui.FormButton) bindings[4]
            , (com.dradarex.base.utils.ui.FormButton) bindings[6]
            , (com.dradarex.base.utils.ui.FormButton) bindings[7]
            , (com.dradarex.base.utils.ui.FormButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags of the nine views held in slots 0 to 8, so those views carry no tag once
        // binding is set up.
        this.btnBankAccounts.setTag(null);
        this.btnCreditCards.setTag(null);
        this.btnIncomeAndExpenseAdjustments.setTag(null);
        this.btnIncomeFromInvestments.setTag(null);
        this.btnIncomeFromSales.setTag(null);
        this.btnIncomeOfDisposalAssets.setTag(null);
        this.btnOtherIncome.setTag(null);
        this.btnPaymentCashAccount.setTag(null);
        this.clCustomerCategoryRoot.setTag(null);

        setRootTag(root);
        // listeners
        mCallback10 = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.dradarex.base.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, which attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; this loses nothing
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; sIncludes is null, so there are no nested
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setVm passes to notifyPropertyChanged; any other id returns false
        // and the value is ignored.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.customer.category.CustomerCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.setup.customer.category.CustomerCategoryVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind, but executeBindings does nothing for that bit
            // alone, since clicks read mVm directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags set by another thread during this pass
            // stay pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.main.setup.customer.category.CustomerCategoryVM vm = mVm;
        // Example: after the constructor's invalidateAll the mask is 0x2, so the listeners are
        // attached once; a later setVm leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBankAccounts.setOnClickListener(mCallback4);
            this.btnCreditCards.setOnClickListener(mCallback6);
            this.btnIncomeAndExpenseAdjustments.setOnClickListener(mCallback11);
            this.btnIncomeFromInvestments.setOnClickListener(mCallback8);
            this.btnIncomeFromSales.setOnClickListener(mCallback7);
            this.btnIncomeOfDisposalAssets.setOnClickListener(mCallback9);
            this.btnOtherIncome.setOnClickListener(mCallback10);
            this.btnPaymentCashAccount.setOnClickListener(mCallback5);
        }
    }
    /**
     * Copying mVm into a local lets the null check and the call see the same object even if setVm
     * runs concurrently; a click with no view model, or an unknown source id, does nothing.
     */
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.main.setup.customer.category.CustomerCategoryVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            switch(sourceId) {
                case 7: {
                    // vm.onOtherIncomeClicked()
                    vm.onOtherIncomeClicked();
                    break;
                }
                case 3: {
                    // vm.onCreditCardsClicked()
                    vm.onCreditCardsClicked();
                    break;
                }
                case 8: {
                    // vm.onIncomeAndExpenseAdjustmentsClicked()
                    vm.onIncomeAndExpenseAdjustmentsClicked();
                    break;
                }
                case 1: {
                    // vm.onBankAccountsClicked()
                    vm.onBankAccountsClicked();
                    break;
                }
                case 5: {
                    // vm.onIncomeFromInvestmentsClicked()
                    vm.onIncomeFromInvestmentsClicked();
                    break;
                }
                case 6: {
                    // vm.onIncomeOfDisposalAssetsClicked()
                    vm.onIncomeOfDisposalAssetsClicked();
                    break;
                }
                case 4: {
                    // vm.onIncomeFromSalesClicked()
                    vm.onIncomeFromSalesClicked();
                    break;
                }
                case 2: {
                    // vm.onPaymentCashAccountClicked()
                    vm.onPaymentCashAccountClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
