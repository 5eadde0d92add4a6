/*
 * Concrete web view binding whose job is to forward its view model to the included toolbar binding
 * and keep the two in step. It maps the root and the included toolbar into two slots, registers
 * the toolbar as a contained binding, and mirrors invalidateAll, hasPendingBindings and
 * setLifecycleOwner onto it. setVm marks bit 0x2 and requests a rebind. executeBindings hands vm
 * to the toolbar when the model changed or on a full pass, then runs the toolbar's own pending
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

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root, 1 is the included toolbar.
        sIncludes = new IncludedLayouts(2);
        // Index 0 is the view that holds the include; the toolbar_layout binding lands in slot 1
        // along with its layout id.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches webToolbar.
        super(bindingComponent, root, 1
            , (com.dradarex.base.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so that its changes arrive through
        // onFieldChange slot 0.
        setContainedBinding(this.webToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 toolbar changed, 0x2 vm changed, 0x4 full refresh.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh also reaches its views.
        webToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here, so callers waiting on this
        // binding also wait on the toolbar.
        if (webToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is vm.
        if (3 == variableId) {
            setVm((com.dradarex.base.app.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.app.base.BaseViewModel Vm) {
        // The model is stored first so the rebind requested below reads the new value.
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
        // The toolbar gets the same owner, so any lifecycle-aware observation inside it follows
        // this screen's lifecycle.
        webToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebToolbar((com.dradarex.base.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebToolbar(com.dradarex.base.databinding.ToolbarLayoutBinding WebToolbar, int fieldId) {
        // Only field id 0 sets 0x1; other ids return false and set no bit.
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
        com.dradarex.base.app.base.BaseViewModel vm = mVm;

        // Mask 0x6 means vm changed or a full refresh. Example: after setVm the flags are 0x2, and
        // 0x2 & 0x6 = 0x2, so the toolbar gets vm; a toolbar-only change of 0x1 gives 0 and skips
        // this.
        if ((dirtyFlags & 0x6L) != 0) {
            webToolbar.setVm(vm);
        }
        // This runs on every pass, even when nothing here changed, so the toolbar's own pending
        // work is flushed in the same pass.
        executeBindingsOn(webToolbar);
    }
}
