/*
 * Binds the toolbar fragment layout: the constructor locates its views once, pending work is
 * tracked as bits in mDirtyFlags, and executeBindings applies them. Bit 0x1 marks a change
 * reported by the included toolbar binding, 0x2 a newly set vm, and 0x4 a full invalidation. setVm
 * and invalidateAll only set bits and request a rebind. executeBindings later clears the flags
 * under the lock, forwards vm to the toolbar binding and then runs the toolbar's own pending
 * bindings.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradarex.base.R;

public class FragmentWithToolbarBindingImpl extends FragmentWithToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots in total; the root at index 0 includes toolbar_layout, whose binding is
        // placed in slot 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // contentContainer has an id but no expression, so it is mapped to slot 3 only to expose
        // it as a field.
        sViewsWithIds.put(R.id.contentContainer, 3);
    }

    /**
     * Starting at -1 sets every bit, so nothing counts as clean before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentWithToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 follow the static tables; the local field count of 1 covers the observed
        // toolbar binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dradarex.base.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.bgOverlayMenu.setTag(null);
        this.contentLayout.setTag(null);
        // Registering the included binding routes its changes to onFieldChange and lets this
        // binding drive its execution.
        setContainedBinding(this.mainToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: a full rebind supersedes any partial bits, and 0x4
                // alone passes both checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id used for vm; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered through setContainedBinding.
                return onChangeMainToolbar((com.dradarex.base.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(com.dradarex.base.databinding.ToolbarLayoutBinding MainToolbar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and reset together under the lock, so a change arriving
            // during execution sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.app.base.BaseViewModel vm = mVm;

        // 0x6 is new vm (0x2) or full invalidation (0x4); after setVm alone dirtyFlags is 0x2, so
        // the toolbar receives vm but the overlay's visibility is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            mainToolbar.setVm(vm);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The overlay is set invisible only on a full rebind, so visibility changes made
            // elsewhere survive later vm updates.
            this.bgOverlayMenu.setVisibility(android.view.View.INVISIBLE);
        }
        // Runs after setVm so that the toolbar applies the vm it has just received in the same
        // pass.
        executeBindingsOn(mainToolbar);
    }
}
