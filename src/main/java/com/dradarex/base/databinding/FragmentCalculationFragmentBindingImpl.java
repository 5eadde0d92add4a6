/*
 * Wires the calculation fragment's layout to its view model by putting the scroll view and its
 * container into a two-slot binding array and passing them to the base binding class. The view
 * model is only stored and no view expression reads it, so the dirty flags only report whether a
 * rebind is pending, and executeBindings just clears them.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.easyinvoice.R;

public class FragmentCalculationFragmentBindingImpl extends FragmentCalculationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is found by id and goes into slot 1; slot 0 holds the root scroll view,
        // which mapBindings fills from the root itself.
        sViewsWithIds.put(R.id.calculationsContainer, 1);
    }

    public FragmentCalculationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array, matching slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCalculationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is ever registered, so onFieldChange returning
        // false never drops a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings updates nothing; any nonzero value
                // just makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested here, since no binding expression depends on
     * the view model.
     */
    public void setVm(@Nullable com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
