/*
 * Binds the overall stock values layout to a ProductVM and shows the quantity, valuation and
 * currency strings held in its stockData object. The three ObservableFields inside stockData are
 * registered as local fields 0 to 2. A change to one of them sets its dirty bit and requests a
 * rebind, and executeBindings then rewrites only the text view tied to that bit. setVm and
 * invalidateAll set bits that every guard includes, so either call refreshes all three views.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class LayoutOverallStockValuesBindingImpl extends LayoutOverallStockValuesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 hold the two labels found by id and carry no bindings; slots 1 to 3 are
        // the bound text views and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.creditNoteBottomTotalLabel, 4);
        sViewsWithIds.put(R.id.creditNoteBottomTotalForeignLabel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOverallStockValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, numbered 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOverallStockValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables registered in executeBindings, under local field ids 0 to
        // 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOverallStockQuantityValue.setTag(null);
        this.tvOverallStockValuationCurrency.setTag(null);
        this.tvOverallStockValuationValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is the full-refresh bit and is included in every guard in executeBindings; assigning it
     * replaces the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 3 maps to setVm; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_product.ProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every view guard, so a new model causes stockData to be read again and all
     * three views to be rewritten.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_product.ProductVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration slots: 0 valuation, 1 quantity and 2 currency. Each
     * handler sets bit 0x1, 0x2 or 0x4 respectively, and only when fieldId is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStockDataOverallStockValuation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStockDataOverallStockQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStockDataOverallStockCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStockDataOverallStockValuation(androidx.databinding.ObservableField<java.lang.String> VmStockDataOverallStockValuation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockDataOverallStockQuantity(androidx.databinding.ObservableField<java.lang.String> VmStockDataOverallStockQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockDataOverallStockCurrency(androidx.databinding.ObservableField<java.lang.String> VmStockDataOverallStockCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so later changes schedule another pass rather
     * than being lost. Worked example: only the valuation field changes, so the flags are 0x1. The
     * 0x1f and 0x19 guards match, valuation is read and tvOverallStockValuationValue is set. The
     * 0x1a and 0x1c guards miss, so the quantity and currency views keep their text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.main.setup.new_product.ProductVM vm = mVm;
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.StockData vmStockData = null;
        java.lang.String vmStockDataOverallStockValuationGet = null;
        java.lang.String vmStockDataOverallStockQuantityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStockDataOverallStockCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> vmStockDataOverallStockValuation = null;
        androidx.databinding.ObservableField<java.lang.String> vmStockDataOverallStockQuantity = null;
        java.lang.String vmStockDataOverallStockCurrencyGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // stockData is read on any pass with a set bit, but this binding registers no
                // listener on stockData itself, only on its three fields.
                if (vm != null) {
                    // read vm.stockData
                    vmStockData = vm.getStockData();
                }

            if ((dirtyFlags & 0x19L) != 0) {

                if (vmStockData != null) {
                    // read vm.stockData.overallStockValuation
                    vmStockDataOverallStockValuation = vmStockData.getOverallStockValuation();
                }
                // A null vm or stockData leaves the field null; the registration then drops any
                // listener left from an earlier stockData, and null text is passed to the view.
                updateRegistration(0, vmStockDataOverallStockValuation);


                if (vmStockDataOverallStockValuation != null) {
                    // read vm.stockData.overallStockValuation.get()
                    vmStockDataOverallStockValuationGet = vmStockDataOverallStockValuation.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vmStockData != null) {
                    // read vm.stockData.overallStockQuantity
                    vmStockDataOverallStockQuantity = vmStockData.getOverallStockQuantity();
                }
                updateRegistration(1, vmStockDataOverallStockQuantity);


                if (vmStockDataOverallStockQuantity != null) {
                    // read vm.stockData.overallStockQuantity.get()
                    vmStockDataOverallStockQuantityGet = vmStockDataOverallStockQuantity.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vmStockData != null) {
                    // read vm.stockData.overallStockCurrency
                    vmStockDataOverallStockCurrency = vmStockData.getOverallStockCurrency();
                }
                updateRegistration(2, vmStockDataOverallStockCurrency);


                if (vmStockDataOverallStockCurrency != null) {
                    // read vm.stockData.overallStockCurrency.get()
                    vmStockDataOverallStockCurrencyGet = vmStockDataOverallStockCurrency.get();
                }
            }
        }
        // Each view has its own guard, so a pass driven by one field touches only that field's
        // view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverallStockQuantityValue, vmStockDataOverallStockQuantityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverallStockValuationCurrency, vmStockDataOverallStockCurrencyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverallStockValuationValue, vmStockDataOverallStockValuationGet);
        }
    }
}
