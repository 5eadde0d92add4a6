/*
 * Implements the success-screen binding and routes the start button's clicks to
 * BusinessSetupVM.onStartAppClicked. The constructor looks up three views into a bindings array,
 * creates one click callback, and calls invalidateAll. Pending work is tracked in mDirtyFlags,
 * where setVm sets 0x1 and invalidateAll sets 0x2. executeBindings clears the mask and attaches
 * the click listener only when 0x2 was set. A click reads mVm at that moment, so swapping the
 * model needs no rebind to redirect clicks.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;

public class FragmentBusinessSetupSuccessBindingImpl extends FragmentBusinessSetupSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only topImage is found by id, in slot 2. Slots 0 and 1, the root and btnStart, are found
        // by their binding tags, which is why the array below has 3 entries.
        sViewsWithIds.put(R.id.topImage, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback254;

    public FragmentBusinessSetupSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an Object[3]: [0] is the root ConstraintLayout, [1] is btnStart and [2] is
        // topImage. The private constructor casts each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessSetupSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // btnStart and the root were located through their tags, so those tags are cleared here.
        // topImage, found by id, keeps its tag.
        this.btnStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback254 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. Nothing is lost because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains. No nested bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.businessetup.BusinessSetupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.businessetup.BusinessSetupVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1 under the lock shared with executeBindings, so a concurrent rebind
            // either sees the bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so no observable fields are watched and changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock means a setVm arriving mid-bind sets
            // fresh bits for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.businessetup.BusinessSetupVM vm = mVm;
        // Runs only after invalidateAll. For example, a later setVm leaves dirtyFlags at 0x1, so
        // the listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnStart, mCallback254);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.businessetup.BusinessSetupVM vm = mVm;



        // A click before any model is set, or after setVm(null), is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onStartAppClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
