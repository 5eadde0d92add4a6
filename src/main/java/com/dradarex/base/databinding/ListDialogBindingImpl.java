/*
 * Binds a list dialog's title to the view model's title LiveData and wires its close icon to the
 * view model's dismiss. setVm, or a change to the title, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, re-registers the LiveData and writes its
 * current value into tvDialogTitle. The close listener is created once and attached on a full
 * invalidation; it reads mVm when clicked, so a later setVm needs no new listener.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;

public class ListDialogBindingImpl extends ListDialogBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold the search container, the search field, the list and the empty text,
        // which no binding here touches; slots 0 to 2 are the container, the close icon and the
        // title.
        sViewsWithIds.put(R.id.ivSearchFieldContainer, 3);
        sViewsWithIds.put(R.id.ivSearchField, 4);
        sViewsWithIds.put(R.id.rvDialogList, 5);
        sViewsWithIds.put(R.id.tvEmptyText, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which still
     * runs every part of executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dradarex.base.utils.ui.SearchField) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.bsDialogList.setTag(null);
        this.ivDialogCloseIcon.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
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
        // Only variable id 3, the vm, is accepted; other ids return false and mark nothing dirty.
        if (3 == variableId) {
            setVm((com.dradarex.base.utils.ui.dialogs.BaseBottomListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.utils.ui.dialogs.BaseBottomListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new vm makes the title be read and registered
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and reports that a rebind is needed.
        if (fieldId == 0) {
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
            // Reads and clears the bits under the lock, so a title change during the update sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        com.dradarex.base.utils.ui.dialogs.BaseBottomListVM vm = mVm;
        java.lang.String vmTitleGetValue = null;

        // Mask 0x7 matches a title change, a new vm or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Points slot 0 at the current title LiveData, or at null when vm is null, so
                // later title changes from the bound vm can reach onChangeVmTitle.
                updateLiveDataRegistration(0, vmTitle);


                // A null vm, a null LiveData or an unset value leaves the title text null.
                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        // The close listener is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDialogCloseIcon.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, vmTitleGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.utils.ui.dialogs.BaseBottomListVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback61, with id 1, is the only listener; a click
        // with no vm bound does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.dismiss();
        }
    }
    /**
     * flag mapping
     *   flag 0 (0x1L): vm.title
     *   flag 1 (0x2L): vm
     *   flag 2 (0x4L): null
     * flag mapping end*/
}
