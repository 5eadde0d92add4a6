/*
 * Shows the confirmation details of a VAT report submission taken from the view model's
 * vatReportData LiveData. Replacing the view model and emissions from the LiveData each set a
 * dirty bit, through setVm and onFieldChange. executeBindings then walks vm, vatReportData, its
 * value and submissionData. It hides the whole layout when that chain yields no submission data,
 * and otherwise fills four label/value rows. The single LiveData observation is re-pointed on
 * every pass, so a replaced view model is followed.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dradarex.base.easyinvoice.R;

public class ViewVatReportConfirmationBindingImpl extends ViewVatReportConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvPeriodLabel has an id but no bound value, so mapBindings finds it by id and stores it at
     * index 5. The other views are matched through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPeriodLabel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewVatReportConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index map from the six mapBindings slots: 0 root LinearLayout, 1 processing date, 2 payment
     * indicator, 3 bundle number, 4 reference number, 5 period label. The base constructor takes
     * its views in a different order, so each cast picks by index, not by position. The 1 passed
     * to super is the single observed slot, used for vatReportData.
     */
    private ViewVatReportConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dradarex.base.utils.ui.LeftRightTextView) bindings[3]
            , (com.dradarex.base.utils.ui.LeftRightTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dradarex.base.utils.ui.LeftRightTextView) bindings[1]
            , (com.dradarex.base.utils.ui.LeftRightTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared only on the bound views; tvPeriodLabel was matched by id and is
        // left as it is.
        this.mboundView0.setTag(null);
        this.tvBundleNumber.setTag(null);
        this.tvPaymentIndicator.setTag(null);
        this.tvProcessingDate.setTag(null);
        this.tvReferenceNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask in executeBindings, so this forces one full
                // refresh of every view.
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
        // Accepts only variable id 3, which setVm also reports through notifyPropertyChanged;
        // other ids return false.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vatReportData registration. Only fieldId 0 sets 0x1 and asks for a
                // rebind; other ids return false.
                return onChangeVmVatReportData((androidx.lifecycle.MutableLiveData<com.app.data.entity.mtd.MTDVatReportEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVatReportData(MutableLiveData<com.app.data.entity.mtd.MTDVatReportEntity> VmVatReportData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmVatReportDataSubmissionDataProcessingDateFormatted = null;
        java.lang.String vmVatReportDataSubmissionDataChargeRefNumber = null;
        int vmVatReportDataSubmissionDataJavaLangObjectNullViewGONE = 0;
        // Takes and clears the flags under the lock, so a LiveData emission during this pass sets
        // a bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM vm = mVm;
        // vm.vatReportData
        androidx.lifecycle.MutableLiveData<com.app.data.entity.mtd.MTDVatReportEntity> vmVatReportData = null;
        // vm.vatReportData.getValue()
        com.app.data.entity.mtd.MTDVatReportEntity vmVatReportDataGetValue = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.vatReportData.getValue().submissionData
        com.app.data.entity.mtd.MTDSubmissionData vmVatReportDataGetValueSubmissionData = null;
        // vm.vatReportData.getValue().submissionData != null
        boolean vmVatReportDataGetValueSubmissionDataJavaLangObjectNull = false;
        // vm.vatReportData.getValue().submissionData.formBundleNumber
        java.lang.String vmVatReportDataGetValueSubmissionDataFormBundleNumber = null;
        // vm.vatReportData.getValue().submissionData.paymentIndicator
        java.lang.String vmVatReportDataGetValueSubmissionDataPaymentIndicator = null;

        // Every defined dirty bit lies in 0x7, so any change recomputes all the views together.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.vatReportData
                    vmVatReportData = vm.getVatReportData();
                }

                // Observes the current vatReportData in slot 0 in place of any earlier one.
                // LiveData emissions reach onFieldChange only while a lifecycle owner is set on
                // this binding.
                updateLiveDataRegistration(0, vmVatReportData);

                if (vmVatReportData != null) {
                    // read vm.vatReportData.getValue()
                    vmVatReportDataGetValue = vmVatReportData.getValue();
                }

                if (vmVatReportDataGetValue != null) {
                    // read vm.vatReportData.getValue().submissionData
                    vmVatReportDataGetValueSubmissionData = vmVatReportDataGetValue.getSubmissionData();
                }

                // read vm.vatReportData.getValue().submissionData != null
                vmVatReportDataGetValueSubmissionDataJavaLangObjectNull = (vmVatReportDataGetValueSubmissionData) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmVatReportDataGetValueSubmissionDataJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read vm.vatReportData.getValue().submissionData != null ? View.VISIBLE : View.GONE
                vmVatReportDataSubmissionDataJavaLangObjectNullViewGONE = ((vmVatReportDataGetValueSubmissionDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (vmVatReportDataGetValueSubmissionDataJavaLangObjectNull) {
                    // read vm.vatReportData.getValue().submissionData.chargeRefNumber
                    vmVatReportDataSubmissionDataChargeRefNumber = vmVatReportDataGetValueSubmissionData.getChargeRefNumber();
                    // read vm.vatReportData.getValue().submissionData.paymentIndicator
                    vmVatReportDataGetValueSubmissionDataPaymentIndicator = vmVatReportDataGetValueSubmissionData.getPaymentIndicator();
                    // read vm.vatReportData.getValue().submissionData.processingDateFormatted
                    vmVatReportDataSubmissionDataProcessingDateFormatted = vmVatReportDataGetValueSubmissionData.getProcessingDateFormatted();
                    // read vm.vatReportData.getValue().submissionData.formBundleNumber
                    vmVatReportDataGetValueSubmissionDataFormBundleNumber = vmVatReportDataGetValueSubmissionData.getFormBundleNumber();
                }
        }
        // The four rows are written even when the root is hidden, so each row then receives null
        // as its value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(vmVatReportDataSubmissionDataJavaLangObjectNullViewGONE);
                com.dradarex.base.utils.ui.LeftRightTextView.setValue(this.tvBundleNumber, vmVatReportDataGetValueSubmissionDataFormBundleNumber);
                com.dradarex.base.utils.ui.LeftRightTextView.setValue(this.tvPaymentIndicator, vmVatReportDataGetValueSubmissionDataPaymentIndicator);
                com.dradarex.base.utils.ui.LeftRightTextView.setValue(this.tvProcessingDate, vmVatReportDataSubmissionDataProcessingDateFormatted);
                com.dradarex.base.utils.ui.LeftRightTextView.setValue(this.tvReferenceNumber, vmVatReportDataSubmissionDataChargeRefNumber);
        }
    }
}
