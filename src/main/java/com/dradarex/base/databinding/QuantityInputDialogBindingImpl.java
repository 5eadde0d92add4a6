/*
 * Binds the quantity-input dialog layout to a QuantityInputDialogViewModel. The constructor maps
 * the inflated views into a 10-slot array, passes them to the superclass, creates the close-icon
 * click callback and marks the whole binding dirty. Each of the seven view-model observables has a
 * local field id from 0 to 6 and a matching bit in mDirtyFlags; onFieldChange sets that bit when
 * the observable changes, and setVm sets bit 0x80. executeBindings takes a snapshot of the flags
 * and clears them under the object lock, then re-reads and re-observes only the flagged values. It
 * writes those values into the two input fields and three text views, and a close tap ends in
 * vm.dismiss().
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;

public class QuantityInputDialogBindingImpl extends QuantityInputDialogBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null and mapBindings gets no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to their slots in the bindings
        // array. Slots 7, 8 and 9 fill the tail of the 10-slot array that the constructor
        // allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAccept, 7);
        sViewsWithIds.put(com.dradarex.base.R.id.tvSubTotal, 8);
        sViewsWithIds.put(R.id.keyboardFixingView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public QuantityInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 10 slots. Slots 0 to 6 are the tagged
        // bound views and slots 7 to 9 come from sViewsWithIds; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuantityInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields and must match the seven onChangeVm
        // handlers (ids 0 to 6) dispatched in onFieldChange. The casts must follow the superclass
        // constructor's parameter order, or the view types will not match.
        super(bindingComponent, root, 7
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags that were used to find the bound views during mapping are cleared. setRootTag
        // then tags the root with this binding so it can be looked up from the view later.
        this.etInputEachValue.setTag(null);
        this.etInputQuantity.setTag(null);
        this.ivCloseIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTotalCurrency.setTag(null);
        this.tvSubTotalValue.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // This triggers the first full bind: the 0x100 bit it sets is part of every mask in
        // executeBindings, so every value is read and every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x100 alone already enables
                // every block in executeBindings, whatever other bits were pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because this layout contains no child
        // bindings.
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
        // Id 3 is the only variable this binding accepts; it is the same id setVm passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken.
        if (3 == variableId) {
            setVm((com.dradarex.base.utils.ui.dialogs.QuantityInputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x80 re-runs all seven read blocks, because every mask includes 0x80. The
     * listeners therefore move to the new view model's observables. A null vm leaves every value
     * null and clears all registrations on the next pass.
     */
    public void setVm(@Nullable com.dradarex.base.utils.ui.dialogs.QuantityInputDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Returning true asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmQuantity((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEachValueError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmQuantityError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTotalPriceCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEachValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the observable as a whole changed) marks the field dirty; other property ids
     * are ignored. Example: title fires with fieldId 0, bit 0x1 is set, and the next pass runs
     * only the 0x181 blocks, so only tvTitle is rewritten.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuantity(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEachValueError(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuantityError(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPriceCurrency(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEachValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleGetValue = null;
        java.lang.String vmQuantityGet = null;
        java.lang.String vmEachValueErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmEachValue = null;
        java.lang.String vmTitleGetValueJavaLangStringNull = null;
        androidx.databinding.ObservableField<java.lang.String> vmQuantityError = null;
        java.lang.String vmEachValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalPriceCurrency = null;
        java.lang.String vmTotalPriceCurrencyGet = null;
        java.lang.String vmTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEachValueError = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmQuantity = null;
        java.lang.String vmQuantityErrorGet = null;
        // mVm is read once so the whole pass uses one view model even if setVm runs at the same
        // time.
        com.dradarex.base.utils.ui.dialogs.QuantityInputDialogViewModel vm = mVm;
        // 0x1ff is the union of all nine bits (0x1 through 0x100), so any pending change enters
        // the read section.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is the title bit 0x1 plus the vm bit 0x80 plus the full-invalidate bit
                // 0x100. Each block below follows the same pattern with its own low bit, for
                // example 0x182 for quantity.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitleGetValue = vm.getTitle();
                        }
                        // Moves the observer from the previously registered LiveData to the
                        // current one as local field 0. When it is null, the old registration is
                        // only removed.
                        updateLiveDataRegistration(0, vmTitleGetValue);


                        // When vm or its title is null, the text stays null and tvTitle is set to
                        // null text.
                        if (vmTitleGetValue != null) {
                            // read vm.title.getValue()
                            vmTitleGetValueJavaLangStringNull = vmTitleGetValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (vm != null) {
                            // read vm.quantity
                            vmQuantity = vm.getQuantity();
                        }
                        // Registration index 1 matches case 1 in onFieldChange, so quantity
                        // changes set bit 0x2.
                        updateRegistration(1, vmQuantity);


                        if (vmQuantity != null) {
                            // read vm.quantity.get()
                            vmQuantityGet = vmQuantity.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (vm != null) {
                            // read vm.eachValueError
                            vmEachValueError = vm.getEachValueError();
                        }
                        updateRegistration(2, vmEachValueError);


                        if (vmEachValueError != null) {
                            // read vm.eachValueError.get()
                            vmEachValueErrorGet = vmEachValueError.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (vm != null) {
                            // read vm.totalPrice
                            vmTotalPrice = vm.getTotalPrice();
                        }
                        updateRegistration(3, vmTotalPrice);


                        if (vmTotalPrice != null) {
                            // read vm.totalPrice.get()
                            vmTotalPriceGet = vmTotalPrice.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (vm != null) {
                            // read vm.quantityError
                            vmQuantityError = vm.getQuantityError();
                        }
                        updateRegistration(4, vmQuantityError);


                        if (vmQuantityError != null) {
                            // read vm.quantityError.get()
                            vmQuantityErrorGet = vmQuantityError.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (vm != null) {
                            // read vm.totalPriceCurrency
                            vmTotalPriceCurrency = vm.getTotalPriceCurrency();
                        }
                        updateRegistration(5, vmTotalPriceCurrency);


                        if (vmTotalPriceCurrency != null) {
                            // read vm.totalPriceCurrency.get()
                            vmTotalPriceCurrencyGet = vmTotalPriceCurrency.get();
                        }
                }
                // 0x1c0 is 0x40 (eachValue) plus 0x80 plus 0x100.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (vm != null) {
                            // read vm.eachValue
                            vmEachValue = vm.getEachValue();
                        }
                        updateRegistration(6, vmEachValue);


                        if (vmEachValue != null) {
                            // read vm.eachValue.get()
                            vmEachValueGet = vmEachValue.get();
                        }
                }
        }
        // The view updates reuse the read masks. A view is written only when its value was re-read
        // in this pass; otherwise its local is still null and writing it would blank the view.
        if ((dirtyFlags & 0x184L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etInputEachValue, vmEachValueErrorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The observable itself is passed to setFieldText, not only its current string.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInputEachValue, vmEachValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etInputQuantity, vmQuantityErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInputQuantity, vmQuantity);
        }
        // Runs only on a full invalidation, such as the first bind. It sets the fixed limit of 2
        // decimal places on quantity and attaches the close listener once.
        if ((dirtyFlags & 0x100L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.maxDecimalPlaces(this.etInputQuantity, 2);
            this.ivCloseIcon.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalCurrency, vmTotalPriceCurrencyGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalValue, vmTotalPriceGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValueJavaLangStringNull);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.utils.ui.dialogs.QuantityInputDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local. When no view model is bound, the click does nothing;
        // sourceId is not checked because only callback 1 exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.quantity
        flag 2 (0x4L): vm.eachValueError
        flag 3 (0x8L): vm.totalPrice
        flag 4 (0x10L): vm.quantityError
        flag 5 (0x20L): vm.totalPriceCurrency
        flag 6 (0x40L): vm.eachValue
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
