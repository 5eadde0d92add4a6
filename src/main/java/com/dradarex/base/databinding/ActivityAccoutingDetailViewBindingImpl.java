/*
 * Keeps the report screen's title, progress bar and hint in step with three LiveData values from
 * AccountingDetailsVM, and sends icon clicks back to it. setVm and the LiveData observers set bits
 * in mDirtyFlags. requestRebind then schedules executeBindings, which takes and clears those bits
 * in one step. It re-reads and re-registers only the values whose mask overlaps the bits. The
 * three click listeners are attached only on a full rebind. They look up the current model when a
 * click happens, so replacing the model never needs them re-attached.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.accounting.accountingDetails.AccountingDetailsVM;

/**
 * Binds the report viewer to AccountingDetailsVM. Dirty bits: 0x1 title, 0x2 showProgress,
 * 0x4 showSelectAccountFirst, 0x8 vm, 0x10 full rebind.
 */
public class ActivityAccoutingDetailViewBindingImpl extends ActivityAccoutingDetailViewBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pdfPager is the only view found by id rather than by tag; slot 7 is where the
        // constructor reads it.
        sViewsWithIds.put(R.id.pdfPager, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActivityAccoutingDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, hold the root and the seven views the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccoutingDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData: title, showProgress and
        // showSelectAccountFirst. Slot order matters: icMenu is slot 4, icShare slot 3 and ivIconX
        // slot 1.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings found these views by their tags; clearing the tags afterwards leaves each
        // view with a null tag.
        this.icMenu.setTag(null);
        this.icShare.setTag(null);
        this.ivIconX.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tbTitle.setTag(null);
        this.tvSelectAccountFirst.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil lookup on that view returns
        // it.
        setRootTag(root);
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback1 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        // Forces the first pass to read the whole model and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask checked in executeBindings (0x19, 0x1a, 0x1c,
                // 0x10), so a full invalidation refreshes every view and the listeners too.
                mDirtyFlags = 0x10L;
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
        // Id 3 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (3 == variableId) {
            setVm((AccountingDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AccountingDetailsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls inside the masks 0x19, 0x1a and 0x1c but not inside 0x10, so a new model
            // refreshes title, progress and hint without re-attaching listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the vm property changed, and only then schedules
        // the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the slots registered in executeBindings for title,
        // progress and hint, so each maps to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmField(0x1L, fieldId);
            case 1 :
                return onChangeVmField(0x2L, fieldId);
            case 2 :
                return onChangeVmField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeVmField(long flag, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other id is ignored, and no rebind
        // follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountingDetailsVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgress = null;
        int vmShowProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSelectAccountFirst = null;
        int vmShowSelectAccountFirstViewVISIBLEViewGONE = 0;

        // Example: a title change sets 0x1; 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c
        // are zero, so only the title is read and rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                vmTitle = vm.getTitle();
            }
            // Moves the observer in slot 0 to the current LiveData; with a null model it registers
            // null and stops observing the old title.
            updateLiveDataRegistration(0, vmTitle);
            if (vmTitle != null) {
                vmTitleGetValue = vmTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                vmShowProgress = vm.getShowProgress();
            }
            updateLiveDataRegistration(1, vmShowProgress);
            // safeUnbox turns a null Boolean into false, so a missing model or an unset value
            // hides the progress bar (GONE) rather than showing it.
            vmShowProgressViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgress != null ? vmShowProgress.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                vmShowSelectAccountFirst = vm.getShowSelectAccountFirst();
            }
            updateLiveDataRegistration(2, vmShowSelectAccountFirst);
            // Same rule for the hint: null or false gives GONE, and only true shows it.
            vmShowSelectAccountFirstViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSelectAccountFirst != null ? vmShowSelectAccountFirst.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null title, from a null model or an unset LiveData, leaves the title empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(vmShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tvSelectAccountFirst.setVisibility(vmShowSelectAccountFirstViewVISIBLEViewGONE);
        }
        // Listeners are attached only when 0x10 is set, which happens on invalidateAll and once at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivIconX.setOnClickListener(mCallback1);
            this.icShare.setOnClickListener(mCallback2);
            this.icMenu.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; if none is set, the click does nothing.
        AccountingDetailsVM vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                vm.onXIconClicked();
                break;
            }
            case 2: {
                vm.onSendInvoiceClicked();
                break;
            }
            case 3: {
                vm.openPopUpMenu();
                break;
            }
        }
    }
}
