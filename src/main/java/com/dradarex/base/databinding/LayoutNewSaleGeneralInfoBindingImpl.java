/*
 * Keeps the general-info section of a new sale in step with a BaseSaleVM and sends its clicks back
 * to it. The constructor maps the layout's views into slots, creates three click callbacks and
 * marks everything dirty. After that, setVm, setVariable and change notices from observed fields
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * rereads only the vm and vm.sale values whose bits are set, re-registers observers on what it
 * read, and pushes the results into the form widgets and the included layout_multi_currency
 * binding. Clicks reach _internalCallbackOnClick with a source id that selects the view-model
 * method to call.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets each OnClickListener created in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
@SuppressWarnings("unchecked")
public class LayoutNewSaleGeneralInfoBindingImpl extends LayoutNewSaleGeneralInfoBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots: slot 0 is the root LinearLayout, which includes layout_multi_currency,
     * and that included binding is placed in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_multi_currency"},
            new int[] {4},
            new int[] {com.dradarex.base.R.layout.layout_multi_currency});
        // Holds views that have an id but no expression; tvGeneralInfo goes to slot 5, which the
        // constructor passes on as that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradarex.base.R.id.tvGeneralInfo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included layout. It receives vm in executeBindings, and invalidateAll,
     * hasPendingBindings and setLifecycleOwner all forward to it.
     */
    @NonNull
    private final com.dradarex.base.databinding.LayoutMultiCurrencyBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback261;
    /**
     * Source ids of the three callbacks: 1 calls openDatePicker, 2 calls setTodayDate and 3 calls
     * openCustomerPicker.
     */
    private final android.view.View.OnClickListener mCallback262;
    private final android.view.View.OnClickListener mCallback260;

    /**
     * mapBindings walks the root view tree and fills a six-element array using sIncludes and
     * sViewsWithIds before the private constructor reads it.
     */
    public LayoutNewSaleGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by the mapping: slot 2 is btnChooseCustomer, slot 1 is btnDate, slot 3
     * is ifInvoiceNumber and slot 5 is tvGeneralInfo. A wrong index would cast the wrong view.
     */
    private LayoutNewSaleGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[2]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnChooseCustomer.setTag(null);
        this.btnDate.setTag(null);
        this.ifInvoiceNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dradarex.base.databinding.LayoutMultiCurrencyBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback261 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback262 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback260 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every value and installs the
        // click listeners.
        invalidateAll();
    }

    /**
     * Sets only flag 0x80, and every mask tested in executeBindings includes that bit, so this one
     * bit forces a full pass. For example, 0x80 & 0xc1 is nonzero, so the customer-disabled read
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter keyed by variable id. Only id 3 is accepted and routed to setVm; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x40 is part of every vm-derived mask (0xdf, 0xc1 through 0xd0, 0xe0 and 0xc0), so a
     * new view model makes the next pass reread every field and hand vm to the included binding.
     * notifyPropertyChanged uses the same id 3 that setVariable accepts.
     */
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes its LiveData under the same owner. Without an
     * owner, LiveData registered through updateLiveDataRegistration, such as dateDisabled here, is
     * not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings, so cases 0 to 5 must match those calls. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaleCustomerDisabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSaleInvoiceNoError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSaleInvoiceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSaleCustomer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSaleDateDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmDayWithMonthName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the observable's whole value changes, marks the field dirty.
     * Any other id returns false, so no rebind follows.
     */
    private boolean onChangeVmSaleCustomerDisabled(androidx.databinding.ObservableField<java.lang.Boolean> VmSaleCustomerDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleInvoiceNoError(androidx.databinding.ObservableField<java.lang.String> VmSaleInvoiceNoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleInvoiceNumber(androidx.databinding.ObservableField<java.lang.String> VmSaleInvoiceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomer(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds a MutableLiveData rather than an ObservableField; its changes arrive through
     * the same fieldId 0 path and set flag 0x10.
     */
    private boolean onChangeVmSaleDateDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSaleDateDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDayWithMonthName(androidx.databinding.ObservableField<java.lang.String> VmDayWithMonthName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that lands during this pass sets a
     * fresh bit and gets its own rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean VmSaleCustomerDisabledGet = false;
        java.lang.String VmSaleInvoiceNoErrorGet = null;
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.SaleData vmSale = null;
        java.lang.String vmSaleInvoiceNumberGet = null;
        java.lang.String vmSaleCustomerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmSaleCustomerDisabled = null;
        androidx.databinding.ObservableField<java.lang.String> VmSaleInvoiceNoError = null;
        androidx.databinding.ObservableField<java.lang.String> VmSaleInvoiceNumber = null;
        java.lang.String VmDayWithMonthNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmSaleCustomer = null;
        androidx.databinding.ObservableField<java.lang.String> VmDayWithMonthName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSaleDateDisabled = null;
        int vmInvoiceNoErrorGetLength = 0;
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
        boolean vmSaleDateDisabledGetValue = false;
        boolean vmSaleDateDisabledGetValueNot = false;

        // 0xff covers all eight flags; with none set, only executeBindingsOn at the end does
        // anything.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xdf is every flag except 0x20, the only value read from vm rather than vm.sale, so
            // vm.sale is fetched only when a sale-derived value needs refreshing.
            if ((dirtyFlags & 0xdfL) != 0) {

                    if (vm != null) {
                        // read vm.sale
                        vmSale = vm.getSale();
                    }


                    // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidation, a new vm or a change to
                    // customerDisabled.
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.customerDisabled
                                VmSaleCustomerDisabled = vmSale.getCustomerDisabled();
                            }
                        // Re-points slot 0 at the field just read, so replacing vm or its sale
                        // moves the observer to the new object; a null field drops the
                        // registration.
                        updateRegistration(0, VmSaleCustomerDisabled);


                            // safeUnbox turns a null Boolean into false, so a missing value counts
                            // as not disabled.
                            if (VmSaleCustomerDisabled != null) {
                                // read vm.sale.customerDisabled.get()
                                VmSaleCustomerDisabledGet = androidx.databinding.ViewDataBinding.safeUnbox(VmSaleCustomerDisabled.get());
                            }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.invoiceNoError
                                VmSaleInvoiceNoError = vmSale.getInvoiceNoError();
                            }
                        updateRegistration(1, VmSaleInvoiceNoError);


                            if (VmSaleInvoiceNoError != null) {
                                // read vm.sale.invoiceNoError.get()
                                VmSaleInvoiceNoErrorGet = VmSaleInvoiceNoError.get();
                            }


                            if (VmSaleInvoiceNoErrorGet != null) {
                                // read vm.sale.invoiceNoError.get().length()
                                vmInvoiceNoErrorGetLength = VmSaleInvoiceNoErrorGet.length();
                            }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.invoiceNumber
                                VmSaleInvoiceNumber = vmSale.getInvoiceNumber();
                            }
                        updateRegistration(2, VmSaleInvoiceNumber);


                            if (VmSaleInvoiceNumber != null) {
                                // read vm.sale.invoiceNumber.get()
                                vmSaleInvoiceNumberGet = VmSaleInvoiceNumber.get();
                            }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.customer
                                VmSaleCustomer = vmSale.getCustomer();
                            }
                        updateRegistration(3, VmSaleCustomer);


                            if (VmSaleCustomer != null) {
                                // read vm.sale.customer.get()
                                vmSaleCustomerGet = VmSaleCustomer.get();
                            }
                    }
                    if ((dirtyFlags & 0xd0L) != 0) {

                            if (vmSale != null) {
                                // read vm.sale.dateDisabled
                                VmSaleDateDisabled = vmSale.getDateDisabled();
                            }
                        updateLiveDataRegistration(4, VmSaleDateDisabled);


                            // Worked case: a value of true gives disabled true and showBadge
                            // false. A null value unboxes to false, giving disabled false and
                            // showBadge true.
                            if (VmSaleDateDisabled != null) {
                                // read vm.sale.dateDisabled.getValue()
                                vmSaleDateDisabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmSaleDateDisabled.getValue());
                            }


                            // read !vm.sale.dateDisabled.getValue()
                            vmSaleDateDisabledGetValueNot = !vmSaleDateDisabledGetValue;
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20; dayWithMonthName comes straight from vm, so it refreshes
            // without reading vm.sale.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.dayWithMonthName
                        VmDayWithMonthName = vm.getDayWithMonthName();
                    }
                updateRegistration(5, VmDayWithMonthName);


                    if (VmDayWithMonthName != null) {
                        // read vm.dayWithMonthName.get()
                        VmDayWithMonthNameGet = VmDayWithMonthName.get();
                    }
            }
        }
        // Only invalidateAll sets 0x80, so the listeners are installed on a full pass and not on
        // ordinary value changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnChooseCustomer.setOnClickListener(mCallback262);
            this.btnDate.setOnClickListener(mCallback260);
            // btnDate gets two handlers: its plain click listener calls openDatePicker, while the
            // callback given to FormFieldSelect.onClick calls setTodayDate.
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.btnDate, mCallback261);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.disabled(this.btnChooseCustomer, VmSaleCustomerDisabledGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnChooseCustomer, vmSaleCustomerGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.disabled(this.btnDate, vmSaleDateDisabledGetValue);
            com.dradarex.base.utils.ui.form.FormFieldSelect.showBadge(this.btnDate, vmSaleDateDisabledGetValueNot);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnDate, VmDayWithMonthNameGet);
        }
        // setShowInputError gets false when the error is null, because the length then stays at 0,
        // and true for a message of one or more characters.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.ifInvoiceNumber, VmSaleInvoiceNoErrorGet);
            this.ifInvoiceNumber.setShowInputError(vmInvoiceNoErrorGetLength != 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the ObservableField itself rather than its current text; it is null when vm
            // or its sale is missing.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifInvoiceNumber, VmSaleInvoiceNumber);
        }
        // 0xc0 fires on a new vm or a full pass and hands the same view model to the included
        // layout.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setVm(vm);
        }
        // Runs the included binding's pending work in the same pass, even when this binding had no
        // dirty flags.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;



        // A null view model turns every click into a no-op, and a source id outside 1 to 3 matches
        // no case and is ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setTodayDate();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openCustomerPicker();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openDatePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sale.customerDisabled
        flag 1 (0x2L): vm.sale.invoiceNoError
        flag 2 (0x4L): vm.sale.invoiceNumber
        flag 3 (0x8L): vm.sale.customer
        flag 4 (0x10L): vm.sale.dateDisabled
        flag 5 (0x20L): vm.dayWithMonthName
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
