/*
 * Binds the color-picker screen. The apply button gets one click listener that forwards clicks,
 * with source id 1, to _internalCallbackOnClick, which calls onApplyClicked on the current vm. The
 * listener is built in the constructor and attached during the first executeBindings, which the
 * constructor's invalidateAll schedules. setVm marks a separate flag that no view update checks,
 * because the callback reads mVm at click time. There are no observables, so onFieldChange always
 * returns false.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public class FragmentColorPickerBindingImpl extends FragmentColorPickerBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from these ids; slots 0 and 1 are the root coordinator layout and the
        // tagged apply button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clColorPickerRoot, 2);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.v_color_preview, 3);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.colorPickerView, 4);
        sViewsWithIds.put(R.id.flButton, 5);
    }
    /**
     * Built once in the constructor with source id 1 and reused, so every full invalidate attaches
     * the same instance. With only one listener, the callback does not check the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public FragmentColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (top.defaults.colorpicker.ColorPickerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.btnApply.setTag(null);
        this.cooSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, and it attaches the click listener.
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
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.main.business.invoice_template.color_picker.ColorPickerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.settings.main.business.invoice_template.color_picker.ColorPickerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks the vm dirty, but no view depends on it, so the rebind that follows
            // changes nothing visible; the click callback picks up the new vm on its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.settings.main.business.invoice_template.color_picker.ColorPickerVM vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidate. setVm's flag fails this test, since 0x1 & 0x2 = 0.
            this.btnApply.setOnClickListener(mCallback137);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.settings.main.business.invoice_template.color_picker.ColorPickerVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click before any vm is set, or after setVm(null), does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onApplyClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
