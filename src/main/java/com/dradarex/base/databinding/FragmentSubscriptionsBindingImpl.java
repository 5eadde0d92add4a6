/*
 * Binds the subscriptions screen to a SubscriptionsVM only through two click listeners, one on the
 * buy button and one on the terms-of-use button. No vm field is observed, so the dirty flags hold
 * just a vm bit and an invalidate-all bit, and only the full invalidation attaches the listeners
 * in executeBindings. Clicks reach _internalCallbackOnClick, which calls the vm current at click
 * time.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go to slots 3 to 12; slots 0 to 2 are the root
        // ScrollView, the buy button and the terms button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSubTopDesc, 3);
        sViewsWithIds.put(R.id.mcSubscription, 4);
        sViewsWithIds.put(R.id.llSubscriptionContent, 5);
        sViewsWithIds.put(R.id.llPlanTypesLayout, 6);
        sViewsWithIds.put(R.id.btMonthlySub, 7);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.llSubscriptionPointsList, 8);
        sViewsWithIds.put(R.id.tvAccessToAllFeatures, 9);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.tvPrice, 10);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.tvDateType, 11);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSubscriptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, so onFieldChange has nothing to dispatch; the views
        // reach the base class in its parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                );
        this.btTermsOfUse.setTag(null);
        this.btnBuy.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Field initializers run right after super returns, so invalidateAll here replaces the
        // all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what attaches the two
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (3 == variableId) {
                setVm((com.dradarex.base.ui.settings.subscriptions.SubscriptionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.settings.subscriptions.SubscriptionsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so a new vm causes a pass that
            // changes no view; the installed listeners pick up the new vm on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so every call returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so an invalidation arriving during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.settings.subscriptions.SubscriptionsVM vm = mVm;

        // Listeners are attached whether or not a vm is set; a null vm is handled when the click
        // arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btTermsOfUse.setOnClickListener(mCallback2);
            this.btnBuy.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.settings.subscriptions.SubscriptionsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // A click while mVm is null does nothing; otherwise id 2 calls termsOfUsePressed and id 1
        // calls buyPressed.
        if (vmJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    // Trigger the event listener from model
                    vm.termsOfUsePressed();
                    break;
                }
                case 1: {
                    // Trigger the event listener from model
                    vm.buyPressed();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
