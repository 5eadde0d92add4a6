/*
 * Keeps nine ValidatedInputField label inputs and an apply button in step with a
 * CustomizeInvoiceTemplateVM. The constructor finds the views under the root, creates one click
 * callback and marks everything dirty; setVm or setVariable then supplies the view model.
 * executeBindings reads the view model's screen data, registers a listener on each of its 18
 * observable fields under local ids 0 to 17, and pushes their text objects and error strings into
 * the input fields. Later changes to any field set one bit in mDirtyFlags, the state every method
 * here shares under synchronized(this), so the next pass updates only the views that depend on
 * that bit.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

/**
 * Implements the click Listener interface so the single OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick; the typed view fields it fills are declared in the
 * superclass.
 */
public class FragmentCustomizeInvoiceTemplateBindingImpl extends FragmentCustomizeInvoiceTemplateBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no bound expressions; mapBindings places them by id into slots
        // 11, 12 and 13 of the bindings array, after slots 0 to 10 for the views that do take part
        // in binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDocumentTitles, 11);
        sViewsWithIds.put(R.id.tvTemplates, 12);
        // This id comes from com.dradarex.base.easyinvoice.R rather than com.dradarex.base.R; its
        // slot 13 is cast to the RecyclerView passed to the superclass.
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.rvTemplates, 13);
    }
    /**
     * Built once in the constructor and attached to btnApply only on a pass where bit 0x80000 is
     * dirty, so the same instance serves every later click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    /**
     * Bits 0 to 17 stand for the screen-data fields by local id, bit 18 for vm and bit 19 for a
     * full pass; after construction every read and write happens inside synchronized(this). The
     * all-ones start value is overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCustomizeInvoiceTemplateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 14 slots, indices 0 to 13, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCustomizeInvoiceTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local observable ids, matching cases 0 to 17 in onFieldChange
        // and the updateRegistration calls in executeBindings; slot 0 holds the NestedScrollView.
        super(bindingComponent, root, 18
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[6]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[8]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[7]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Resets to null the tag of each view in slots 0 to 10 once mapBindings has placed it; the
        // id-found views in slots 11 to 13 are left alone.
        this.btnApply.setTag(null);
        this.customizeTemplateScrollView.setTag(null);
        this.etEstimateDateLabel.setTag(null);
        this.etEstimateLabel.setTag(null);
        this.etEstimateNumberLabel.setTag(null);
        this.etEstimateTotalLabel.setTag(null);
        this.etInvoiceDateLabel.setTag(null);
        this.etInvoiceLabel.setTag(null);
        this.etInvoiceNumberLabel.setTag(null);
        this.etInvoiceTotalLabel.setTag(null);
        this.etReferenceLabel.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback0 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and mCallback0 exist, because the pass it requests uses both;
        // it sets bit 0x80000, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80000 is enough for a full pass: every per-field mask contains
                // it, e.g. 0xc0001 = 0x80000 | 0x40000 | 0x1, as does the listener test. Plain
                // assignment drops any single-field bits already pending, since the full pass
                // covers them anyway.
                mDirtyFlags = 0x80000L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running the
        // pass here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, setVm or invalidateAll, counts as pending
            // until executeBindings zeroes the word; with sIncludes null there are no child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the same id setVm passes to notifyPropertyChanged, is accepted; any
     * other id returns false and changes nothing. A non-null value of another type fails the cast
     * with ClassCastException, while null passes through to setVm.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM Vm) {
        // Stored before the dirty bit is set, so a pass started by the rebind request already sees
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40000 is part of every per-field mask, so a new or null vm makes the next pass
            // re-read all 18 fields and move each registration from the old field objects to the
            // new ones.
            mDirtyFlags |= 0x40000L;
        }
        // Tells anyone observing this binding that variable 3 changed, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case n
        // handles the field registered as n and its handler sets bit 1 << n. Returning true asks
        // for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataReferenceLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataInvoiceTotalLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataInvoiceLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataInvoiceNumberLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataInvoiceNumberLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataInvoiceLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataEstimateDateLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmScreenDataEstimateDateLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmScreenDataEstimateLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmScreenDataEstimateTotalLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmScreenDataReferenceLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmScreenDataEstimateNumberLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmScreenDataEstimateLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmScreenDataInvoiceDateLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmScreenDataEstimateTotalLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmScreenDataInvoiceDateLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmScreenDataEstimateNumberLabel((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmScreenDataInvoiceTotalLabelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, the id under which an ObservableField reports a change of its whole
     * value; a notification for any other property id is ignored and triggers no rebind. Local id
     * 0, bit 0x1, drives the setFieldText call on etReferenceLabel.
     */
    private boolean onChangeVmScreenDataReferenceLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataReferenceLabel, int fieldId) {
        if (fieldId == 0) {
            // Locked because a field can notify while executeBindings is taking its snapshot; the
            // OR keeps bits set by other fields.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1; bit 0x2 enables the 0xc0002 block and the setFieldText call on
     * etInvoiceTotalLabel.
     */
    private boolean onChangeVmScreenDataInvoiceTotalLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataInvoiceTotalLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2; bit 0x4 enables the 0xc0004 block and the setError call on etInvoiceLabel.
     */
    private boolean onChangeVmScreenDataInvoiceLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataInvoiceLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3; bit 0x8 drives the setFieldText call on etInvoiceNumberLabel.
     */
    private boolean onChangeVmScreenDataInvoiceNumberLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataInvoiceNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4; bit 0x10 drives the setError call on etInvoiceNumberLabel.
     */
    private boolean onChangeVmScreenDataInvoiceNumberLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataInvoiceNumberLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5; bit 0x20 drives the setFieldText call on etInvoiceLabel.
     */
    private boolean onChangeVmScreenDataInvoiceLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataInvoiceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6; bit 0x40 drives the setError call on etEstimateDateLabel.
     */
    private boolean onChangeVmScreenDataEstimateDateLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataEstimateDateLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7; bit 0x80 drives the setFieldText call on etEstimateDateLabel.
     */
    private boolean onChangeVmScreenDataEstimateDateLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEstimateDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8; bit 0x100 drives the setError call on etEstimateLabel.
     */
    private boolean onChangeVmScreenDataEstimateLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataEstimateLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9; bit 0x200 drives the setFieldText call on etEstimateTotalLabel.
     */
    private boolean onChangeVmScreenDataEstimateTotalLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEstimateTotalLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10; bit 0x400 drives the setError call on etReferenceLabel.
     */
    private boolean onChangeVmScreenDataReferenceLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataReferenceLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11; bit 0x800 drives the setError call on etEstimateNumberLabel.
     */
    private boolean onChangeVmScreenDataEstimateNumberLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataEstimateNumberLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12; bit 0x1000 drives the setFieldText call on etEstimateLabel.
     */
    private boolean onChangeVmScreenDataEstimateLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEstimateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13; bit 0x2000 drives the setFieldText call on etInvoiceDateLabel.
     */
    private boolean onChangeVmScreenDataInvoiceDateLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataInvoiceDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14; bit 0x4000 drives the setError call on etEstimateTotalLabel.
     */
    private boolean onChangeVmScreenDataEstimateTotalLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataEstimateTotalLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15; bit 0x8000 drives the setError call on etInvoiceDateLabel.
     */
    private boolean onChangeVmScreenDataInvoiceDateLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataInvoiceDateLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16; bit 0x10000 drives the setFieldText call on etEstimateNumberLabel.
     */
    private boolean onChangeVmScreenDataEstimateNumberLabel(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEstimateNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, the highest, which is why the superclass was told to track 18 ids; bit 0x20000
     * drives the setError call on etInvoiceTotalLabel.
     */
    private boolean onChangeVmScreenDataInvoiceTotalLabelError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataInvoiceTotalLabelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads and re-registers every field whose bit is dirty, then it
     * writes to the views whose masks match, so all reads finish before any view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the word under one lock means a change that lands during this pass
        // sets its bit again and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model even if setVm runs
        // meanwhile.
        com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM vm = mVm;
        // Every local starts null, so with a null vm or null screen data each registration is
        // cleared and each view receives null.
        com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM.ScreenData vmScreenData = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataReferenceLabel = null;
        java.lang.String vmScreenDataReferenceLabelGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataInvoiceTotalLabel = null;
        java.lang.String vmScreenDataInvoiceTotalLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataInvoiceLabelError = null;
        java.lang.String vmScreenDataInvoiceLabelErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataInvoiceNumberLabel = null;
        java.lang.String vmScreenDataInvoiceNumberLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataInvoiceNumberLabelError = null;
        java.lang.String vmScreenDataInvoiceNumberLabelErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataInvoiceLabel = null;
        java.lang.String vmScreenDataInvoiceLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataEstimateDateLabelError = null;
        java.lang.String vmScreenDataEstimateDateLabelErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEstimateDateLabel = null;
        java.lang.String vmScreenDataEstimateDateLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataEstimateLabelError = null;
        java.lang.String vmScreenDataEstimateLabelErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEstimateTotalLabel = null;
        java.lang.String vmScreenDataEstimateTotalLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataReferenceLabelError = null;
        java.lang.String vmScreenDataReferenceLabelErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataEstimateNumberLabelError = null;
        java.lang.String vmScreenDataEstimateNumberLabelErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEstimateLabel = null;
        java.lang.String vmScreenDataEstimateLabelGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataInvoiceDateLabel = null;
        java.lang.String vmScreenDataInvoiceDateLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataEstimateTotalLabelError = null;
        java.lang.String vmScreenDataEstimateTotalLabelErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataInvoiceDateLabelError = null;
        java.lang.String vmScreenDataInvoiceDateLabelErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEstimateNumberLabel = null;
        java.lang.String vmScreenDataEstimateNumberLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataInvoiceTotalLabelError = null;
        java.lang.String vmScreenDataInvoiceTotalLabelErrorGet = null;

        // 0xfffff covers bits 0 to 19, so any dirty bit enters the read phase; screenData is
        // fetched once and shared by all the blocks below.
        if ((dirtyFlags & 0xfffffL) != 0) {


            if (vm != null) {
                // read vm.screenData
                vmScreenData = vm.getScreenData();
            }


            // Each block follows this pattern: it runs when its own bit, the vm bit 0x40000 or the
            // full-pass bit 0x80000 is set. After setVm alone, dirtyFlags is 0x40000 and 0x40000 &
            // 0xc0001 is nonzero, so all 18 blocks run; after only a referenceLabel change,
            // dirtyFlags is 0x1, so only this block and the matching setFieldText run.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.referenceLabel
                        vmScreenDataReferenceLabel = vmScreenData.getReferenceLabel();
                    }
                    // Listens to the current field object under local id 0 and drops the listener
                    // from any object held there before; a null argument only drops it. This is
                    // what later routes that field's changes to case 0 of onFieldChange.
                    updateRegistration(0, vmScreenDataReferenceLabel);


                    if (vmScreenDataReferenceLabel != null) {
                        // read vm.screenData.referenceLabel.get()
                        vmScreenDataReferenceLabelGet = vmScreenDataReferenceLabel.get();
                    }
            }
            // Same pattern with own bit 0x2, so the mask is 0x80000 | 0x40000 | 0x2 = 0xc0002.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceTotalLabel
                        vmScreenDataInvoiceTotalLabel = vmScreenData.getInvoiceTotalLabel();
                    }
                    updateRegistration(1, vmScreenDataInvoiceTotalLabel);


                    if (vmScreenDataInvoiceTotalLabel != null) {
                        // read vm.screenData.invoiceTotalLabel.get()
                        vmScreenDataInvoiceTotalLabelGet = vmScreenDataInvoiceTotalLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceLabelError
                        vmScreenDataInvoiceLabelError = vmScreenData.getInvoiceLabelError();
                    }
                    updateRegistration(2, vmScreenDataInvoiceLabelError);


                    if (vmScreenDataInvoiceLabelError != null) {
                        // read vm.screenData.invoiceLabelError.get()
                        vmScreenDataInvoiceLabelErrorGet = vmScreenDataInvoiceLabelError.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceNumberLabel
                        vmScreenDataInvoiceNumberLabel = vmScreenData.getInvoiceNumberLabel();
                    }
                    updateRegistration(3, vmScreenDataInvoiceNumberLabel);


                    if (vmScreenDataInvoiceNumberLabel != null) {
                        // read vm.screenData.invoiceNumberLabel.get()
                        vmScreenDataInvoiceNumberLabelGet = vmScreenDataInvoiceNumberLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceNumberLabelError
                        vmScreenDataInvoiceNumberLabelError = vmScreenData.getInvoiceNumberLabelError();
                    }
                    updateRegistration(4, vmScreenDataInvoiceNumberLabelError);


                    if (vmScreenDataInvoiceNumberLabelError != null) {
                        // read vm.screenData.invoiceNumberLabelError.get()
                        vmScreenDataInvoiceNumberLabelErrorGet = vmScreenDataInvoiceNumberLabelError.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceLabel
                        vmScreenDataInvoiceLabel = vmScreenData.getInvoiceLabel();
                    }
                    updateRegistration(5, vmScreenDataInvoiceLabel);


                    if (vmScreenDataInvoiceLabel != null) {
                        // read vm.screenData.invoiceLabel.get()
                        vmScreenDataInvoiceLabelGet = vmScreenDataInvoiceLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.estimateDateLabelError
                        vmScreenDataEstimateDateLabelError = vmScreenData.getEstimateDateLabelError();
                    }
                    updateRegistration(6, vmScreenDataEstimateDateLabelError);


                    if (vmScreenDataEstimateDateLabelError != null) {
                        // read vm.screenData.estimateDateLabelError.get()
                        vmScreenDataEstimateDateLabelErrorGet = vmScreenDataEstimateDateLabelError.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.estimateDateLabel
                        vmScreenDataEstimateDateLabel = vmScreenData.getEstimateDateLabel();
                    }
                    updateRegistration(7, vmScreenDataEstimateDateLabel);


                    if (vmScreenDataEstimateDateLabel != null) {
                        // read vm.screenData.estimateDateLabel.get()
                        vmScreenDataEstimateDateLabelGet = vmScreenDataEstimateDateLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.estimateLabelError
                        vmScreenDataEstimateLabelError = vmScreenData.getEstimateLabelError();
                    }
                    updateRegistration(8, vmScreenDataEstimateLabelError);


                    if (vmScreenDataEstimateLabelError != null) {
                        // read vm.screenData.estimateLabelError.get()
                        vmScreenDataEstimateLabelErrorGet = vmScreenDataEstimateLabelError.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.estimateTotalLabel
                        vmScreenDataEstimateTotalLabel = vmScreenData.getEstimateTotalLabel();
                    }
                    updateRegistration(9, vmScreenDataEstimateTotalLabel);


                    if (vmScreenDataEstimateTotalLabel != null) {
                        // read vm.screenData.estimateTotalLabel.get()
                        vmScreenDataEstimateTotalLabelGet = vmScreenDataEstimateTotalLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.referenceLabelError
                        vmScreenDataReferenceLabelError = vmScreenData.getReferenceLabelError();
                    }
                    updateRegistration(10, vmScreenDataReferenceLabelError);


                    if (vmScreenDataReferenceLabelError != null) {
                        // read vm.screenData.referenceLabelError.get()
                        vmScreenDataReferenceLabelErrorGet = vmScreenDataReferenceLabelError.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.estimateNumberLabelError
                        vmScreenDataEstimateNumberLabelError = vmScreenData.getEstimateNumberLabelError();
                    }
                    updateRegistration(11, vmScreenDataEstimateNumberLabelError);


                    if (vmScreenDataEstimateNumberLabelError != null) {
                        // read vm.screenData.estimateNumberLabelError.get()
                        vmScreenDataEstimateNumberLabelErrorGet = vmScreenDataEstimateNumberLabelError.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.estimateLabel
                        vmScreenDataEstimateLabel = vmScreenData.getEstimateLabel();
                    }
                    updateRegistration(12, vmScreenDataEstimateLabel);


                    if (vmScreenDataEstimateLabel != null) {
                        // read vm.screenData.estimateLabel.get()
                        vmScreenDataEstimateLabelGet = vmScreenDataEstimateLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceDateLabel
                        vmScreenDataInvoiceDateLabel = vmScreenData.getInvoiceDateLabel();
                    }
                    updateRegistration(13, vmScreenDataInvoiceDateLabel);


                    if (vmScreenDataInvoiceDateLabel != null) {
                        // read vm.screenData.invoiceDateLabel.get()
                        vmScreenDataInvoiceDateLabelGet = vmScreenDataInvoiceDateLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.estimateTotalLabelError
                        vmScreenDataEstimateTotalLabelError = vmScreenData.getEstimateTotalLabelError();
                    }
                    updateRegistration(14, vmScreenDataEstimateTotalLabelError);


                    if (vmScreenDataEstimateTotalLabelError != null) {
                        // read vm.screenData.estimateTotalLabelError.get()
                        vmScreenDataEstimateTotalLabelErrorGet = vmScreenDataEstimateTotalLabelError.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceDateLabelError
                        vmScreenDataInvoiceDateLabelError = vmScreenData.getInvoiceDateLabelError();
                    }
                    updateRegistration(15, vmScreenDataInvoiceDateLabelError);


                    if (vmScreenDataInvoiceDateLabelError != null) {
                        // read vm.screenData.invoiceDateLabelError.get()
                        vmScreenDataInvoiceDateLabelErrorGet = vmScreenDataInvoiceDateLabelError.get();
                    }
            }
            // The own bit 0x10000 reaches the fifth hex digit, so the mask becomes 0x80000 |
            // 0x40000 | 0x10000 = 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.estimateNumberLabel
                        vmScreenDataEstimateNumberLabel = vmScreenData.getEstimateNumberLabel();
                    }
                    updateRegistration(16, vmScreenDataEstimateNumberLabel);


                    if (vmScreenDataEstimateNumberLabel != null) {
                        // read vm.screenData.estimateNumberLabel.get()
                        vmScreenDataEstimateNumberLabelGet = vmScreenDataEstimateNumberLabel.get();
                    }
            }
            // Likewise 0x80000 | 0x40000 | 0x20000 = 0xe0000 for the last local id, 17.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceTotalLabelError
                        vmScreenDataInvoiceTotalLabelError = vmScreenData.getInvoiceTotalLabelError();
                    }
                    updateRegistration(17, vmScreenDataInvoiceTotalLabelError);


                    if (vmScreenDataInvoiceTotalLabelError != null) {
                        // read vm.screenData.invoiceTotalLabelError.get()
                        vmScreenDataInvoiceTotalLabelErrorGet = vmScreenDataInvoiceTotalLabelError.get();
                    }
            }
        }
        // Only the full-pass bit attaches the listener, so it is set once after construction or
        // invalidateAll and is not touched by setVm or by field changes.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.btnApply.setOnClickListener(mCallback0);
        }
        // Each view write uses the same mask as the read block that fills its local, so a view is
        // updated only when its value was re-read in this pass; setError receives the error
        // string, which is null when vm or the field is null.
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etEstimateDateLabel, vmScreenDataEstimateDateLabelErrorGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // setFieldText is passed the ObservableFieldWithCallback object itself, possibly null,
            // rather than the string read from it.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etEstimateDateLabel, vmScreenDataEstimateDateLabel);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etEstimateLabel, vmScreenDataEstimateLabelErrorGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etEstimateLabel, vmScreenDataEstimateLabel);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etEstimateNumberLabel, vmScreenDataEstimateNumberLabelErrorGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etEstimateNumberLabel, vmScreenDataEstimateNumberLabel);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etEstimateTotalLabel, vmScreenDataEstimateTotalLabelErrorGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etEstimateTotalLabel, vmScreenDataEstimateTotalLabel);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etInvoiceDateLabel, vmScreenDataInvoiceDateLabelErrorGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInvoiceDateLabel, vmScreenDataInvoiceDateLabel);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etInvoiceLabel, vmScreenDataInvoiceLabelErrorGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInvoiceLabel, vmScreenDataInvoiceLabel);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etInvoiceNumberLabel, vmScreenDataInvoiceNumberLabelErrorGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInvoiceNumberLabel, vmScreenDataInvoiceNumberLabel);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // The only mask that holds bit 0x20000, so etInvoiceTotalLabel's error follows local
            // id 17.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etInvoiceTotalLabel, vmScreenDataInvoiceTotalLabelErrorGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInvoiceTotalLabel, vmScreenDataInvoiceTotalLabel);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etReferenceLabel, vmScreenDataReferenceLabelErrorGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // Final write of the pass; etReferenceLabel's text follows bit 0x1 from local id 0.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etReferenceLabel, vmScreenDataReferenceLabel);
        }
    }
    /**
     * Receives clicks through mCallback0; it is the only callback built, with source id 1, so
     * sourceId is not checked and the clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call below act on the same reference even if
        // setVm runs in between.
        com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, a click on btnApply does nothing.
        if (vmJavaLangObjectNull) {


            // Every click passes the fixed argument true.
            vm.onApplyClicked(true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.screenData.referenceLabel
        flag 1 (0x2L): vm.screenData.invoiceTotalLabel
        flag 2 (0x4L): vm.screenData.invoiceLabelError
        flag 3 (0x8L): vm.screenData.invoiceNumberLabel
        flag 4 (0x10L): vm.screenData.invoiceNumberLabelError
        flag 5 (0x20L): vm.screenData.invoiceLabel
        flag 6 (0x40L): vm.screenData.estimateDateLabelError
        flag 7 (0x80L): vm.screenData.estimateDateLabel
        flag 8 (0x100L): vm.screenData.estimateLabelError
        flag 9 (0x200L): vm.screenData.estimateTotalLabel
        flag 10 (0x400L): vm.screenData.referenceLabelError
        flag 11 (0x800L): vm.screenData.estimateNumberLabelError
        flag 12 (0x1000L): vm.screenData.estimateLabel
        flag 13 (0x2000L): vm.screenData.invoiceDateLabel
        flag 14 (0x4000L): vm.screenData.estimateTotalLabelError
        flag 15 (0x8000L): vm.screenData.invoiceDateLabelError
        flag 16 (0x10000L): vm.screenData.estimateNumberLabel
        flag 17 (0x20000L): vm.screenData.invoiceTotalLabelError
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): btnApply click listener
    flag mapping end*/
}
