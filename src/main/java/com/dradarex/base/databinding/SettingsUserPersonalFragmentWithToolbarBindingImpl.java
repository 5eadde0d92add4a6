/*
 * Concrete binding for the user-personal settings layout; its only data step is passing the
 * UserPersonalVM to the included toolbar binding. Mapping fills 3 slots: the root ConstraintLayout
 * at 0, the toolbar include at 1 and contentContainer at 2. The toolbar is then registered as a
 * child binding. Dirty bits are 0x1 for a toolbar change, 0x2 for vm and 0x4 for full
 * invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * settingsToolbar.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class SettingsUserPersonalFragmentWithToolbarBindingImpl extends SettingsUserPersonalFragmentWithToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the bindings array. The toolbar_layout include under the slot-0 view
        // gets its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dradarex.base.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 2);
    }

    public SettingsUserPersonalFragmentWithToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsUserPersonalFragmentWithToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dradarex.base.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.contentLayout.setTag(null);
        // Links settingsToolbar as a child so its bindings run along with this binding's.
        setContainedBinding(this.settingsToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks the toolbar fully dirty too, so both levels rebind on the next pass.
        settingsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar has unapplied changes.
        if (settingsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.userPersonal.UserPersonalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.settings.userPersonal.UserPersonalVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, so the new view model reaches the toolbar on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar's LiveData observations use the same lifecycle owner as this binding.
        settingsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsToolbar((com.dradarex.base.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1. That bit is outside the 0x6 mask in executeBindings, so on
     * its own it does not re-send vm.
     */
    private boolean onChangeSettingsToolbar(com.dradarex.base.databinding.ToolbarLayoutBinding SettingsToolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.settings.userPersonal.UserPersonalVM vm = mVm;
        // 0x6 is the vm bit 0x2 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            settingsToolbar.setVm(vm);
        }
        // Called on every pass, whatever the flags are, so the toolbar's pending changes are
        // always applied.
        executeBindingsOn(settingsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsToolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
