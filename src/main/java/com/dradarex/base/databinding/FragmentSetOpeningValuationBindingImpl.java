/*
 * Binds a SetOpeningValuationVM to a form with a date selector, a quantity field, a price field
 * and a save button. A 64-bit mask records what has gone stale: bits 0-4 are the five observable
 * fields watched as local fields 0-4, bit 5 is the vm itself, and bit 6 asks for a full bind that
 * includes the one-time listener setup. Field callbacks and setVm only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the object's lock, reads only the
 * vm paths whose bits are set, re-registers those observables and pushes their values into the
 * views. Clicks come back through _internalCallbackOnClick with source id 1 for the date field and
 * 2 for the save button.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also acts as the listener for both click callbacks built in the constructor, which pass their
 * source ids to _internalCallbackOnClick.
 */
public class FragmentSetOpeningValuationBindingImpl extends FragmentSetOpeningValuationBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views by their
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener with source id 1, set on btnStartDate during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Click listener with source id 2, attached to btnSaveSale through
     * AnimatedLoadingButton.onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    public FragmentSetOpeningValuationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. The private constructor reads it as 0 root layout,
        // 1 date field, 2 quantity field, 3 price field and 4 save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetOpeningValuationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable local fields, matching registration ids 0-4 in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[4]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            );
        // The tags that mapBindings matched on are cleared once each view is held in a field.
        this.btnSaveSale.setTag(null);
        this.btnStartDate.setTag(null);
        this.etQuantity.setTag(null);
        this.etStockOpeningValuation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback184 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist because the full bind attaches them. It replaces the
        // all-ones initial mask with bit 6 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is enough: every test in executeBindings includes 0x40, so all
                // values are re-read and the one-time setup at the end also runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. Reading the mask under the same
        // lock as its writers gives a consistent value.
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
        // Id 3 is the vm variable, the same id setVm passes to notifyPropertyChanged. Any other id
        // is refused by returning false.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationVM Vm) {
        // Bit 0x20 is part of every value mask, so a replaced or null vm causes every path to be
        // re-read.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 quantity error,
        // 1 price, 2 date string, 3 quantity, 4 price error. An unknown id returns false and sets
        // no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOpeningValuationErrorQuantityError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOpeningValuationDataPrice((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOpeningValuationDataDateString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOpeningValuationDataQuantity((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmOpeningValuationErrorPriceError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOpeningValuationErrorQuantityError(androidx.databinding.ObservableField<java.lang.String> VmOpeningValuationErrorQuantityError, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field stale and reports true. Any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpeningValuationDataPrice(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmOpeningValuationDataPrice, int fieldId) {
        // Same rule, setting bit 0x2 so only the price path and the price field are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpeningValuationDataDateString(androidx.databinding.ObservableField<java.lang.String> VmOpeningValuationDataDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpeningValuationDataQuantity(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmOpeningValuationDataQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpeningValuationErrorPriceError(androidx.databinding.ObservableField<java.lang.String> VmOpeningValuationErrorPriceError, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed in one locked step. A change that arrives while this
            // method runs therefore sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOpeningValuationErrorQuantityErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmOpeningValuationDataPrice = null;
        java.lang.String vmOpeningValuationDataPriceGet = null;
        java.lang.String vmOpeningValuationDataDateStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOpeningValuationDataDateString = null;
        java.lang.String vmOpeningValuationErrorPriceErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOpeningValuationErrorPriceError = null;
        com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationVM.OpeningValuationError vmOpeningValuationError = null;
        java.lang.String vmOpeningValuationDataQuantityGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmOpeningValuationDataQuantity = null;
        androidx.databinding.ObservableField<java.lang.String> vmOpeningValuationErrorQuantityError = null;
        com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationVM.OpeningValuationData vmOpeningValuationData = null;
        // The vm is read once into a local, so every read in this pass uses the same instance even
        // if setVm runs meanwhile.
        com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationVM vm = mVm;

        // 0x7f covers bits 0-6; with no bit set, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x6e is bits 1, 2, 3, 5 and 6: any data path, a new vm or a full bind needs
            // openingValuationData.
            if ((dirtyFlags & 0x6eL) != 0) {

                // With a null vm the data object stays null. The price, date and quantity
                // observables below are then null, their registrations are dropped and the views
                // receive null.
                if (vm != null) {
                    // read vm.getOpeningValuationData()
                    vmOpeningValuationData = vm.getOpeningValuationData();
                }

                // Example: a price edit sets only 0x2. Then 0x2 & 0x6e and 0x2 & 0x62 are non-zero
                // while 0x64, 0x68 and 0x71 give zero, so only the price is re-read and only
                // etStockOpeningValuation is updated at the end.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vmOpeningValuationData != null) {
                            // read vm.openingValuationData.price
                            vmOpeningValuationDataPrice = vmOpeningValuationData.getPrice();
                        }
                        // Registering before reading keeps local field 1 tied to the current price
                        // observable, so a new data object or vm is watched instead of the old
                        // one.
                        updateRegistration(1, vmOpeningValuationDataPrice);

                        if (vmOpeningValuationDataPrice != null) {
                            // read vm.openingValuationData.price.get()
                            vmOpeningValuationDataPriceGet = vmOpeningValuationDataPrice.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vmOpeningValuationData != null) {
                            // read vm.openingValuationData.dateString
                            vmOpeningValuationDataDateString = vmOpeningValuationData.getDateString();
                        }
                        updateRegistration(2, vmOpeningValuationDataDateString);

                        if (vmOpeningValuationDataDateString != null) {
                            // read vm.openingValuationData.dateString.get()
                            vmOpeningValuationDataDateStringGet = vmOpeningValuationDataDateString.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vmOpeningValuationData != null) {
                            // read vm.openingValuationData.quantity
                            vmOpeningValuationDataQuantity = vmOpeningValuationData.getQuantity();
                        }
                        updateRegistration(3, vmOpeningValuationDataQuantity);

                        if (vmOpeningValuationDataQuantity != null) {
                            // read vm.openingValuationData.quantity.get()
                            vmOpeningValuationDataQuantityGet = vmOpeningValuationDataQuantity.get();
                        }
                }
            }
            // 0x71 is bits 0, 4, 5 and 6: the two error paths plus the vm and full-bind bits.
            if ((dirtyFlags & 0x71L) != 0) {

                if (vm != null) {
                    // read vm.getOpeningValuationError()
                    vmOpeningValuationError = vm.getOpeningValuationError();
                }

                if ((dirtyFlags & 0x61L) != 0) {

                        if (vmOpeningValuationError != null) {
                            // read vm.openingValuationError.quantityError
                            vmOpeningValuationErrorQuantityError = vmOpeningValuationError.getQuantityError();
                        }
                        updateRegistration(0, vmOpeningValuationErrorQuantityError);

                        if (vmOpeningValuationErrorQuantityError != null) {
                            // read vm.openingValuationError.quantityError.get()
                            vmOpeningValuationErrorQuantityErrorGet = vmOpeningValuationErrorQuantityError.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vmOpeningValuationError != null) {
                            // read vm.openingValuationError.priceError
                            vmOpeningValuationErrorPriceError = vmOpeningValuationError.getPriceError();
                        }
                        updateRegistration(4, vmOpeningValuationErrorPriceError);

                        if (vmOpeningValuationErrorPriceError != null) {
                            // read vm.openingValuationError.priceError.get()
                            vmOpeningValuationErrorPriceErrorGet = vmOpeningValuationErrorPriceError.get();
                        }
                }
            }
        }
        // Only bit 6 reaches this, so listeners and the decimal limit are set through
        // invalidateAll, not through vm or field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveSale, mCallback185);
            this.btnStartDate.setOnClickListener(mCallback184);
            // Quantity input is limited to 2 decimal places; the price field gets no such call in
            // this class.
            com.dradarex.base.utils.ui.ValidatedInputField.maxDecimalPlaces(this.etQuantity, 2);
        }
        // Uses the same 0x64 mask as the date read above, so the text is set only in a pass that
        // has just read it.
        if ((dirtyFlags & 0x64L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnStartDate, vmOpeningValuationDataDateStringGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etQuantity, vmOpeningValuationErrorQuantityErrorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The observable itself is passed here, not its string value, unlike the date and
            // error updates, which pass the value read above.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etQuantity, vmOpeningValuationDataQuantity);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etStockOpeningValuation, vmOpeningValuationErrorPriceErrorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etStockOpeningValuation, vmOpeningValuationDataPrice);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mCallback184 on btnStartDate.
            case 1: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setDateClicked();
                }
                break;
            }
            // Source 2 comes from mCallback185 on btnSaveSale and follows the same null rule
            // before calling saveClicked.
            case 2: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.saveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.openingValuationError.quantityError
        flag 1 (0x2L): vm.openingValuationData.price
        flag 2 (0x4L): vm.openingValuationData.dateString
        flag 3 (0x8L): vm.openingValuationData.quantity
        flag 4 (0x10L): vm.openingValuationError.priceError
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
