/*
 * Keeps the expense general-info form in step with a BaseExpenseVM. The vm's observable fields
 * push text and error values into two FormButtons, three ValidatedInputFields and a TextView, and
 * clicks on the two buttons call back into the vm. The shared state is mDirtyFlags: bits 0x1 to
 * 0x80 each mark one changed observable, 0x100 marks a new vm, and 0x200 forces a full rebind.
 * setVm and onFieldChange only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the lock, re-reads only what those bits cover, re-registers on the
 * observables it read and writes the views.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

/**
 * Also acts as the click listener for its own two callback objects; _internalCallbackOnClick tells
 * them apart by the source id each was built with.
 */
public class LayoutExpenseGeneralInfoBindingImpl extends LayoutExpenseGeneralInfoBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view slot 7 is located by resource id; mapBindings fills the other slots from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGeneralInfo, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutExpenseGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here is the number of view slots (0 to 7) that mapBindings fills; the resulting
        // array is handed to the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutExpenseGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the number of observable slots, 0 to 7, that updateRegistration and
        // onFieldChange use; it matches the eight per-field bits 0x1 through 0x80.
        super(bindingComponent, root, 8
            , (com.dradarex.base.utils.ui.FormButton) bindings[3]
            , (com.dradarex.base.utils.ui.FormButton) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses; slot 7 was found by id, so it has no tag to clear.
        this.btnDate.setTag(null);
        this.btnSupplier.setTag(null);
        this.etDetails.setTag(null);
        this.etDue.setTag(null);
        this.etInvoiceNumber.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDueDays.setTag(null);
        // Attaches this binding to the root view, so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones mask with the full-rebind bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask tested in executeBindings includes 0x200,
                // so this single bit already selects every branch.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the mask starts as
            // -1 and then becomes 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the id setVm also notifies with, is recognised; any other id leaves the
        // binding untouched and returns false.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM Vm) {
        // Stored before the bit is set, so the pass that sees 0x100 reads this vm.
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings includes 0x100. A new vm therefore re-reads all
            // vm-derived values, and updateRegistration moves each observable slot onto the new
            // vm's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n. For
        // example, a change to vm.expense.paymentTerms arrives as slot 4 and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpenseInvoiceNoError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmExpenseSupplier((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmExpensePaymentTermsError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPaymentTermsPostfix((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmExpensePaymentTerms((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmExpenseInvoiceNumber((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmExpenseDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDayWithMonthName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExpenseInvoiceNoError(androidx.databinding.ObservableField<java.lang.String> VmExpenseInvoiceNoError, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value is set. Other ids are
        // ignored and return false, so they cause no rebind; the same rule holds in each handler
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseSupplier(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmExpenseSupplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpensePaymentTermsError(androidx.databinding.ObservableField<java.lang.String> VmExpensePaymentTermsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentTermsPostfix(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmPaymentTermsPostfix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpensePaymentTerms(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmExpensePaymentTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseInvoiceNumber(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmExpenseInvoiceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseDetails(androidx.databinding.ObservableField<java.lang.String> VmExpenseDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayWithMonthName(androidx.databinding.ObservableField<java.lang.String> VmDayWithMonthName, int fieldId) {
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
        synchronized(this) {
            // The mask is snapshotted and zeroed inside one lock. A change that lands while the
            // views are being written sets fresh bits, and those bits trigger another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExpenseInvoiceNoErrorGet = null;
        java.lang.String vmExpenseSupplierGet = null;
        java.lang.String vmPaymentTermsPostfixGet = null;
        com.dradarex.base.utils.ui.ValidatedInputField.ValueFormatter vmPaymentTermsFieldValueFormatter = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpenseInvoiceNoError = null;
        // mVm is read once, so the whole pass works against one vm even if setVm runs
        // concurrently.
        com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmExpenseSupplier = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpensePaymentTermsError = null;
        java.lang.String vmExpensePaymentTermsErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmPaymentTermsPostfix = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmExpensePaymentTerms = null;
        java.lang.String vmExpensePaymentTermsGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmExpenseInvoiceNumber = null;
        java.lang.String vmExpenseInvoiceNumberGet = null;
        java.lang.String vmExpenseDetailsGet = null;
        com.dradarex.base.ui.main.expenses.newexpense.viewmodel.ExpenseData vmExpense = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpenseDetails = null;
        java.lang.String vmDayWithMonthNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDayWithMonthName = null;

        // 0x3ff is the union of all ten bits. When it is zero, no value is read here, and every
        // write below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The formatter is read through a plain getter with no observable slot, so it is
            // refreshed only for a new vm or a full rebind (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm.paymentTermsFieldValueFormatter
                        vmPaymentTermsFieldValueFormatter = vm.getPaymentTermsFieldValueFormatter();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.paymentTermsPostfix
                        vmPaymentTermsPostfix = vm.getPaymentTermsPostfix();
                    }
                    // Called even when the field is null: null drops the listener that slot 3 held
                    // on any previous observable.
                    updateRegistration(3, vmPaymentTermsPostfix);


                    if (vmPaymentTermsPostfix != null) {
                        // read vm.paymentTermsPostfix.get()
                        vmPaymentTermsPostfixGet = vmPaymentTermsPostfix.get();
                    }
            }
            // 0x377 is the bits for the expense sub-fields (0x1, 0x2, 0x4, 0x10, 0x20, 0x40) plus
            // 0x300, so vm.expense is fetched once for all of them. For example, if only
            // paymentTerms changed, dirtyFlags is 0x10: this branch and the 0x310 branch run, and
            // only etDue's text is rewritten.
            if ((dirtyFlags & 0x377L) != 0) {

                    if (vm != null) {
                        // read vm.expense
                        vmExpense = vm.getExpense();
                    }


                    if ((dirtyFlags & 0x301L) != 0) {

                            // A null vm or null expense leaves both the field and its value null,
                            // and the views below then receive null.
                            if (vmExpense != null) {
                                // read vm.expense.invoiceNoError
                                vmExpenseInvoiceNoError = vmExpense.getInvoiceNoError();
                            }
                            updateRegistration(0, vmExpenseInvoiceNoError);


                            if (vmExpenseInvoiceNoError != null) {
                                // read vm.expense.invoiceNoError.get()
                                vmExpenseInvoiceNoErrorGet = vmExpenseInvoiceNoError.get();
                            }
                    }
                    if ((dirtyFlags & 0x302L) != 0) {

                            if (vmExpense != null) {
                                // read vm.expense.supplier
                                vmExpenseSupplier = vmExpense.getSupplier();
                            }
                            updateRegistration(1, vmExpenseSupplier);


                            if (vmExpenseSupplier != null) {
                                // read vm.expense.supplier.get()
                                vmExpenseSupplierGet = vmExpenseSupplier.get();
                            }
                    }
                    if ((dirtyFlags & 0x304L) != 0) {

                            if (vmExpense != null) {
                                // read vm.expense.paymentTermsError
                                vmExpensePaymentTermsError = vmExpense.getPaymentTermsError();
                            }
                            updateRegistration(2, vmExpensePaymentTermsError);


                            if (vmExpensePaymentTermsError != null) {
                                // read vm.expense.paymentTermsError.get()
                                vmExpensePaymentTermsErrorGet = vmExpensePaymentTermsError.get();
                            }
                    }
                    if ((dirtyFlags & 0x310L) != 0) {

                            if (vmExpense != null) {
                                // read vm.expense.paymentTerms
                                vmExpensePaymentTerms = vmExpense.getPaymentTerms();
                            }
                            updateRegistration(4, vmExpensePaymentTerms);


                            if (vmExpensePaymentTerms != null) {
                                // read vm.expense.paymentTerms.get()
                                vmExpensePaymentTermsGet = vmExpensePaymentTerms.get();
                            }
                    }
                    if ((dirtyFlags & 0x320L) != 0) {

                            if (vmExpense != null) {
                                // read vm.expense.invoiceNumber
                                vmExpenseInvoiceNumber = vmExpense.getInvoiceNumber();
                            }
                            updateRegistration(5, vmExpenseInvoiceNumber);


                            if (vmExpenseInvoiceNumber != null) {
                                // read vm.expense.invoiceNumber.get()
                                vmExpenseInvoiceNumberGet = vmExpenseInvoiceNumber.get();
                            }
                    }
                    if ((dirtyFlags & 0x340L) != 0) {

                            if (vmExpense != null) {
                                // read vm.expense.details
                                vmExpenseDetails = vmExpense.getDetails();
                            }
                            updateRegistration(6, vmExpenseDetails);


                            if (vmExpenseDetails != null) {
                                // read vm.expense.details.get()
                                vmExpenseDetailsGet = vmExpenseDetails.get();
                            }
                    }
            }
            // dayWithMonthName sits directly on the vm, not on expense, so it stays outside the
            // 0x377 block.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.dayWithMonthName
                        vmDayWithMonthName = vm.getDayWithMonthName();
                    }
                    updateRegistration(7, vmDayWithMonthName);


                    if (vmDayWithMonthName != null) {
                        // read vm.dayWithMonthName.get()
                        vmDayWithMonthNameGet = vmDayWithMonthName.get();
                    }
            }
        }
        // The listeners are set only on a full rebind, not for a new vm, because the callbacks
        // read mVm at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnDate.setOnClickListener(mCallback3);
            this.btnSupplier.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The date button shows the vm's formatted day string, which may be null.
            com.dradarex.base.utils.ui.FormButton.setText(this.btnDate, vmDayWithMonthNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.dradarex.base.utils.ui.FormButton.setText(this.btnSupplier, vmExpenseSupplierGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // setFieldText receives the observable field itself rather than its current string,
            // unlike setError and the FormButton text calls.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etDetails, vmExpenseDetails);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // etDue receives three independent updates: error (0x304), text field (0x310) and
            // formatter (0x300). Each one is rewritten only when its own bit or a vm-level bit is
            // set.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etDue, vmExpensePaymentTermsErrorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etDue, vmExpensePaymentTerms);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setValueFormatter(this.etDue, vmPaymentTermsFieldValueFormatter);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etInvoiceNumber, vmExpenseInvoiceNoErrorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInvoiceNumber, vmExpenseInvoiceNumber);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The due-days label shows the payment-terms postfix string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDays, vmPaymentTermsPostfixGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when mCallback2 (1) and mCallback3 (2) were created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Checked against the local copy, so a concurrent setVm cannot clear the vm
                // between the test and the call. A click with no vm bound does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openSupplierPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same local-copy null guard as case 1; this one opens the date picker.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openDatePicker();
                }
                break;
            }
        }
    }
}
