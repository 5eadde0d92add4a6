/*
 * Keeps the other-info section of a new sale in step with a BaseSaleVM: it reads the VM's
 * observable fields, writes them into the views and forwards two clicks back to the VM. Changes
 * are recorded as bits in mDirtyFlags (0x1 to 0x80 for the eight observed fields, 0x100 for a new
 * VM, 0x200 for a full refresh), and each change asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask they hit. onFieldChange hears only
 * the fields that updateRegistration attached during a binding pass, so a field is watched only
 * after a pass has read it.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;

public class LayoutNewSaleOtherInfoBindingImpl extends LayoutNewSaleOtherInfoBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by a binding tag, mapped to their slot in the
        // bindings array; the two labels land in slots 9 and 10 and reach the base class as
        // tvPoReferenceLabel and tvDaysLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPoReferenceLabel, 9);
        sViewsWithIds.put(R.id.tvDaysLabel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback186;
    /**
     * Two click relays: each passes its view's click to _internalCallbackOnClick together with a
     * fixed source id.
     */
    private final android.view.View.OnClickListener mCallback187;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Gathers the 11 views of the inflated layout into an array indexed by slot, with slot 0
     * holding the root ConstraintLayout, then hands it to the private constructor.
     */
    public LayoutNewSaleOtherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutNewSaleOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and passes it to the base constructor; 8 is the number
        // of observable fields this binding can register, matching local ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Resets to null the tag of every view filled from a tagged slot; the two labels found by
        // id are left as they are.
        this.btnEstimTerms.setTag(null);
        this.errorDueDays.setTag(null);
        this.groupContent.setTag(null);
        this.ifPoReference.setTag(null);
        this.ivOtherInfoArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDueDays.setTag(null);
        this.tvEtDue.setTag(null);
        this.tvOtherInfo.setTag(null);
        // Stores this binding on the root view so that a later lookup of that view's binding
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback186 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the other-info header (tvOtherInfo), 2 to the estimate-terms
        // field (btnEstimTerms); the matching switch is in _internalCallbackOnClick.
        mCallback187 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flag value with the full-refresh bit and schedules the
        // first pass, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, yet every read mask in executeBindings includes it, so the
                // next pass re-reads all VM values and rebinds every view.
                mDirtyFlags = 0x200L;
        }
        // Schedules a pass rather than updating views now, so several invalidations before it runs
        // are handled by one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false to tell the
        // caller nothing was set.
        if (3 == variableId) {
            setVm((BaseSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BaseSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is part of every read mask, so a new VM causes all its values to be fetched
            // again and each observed field to be re-registered on the new VM's objects.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the vm variable (id 3, as in setVariable) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 payment-terms days, 1
        // payment-terms error, 2 PO reference, 3 payment-terms error visibility, 4 terms error, 5
        // payment terms, 6 terms, 7 collapsed state. Returning false, as for an unknown id, asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentPaymentTermsDays((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSalePaymentTermsError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSalePoReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSalePaymentTermsErrorVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSaleTermsError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSalePaymentTerms((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSaleTerms((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsOtherInfoCollapsed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the field dirty only for fieldId 0, the id an ObservableField reports when its value
     * is replaced, and returns true so the base class schedules a rebind; the seven handlers below
     * do the same, each with its own bit from 0x2 to 0x80.
     */
    private boolean onChangeVmCurrentPaymentTermsDays(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmCurrentPaymentTermsDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalePaymentTermsError(androidx.databinding.ObservableField<java.lang.String> VmSalePaymentTermsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalePoReference(androidx.databinding.ObservableField<java.lang.String> VmSalePoReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalePaymentTermsErrorVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmSalePaymentTermsErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleTermsError(androidx.databinding.ObservableField<java.lang.String> VmSaleTermsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalePaymentTerms(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmSalePaymentTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleTerms(androidx.databinding.ObservableField<java.lang.String> VmSaleTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOtherInfoCollapsed(androidx.databinding.ObservableField<java.lang.Boolean> VmIsOtherInfoCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or a field is null: empty text, error
        // label GONE, content VISIBLE, arrow rotated 180.
        java.lang.String vmCurrentPaymentTermsDaysGet = null;
        java.lang.String vmSalePaymentTermsError1 = null;
        com.dradarex.base.utils.ui.ValidatedInputField.ValueFormatter vmGetPaymentTermsFieldValueFormatter = null;
        java.lang.String vmSalePoReferenceGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSalePaymentTermsErrorVisibility = null;
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmCurrentPaymentTermsDays = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleTermsError = null;
        java.lang.String vmSaleTermsErrorGet = null;
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.SaleData vmSale = null;
        androidx.databinding.ObservableField<java.lang.String> vmSalePaymentTermsError = null;
        java.lang.Boolean vmSalePaymentTermsErrorVisibilityGet = null;
        int vmSalePaymentTermsErrorVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsOtherInfoCollapsedGet = null;
        int vmIsOtherInfoCollapsedInt0Int180 = 0;
        int vmIsOtherInfoCollapsedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSalePoReference = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmSalePaymentTerms = null;
        java.lang.String vmSalePaymentTermsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsOtherInfoCollapsed = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleTerms = null;
        java.lang.String vmSaleTermsGet = null;
        boolean vmSalePaymentTermsErrorVisibilityBoolean = false;
        boolean vmIsOtherInfoCollapsedBoolean = false;

        // 0x3ff joins every bit that a read below depends on; the 0x200 set by invalidateAll is
        // enough by itself to enter.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The formatter is not observed, so it is re-read only when the VM is replaced (0x100)
            // or on a full refresh (0x200).
            if ((dirtyFlags & 0x300L) != 0) {
                    if (vm != null) {
                        // read vm.paymentTermsFieldValueFormatter
                        vmGetPaymentTermsFieldValueFormatter = vm.getPaymentTermsFieldValueFormatter();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.currentPaymentTermsDays
                        vmCurrentPaymentTermsDays = vm.getCurrentPaymentTermsDays();
                    }
                    // Registers slot 0 on the field the current VM returns; a null VM passes null,
                    // which drops the earlier registration, and the other slots below follow the
                    // same rule.
                    updateRegistration(0, vmCurrentPaymentTermsDays);


                    if (vmCurrentPaymentTermsDays != null) {
                        // read vm.currentPaymentTermsDays.get()
                        vmCurrentPaymentTermsDaysGet = vmCurrentPaymentTermsDays.get();
                    }
            }
            // 0x37e joins the bits of the six fields reached through vm.sale (0x2 to 0x40) with
            // 0x300, so vm.sale is read only when one of them may be needed. Example: a PO
            // reference edit sets 0x4; only 0x37e and 0x304 match, so ifPoReference is the only
            // view rebound.
            if ((dirtyFlags & 0x37eL) != 0) {


                    // read vm.sale
                    vmSale = (vm != null) ? vm.getSale() : null;

                    if ((dirtyFlags & 0x302L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.paymentTermsError
                                vmSalePaymentTermsError = vmSale.getPaymentTermsError();
                            }
                            updateRegistration(1, vmSalePaymentTermsError);


                            if (vmSalePaymentTermsError != null) {
                                // read vm.sale.paymentTermsError.get()
                                vmSalePaymentTermsError1 = vmSalePaymentTermsError.get();
                            }
                    }
                    if ((dirtyFlags & 0x304L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.poReference
                                vmSalePoReference = vmSale.getPoReference();
                            }
                            updateRegistration(2, vmSalePoReference);


                            if (vmSalePoReference != null) {
                                // read vm.sale.poReference.get()
                                vmSalePoReferenceGetValue = vmSalePoReference.get();
                            }
                    }
                    if ((dirtyFlags & 0x308L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.paymentTermsErrorVisibility
                                vmSalePaymentTermsErrorVisibility = vmSale.getPaymentTermsErrorVisibility();
                            }
                            updateRegistration(3, vmSalePaymentTermsErrorVisibility);


                            // A null field or a null value unboxes to false, which hides the
                            // payment-terms error label.
                            if (vmSalePaymentTermsErrorVisibility != null) {
                                // read vm.sale.paymentTermsErrorVisibility.get()
                                vmSalePaymentTermsErrorVisibilityGet = vmSalePaymentTermsErrorVisibility.get();
                            }


                            // read safeUnbox(vm.sale.paymentTermsErrorVisibility.get())
                            vmSalePaymentTermsErrorVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmSalePaymentTermsErrorVisibilityGet);
                        if((dirtyFlags & 0x308L) != 0) {
                            if(vmSalePaymentTermsErrorVisibilityBoolean) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                            // read safeUnbox(vm.sale.paymentTermsErrorVisibility.get()) ? View.VISIBLE : View.GONE
                            vmSalePaymentTermsErrorVisibilityViewVISIBLEViewGONE = ((vmSalePaymentTermsErrorVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x310L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.termsError
                                vmSaleTermsError = vmSale.getTermsError();
                            }
                            updateRegistration(4, vmSaleTermsError);


                            if (vmSaleTermsError != null) {
                                // read vm.sale.termsError.get()
                                vmSaleTermsErrorGet = vmSaleTermsError.get();
                            }
                    }
                    if ((dirtyFlags & 0x320L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.paymentTerms
                                vmSalePaymentTerms = vmSale.getPaymentTerms();
                            }
                            updateRegistration(5, vmSalePaymentTerms);


                            if (vmSalePaymentTerms != null) {
                                // read vm.sale.paymentTerms.get()
                                vmSalePaymentTermsGet = vmSalePaymentTerms.get();
                            }
                    }
                    if ((dirtyFlags & 0x340L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.terms
                                vmSaleTerms = vmSale.getTerms();
                            }
                            updateRegistration(6, vmSaleTerms);


                            if (vmSaleTerms != null) {
                                // read vm.sale.terms.get()
                                vmSaleTermsGet = vmSaleTerms.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (vm != null) {
                        // read vm.isOtherInfoCollapsed
                        vmIsOtherInfoCollapsed = vm.isOtherInfoCollapsed();
                    }
                    updateRegistration(7, vmIsOtherInfoCollapsed);


                    // A null field or value counts as expanded: safeUnbox yields false, giving
                    // content VISIBLE and rotation 180, while true gives GONE and 0.
                    if (vmIsOtherInfoCollapsed != null) {
                        // read vm.isOtherInfoCollapsed.get()
                        vmIsOtherInfoCollapsedGet = vmIsOtherInfoCollapsed.get();
                    }


                    // read safeUnbox(vm.isOtherInfoCollapsed.get())
                    vmIsOtherInfoCollapsedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOtherInfoCollapsedGet);
                if((dirtyFlags & 0x380L) != 0) {
                    if(vmIsOtherInfoCollapsedBoolean) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(vm.isOtherInfoCollapsed.get()) ? 0 : 180
                    vmIsOtherInfoCollapsedInt0Int180 = ((vmIsOtherInfoCollapsedBoolean) ? (0) : (180));
                    // read safeUnbox(vm.isOtherInfoCollapsed.get()) ? View.GONE : View.VISIBLE
                    vmIsOtherInfoCollapsedViewGONEViewVISIBLE = ((vmIsOtherInfoCollapsedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full refresh, which the constructor triggers; the callback reads
            // mVm at click time, so replacing the VM needs no new listener.
            this.btnEstimTerms.setOnClickListener(mCallback187);
            this.tvOtherInfo.setOnClickListener(mCallback186);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnEstimTerms, vmSaleTermsErrorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnEstimTerms, vmSaleTermsGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDueDays, vmSalePaymentTermsError1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.errorDueDays.setVisibility(vmSalePaymentTermsErrorVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.groupContent.setVisibility(vmIsOtherInfoCollapsedViewGONEViewVISIBLE);
            // setRotation exists from API level 11, so on older builds the arrow keeps its
            // rotation while the group visibility still changes.
            if(getBuildSdkInt() >= 11) {
                this.ivOtherInfoArrow.setRotation(vmIsOtherInfoCollapsedInt0Int180);
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Passes the ObservableField itself rather than its current value to setFieldText;
            // tvEtDue below receives vm.sale.paymentTerms the same way.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifPoReference, vmSalePoReference);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDays, vmCurrentPaymentTermsDaysGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.tvEtDue, vmSalePaymentTerms);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Applied after the payment-terms field, so when both change in one pass the field is
            // set first and the formatter second.
            com.dradarex.base.utils.ui.ValidatedInputField.setValueFormatter(this.tvEtDue, vmGetPaymentTermsFieldValueFormatter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);



        // mVm is read once above so the null check and the call use the same VM; with no VM a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onOtherInfoClicked();
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onEstimateTermsClicked();
                }
                break;
            }
        }
    }

}
