/*
 * Keeps the statements-and-transactions screen's views in step with a StatementsTransactionsVM.
 * Each of seven observable vm fields, the vm reference and a full invalidation own one bit in
 * mDirtyFlags. setVm, or a change reported through onFieldChange, sets a bit and asks for a
 * rebind. executeBindings later takes and clears the bits, reads only the fields whose bits are
 * set, re-registers for their changes, and pushes the values into the checkbox, progress bar,
 * empty-list text, two loading buttons and four balance texts. Preview and share clicks return
 * through _internalCallbackOnClick to the vm current at click time.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;

/**
 * Generated DataBinding implementation for the statements transactions fragment.
 */
public class FragmentStatementsTransactionsBindingImpl extends FragmentStatementsTransactionsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to bindings-array slots 10 to 18; slots 0 to
     * 9 hold the root and the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flBalances, 10);
        sViewsWithIds.put(R.id.tvTotalBalance, 11);
        sViewsWithIds.put(R.id.tvStatementBalance, 12);
        sViewsWithIds.put(R.id.statementsTransactionsBackground, 13);
        sViewsWithIds.put(R.id.statementsTransactionsListHeader, 14);
        sViewsWithIds.put(R.id.tvDetails, 15);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.tvAmount, 16);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.statementsTransactionsList, 17);
        sViewsWithIds.put(R.id.statementsTransactionsButtons, 18);
    }

    /**
     * The root layout and the progress bar have no public field in the base class, so this class
     * keeps its own references to update them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ProgressBar mboundView6;

    /**
     * Built once in the constructor with source ids 1 and 2; _internalCallbackOnClick switches on
     * that id to choose the vm method.
     */
    private final android.view.View.OnClickListener mApplyCallback;
    private final android.view.View.OnClickListener mPreviewCallback;

    /**
     * Bits 0x1 to 0x40 are the seven observable fields in local field id order 0 to 6, 0x80 is the
     * vm reference and 0x100 is a full rebind. The constructor replaces this all-ones start value
     * with 0x100 through invalidateAll, and every access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentStatementsTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total count of view slots, indices 0 to 18, that mapBindings fills from the
        // root hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStatementsTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 6 in onFieldChange; each cast slot goes to the matching public view field of
        // the base class.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (com.google.android.flexbox.FlexboxLayout) bindings[10]
                , (android.view.View) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[9]
                , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clearing the tags removes the layout markers that mapBindings used to find these views;
        // setRootTag then links the root view to this binding.
        this.cbAllStatements.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.statementsTransactionsEmptyInfo.setTag(null);
        this.statementsTransactionsPreview.setTag(null);
        this.statementsTransactionsShare.setTag(null);
        this.tvStatementBalanceCurrency.setTag(null);
        this.tvStatementBalanceValue.setTag(null);
        this.tvTotalBalanceCurrency.setTag(null);
        this.tvTotalBalanceValue.setTag(null);
        setRootTag(root);
        // listeners
        mApplyCallback = new OnClickListener(this, 1);
        mPreviewCallback = new OnClickListener(this, 2);
        // Schedules the first bind with only 0x100 set; every mask in executeBindings contains
        // that bit, so every branch runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already forces every field to be
                // read and every view, the click listeners included, to be set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation, setVm or observed field change until executeBindings
            // takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is routed through setVm; any other id returns
        // false and changes nothing.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.accounting.statements.statementsTransactions.StatementsTransactionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.accounting.statements.statementsTransactions.StatementsTransactionsVM Vm) {
        // Bit 0x80 is in every field mask of executeBindings, so a new vm causes all seven fields
        // to be re-read and re-registered. A null vm is allowed and yields the defaults: false for
        // Boolean fields and null text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case N
        // receives the field registered as N and the casts follow that registration; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEmptyListInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTotalBalanceToShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTotalBalanceCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsSaveClicked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsPreviewClicked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmStatementBalanceToShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowEmptyListInfo(androidx.databinding.ObservableField<java.lang.Boolean> VmShowEmptyListInfo, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true so a rebind
        // follows; other ids leave the flags alone. The six handlers below repeat this with bits
        // 0x2 through 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalBalanceToShow(androidx.databinding.ObservableField<java.lang.String> VmTotalBalanceToShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalBalanceCurrency(androidx.databinding.ObservableField<java.lang.String> VmTotalBalanceCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaveClicked(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSaveClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPreviewClicked(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPreviewClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatementBalanceToShow(androidx.databinding.ObservableField<java.lang.String> VmStatementBalanceToShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change reported while views are
        // being set adds a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.main.accounting.statements.statementsTransactions.StatementsTransactionsVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowEmptyListInfo = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalBalanceToShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowProgressBar = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalBalanceCurrency = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSaveClicked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPreviewClicked = null;
        androidx.databinding.ObservableField<java.lang.String> vmStatementBalanceToShow = null;
        boolean vmShowEmptyListInfoGet = false;
        boolean vmShowProgressBarGet = false;
        int vmShowEmptyListInfoViewVISIBLEViewGONE = 0;
        int vmShowProgressBarViewVISIBLEViewGONE = 0;
        boolean vmShowProgressBarGetNot = false;
        java.lang.String vmTotalBalanceToShowGet = null;
        java.lang.String vmTotalBalanceCurrencyGet = null;
        java.lang.String vmStatementBalanceToShowGet = null;
        boolean vmIsSaveClickedGet = false;
        boolean vmIsPreviewClickedGet = false;

        // 0x1ff covers all nine bits; each inner mask is one field's bit plus 0x80 and 0x100.
        // Example: if only showProgressBar changed, dirtyFlags is 0x4, so 0x184 matches while
        // 0x181, 0x182 and the others give zero, and those fields are neither read nor
        // re-registered.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (vm != null) {
                    // read vm.showEmptyListInfo
                    vmShowEmptyListInfo = vm.getShowEmptyListInfo();
                }
                // Registering under slot 0 makes later changes to this field arrive in
                // onFieldChange as case 0; when vm is null, null is passed and no field stays
                // registered in that slot.
                updateRegistration(0, vmShowEmptyListInfo);

                // read vm.showEmptyListInfo.get()
                vmShowEmptyListInfoGet = ViewDataBinding.safeUnbox(vmShowEmptyListInfo != null ? vmShowEmptyListInfo.get() : null);
                if(vmShowEmptyListInfoGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read vm.showEmptyListInfo.get() ? View.VISIBLE : View.GONE
                vmShowEmptyListInfoViewVISIBLEViewGONE = ((vmShowEmptyListInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (vm != null) {
                    // read vm.totalBalanceToShow
                    vmTotalBalanceToShow = vm.getTotalBalanceToShow();
                }
                updateRegistration(1, vmTotalBalanceToShow);

                if (vmTotalBalanceToShow != null) {
                    // read vm.totalBalanceToShow.get()
                    vmTotalBalanceToShowGet = vmTotalBalanceToShow.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (vm != null) {
                    // read vm.showProgressBar
                    vmShowProgressBar = vm.getShowProgressBar();
                }
                updateRegistration(2, vmShowProgressBar);

                // read vm.showProgressBar.get()
                vmShowProgressBarGet = ViewDataBinding.safeUnbox(vmShowProgressBar != null ? vmShowProgressBar.get() : null);
                if(vmShowProgressBarGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read !vm.showProgressBar.get()
                vmShowProgressBarGetNot = !vmShowProgressBarGet;

                // read vm.showProgressBar.get() ? View.VISIBLE : View.GONE
                vmShowProgressBarViewVISIBLEViewGONE = ((vmShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (vm != null) {
                    // read vm.totalBalanceCurrency
                    vmTotalBalanceCurrency = vm.getTotalBalanceCurrency();
                }
                updateRegistration(3, vmTotalBalanceCurrency);

                if (vmTotalBalanceCurrency != null) {
                    // read vm.totalBalanceCurrency.get()
                    vmTotalBalanceCurrencyGet = vmTotalBalanceCurrency.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (vm != null) {
                    // read vm.isSaveClicked
                    vmIsSaveClicked = vm.isSaveClicked();
                }
                updateRegistration(4, vmIsSaveClicked);

                // read vm.isSaveClicked.get()
                vmIsSaveClickedGet = ViewDataBinding.safeUnbox(vmIsSaveClicked != null ? vmIsSaveClicked.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (vm != null) {
                    // read vm.isPreviewClicked
                    vmIsPreviewClicked = vm.isPreviewClicked();
                }
                updateRegistration(5, vmIsPreviewClicked);

                // read vm.isPreviewClicked.get()
                vmIsPreviewClickedGet = ViewDataBinding.safeUnbox(vmIsPreviewClicked != null ? vmIsPreviewClicked.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (vm != null) {
                    // read vm.statementBalanceToShow
                    vmStatementBalanceToShow = vm.getStatementBalanceToShow();
                }
                updateRegistration(6, vmStatementBalanceToShow);

                if (vmStatementBalanceToShow != null) {
                    // read vm.statementBalanceToShow.get()
                    vmStatementBalanceToShowGet = vmStatementBalanceToShow.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            // View updates reuse the read masks so a view is only touched when its value was just
            // computed; otherwise the default locals would overwrite it.
            this.cbAllStatements.setEnabled(vmShowProgressBarGetNot);
            this.mboundView6.setVisibility(vmShowProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.statementsTransactionsEmptyInfo.setVisibility(vmShowEmptyListInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind (0x100), and setVm does not reattach
            // them; they read mVm when clicked. Preview gets source id 2 and share gets source id
            // 1.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.statementsTransactionsPreview, mPreviewCallback);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.statementsTransactionsShare, mApplyCallback);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.statementsTransactionsPreview, vmIsPreviewClickedGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.statementsTransactionsShare, vmIsSaveClickedGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Both currency views take totalBalanceCurrency, while statementBalanceToShow and
            // totalBalanceToShow each fill only their own value view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatementBalanceCurrency, vmTotalBalanceCurrencyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBalanceCurrency, vmTotalBalanceCurrencyGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatementBalanceValue, vmStatementBalanceToShowGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBalanceValue, vmTotalBalanceToShowGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.main.accounting.statements.statementsTransactions.StatementsTransactionsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Clicks are dropped while no vm is set; otherwise id 2 runs onPreviewClicked and id 1
        // runs onApplyClicked, matching the listeners built in the constructor.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    // Trigger the event listener from model
                    vm.onPreviewClicked();
                    break;
                }
                case 1: {
                    // Trigger the event listener from model
                    vm.onApplyClicked();
                    break;
                }
            }
        }
    }
}
