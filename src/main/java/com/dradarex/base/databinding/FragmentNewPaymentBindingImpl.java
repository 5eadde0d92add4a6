/*
 * Keeps a PaymentVM's observable fields and three click actions wired to the new-payment form
 * views. Any change sets bits in mDirtyFlags: setVm, invalidateAll, or an observed ObservableField
 * reported through onFieldChange. A rebind request then leads to executeBindings, which snapshots
 * and clears the bits, reads only the values whose bits are set, re-registers observers and pushes
 * the values into the views. Clicks come back through _internalCallbackOnClick by source id and
 * call into the current view model. Apart from its initial value, mDirtyFlags is only read or
 * written inside synchronized(this).
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.BR;

public class FragmentNewPaymentBindingImpl extends FragmentNewPaymentBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout or id-only view table and
     * collects views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    /**
     * Each click callback carries a source id for _internalCallbackOnClick: mCallback266 is 1,
     * mCallback267 is 2 and mCallback268 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;


    /**
     * mapBindings walks root and fills an array of 6 views. Indices 0 to 5 are the ones consumed
     * by the private constructor.
     */
    public FragmentNewPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching slots 0 to 7 in updateRegistration and
        // onFieldChange. Array positions are: 5 save button, 3 amount, 1 date, 2 description, 4
        // line details, 0 root LinearLayout.
        super(bindingComponent, root, 8
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.btnSaveSale.setTag(null);
        this.etAmount.setTag(null);
        this.etDate.setTag(null);
        this.etDescription.setTag(null);
        this.etLineDetails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback267 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback268 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback266 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Sets flag 9, so the first executeBindings attaches the click listeners and reads every
        // view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 (0x200) sits inside every mask used in executeBindings. For example,
                // 0x200 & 0x301 = 0x200, which is nonzero, so a full invalidation re-reads every
                // field and also re-attaches listeners. The assignment replaces any other pending
                // bits, which is safe because this flag already covers them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id that setVm announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentVM Vm) {
        // Stored with no null check. Passing null clears the view model, so the next pass feeds
        // nulls to the views and click callbacks do nothing.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 8 (0x100) is part of every per-value mask from 0x301 to 0x380, so a new view
            // model makes every derived value stale.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1 << n. Slot 6 is dayWithMonthName (0x40) and slot 7 is lineDetails (0x80).
        // A true result means the change was taken and a rebind follows; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataDescriptionError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataAmountError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataLineDetailsError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataPaymentCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDayWithMonthName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmScreenDataLineDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScreenDataDescriptionError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataDescriptionError, int fieldId) {
        // Only a whole-field change (BR._all) counts. For example, setting descriptionError raises
        // 0x1, and the next pass refreshes only etDescription's error through mask 0x301.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataAmountError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataAmountError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataAmount(androidx.databinding.ObservableField<java.lang.String> VmScreenDataAmount, int fieldId) {
        // Bit 0x4 re-runs only the amount block and its setFieldText call through mask 0x304.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataDescription(androidx.databinding.ObservableField<java.lang.String> VmScreenDataDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataLineDetailsError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataLineDetailsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataPaymentCurrency(androidx.databinding.ObservableField<java.lang.String> VmScreenDataPaymentCurrency, int fieldId) {
        // Bit 0x20 refreshes only the amount field's currency code through mask 0x320.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayWithMonthName(androidx.databinding.ObservableField<java.lang.String> VmDayWithMonthName, int fieldId) {
        // Bit 0x40 refreshes the date text. This value belongs to the view model itself, not to
        // its screenData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataLineDetails(androidx.databinding.ObservableField<java.lang.String> VmScreenDataLineDetails, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataDescriptionError = null;
        java.lang.String vmDayWithMonthNameGet = null;
        java.lang.String vmScreenDataAmountErrorGet = null;
        java.lang.String vmScreenDataPaymentCurrencyGet = null;
        java.lang.String vmScreenDataDescriptionErrorGet = null;
        // mVm is read once, so the whole pass works from a single view-model reference even if
        // setVm runs meanwhile.
        com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentVM vmGet = mVm;
        com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.ScreenData vmScreenData = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataPaymentCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> vmDayWithMonthName = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataAmount = null;
        java.lang.String vmScreenDataDescriptionGet = null;
        java.lang.String vmScreenDataLineDetailsGet = null;
        java.lang.String vmScreenDataLineDetailsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataDescription = null;
        java.lang.String vmScreenDataAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataAmountError = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataLineDetailsError = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataLineDetails = null;

        // 0x3ff covers all ten flags, so this block runs whenever any work is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x3bf is every bit except 0x40. screenData feeds every value except
            // dayWithMonthName, which comes straight from the view model.
            if ((dirtyFlags & 0x3bfL) != 0) {

                    if (vmGet != null) {
                        // read vm.screenData
                        vmScreenData = vmGet.getScreenData();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.descriptionError
                        vmScreenDataDescriptionError = vmScreenData.getDescriptionError();
                    }
                    // Runs even when the field is null, which drops any earlier observer in slot
                    // 0. If screenData now returns a different ObservableField, the observer moves
                    // to the new object.
                    updateRegistration(0, vmScreenDataDescriptionError);


                    // With no view model, no screenData or no field, the value stays null, and
                    // that null is what the view receives below.
                    if (vmScreenDataDescriptionError != null) {
                        // read vm.screenData.descriptionError.get()
                        vmScreenDataDescriptionErrorGet = vmScreenDataDescriptionError.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.amountError
                        vmScreenDataAmountError = vmScreenData.getAmountError();
                    }
                    // Slot 1 keeps the amount-error field observed, so its next change comes back
                    // as bit 0x2.
                    updateRegistration(1, vmScreenDataAmountError);


                    if (vmScreenDataAmountError != null) {
                        // read vm.screenData.amountError.get()
                        vmScreenDataAmountErrorGet = vmScreenDataAmountError.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.amount
                        vmScreenDataAmount = vmScreenData.getAmount();
                    }
                    // Slot 2 observes the amount field itself. setFieldText below is handed the
                    // field, not only its current text.
                    updateRegistration(2, vmScreenDataAmount);


                    if (vmScreenDataAmount != null) {
                        // read vm.screenData.amount.get()
                        vmScreenDataAmountGet = vmScreenDataAmount.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.description
                        vmScreenDataDescription = vmScreenData.getDescription();
                    }
                    updateRegistration(3, vmScreenDataDescription);


                    if (vmScreenDataDescription != null) {
                        // read vm.screenData.description.get()
                        vmScreenDataDescriptionGet = vmScreenDataDescription.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.lineDetailsError
                        vmScreenDataLineDetailsError = vmScreenData.getLineDetailsError();
                    }
                    updateRegistration(4, vmScreenDataLineDetailsError);


                    if (vmScreenDataLineDetailsError != null) {
                        // read vm.screenData.lineDetailsError.get()
                        vmScreenDataLineDetailsErrorGet = vmScreenDataLineDetailsError.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.paymentCurrency
                        vmScreenDataPaymentCurrency = vmScreenData.getPaymentCurrency();
                    }
                    // Slot 5 keeps the currency observed, so a currency change reaches the amount
                    // field through bit 0x20.
                    updateRegistration(5, vmScreenDataPaymentCurrency);


                    if (vmScreenDataPaymentCurrency != null) {
                        // read vm.screenData.paymentCurrency.get()
                        vmScreenDataPaymentCurrencyGet = vmScreenDataPaymentCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vmScreenData != null) {
                        // read vm.screenData.lineDetails
                        vmScreenDataLineDetails = vmScreenData.getLineDetails();
                    }
                    // Slot 7 is used for lineDetails and slot 6 for dayWithMonthName, matching the
                    // cases in onFieldChange.
                    updateRegistration(7, vmScreenDataLineDetails);


                    if (vmScreenDataLineDetails != null) {
                        // read vm.screenData.lineDetails.get()
                        vmScreenDataLineDetailsGet = vmScreenDataLineDetails.get();
                    }
            }
            // Mask 0x340 joins the full-rebind bit, the view-model bit and this field's own bit
            // 0x40.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vmGet != null) {
                        // read vm.dayWithMonthName
                        vmDayWithMonthName = vmGet.getDayWithMonthName();
                    }
                    updateRegistration(6, vmDayWithMonthName);


                    if (vmDayWithMonthName != null) {
                        // read vm.dayWithMonthName.get()
                        vmDayWithMonthNameGet = vmDayWithMonthName.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind, not on setVm. The callbacks read mVm at
        // click time, so changing the view model needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveSale, mCallback268);
            // The date field gets two handlers: a plain click listener (id 1, open the picker) and
            // a second one passed through FormFieldSelect.onClick (id 2, set today's date).
            this.etDate.setOnClickListener(mCallback266);
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.etDate, mCallback267);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The currency code comes from screenData.paymentCurrency and is null when the view
            // model or screenData is missing.
            com.dradarex.base.utils.ui.ValidatedInputField.currencyCode(this.etAmount, vmScreenDataPaymentCurrencyGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // setError receives the plain string, so a null value is passed straight to the
            // adapter.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etAmount, vmScreenDataAmountErrorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Unlike setError, setFieldText receives the ObservableField itself rather than its
            // current string.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etAmount, vmScreenDataAmount);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The date text is vm.dayWithMonthName.get(), or null when the view model or field is
            // missing.
            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.etDate, vmDayWithMonthNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etDescription, vmScreenDataDescriptionErrorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etDescription, vmScreenDataDescription);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etLineDetails, vmScreenDataLineDetailsErrorGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etLineDetails, vmScreenDataLineDetails);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mVm into a local and null-checks it, so a click before setVm, or after
        // setVm(null), does nothing. The clicked view argument is ignored, and an unknown id falls
        // through with no action.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // Source id 1 is the plain click listener on etDate.
                vm.openDatePickerPayment();
            }
        break;
        }
        case 2: {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // Source id 2 is the callback handed to FormFieldSelect.onClick for etDate.
                vm.setTodayDate();
            }
        break;
        }
        case 3: {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                // Source id 3 is the callback handed to AnimatedLoadingButton.onClick for
                // btnSaveSale.
                vm.onSavePaymentClicked();
            }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.screenData.descriptionError
        flag 1 (0x2L): vm.screenData.amountError
        flag 2 (0x4L): vm.screenData.amount
        flag 3 (0x8L): vm.screenData.description
        flag 4 (0x10L): vm.screenData.lineDetailsError
        flag 5 (0x20L): vm.screenData.paymentCurrency
        flag 6 (0x40L): vm.dayWithMonthName
        flag 7 (0x80L): vm.screenData.lineDetails
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
