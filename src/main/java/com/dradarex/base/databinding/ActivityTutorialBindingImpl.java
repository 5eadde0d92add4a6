/*
 * Concrete tutorial binding that keeps the close text in step with the view model and forwards its
 * clicks. setVm and field changes set dirty bits and request a rebind. executeBindings then reads
 * vm.closeText, registers it in local slot 0 so onFieldChange hears later changes, and writes the
 * text; only on a full pass does it attach the shared click listener. Dirty bits are read and
 * cleared under the object lock, so a change arriving during a pass survives for the next one.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradarex.base.generated.callback.OnClickListener;
import com.dradarex.base.ui.tutorial.TutorialVM;
import com.dradarex.base.utils.ObservableFieldWithCallback;

/**
 * Binds the close text of activity_tutorial: its text is vm.closeText and its click calls
 * vm.toolbarActionLeft(). Bits: 0x1 vm.closeText, 0x2 vm, 0x4 full invalidation.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding implements OnClickListener.Listener {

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
     * Every bit is set until the constructor's invalidateAll sets the full-pass bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the close text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed closeText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        // One listener is built once and reused; the 1 given here comes back as sourceId.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set; executeBindings treats it as covering both the
                // text and the listener.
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
        if (3 == variableId) {
            setVm((TutorialVM) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TutorialVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm so the next pass re-reads closeText from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is vm, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the closeText field registered in executeBindings.
                return onChangeVmCloseText((ObservableFieldWithCallback<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCloseText(ObservableFieldWithCallback<String> VmCloseText, int fieldId) {
        // Only a whole-object change sets 0x1; any other field id returns false and sets no bit.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialVM vm = mVm;
        ObservableFieldWithCallback<String> vmCloseText = null;
        String vmCloseTextGet = null;

        // Mask 0x7 covers every bit, so any change re-reads the text. Example: a closeText change
        // leaves 0x1, and 0x1 & 0x7 is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.closeText
                    vmCloseText = vm.getCloseText();
                }
                // This runs even when vmCloseText is null, so slot 0 always tracks the field of
                // the current model, or none.
                updateRegistration(0, vmCloseText);
                if (vmCloseText != null) {
                    // read vm.closeText.get()
                    vmCloseTextGet = vmCloseText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With no vm or no field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, vmCloseTextGet);
        }
        // This happens only on a full pass: 0x1 & 0x4 is zero, so a text change alone does not
        // reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so the latest model receives the click; with none set, the
        // click does nothing. sourceId is not checked because mCallback1 is the only listener.
        TutorialVM vm = mVm;
        if (vm != null) {
            vm.toolbarActionLeft();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.closeText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
