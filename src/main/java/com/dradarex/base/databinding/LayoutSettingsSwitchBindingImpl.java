/*
 * Pushes the settings switch's button text and icon drawable into its views, rebinding only what
 * changed. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates the text view, the icon, or both. No
 * observables are registered, so values change only through the setters or setVariable.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class LayoutSettingsSwitchBindingImpl extends LayoutSettingsSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold the spacer and the switch, which no binding touches; slots 0 to 2 are
        // the root, the icon and the text view.
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.switchCompat, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which still
     * refreshes both views.
     */
    private long mDirtyFlags = -1L;

    public LayoutSettingsSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.ivButtonText.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial full refresh, so the views get the current values, including nulls,
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // Variable id 2 is the icon and 1 is the button text; any other id returns false and
        // leaves the flags unchanged.
        if (2 == variableId) {
            setIconResource((android.graphics.drawable.Drawable) variable);
        }
        else if (1 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconResource(@Nullable android.graphics.drawable.Drawable IconResource) {
        this.mIconResource = IconResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Reads and clears the bits under the lock, so a setter running during the update sets
            // new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconResource = mIconResource;
        java.lang.String buttonText = mButtonText;

        // Mask 0x6 is text (0x2) or full refresh (0x4). Example: after only setButtonText the
        // flags are 0x2, so 0x2 & 0x6 passes while 0x2 & 0x5 is 0 and the icon is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivButtonText, buttonText);
        }
        // Mask 0x5 is icon (0x1) or full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconResource);
        }
    }
    /**
     * flag mapping
     *   flag 0 (0x1L): iconResource
     *   flag 1 (0x2L): buttonText
     *   flag 2 (0x4L): null
     * flag mapping end*/
}
