/*
 * Binds the input dialog to an InputDialogViewModel in both directions. The title and text
 * LiveData of vm are observed and copied into tvTitle and etInput, while a text watcher writes
 * typed text back into vm.text. Tapping ivCloseIcon calls vm.dismiss through a click callback.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for a title change, 0x2 for a text change, 0x4
 * for a new vm and 0x8 for a full invalidation. executeBindings reads and clears the flags, then
 * uses masks to redo only the affected parts.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradarex.base.R;

public class InputDialogBindingImpl extends InputDialogBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table is needed to locate views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivAcceptIcon has no expression here; it is mapped to slot 4 only to expose it as a
        // field.
        sViewsWithIds.put(R.id.ivAcceptIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etInput's text changes and copies the current string into vm.text, which is
        // the reverse direction of the text binding.
        @Override
        public void onChange() {
            // Inverse of vm.text.value
            //         is vm.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // vm.text != null
            boolean vmTextJavaLangObjectNull = false;
            // vm.text
            androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dradarex.base.utils.ui.dialogs.InputDialogViewModel vm = mVm;



            // When vm or vm.text is null, the typed text is dropped rather than stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmText = vm.getText();

                vmTextJavaLangObjectNull = (vmText) != (null);
                if (vmTextJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // the text watcher fires.
                    vmText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public InputDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, ivCloseIcon at 1, tvTitle at 2, etInput at 3 and ivAcceptIcon
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed LiveData objects, title at id 0 and
        // text at id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.etInput.setTag(null);
        this.ivCloseIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback220 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // The click callback is created just before this, because the full pass that invalidateAll
        // schedules attaches it to ivCloseIcon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so a full pass rereads both
                // LiveData values and reinstalls the listeners.
                mDirtyFlags = 0x8L;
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
        // 3 is the id used for vm; any other id returns false.
        if (3 == variableId) {
            setVm((com.dradarex.base.utils.ui.dialogs.InputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.utils.ui.dialogs.InputDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both the 0xd and 0xe masks, so a new vm makes both title and text
            // reregister and refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the updateLiveDataRegistration calls: 0 for title, 1 for text.
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so changes arriving during
            // execution wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.utils.ui.dialogs.InputDialogViewModel vm = mVm;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
        java.lang.String vmTextGetValue = null;

        // 0xf covers all four bits; when it is zero, none of the LiveData reads are needed.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is title change, new vm or full pass; for example, a text-only change gives
                // dirtyFlags 0x2, and 0x2 & 0xd is 0, so the title is not reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // This replaces the observer on any previous title LiveData with one on
                        // the current object, or with none when it is null, so a replaced vm stops
                        // driving the title.
                        updateLiveDataRegistration(0, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleGetValue = vmTitle.getValue();
                        }
                }
                // 0xe is text change, new vm or full pass; a title-only change (0x1) skips this
                // block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.text
                            vmText = vm.getText();
                        }
                        // Same re-registration for vm.text, under local field id 1.
                        updateLiveDataRegistration(1, vmText);


                        if (vmText != null) {
                            // read vm.text.getValue()
                            vmTextGetValue = vmText.getValue();
                        }
                }
        }
        // vmTitleGetValue stays null when vm or its title is missing, and the title view is then
        // set to empty text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so echoing the
            // user's own typing back from vm.text does not reset the field or loop through the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, vmTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher and the click listener are installed only on a full pass (0x8), not on
            // every vm or LiveData change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.ivCloseIcon.setOnClickListener(mCallback220);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.utils.ui.dialogs.InputDialogViewModel vm = mVm;


        // vm is read at click time, so a vm set after binding still receives the dismiss; without
        // a vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.dismiss();
        }
    }
}
