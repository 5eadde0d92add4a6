/*
 * Implements the stock action buttons binding in two ways. It turns two Boolean observable fields
 * of the view model's stock data into VISIBLE or GONE for the opening valuation pair and the
 * remove stock pair. It also routes clicks on six views to three view model methods. State changes
 * only set bits in mDirtyFlags, through setVm, invalidateAll or onFieldChange, and then request a
 * rebind; executeBindings later consumes the bits and touches only the views whose inputs changed.
 * Clicks go through shared OnClickListener objects tagged with source ids 1 to 6, which call back
 * into _internalCallbackOnClick, and that method reads mVm at click time.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class LayoutProductStockActionButtonsBindingImpl extends LayoutProductStockActionButtonsBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // openingValuationAction is located by its id rather than by a binding index, and lands in
        // slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.openingValuationAction, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public LayoutProductStockActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 6 are the layout's bound views and slot
        // 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProductStockActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for the opening valuation and remove stock
        // visibility fields. Slot mapping: 0 stockActions (the root), 1 ivOpeningValuation, 2
        // tvAddLine, 3 ivAddStock, 4 tvAddStock, 5 ivRemoveStock, 6 tvRemoveStock, 7
        // openingValuationAction.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags the bound views carried in the layout; openingValuationAction was
        // found by id and is not touched.
        this.ivAddStock.setTag(null);
        this.ivOpeningValuation.setTag(null);
        this.ivRemoveStock.setTag(null);
        this.stockActions.setTag(null);
        this.tvAddLine.setTag(null);
        this.tvAddStock.setTag(null);
        this.tvRemoveStock.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback102 = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCallback100 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback99 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass both attaches the click listeners and
        // computes both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, which here also replaces the all-ones starting
                // value. 0x8 alone satisfies the 0xd, 0xe and 0x8 masks in executeBindings, so
                // every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_product.ProductVM) variable);
        }
        else {
            // Any other id is reported back as not set, so the caller can tell this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_product.ProductVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so both visibility pairs are recomputed
            // from the new model, but the click listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the vm property changed, using the same id 3 that
        // setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for opening valuation
        // visibility, 1 for remove stock visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStockDataOpeningValuationVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStockDataRemoveStockVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStockDataOpeningValuationVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmStockDataOpeningValuationVisibility, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set. 0x1 is inside
        // 0xd but not 0xe, so the next pass updates only the opening valuation pair.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockDataRemoveStockVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmStockDataRemoveStockVisibility, int fieldId) {
        // 0x2 is inside 0xe but not 0xd, so only ivRemoveStock and tvRemoveStock are updated on
        // the next pass.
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
        // Taking the bits and zeroing them under the lock means changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works from one model even if setVm runs meanwhile.
        com.dradarex.base.ui.main.setup.new_product.ProductVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmStockDataOpeningValuationVisibility = null;
        java.lang.Boolean vmStockDataOpeningValuationVisibilityGet = null;
        int vmStockDataOpeningValuationVisibilityVmStockDataOpeningValuationVisibilityGetVisibilityViewGONEViewVISIBLE0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmStockDataRemoveStockVisibility = null;
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.StockData vmStockData = null;
        java.lang.Boolean vmStockDataRemoveStockVisibilityGet = null;
        int vmStockDataRemoveStockVisibilityVmStockDataRemoveStockVisibilityGetVisibilityViewGONEViewVISIBLE0 = 0;

        // 0xf covers every input bit, so stockData is read whenever anything at all changed.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.stockData
                    vmStockData = vm.getStockData();
                }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmStockData != null) {
                        // read vm.stockData.openingValuationVisibility
                        vmStockDataOpeningValuationVisibility = vmStockData.getOpeningValuationVisibility();
                    }
                    // Moves listener slot 0 onto the field of the current stockData, so the field
                    // of a replaced model no longer triggers rebinds here.
                    updateRegistration(0, vmStockDataOpeningValuationVisibility);


                    // A null model, null stockData, null field or null value all leave the Boolean
                    // null. safeUnbox turns null into false, which gives GONE; only a stored TRUE
                    // gives VISIBLE.
                    if (vmStockDataOpeningValuationVisibility != null) {
                        // read vm.stockData.openingValuationVisibility.get()
                        vmStockDataOpeningValuationVisibilityGet = vmStockDataOpeningValuationVisibility.get();
                    }


                    // read safeUnbox(vm.stockData.openingValuationVisibility.get())
                    boolean vmStockDataOpeningValuationVisibilityVmStockDataOpeningValuationVisibilityGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmStockDataOpeningValuationVisibilityGet);

                if((dirtyFlags & 0xdL) != 0) {
                    if(vmStockDataOpeningValuationVisibilityVmStockDataOpeningValuationVisibilityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(vm.stockData.openingValuationVisibility.get()) ? View.VISIBLE : View.GONE
                    vmStockDataOpeningValuationVisibilityVmStockDataOpeningValuationVisibilityGetVisibilityViewGONEViewVISIBLE0 = ((vmStockDataOpeningValuationVisibilityVmStockDataOpeningValuationVisibilityGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmStockData != null) {
                        // read vm.stockData.removeStockVisibility
                        vmStockDataRemoveStockVisibility = vmStockData.getRemoveStockVisibility();
                    }
                    // Slot 1 is re-pointed the same way at the remove stock field, and the same
                    // null chain ends in GONE.
                    updateRegistration(1, vmStockDataRemoveStockVisibility);


                    if (vmStockDataRemoveStockVisibility != null) {
                        // read vm.stockData.removeStockVisibility.get()
                        vmStockDataRemoveStockVisibilityGet = vmStockDataRemoveStockVisibility.get();
                    }


                    // read safeUnbox(vm.stockData.removeStockVisibility.get())
                    boolean vmStockDataRemoveStockVisibilityVmStockDataRemoveStockVisibilityGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmStockDataRemoveStockVisibilityGet);

                if((dirtyFlags & 0xeL) != 0) {
                    if(vmStockDataRemoveStockVisibilityVmStockDataRemoveStockVisibilityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(vm.stockData.removeStockVisibility.get()) ? View.VISIBLE : View.GONE
                    vmStockDataRemoveStockVisibilityVmStockDataRemoveStockVisibilityGetVisibilityViewGONEViewVISIBLE0 = ((vmStockDataRemoveStockVisibilityVmStockDataRemoveStockVisibilityGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only invalidateAll sets 0x8, so listeners are attached on a full rebind and not on each
        // model or field change. They read mVm at click time, so a new model needs no new
        // listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAddStock.setOnClickListener(mCallback99);
            this.ivOpeningValuation.setOnClickListener(mCallback97);
            this.ivRemoveStock.setOnClickListener(mCallback101);
            this.tvAddLine.setOnClickListener(mCallback98);
            this.tvAddStock.setOnClickListener(mCallback100);
            this.tvRemoveStock.setOnClickListener(mCallback102);
        }
        // Both opening valuation views are set from one computed value, so they show or hide
        // together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivOpeningValuation.setVisibility(vmStockDataOpeningValuationVisibilityVmStockDataOpeningValuationVisibilityGetVisibilityViewGONEViewVISIBLE0);
            this.tvAddLine.setVisibility(vmStockDataOpeningValuationVisibilityVmStockDataOpeningValuationVisibilityGetVisibilityViewGONEViewVISIBLE0);
        }
        // The remove stock image and its label likewise share one computed value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivRemoveStock.setVisibility(vmStockDataRemoveStockVisibilityVmStockDataRemoveStockVisibilityGetVisibilityViewGONEViewVISIBLE0);
            this.tvRemoveStock.setVisibility(vmStockDataRemoveStockVisibilityVmStockDataRemoveStockVisibilityGetVisibilityViewGONEViewVISIBLE0);
        }
    }
    /**
     * Receives the source id of the clicked listener. Each image and its label lead to the same
     * model call: 1 and 2 call setOpeningValuationClicked, 3 and 4 call addStockClicked, 5 and 6
     * call removeStockClicked. When mVm is null the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.main.setup.new_product.ProductVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setOpeningValuationClicked();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setOpeningValuationClicked();
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addStockClicked();
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addStockClicked();
                }
                break;
            }
            case 5: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.removeStockClicked();
                }
                break;
            }
            case 6: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.removeStockClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stockData.openingValuationVisibility
        flag 1 (0x2L): vm.stockData.removeStockVisibility
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.stockData.removeStockVisibility.get()) is false
        flag 5 (0x20L): safeUnbox(vm.stockData.removeStockVisibility.get()) is true
        flag 6 (0x40L): safeUnbox(vm.stockData.openingValuationVisibility.get()) is false
        flag 7 (0x80L): safeUnbox(vm.stockData.openingValuationVisibility.get()) is true
    flag mapping end*/
}
