/*
 * Binds the start screen's login and register buttons to a StartVM through two click callbacks,
 * source ids 2 and 1, that both go to _internalCallbackOnClick. executeBindings attaches them with
 * AnimatedLoadingButton.onClick only when the full-invalidate bit 0x2 is set. The dispatcher reads
 * mVm at click time, so a VM set later takes effect without re-attaching anything, and no
 * observables are registered.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;

public class FragmentStartBindingImpl extends FragmentStartBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and indicator take slots 3 and 4; slots 0–2 are the root and the two buttons,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.pageIndicatorView, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public FragmentStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no expression here watches a changing value.
        super(bindingComponent, root, 0
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[2]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.clStartRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what makes the click
                // handlers get attached.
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
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.auth.start.StartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.auth.start.StartVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so this rebind changes no view; the
            // callbacks already use the new VM through mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.dradarex.base.ui.auth.start.StartVM vm = mVm;

        // Handlers are attached only in a pass that follows invalidateAll, such as the one the
        // constructor schedules.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnLogin gets the id 2 callback and btnRegister the id 1 callback.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnLogin, this.mCallback63);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnRegister, this.mCallback62);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.auth.start.StartVM vm = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;

        // An unknown source id does nothing, and a click while mVm is null is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Example: a tap on btnLogin arrives with sourceId 2 and calls onLoginClicked
                    // on the current VM.
                    vm.onLoginClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {

                    // A tap on btnRegister arrives with sourceId 1 and calls onRegisterClicked on
                    // the current VM.
                    vm.onRegisterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
