/*
 * Binds the VAT-report screen by forwarding its MTDVatReportVM into an included
 * view_vat_report_confirmation binding. Construction fills three slots, wires up the child binding
 * and marks everything dirty. setVm sets the vm flag and requests a rebind, and executeBindings
 * later copies the model to the child and runs the child's bindings at once. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the child as well.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class FragmentMtdOthersBindingImpl extends FragmentMtdOthersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 1, the LinearLayout, and its binding object is
        // put into slot 2 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"view_vat_report_confirmation"},
            new int[] {2},
            new int[] {R.layout.view_vat_report_confirmation});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ViewVatReportConfirmationBinding mboundView1;

    public FragmentMtdOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMtdOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mainLayout.setTag(null);
        this.mboundView1 = (ViewVatReportConfirmationBinding) bindings[2];
        // Makes the included binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.mboundView1);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable routes to this method.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM vm = mVm;

        // 0x3 covers both the vm bit and the full-rebind bit; for example after setVm only 0x1 is
        // set, 0x1 & 0x3 is non-zero and the child receives the new model.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setVm(vm);
        }
        // Runs the child's pending bindings now instead of waiting for a separate pass of its own.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
