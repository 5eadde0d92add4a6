/*
 * Connects the pre-signup layout to a PreSignUpVM, where the only live behaviour is the skip text.
 * A single click listener is attached on the first bind, and each tap calls the model's skip
 * handler if a model is set. No model fields are observed, so field-change notifications never
 * trigger a rebind.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.easyinvoice.R;
import com.dradarex.base.generated.callback.OnClickListener;
import com.dradarex.base.ui.auth.presignup.activity.PreSignUpVM;

public class ActivityPreSignupBindingImpl extends ActivityPreSignupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation; only 0x2 has an effect in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;


    static {
        // There are no included layouts. flContent has an id but no expression, so it takes slot 2
        // of the three-slot array; the root takes 0 and tvSkip takes 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 2);
    }

    public ActivityPreSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPreSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.clAuthRoot.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((PreSignUpVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings does not test, so replacing the model updates no
     * views; a click uses whichever model is set when it happens.
     */
    @Override
    public void setVm(@Nullable PreSignUpVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreSignUpVM vm = mVm;
        // The listener is attached on the first pass after the constructor's invalidateAll, and
        // again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSkip.setOnClickListener(mCallback25);
        }
    }

    /**
     * sourceId is ignored because mCallback25, with id 1, is the only listener. A tap while no
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        PreSignUpVM vm = mVm;

        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {
            vm.onSkipPressed();
        }
    }
}
