/*
 * Implements the product stock section binding: it feeds the view model's stock data into the
 * quantity input and hands the same model to the two included bindings. setVm, invalidateAll and
 * onFieldChange set dirty bits in mDirtyFlags. executeBindings consumes those bits to update only
 * the affected inputs, then runs the two child bindings' pending work in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both children, so the
 * section and its included layouts rebind together.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class LayoutProductStockBindingImpl extends LayoutProductStockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit inside the view at slot 0 and take binding slots 2 and 3; the
        // size of 5 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_overall_stock_values", "layout_product_stock_action_buttons"},
            new int[] {2, 3},
            new int[] {R.layout.layout_overall_stock_values,
                R.layout.layout_product_stock_action_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // stockHeader is located by its id rather than by a binding index, and lands in slot 4.
        sViewsWithIds.put(R.id.stockHeader, 4);
    }

    public LayoutProductStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutProductStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots: 0 overallValues, 1 stockActionButtons, 2
        // lowStockLevelError, 3 lowStockLevel. Binding slots: 0 productStockSection, 1 etQuantity,
        // 2 and 3 the included bindings, 4 stockHeader.
        super(bindingComponent, root, 4
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (com.dradarex.base.databinding.LayoutOverallStockValuesBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dradarex.base.databinding.LayoutProductStockActionButtonsBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.etQuantity.setTag(null);
        // Makes the included binding a child of this one, so the child's rebind requests are
        // handled through this binding.
        setContainedBinding(this.overallValues);
        this.productStockSection.setTag(null);
        setContainedBinding(this.stockActionButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it satisfies every mask in executeBindings,
                // including the one that sets the decimal limit.
                mDirtyFlags = 0x20L;
        }
        // Children keep their own dirty flags, so they are invalidated too; otherwise their views
        // would stay stale.
        overallValues.invalidateAll();
        stockActionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts here, because executeBindings also runs the
        // children's passes.
        if (overallValues.hasPendingBindings()) {
            return true;
        }
        if (stockActionButtons.hasPendingBindings()) {
            return true;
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_product.ProductVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 falls inside 0x34, 0x38 and 0x30. A new model therefore refreshes the error,
            // the field text and both children's models, but not the decimal limit, which needs
            // 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so they observe with the same lifecycle as this
        // binding.
        overallValues.setLifecycleOwner(lifecycleOwner);
        stockActionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit in any of the four handlers.
        switch (localFieldId) {
            case 0 :
                return onChangeOverallValues((com.dradarex.base.databinding.LayoutOverallStockValuesBinding) object, fieldId);
            case 1 :
                return onChangeStockActionButtons((com.dradarex.base.databinding.LayoutProductStockActionButtonsBinding) object, fieldId);
            case 2 :
                return onChangeVmStockDataLowStockLevelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStockDataLowStockLevel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverallValues(com.dradarex.base.databinding.LayoutOverallStockValuesBinding OverallValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockActionButtons(com.dradarex.base.databinding.LayoutProductStockActionButtonsBinding StockActionButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockDataLowStockLevelError(androidx.databinding.ObservableField<java.lang.String> VmStockDataLowStockLevelError, int fieldId) {
        // 0x4 is inside 0x34 only, so a new error string updates the error on etQuantity without
        // rebinding its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockDataLowStockLevel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmStockDataLowStockLevel, int fieldId) {
        // fieldId 0 sets 0x8, which is inside 0x38 only, so just the field text of etQuantity is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the bits under the lock keeps changes that arrive during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.StockData vmStockData = null;
        java.lang.String vmStockDataLowStockLevelGet = null;
        com.dradarex.base.ui.main.setup.new_product.ProductVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmStockDataLowStockLevelError = null;
        java.lang.String vmStockDataLowStockLevelErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmStockDataLowStockLevel = null;

        // 0x3c covers both stock fields, the model and the full-rebind bit; child bits 0x1 and 0x2
        // need no reads here because the children run their own passes below.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (vm != null) {
                    // read vm.stockData
                    vmStockData = vm.getStockData();
                }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmStockData != null) {
                        // read vm.stockData.lowStockLevelError
                        vmStockDataLowStockLevelError = vmStockData.getLowStockLevelError();
                    }
                    // Re-points slot 2 at the current model's error field; with a null model or
                    // null stockData, the error passed on stays null.
                    updateRegistration(2, vmStockDataLowStockLevelError);


                    if (vmStockDataLowStockLevelError != null) {
                        // read vm.stockData.lowStockLevelError.get()
                        vmStockDataLowStockLevelErrorGet = vmStockDataLowStockLevelError.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vmStockData != null) {
                        // read vm.stockData.lowStockLevel
                        vmStockDataLowStockLevel = vmStockData.getLowStockLevel();
                    }
                    // Re-points slot 3 at the current model's lowStockLevel field, so the field of
                    // a replaced model stops triggering rebinds here.
                    updateRegistration(3, vmStockDataLowStockLevel);


                    if (vmStockDataLowStockLevel != null) {
                        // read vm.stockData.lowStockLevel.get()
                        vmStockDataLowStockLevelGet = vmStockDataLowStockLevel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etQuantity, vmStockDataLowStockLevelErrorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setFieldText receives the observable field itself rather than the string read from
            // it.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etQuantity, vmStockDataLowStockLevel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Applied only on a full rebind, since the limit of 2 decimal places does not depend
            // on the model.
            com.dradarex.base.utils.ui.ValidatedInputField.maxDecimalPlaces(this.etQuantity, 2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The children's models are set before their passes run below, so those passes already
            // see the new model.
            this.overallValues.setVm(vm);
            this.stockActionButtons.setVm(vm);
        }
        // Runs each child's pending bindings now, so the included layouts update in the same pass
        // as this one.
        executeBindingsOn(overallValues);
        executeBindingsOn(stockActionButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overallValues
        flag 1 (0x2L): stockActionButtons
        flag 2 (0x4L): vm.stockData.lowStockLevelError
        flag 3 (0x8L): vm.stockData.lowStockLevel
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
