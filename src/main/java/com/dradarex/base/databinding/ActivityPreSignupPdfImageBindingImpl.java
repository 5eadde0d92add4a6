/*
 * Concrete binding that locates the three views, attaches one click callback to the close icon and
 * forwards clicks to the view model's dismiss. Pending work is tracked in mDirtyFlags: bit 0x1
 * marks a new vm and bit 0x2 marks a full rebind. Setters raise bits under a lock and request a
 * rebind, and executeBindings takes and clears the bits before applying them. The click listener
 * is created once in the constructor and attached on the first binding pass.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;

public class ActivityPreSignupPdfImageBindingImpl extends ActivityPreSignupPdfImageBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivPdfFullImage is found by id, into slot 2. The root and close icon fill slots 0
        // and 1 from their layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPdfFullImage, 2);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mClickCallback;

    public ActivityPreSignupPdfImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per view passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPreSignupPdfImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
            );
        this.clAuthRoot.setTag(null);
        this.ivCloseIcon.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless
                // because executeBindings tests only 0x2. It also replaces the all-ones initial
                // value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setVm passes to notifyPropertyChanged. Any other id returns false
        // so the caller knows the variable was not taken.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfImageVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No binding expression reads vm, so this bit forces no view update. Clicks pick up
            // the new model because they read mVm at click time.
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
            // The flags are copied and cleared atomically, so a setter that runs during this pass
            // raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfImageVM vm = mVm;
        // The listener is set only on a full rebind (after construction or invalidateAll), not
        // when only vm changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCloseIcon.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfImageVM vm = mVm;



        // mVm is read once into a local. With no model set, a click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
