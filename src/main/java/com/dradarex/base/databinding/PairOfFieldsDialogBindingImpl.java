/*
 * Binds the pair-of-fields dialog layout to an AddPairOfFieldsDialogVM. It keeps a bit mask of
 * which view-model properties changed. executeBindings reads only the dirty properties,
 * re-registers observers on them and pushes their values into the title, the two
 * ValidatedInputFields and the close icon. Property callbacks arrive through onFieldChange, which
 * maps a local field id to one of five onChange methods that each set one dirty bit, while setVm
 * and invalidateAll set broader bits and request a rebind. A close-icon click goes through
 * mCallback1 into _internalCallbackOnClick, and every method that touches mDirtyFlags does so
 * under a lock on this.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;

public class PairOfFieldsDialogBindingImpl extends PairOfFieldsDialogBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ivAccept and keyboardFixingView ids to slots 5 and 6 of the bindings array;
        // these two are the only views whose tags the constructor leaves untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAccept, 5);
        sViewsWithIds.put(R.id.keyboardFixingView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener instance with source id 1, created once in the constructor and attached to
     * ivCloseIcon during a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PairOfFieldsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected: indices 0 to 4 are the tagged views and 5 to 6 are the
        // id-mapped ones from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PairOfFieldsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the five observable slots (0 title, 1 nameError, 2 value, 3
        // valueError, 4 name) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags of the bound views leaves them free once mapping is done; ivAccept and
        // keyboardFixingView were found by id and are skipped.
        this.etNameInput.setTag(null);
        this.etValueInput.setTag(null);
        this.ivCloseIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so that the views show the view model before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet bit 0x40 alone is enough because every mask in
                // executeBindings includes it. For example, 0x40 & 0x61 is nonzero, so the title
                // is read and set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bit from construction or setVm, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, and it routes to setVm; any other id returns false so the
        // caller knows it was not applied.
        if (3 == variableId) {
            setVm((com.dradarex.base.utils.ui.dialogs.AddPairOfFieldsDialogVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.utils.ui.dialogs.AddPairOfFieldsDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every property mask (0x61, 0x62, 0x64, 0x68, 0x60, 0x70), so a
            // new view model causes all properties to be re-read. The click listener is not
            // reattached, because that needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmValueError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other fieldId returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameError(androidx.databinding.ObservableField<java.lang.String> VmNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValueError(androidx.databinding.ObservableField<java.lang.String> VmValueError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // binding runs sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> VmNameError = null;
        java.lang.String VmNameErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmValue = null;
        java.lang.String titleGetValue = null;
        java.lang.String VmValueErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmValueError = null;
        com.dradarex.base.utils.ui.dialogs.AddPairOfFieldsDialogVM Vm = mVm;
        com.dradarex.base.utils.ui.ValidatedInputField.ValueFormatter vmRateValueFormatter = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmName = null;

        // 0x7f covers all seven flags; with no bit set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        VmTitle = Vm.getTitle();
                    }
                    // Re-registering slot 0 moves observation onto the current LiveData, or drops
                    // it when there is no view model.
                    updateLiveDataRegistration(0, VmTitle);


                    // With a null Vm or title, titleGetValue stays null and tvTitle is given null
                    // text.
                    if (VmTitle != null) {
                        // read Vm.title.getValue()
                        titleGetValue = VmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Vm != null) {
                        // read Vm.nameError
                        VmNameError = Vm.getNameError();
                    }
                    updateRegistration(1, VmNameError);


                    if (VmNameError != null) {
                        // read Vm.nameError.get()
                        VmNameErrorGet = VmNameError.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Vm != null) {
                        // read Vm.value
                        VmValue = Vm.getValue();
                    }
                    updateRegistration(2, VmValue);


                    if (VmValue != null) {
                        // read Vm.value.get()
                        VmValue.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (Vm != null) {
                        // read Vm.valueError
                        VmValueError = Vm.getValueError();
                    }
                    updateRegistration(3, VmValueError);


                    if (VmValueError != null) {
                        // read Vm.valueError.get()
                        VmValueErrorGet = VmValueError.get();
                    }
            }
            // The formatter is read by a plain getter and is not observed, so only a new view
            // model or a full invalidation (0x60) refreshes it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (Vm != null) {
                        // read Vm.rateValueFormatter
                        vmRateValueFormatter = Vm.getRateValueFormatter();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (Vm != null) {
                        // read Vm.name
                        VmName = Vm.getName();
                    }
                    // The name observable is registered at slot 4, so its changes come back
                    // through onChangeVmName as bit 0x10.
                    updateRegistration(4, VmName);


                    if (VmName != null) {
                        // read Vm.name.get()
                        VmName.get();
                    }
            }
        }
        // The apply phase reuses the read masks, so a view is updated only when its source was
        // read above. For example, a nameError change sets 0x2 and touches only the error of
        // etNameInput.
        if ((dirtyFlags & 0x62L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(
                this.etNameInput, VmNameErrorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The observable field itself is handed to the input, not its current string.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(
                this.etNameInput, VmName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(
                this.etValueInput, VmValueErrorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(
                this.etValueInput, VmValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setValueFormatter(
                this.etValueInput, vmRateValueFormatter);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on full invalidation, so it is set during the first
            // bind and later setVm calls leave it in place.
            this.ivCloseIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This mask matches the title read block, so titleGetValue holds the value read in
            // this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleGetValue);
        }
    }
    /**
     * mVm is copied into a local so the null check and the dismiss call use the same reference.
     * With no view model set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        com.dradarex.base.utils.ui.dialogs.AddPairOfFieldsDialogVM Vm = mVm;



        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.dismiss();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.nameError
        flag 2 (0x4L): vm.value
        flag 3 (0x8L): vm.valueError
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
