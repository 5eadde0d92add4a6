/*
 * Binds the filters dialog layout to a FiltersDialogVM. Six ValidatedInputField views take their
 * text, error and font size from observable fields on the model, the title text view shows a
 * MutableLiveData string, and the close icon calls dismiss on the model. Each of ten observables
 * is registered under a local id from 0 to 9. A change reported through onFieldChange sets the
 * matching bit in mDirtyFlags, setVm sets bit 10 and invalidateAll sets bit 11. executeBindings
 * then takes and clears those bits under the object lock, re-reads only the observables whose mask
 * is hit and pushes the values into the views.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the close-icon callback built in the constructor with
 * source id 1 lands in _internalCallbackOnClick.
 */
public class FiltersDialogBindingImpl extends FiltersDialogBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id get fixed slots 9 to 16 in the bindings array. These sit above
     * slot 0 (the root) and slots 1 to 8 (the views whose tags the constructor clears).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.ivAccept, 10);
        sViewsWithIds.put(R.id.tvDateFrom, 11);
        sViewsWithIds.put(R.id.tvToDateFrom, 12);
        sViewsWithIds.put(R.id.tvClient, 13);
        sViewsWithIds.put(R.id.tvInvoice, 14);
        sViewsWithIds.put(R.id.tvAmountFrom, 15);
        sViewsWithIds.put(R.id.tvToAmountFrom, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The single click listener for the close icon. It is created once in the constructor and
     * attached in executeBindings only when bit 0x800 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FiltersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array: slot 0 for the root LinearLayout, 1 to
        // 8 for tagged views and 9 to 16 from sViewsWithIds. The array size must grow if the
        // layout gains a mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FiltersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable ids, matching cases 0 to 9 in onFieldChange and the
        // registration slots used in executeBindings. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[7]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[8]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clear the tags that mapBindings read to locate these views; setRootTag below then puts
        // this binding on the root.
        this.etAmountFrom.setTag(null);
        this.etAmountTo.setTag(null);
        this.etClientValue.setTag(null);
        this.etDateFrom.setTag(null);
        this.etDateTo.setTag(null);
        this.etInvoiceValue.setTag(null);
        this.ivCloseIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to root so it can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Marks bit 0x800 so the first executeBindings pass runs every block, including attaching
        // mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of OR-ing them is enough, because every mask in
        // executeBindings includes bit 0x800. For example, 0x800 & 0xc01 is nonzero, so the title
        // is re-read.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken and cleared the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for vm. Any other id returns false so the caller knows this binding
        // has no such variable, and a value of the wrong type fails the cast here.
        if (3 == variableId) {
            setVm((com.dradarex.base.utils.ui.dialogs.FiltersDialogVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.utils.ui.dialogs.FiltersDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is in every field mask (0xc01 to 0xe00) but not in the 0x800 listener
            // mask. A new model therefore re-reads and re-registers all ten observables while the
            // click listener is left as is.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding's property id 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Slot n sets bit 1 << n and returns true so the base class schedules a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDateFromError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAmountTo((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFontSize((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeVmDateToForView((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmInvoice((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAmountFrom((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDateToError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDateFromForView((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmClient((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other property id returns false and triggers nothing. The
     * onChange methods below follow the same rule for their own bits.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateFromError(androidx.databinding.ObservableField<java.lang.String> VmDateFromError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountTo(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmAmountTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds one value into all six fontSize calls, so a single font size change rewrites
     * every input field.
     */
    private boolean onChangeVmFontSize(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Float> VmFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateToForView(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmDateToForView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoice(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountFrom(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmAmountFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only setError on etDateTo; the to-date text is tracked separately by bit
     * 0x10.
     */
    private boolean onChangeVmDateToError(androidx.databinding.ObservableField<java.lang.String> VmDateToError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateFromForView(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmDateFromForView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the highest per-field bit; its mask 0xe00 adds bits 10 and 11.
     */
    private boolean onChangeVmClient(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one synchronized block. A change arriving while the views
        // are being written therefore sets a fresh bit and causes another pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts as null or 0, so a null mVm or a null observable reaches the views as
        // null text, a null error or font size 0.
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmDateFromErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmAmountTo = null;
        float vmFontSizeGetValue = 0.0f;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmDateToForView = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmInvoice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmAmountFrom = null;
        java.lang.String vmDateToErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmDateFromForView = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmClient = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateFromError = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Float> vmFontSize = null;
        com.dradarex.base.utils.ui.dialogs.FiltersDialogVM vm = mVm;
        java.lang.String vmAmountFromGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateToError = null;
        java.lang.String vmAmountToGet = null;
        java.lang.String vmInvoiceGet = null;
        java.lang.String vmDateFromForViewGet = null;
        java.lang.String vmClientGet = null;
        java.lang.Float vmFontSizeGet = null;
        java.lang.String vmDateToForViewGet = null;

        // 0xfff covers bits 0 to 11. Each read block below tests its own bit plus 0xc00 (model
        // replaced or full invalidate).
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 or 0xc00. After setVm the flags are 0x400, and 0x400 & 0xc01 is
            // nonzero, so the title is re-read.
            if ((dirtyFlags & 0xc01L) != 0) {
                    vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registers the current title LiveData under local id 0 in place of any earlier
                // one, so a replaced or null model stops reporting changes from its old title.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    vmDateFromError = null;
                if (vm != null) {
                    // read vm.dateFromError
                    vmDateFromError = vm.getDateFromError();
                }
                // The same pattern applies to ObservableField values: slot 1 here matches case 1
                // in onFieldChange, and passing null removes the listener.
                updateRegistration(1, vmDateFromError);


                if (vmDateFromError != null) {
                    // read vm.dateFromError.get()
                    vmDateFromErrorGet = vmDateFromError.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    vmAmountTo = null;
                if (vm != null) {
                    // read vm.amountTo
                    vmAmountTo = vm.getAmountTo();
                }
                updateRegistration(2, vmAmountTo);


                if (vmAmountTo != null) {
                    // read vm.amountTo.get()
                    vmAmountToGet = vmAmountTo.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    vmFontSize = null;
                if (vm != null) {
                    // read vm.fontSize
                    vmFontSize = vm.getFontSize();
                }
                updateRegistration(3, vmFontSize);


                // If the model or its fontSize is null, vmFontSizeGet stays null and safeUnbox
                // turns it into 0.0f, which is then applied to all six fields.
                if (vmFontSize != null) {
                    // read vm.fontSize.get()
                    vmFontSizeGet = vmFontSize.get();
                }
                // read safeUnbox(vm.fontSize.get())
                vmFontSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFontSizeGet);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    vmDateToForView = null;
                if (vm != null) {
                    // read vm.dateToForView
                    vmDateToForView = vm.getDateToForView();
                }
                updateRegistration(4, vmDateToForView);


                if (vmDateToForView != null) {
                    // read vm.dateToForView.get()
                    vmDateToForViewGet = vmDateToForView.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    vmInvoice = null;
                if (vm != null) {
                    // read vm.invoice
                    vmInvoice = vm.getInvoice();
                }
                updateRegistration(5, vmInvoice);


                if (vmInvoice != null) {
                    // read vm.invoice.get()
                    vmInvoiceGet = vmInvoice.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    vmAmountFrom = null;
                if (vm != null) {
                    // read vm.amountFrom
                    vmAmountFrom = vm.getAmountFrom();
                }
                updateRegistration(6, vmAmountFrom);


                if (vmAmountFrom != null) {
                    // read vm.amountFrom.get()
                    vmAmountFromGet = vmAmountFrom.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    vmDateToError = null;
                if (vm != null) {
                    // read vm.dateToError
                    vmDateToError = vm.getDateToError();
                }
                updateRegistration(7, vmDateToError);


                if (vmDateToError != null) {
                    // read vm.dateToError.get()
                    vmDateToErrorGet = vmDateToError.get();
                }
            }
            // Mask 0xd00 is bit 8 (0x100) plus 0xc00; mask 0xe00 below is bit 9 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                    vmDateFromForView = null;
                if (vm != null) {
                    // read vm.dateFromForView
                    vmDateFromForView = vm.getDateFromForView();
                }
                updateRegistration(8, vmDateFromForView);


                if (vmDateFromForView != null) {
                    // read vm.dateFromForView.get()
                    vmDateFromForViewGet = vmDateFromForView.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    vmClient = null;
                if (vm != null) {
                    // read vm.client
                    vmClient = vm.getClient();
                }
                updateRegistration(9, vmClient);


                if (vmClient != null) {
                    // read vm.client.get()
                    vmClientGet = vmClient.get();
                }
            }
        }
        // View writes use the same masks as the reads above, so a write runs only when its value
        // was read in this same pass.
        if ((dirtyFlags & 0xc40L) != 0) {

            // setFieldText receives the ObservableFieldWithCallback object itself, which may be
            // null, not its current string.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etAmountFrom, vmAmountFrom);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // One font size applies to every input field; a null size arrives here as 0.0f.
            com.dradarex.base.utils.ui.ValidatedInputField.fontSize(this.etAmountFrom, vmFontSizeGetValue);
            com.dradarex.base.utils.ui.ValidatedInputField.fontSize(this.etAmountTo, vmFontSizeGetValue);
            com.dradarex.base.utils.ui.ValidatedInputField.fontSize(this.etClientValue, vmFontSizeGetValue);
            com.dradarex.base.utils.ui.ValidatedInputField.fontSize(this.etDateFrom, vmFontSizeGetValue);
            com.dradarex.base.utils.ui.ValidatedInputField.fontSize(this.etDateTo, vmFontSizeGetValue);
            com.dradarex.base.utils.ui.ValidatedInputField.fontSize(this.etInvoiceValue, vmFontSizeGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etAmountTo, vmAmountTo);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etClientValue, vmClient);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etDateFrom, vmDateFromForView);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Error text for the from date comes from dateFromError, independent of the from-date
            // text bound under bit 0x100.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etDateFrom, vmDateFromErrorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etDateTo, vmDateToForView);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etDateTo, vmDateToErrorGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInvoiceValue, vmInvoice);
        }
        // Only bit 0x800, set by invalidateAll, reattaches the listener. setVm alone does not need
        // to, because the callback reads mVm when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivCloseIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // vmTitleGetValue is the LiveData's current value, or null when the model, the
            // LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.dateFromError
        flag 2 (0x4L): vm.amountTo
        flag 3 (0x8L): vm.fontSize
        flag 4 (0x10L): vm.dateToForView
        flag 5 (0x20L): vm.invoice
        flag 6 (0x40L): vm.amountFrom
        flag 7 (0x80L): vm.dateToError
        flag 8 (0x100L): vm.dateFromForView
        flag 9 (0x200L): vm.client
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so the close icon acts on whichever model was set last.
        // sourceId is not checked because this binding has a single callback, and a click with no
        // model does nothing.
        com.dradarex.base.utils.ui.dialogs.FiltersDialogVM vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.dismiss();
        }
    }
}
