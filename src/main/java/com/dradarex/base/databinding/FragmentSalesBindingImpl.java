/*
 * Binds the sales fragment layout, a FrameLayout root that includes fragment_tabbed_lists_screen.
 * It has no expressions of its own beyond passing the SalesVM down. setVm and invalidateAll set
 * flag bits and request a rebind. executeBindings then hands the VM to the included binding and
 * runs that binding's pending work in the same pass. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the included binding so the two stay in step.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class FragmentSalesBindingImpl extends FragmentSalesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root at 0 and the included screen at 1, placed under root index
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_tabbed_lists_screen"},
            new int[] {1},
            new int[] {R.layout.fragment_tabbed_lists_screen});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dradarex.base.databinding.FragmentTabbedListsScreenBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    private long mDirtyFlags = -1L;

    public FragmentSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.dradarex.base.databinding.FragmentTabbedListsScreenBinding) bindings[1];
            // Links the included binding to this one as its container.
            setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating here also invalidates the included screen, so a full rebind reaches its
        // views too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.SalesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.sales.SalesVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding can observe LiveData with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.main.sales.SalesVM vm = mVm;

        // 0x1 comes from setVm and 0x2 from invalidateAll; either one hands the VM to the included
        // binding.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setVm(vm);
        }
        // Runs the included binding's own pending bind now, so its views change in this same pass.
        executeBindingsOn(mboundView0);
    }
}
