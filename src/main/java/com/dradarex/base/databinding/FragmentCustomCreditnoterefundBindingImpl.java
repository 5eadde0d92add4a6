/*
 * Binds the custom-item form for credit notes and refunds to a CreditNoteVM. setVm or setVariable
 * stores the view model and marks it dirty, and the base class later runs executeBindings. That
 * pass reads the eight observable fields of vm.getCustomItem(), re-registers a listener on each
 * one and pushes their values into the input fields, currency labels and total. Each observable
 * owns one bit of mDirtyFlags (0x1 to 0x80), the view model owns 0x100 and a full refresh owns
 * 0x200, so a later pass only updates the views that depend on what changed. Clicks on the save
 * button come back through _internalCallbackOnClick, which calls the view model's save handler.
 * The methods below read and change mDirtyFlags only inside synchronized(this).
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that mCallback163 can route clicks back into this
 * binding, identified by a source id.
 */
public class FragmentCustomCreditnoterefundBindingImpl extends FragmentCustomCreditnoterefundBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so this layout has no included layouts and mapBindings finds every
     * view through its binding tag index.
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
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Created once in the constructor and handed to the save button only on a full refresh (flag
     * 0x200).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public FragmentCustomCreditnoterefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 views, indices 0 to 8. Indices 1, 2, 5, 6, 7 and 8 go to
        // the superclass fields, and 0, 3 and 4 are kept here as the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomCreditnoterefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 7 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[8]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the views, now that each view is held in
        // a field.
        this.amountWithoutTax.setTag(null);
        this.btnSaveItem.setTag(null);
        this.itemDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCurrencyHome.setTag(null);
        this.tvCurrencyTarget.setTag(null);
        this.tvTotalIncludingTax.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback163 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to bind every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x200 is part of every mask in
                // executeBindings (for example 0x301 = 0x200 | 0x100 | 0x1), so this one bit makes
                // every block run and any other pending bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full refresh still waiting to run, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the vm variable id, the same id that setVm passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every mask from 0x301 to 0x380, so a new view model makes all
            // eight fields be read again. It is not part of the 0x200-only block, so the click
            // listener is not rebound.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        // Schedules a later executeBindings pass instead of updating the views at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings. Returning
        // true tells the base class the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCustomItemAmountWithoutTaxError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCustomItemTotalIncludingTax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCustomItemIsExchangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCustomItemDescriptionError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCustomItemExchangeTargetCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCustomItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCustomItemAmountWithoutTax((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCustomItemExchangeHomeCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCustomItemAmountWithoutTaxError(androidx.databinding.ObservableField<java.lang.String> VmCustomItemAmountWithoutTaxError, int fieldId) {
        // ObservableField.set reports a new value with field id 0, which marks bit 0x1. Every
        // other field id is ignored. The handlers below follow the same pattern, each with its own
        // bit.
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
    private boolean onChangeVmCustomItemTotalIncludingTax(androidx.databinding.ObservableField<java.lang.String> VmCustomItemTotalIncludingTax, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCustomItemIsExchangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmCustomItemIsExchangeVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCustomItemDescriptionError(androidx.databinding.ObservableField<java.lang.String> VmCustomItemDescriptionError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCustomItemExchangeTargetCurrency(androidx.databinding.ObservableField<java.lang.String> VmCustomItemExchangeTargetCurrency, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCustomItemDescription(androidx.databinding.ObservableField<java.lang.String> VmCustomItemDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * amountWithoutTax is an ObservableFieldWithCallback, but it is handled like the others and
     * marks bit 0x40.
     */
    private boolean onChangeVmCustomItemAmountWithoutTax(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmCustomItemAmountWithoutTax, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCustomItemExchangeHomeCurrency(androidx.databinding.ObservableField<java.lang.String> VmCustomItemExchangeHomeCurrency, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCustomItemAmountWithoutTaxErrorJavaLangObjectNullVmCustomItemAmountWithoutTaxErrorGet = null;
        com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM vm = mVm;
        java.lang.String vmCustomItemTotalIncludingTaxGet = null;
        com.dradarex.base.ui.main.sales.add_creditnote_refund.CustomItemViewState vmCustomItem = null;
        java.lang.Boolean vmCustomItemIsExchangeVisibleGet = null;
        int vmCustomItemIsExchangeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmCustomItemDescriptionErrorGet = null;
        java.lang.String vmCustomItemExchangeTargetCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCustomItemDescription = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmCustomItemAmountWithoutTax = null;
        java.lang.String vmCustomItemExchangeHomeCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCustomItemAmountWithoutTaxError = null;
        androidx.databinding.ObservableField<java.lang.String> vmCustomItemTotalIncludingTax = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCustomItemIsExchangeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmCustomItemDescriptionError = null;
        androidx.databinding.ObservableField<java.lang.String> vmCustomItemExchangeTargetCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> vmCustomItemExchangeHomeCurrency = null;
        java.lang.String vmCustomItemDescriptionJavaLangObjectNullVmCustomItemDescriptionGet = null;
        java.lang.String vmCustomItemAmountWithoutTaxGet = null;

        // 0x3ff covers bits 0 to 9, which are all the bits that mDirtyFlags can hold through the
        // methods above.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // With a null vm, vmCustomItem stays null. Each field below then stays null, its
            // listener slot is emptied, the texts are set to null and the exchange views become
            // GONE.
            if (vm != null) {
                // read vm.customItem
                vmCustomItem = vm.getCustomItem();
            }


            if (((dirtyFlags & 0x301L) != 0)) {

                    if (vmCustomItem != null) {
                        // read vm.customItem.amountWithoutTaxError
                        vmCustomItemAmountWithoutTaxError = vmCustomItem.getAmountWithoutTaxError();
                    }
                    // Re-points listener slot 0 at the observable that is current now. If
                    // customItem is replaced, the new object's field is watched and the old one's
                    // listener is dropped from the slot.
                    updateRegistration(0, vmCustomItemAmountWithoutTaxError);


                    if (vmCustomItemAmountWithoutTaxError != null) {
                        // read vm.customItem.amountWithoutTaxError.get()
                        vmCustomItemAmountWithoutTaxErrorJavaLangObjectNullVmCustomItemAmountWithoutTaxErrorGet = vmCustomItemAmountWithoutTaxError.get();
                    }
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (vmCustomItem != null) {
                        // read vm.customItem.totalIncludingTax
                        vmCustomItemTotalIncludingTax = vmCustomItem.getTotalIncludingTax();
                    }
                    updateRegistration(1, vmCustomItemTotalIncludingTax);


                    if (vmCustomItemTotalIncludingTax != null) {
                        // read vm.customItem.totalIncludingTax.get()
                        vmCustomItemTotalIncludingTaxGet = vmCustomItemTotalIncludingTax.get();
                    }
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    if (vmCustomItem != null) {
                        // read vm.customItem.isExchangeVisible
                        vmCustomItemIsExchangeVisible = vmCustomItem.isExchangeVisible();
                    }
                    updateRegistration(2, vmCustomItemIsExchangeVisible);


                    if (vmCustomItemIsExchangeVisible != null) {
                        // read vm.customItem.isExchangeVisible.get()
                        vmCustomItemIsExchangeVisibleGet = vmCustomItemIsExchangeVisible.get();
                    }
                // safeUnbox turns a null Boolean into false, so an unset flag or a missing
                // customItem gives GONE. Bits 0x800 and 0x400 record which branch was taken,
                // VISIBLE or GONE.
                if((dirtyFlags & 0x304L) != 0) {
                    if(safeUnbox(vmCustomItemIsExchangeVisibleGet)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(vm.customItem.isExchangeVisible.get())
                    vmCustomItemIsExchangeVisibleViewVISIBLEViewGONE = ((safeUnbox(vmCustomItemIsExchangeVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    if (vmCustomItem != null) {
                        // read vm.customItem.descriptionError
                        vmCustomItemDescriptionError = vmCustomItem.getDescriptionError();
                    }
                    updateRegistration(3, vmCustomItemDescriptionError);


                    if (vmCustomItemDescriptionError != null) {
                        // read vm.customItem.descriptionError.get()
                        vmCustomItemDescriptionErrorGet = vmCustomItemDescriptionError.get();
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (vmCustomItem != null) {
                        // read vm.customItem.exchangeTargetCurrency
                        vmCustomItemExchangeTargetCurrency = vmCustomItem.getExchangeTargetCurrency();
                    }
                    updateRegistration(4, vmCustomItemExchangeTargetCurrency);


                    if (vmCustomItemExchangeTargetCurrency != null) {
                        // read vm.customItem.exchangeTargetCurrency.get()
                        vmCustomItemExchangeTargetCurrencyGet = vmCustomItemExchangeTargetCurrency.get();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    if (vmCustomItem != null) {
                        // read vm.customItem.description
                        vmCustomItemDescription = vmCustomItem.getDescription();
                    }
                    updateRegistration(5, vmCustomItemDescription);


                    if (vmCustomItemDescription != null) {
                        // read vm.customItem.description.get()
                        vmCustomItemDescriptionJavaLangObjectNullVmCustomItemDescriptionGet = vmCustomItemDescription.get();
                    }
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (vmCustomItem != null) {
                        // read vm.customItem.amountWithoutTax
                        vmCustomItemAmountWithoutTax = vmCustomItem.getAmountWithoutTax();
                    }
                    updateRegistration(6, vmCustomItemAmountWithoutTax);


                    if (vmCustomItemAmountWithoutTax != null) {
                        // read vm.customItem.amountWithoutTax.get()
                        vmCustomItemAmountWithoutTaxGet = vmCustomItemAmountWithoutTax.get();
                    }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    if (vmCustomItem != null) {
                        // read vm.customItem.exchangeHomeCurrency
                        vmCustomItemExchangeHomeCurrency = vmCustomItem.getExchangeHomeCurrency();
                    }
                    updateRegistration(7, vmCustomItemExchangeHomeCurrency);


                    if (vmCustomItemExchangeHomeCurrency != null) {
                        // read vm.customItem.exchangeHomeCurrency.get()
                        vmCustomItemExchangeHomeCurrencyGet = vmCustomItemExchangeHomeCurrency.get();
                    }
            }
        }
        // Each apply block checks the same mask as its read block. For example, a change to
        // totalIncludingTax alone gives dirtyFlags 0x2, which matches only the 0x302 blocks, so
        // only tvTotalIncludingTax gets new text.
        if ((dirtyFlags & 0x301L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.amountWithoutTax, vmCustomItemAmountWithoutTaxErrorJavaLangObjectNullVmCustomItemAmountWithoutTaxErrorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes the observable field itself rather than its value, so ValidatedInputField
            // receives the field object. The description field below is bound the same way.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.amountWithoutTax, vmCustomItemAmountWithoutTax);
        }
        // Only a full refresh (0x200) attaches the click listener. setVm alone does not reattach
        // it.
        if ((dirtyFlags & 0x200L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveItem, mCallback163);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.itemDescription, vmCustomItemDescriptionErrorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.itemDescription, vmCustomItemDescription);
        }
        // One boolean drives three views: mboundView3, mboundView4 and tvTotalIncludingTax are
        // shown or hidden together.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView3.setVisibility(vmCustomItemIsExchangeVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmCustomItemIsExchangeVisibleViewVISIBLEViewGONE);
            this.tvTotalIncludingTax.setVisibility(vmCustomItemIsExchangeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyHome, vmCustomItemExchangeHomeCurrencyGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyTarget, vmCustomItemExchangeTargetCurrencyGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIncludingTax, vmCustomItemTotalIncludingTaxGet);
        }
    }
    /**
     * sourceId is not checked, because this binding creates only one callback (id 1).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        // If no view model is set, the click does nothing.
        if (vmJavaLangObjectNull) {



            vm.onSaveCustomItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.customItem.amountWithoutTaxError
        flag 1 (0x2L): vm.customItem.totalIncludingTax
        flag 2 (0x4L): vm.customItem.isExchangeVisible
        flag 3 (0x8L): vm.customItem.descriptionError
        flag 4 (0x10L): vm.customItem.exchangeTargetCurrency
        flag 5 (0x20L): vm.customItem.description
        flag 6 (0x40L): vm.customItem.amountWithoutTax
        flag 7 (0x80L): vm.customItem.exchangeHomeCurrency
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.customItem.isExchangeVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.customItem.isExchangeVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
