/*
 * Backs toolbar_layout with the root LinearLayout, the Toolbar and the toolbar_layout_content
 * binding included inside the Toolbar. A vm given to setVm, or to setVariable with id 3, is stored
 * and flagged dirty, and a rebind is requested. The next executeBindings hands the vm to the child
 * binding and then runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into the child, so the pair is rebound and observed as one
 * unit.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Forwards vm into the included toolbar_layout_content binding and runs that child's rebinds from
 * its own passes.
 */
public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 the root, 1 the Toolbar, 2 the toolbar_layout_content included under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 1 is the Toolbar whose subtree holds the include, and the child's binding lands in
        // slot 2 of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout_content"},
            new int[] {2},
            new int[] {com.dradarex.base.R.layout.toolbar_layout_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dradarex.base.databinding.ToolbarLayoutContentBinding mboundView1;

    public ToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dradarex.base.databinding.ToolbarLayoutContentBinding) bindings[2];
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed up through this binding.
        setContainedBinding(this.mboundView1);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of OR-ing into them, which does no
                // harm because executeBindings treats this bit and the vm bit alike (mask 0x3).
                mDirtyFlags = 0x2L;
        }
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the vm property id, the same one setVm passes to notifyPropertyChanged; any other
        // id returns false to say the variable does not belong here.
        if (3 == variableId) {
            setVm((com.dradarex.base.app.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.app.base.BaseViewModel Vm) {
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
            // The flags are copied and cleared together under the lock, so a setVm that lands
            // after this point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.app.base.BaseViewModel vm = mVm;
        // 0x3 is the vm bit (0x1) or the full-rebind bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVm(vm);
        }
        // This runs after setVm, so the child binds with the new vm in the same pass; it also
        // flushes the child's own changes when none of this binding's bits were set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
