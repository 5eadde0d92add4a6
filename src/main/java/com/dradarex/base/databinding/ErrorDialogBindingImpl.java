/*
 * Connects the error_dialog views to an ErrorDialogViewModel: the icon, message and title LiveData
 * values go into the image view and two text views, and a click on the close button calls
 * vm.dismiss(). Changes are kept as bits in mDirtyFlags. setVm sets the vm bit, onFieldChange sets
 * one bit per LiveData and invalidateAll sets the full-rebind bit, then each waits for
 * executeBindings. executeBindings takes and clears all bits under the lock and refreshes only the
 * views whose masks match. The three LiveData are watched through local field slots 0, 1 and 2 and
 * are re-registered each time they are read.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds error_dialog to an ErrorDialogViewModel. Bits in mDirtyFlags: 0x1 vm.icon, 0x2 vm.message,
 * 0x4 vm.title, 0x8 vm, 0x10 full rebind.
 */
public class ErrorDialogBindingImpl extends ErrorDialogBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings fills the slots only from the views the layout tags for
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, 1 the icon, 2 the title, 3 the message and
        // 4 the close button, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one for each LiveData handled in onFieldChange (ids 0 to 2).
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags held the markers mapBindings used to find these views; they are cleared once
        // the views are held in fields.
        this.btnErrorClose.setTag(null);
        this.ivErrorIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings installs the click listener and
        // reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, because 0x10 alone matches every mask in executeBindings
                // (0x19, 0x1a, 0x1c and 0x10 all include it).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id under which the vm variable is set; any other id is rejected by returning
        // false.
        if (3 == variableId) {
            setVm((com.dradarex.base.utils.ui.dialogs.ErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.utils.ui.dialogs.ErrorDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 matches all three LiveData masks, so a new vm re-reads icon, message and
            // title and moves the LiveData registrations to the new objects.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 3 changed, before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 icon, 1 message, 2
        // title. The result says whether the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmIcon, int fieldId) {
        // fieldId 0 means the LiveData value changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means flags set while this pass runs start a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmIcon = null;
        android.graphics.drawable.Drawable vmIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
        java.lang.String vmMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        // A local copy keeps every read in this pass on the same vm even if setVm is called during
        // it.
        com.dradarex.base.utils.ui.dialogs.ErrorDialogViewModel vm = mVm;

        // 0x1f covers all five bits; nothing below is read unless at least one is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the message changed, so dirtyFlags is 0x2. 0x2 & 0x19 is 0, so the
            // icon is skipped, and 0x2 & 0x1a is 0x2, so only the message is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.icon
                        vmIcon = vm.getIcon();
                    }
                    // Called even with null, so a LiveData from a previous vm stops being observed
                    // when vm is null or has changed.
                    updateLiveDataRegistration(0, vmIcon);


                    // A null vm or null LiveData leaves vmIconGetValue null, and the image view is
                    // then given a null drawable.
                    if (vmIcon != null) {
                        // read vm.icon.getValue()
                        vmIconGetValue = vmIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
                    updateLiveDataRegistration(1, vmMessage);


                    if (vmMessage != null) {
                        // read vm.message.getValue()
                        vmMessageGetValue = vmMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(2, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnErrorClose.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read above, so the view is written only when vmIconGetValue
        // was computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivErrorIcon, vmIconGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, vmMessageGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, vmTitleGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.utils.ui.dialogs.ErrorDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no vm bound, a click does nothing.
        if (vmJavaLangObjectNull) {


            vm.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.icon
        flag 1 (0x2L): vm.message
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
