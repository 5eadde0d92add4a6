/*
 * Keeps the preview title in step with the model's ObservableField and sends the X icon's click to
 * the model. setVm, a change to that field and invalidateAll each set a bit. executeBindings takes
 * and clears the bits, and any bit re-reads and re-registers the title. The click listener is
 * attached only on a full invalidation. It reads mVm when the click happens, so a model swap needs
 * no re-attach.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradarex.base.generated.callback.OnClickListener;
import com.dradarex.base.ui.common.ImagePreviewVM;
import androidx.databinding.ObservableField;

/**
 * Binds activity_image_preview: the title text is vm.viewTitle and the X icon's click calls
 * vm.onXIconClicked(). Bits: 0x1 vm.viewTitle, 0x2 vm, 0x4 full invalidation.
 */
public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x4 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the X icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the viewTitle observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIconX.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Id 1 is passed back as sourceId, but _internalCallbackOnClick ignores it because there
        // is only one callback.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used in executeBindings (0x7 and 0x4), so a full
                // invalidation refreshes the title and attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the only variable accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setVm((ImagePreviewVM) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImagePreviewVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 triggers the 0x7 title refresh but not the 0x4 listener step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so its object is always the viewTitle field
                // cast here.
                return onChangeVmViewTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewTitle(ObservableField<String> VmViewTitle, int fieldId) {
        // Only a notification with fieldId BR._all marks the title dirty; any other id is ignored
        // and returns false.
        if (fieldId == com.mobile.suppot.databind.BR._all) {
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
        // Takes and clears the bits in one locked step, so a change that arrives during the pass
        // sets new bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImagePreviewVM vm = mVm;
        ObservableField<String> vmViewTitle = null;
        String vmViewTitleGet = null;

        // 0x7 covers every bit, so any trigger, whether a title change, a new model or a full
        // invalidation, re-reads the title.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.viewTitle
                    vmViewTitle = vm.getViewTitle();
                }
                // Moves the observer in slot 0 to the current field; a null model registers null
                // and drops the old one.
                updateRegistration(0, vmViewTitle);
                if (vmViewTitle != null) {
                    // read vm.viewTitle.get()
                    vmViewTitleGet = vmViewTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or an unset field gives a null title, which leaves the title empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmViewTitleGet);
        }
        // Only a full invalidation attaches the listener, which happens at construction or on a
        // later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivIconX.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; with no model set the click does nothing.
        ImagePreviewVM vm = mVm;
        if (vm != null) {
            vm.onXIconClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.viewTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
