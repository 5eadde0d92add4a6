/*
 * Binds the expense detailed-info layout to a BaseExpenseVM. Two ObservableField<String> totals on
 * the VM's expense fill the value texts, and the vatRegistered LiveData decides whether the
 * grand-total row shows and how the subtotal label looks. Setting the vm, or a change in any
 * watched value, only sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits and rewrites only the views whose mask matches. Both add-line views, the
 * icon and the text, route clicks through _internalCallbackOnClick to the same VM method.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradarex.base.easyinvoice.R;

public class LayoutExpenseDetailedInfoBindingImpl extends LayoutExpenseDetailedInfoBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7-9 hold views with ids but no expressions (header text, divider, list); slots 0-6 are
     * views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDetailedInfo, 7);
        sViewsWithIds.put(com.dradarex.base.R.id.vDivider, 8);
        sViewsWithIds.put(R.id.rvExpenseDetailed, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddLineClickListener;
    /**
     * Source id 1, attached to the add icon; mAddLineClickListener above is source id 2, attached
     * to the add text.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddIconClickListener;
    // dirty flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 10-slot array from root; slot 0 is the root layout itself, passed on as
     * productLayout.
     */
    public LayoutExpenseDetailedInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutExpenseDetailedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 3 observables can be tracked (local ids 0-2). Each cast fixes which slot becomes
        // which public view, so slot order must match the superclass parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the views found by tag (slots 0-6) before setRootTag links root to
        // this binding.
        this.ivAddLine.setTag(null);
        this.productLayout.setTag(null);
        this.tvAddLine.setTag(null);
        this.tvGrandTotal.setTag(null);
        this.tvGrandTotalValue.setTag(null);
        this.tvSubTotal.setTag(null);
        this.tvSubTotalValue.setTag(null);
        setRootTag(root);
        // listeners
        mAddLineClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mAddIconClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Assigning just 0x10 is enough because every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bit still waits for executeBindings to clear it.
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
     * Only id 3, the vm, is accepted, matching notifyPropertyChanged(3), and other ids return
     * false. An object that is not a BaseExpenseVM fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every view mask, so a new vm recomputes all VM-driven views on the next pass.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the id used at registration: 0 for grand total, 1 for vatRegistered, 2 for
     * total. A true result from a handler makes the library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpenseCustomProductGrandTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVatRegistered((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmExpenseCustomProductTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value notification, marks bit 0x1; any other id is ignored.
     */
    private boolean onChangeVmExpenseCustomProductGrandTotal(androidx.databinding.ObservableField<java.lang.String> VmExpenseCustomProductGrandTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which drives the grand-total visibility and the subtotal label and
     * background.
     */
    private boolean onChangeVmVatRegistered(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVatRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which rewrites only tvSubTotalValue.
     */
    private boolean onChangeVmExpenseCustomProductTotal(androidx.databinding.ObservableField<java.lang.String> VmExpenseCustomProductTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh bits
     * and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below stand when the vm or expense is null: texts become null and
        // vatRegistered reads false, giving the non-VAT look.
        com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
        android.graphics.drawable.Drawable vmVatRegisteredVmVatRegisteredRoundWhiteBackgroundSqTransparentRipple = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpenseCustomProductGrandTotalGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVatRegistered = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpenseCustomProductTotalGet = null;
        int vmVatRegisteredVISIBLEGone = 0;
        java.lang.String vmExpenseCustomProductGrandTotalGet1 = null;
        java.lang.String vmExpenseCustomProductTotalGet1 = null;
        com.dradarex.base.ui.main.expenses.newexpense.viewmodel.ExpenseData vmExpense = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVatRegistered = false;
        java.lang.String vmVatRegisteredStringSubTotalStringTotal = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is grand total (0x1) plus total (0x4) plus vm (0x8) plus full refresh (0x10),
            // so the expense is read only when one of its totals may have changed.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (vm != null) {
                        // read vm.expense
                        vmExpense = vm.getExpense();
                    }


                // 0x19 covers grand total, vm or full refresh. Example: a lone total change (0x4)
                // skips this block and leaves tvGrandTotalValue as it is.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vmExpense != null) {
                            // read vm.expense.customProductGrandTotal
                            vmExpenseCustomProductGrandTotalGet = vmExpense.getCustomProductGrandTotal();
                        }
                        // Moves local field 0 onto the current grand-total field, so a replaced
                        // expense or VM is watched instead of the old one; null removes the watch.
                        updateRegistration(0, vmExpenseCustomProductGrandTotalGet);


                        if (vmExpenseCustomProductGrandTotalGet != null) {
                            // read vm.expense.customProductGrandTotal.get()
                            vmExpenseCustomProductGrandTotalGet1 = vmExpenseCustomProductGrandTotalGet.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vmExpense != null) {
                            // read vm.expense.customProductTotal
                            vmExpenseCustomProductTotalGet = vmExpense.getCustomProductTotal();
                        }
                        updateRegistration(2, vmExpenseCustomProductTotalGet);


                        if (vmExpenseCustomProductTotalGet != null) {
                            // read vm.expense.customProductTotal.get()
                            vmExpenseCustomProductTotalGet1 = vmExpenseCustomProductTotalGet.get();
                        }
                }
            }
            // 0x1a covers vatRegistered, vm or full refresh; vatRegistered is read from the vm
            // itself, not from the expense.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.vatRegistered
                            vmVatRegistered = vm.getVatRegistered();
                        }
                        // LiveData is observed through a lifecycle owner, so changes reach
                        // onFieldChange case 1 only while this binding has one set.
                        updateLiveDataRegistration(1, vmVatRegistered);


                        // safeUnbox maps a null value to false.
                        if (vmVatRegistered != null) {
                            // read vm.vatRegistered.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxVmVatRegistered = androidx.databinding.ViewDataBinding.safeUnbox(vmVatRegistered.getValue());
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmVatRegistered) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.vatRegistered.getValue()) ? View.VISIBLE : View.GONE
                        vmVatRegisteredVISIBLEGone = ((androidxDatabindingViewDataBindingSafeUnboxVmVatRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Example: vatRegistered true gives tvSubTotal the sq_transparent_ripple
                // background and the sub_total string, with the grand-total row VISIBLE. False
                // gives round_white_background, the total string and a GONE row. Both resources
                // are resolved through tvSubTotal's context.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.vatRegistered.getValue()) ? com.dradarex.base.R.drawable.sq_transparent_ripple : com.dradarex.base.R.drawable.round_white_background
                    vmVatRegisteredVmVatRegisteredRoundWhiteBackgroundSqTransparentRipple = androidxDatabindingViewDataBindingSafeUnboxVmVatRegistered ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSubTotal.getContext(), com.dradarex.base.R.drawable.sq_transparent_ripple)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSubTotal.getContext(), com.dradarex.base.R.drawable.round_white_background));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.vatRegistered.getValue()) ? @string/sub_total : @string/total
                    vmVatRegisteredStringSubTotalStringTotal = androidxDatabindingViewDataBindingSafeUnboxVmVatRegistered ? tvSubTotal.getResources().getString(com.dradarex.base.R.string.sub_total) : tvSubTotal.getResources().getString(com.dradarex.base.R.string.total);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on bit 0x10, so the listeners are set on the first pass and after
            // invalidateAll, not on every data change.
            this.ivAddLine.setOnClickListener(mAddIconClickListener);
            this.tvAddLine.setOnClickListener(mAddLineClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null grand total from a missing expense or field is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalValue, vmExpenseCustomProductGrandTotalGet1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Label and value share one visibility, so the grand-total row appears and disappears
            // as a unit.
            this.tvGrandTotal.setVisibility(vmVatRegisteredVISIBLEGone);
            this.tvGrandTotalValue.setVisibility(vmVatRegisteredVISIBLEGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubTotal, vmVatRegisteredVmVatRegisteredRoundWhiteBackgroundSqTransparentRipple);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotal, vmVatRegisteredStringSubTotalStringTotal);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalValue, vmExpenseCustomProductTotalGet1);
        }
    }
    // callback impls #1 and #2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call onAddDetailedClicked, so the icon and the text behave the same.
        // Each case first copies mVm to a local, so a concurrent setVm(null) cannot slip in after
        // the null check; with no vm the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAddDetailedClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAddDetailedClicked();
                }
                break;
            }
            // Any other source id does nothing.
            default: {
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.expense.customProductGrandTotal
        flag 1 (0x2L): vm.vatRegistered
        flag 2 (0x4L): vm.expense.customProductTotal
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
