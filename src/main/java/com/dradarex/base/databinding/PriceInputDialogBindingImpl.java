/*
 * Connects a price-input dialog layout to a PriceInputDialogViewModel. The constructor locates
 * fifteen views. setVm stores the view model and marks it dirty, and executeBindings copies its
 * eleven observable values into the text, hint, error, field value and visibility of those views.
 * Each observable is watched under a local id from 0 to 10. A change reaches onFieldChange, which
 * sets the matching bit in mDirtyFlags, and the next pass refreshes only the views whose masks
 * overlap the set bits. A click on the close icon calls dismiss on the current view model.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;
import com.dradarex.base.generated.callback.OnClickListener;

/**
 * Also acts as the click listener target, so the single mCallback can route close-icon clicks back
 * into _internalCallbackOnClick.
 */
public class PriceInputDialogBindingImpl extends PriceInputDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can find them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 14 come after the tagged views in slots 0 to 11, which is why mapBindings is
        // asked for an array of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAccept, 12);
        // This id resolves through com.dradarex.base.R, while the other two use the easyinvoice
        // R.
        sViewsWithIds.put(com.dradarex.base.R.id.mcContent, 13);
        sViewsWithIds.put(R.id.keyboardFixingView, 14);
    }
    /**
     * The layout root, taken from slot 0; nothing is bound to it beyond clearing its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and never replaced, so executeBindings attaches it only on a
     * full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // bits 0x1..0x400: observed vm fields, 0x800: vm itself, 0x1000: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 15-element array, indexed by tag or by
     * the ids in sViewsWithIds, before the private constructor casts each slot.
     */
    public PriceInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PriceInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 sizes the base class's listener table for local ids 0 to 10, one per
        // observable read in executeBindings.
        super(bindingComponent, root, 11
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing the tags that mapBindings used for lookup leaves those views' tag slots free
        // for other code.
        this.etInputEachValue.setTag(null);
        this.exchangeContainer.setTag(null);
        this.exchangeTitle.setTag(null);
        this.ivCloseIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrencyHome.setTag(null);
        this.tvCurrencyTarget.setTag(null);
        this.tvEachWithVat.setTag(null);
        this.tvEachWithVatValue.setTag(null);
        this.tvEachWithVatValueCurrency.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalIncludingTax.setTag(null);
        // Tags the root so later lookups of this root view can find this binding.
        setRootTag(root);
        mCallback = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass fills every view and attaches
        // the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending field bits. That loses
                // nothing, because 0x1000 is part of every mask in executeBindings, so all values
                // are reread anyway.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit left by the constructor, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setVm((com.dradarex.base.utils.ui.dialogs.PriceInputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.utils.ui.dialogs.PriceInputDialogViewModel Vm) {
        // The reference is replaced before the 0x800 bit is set. As a result, the next pass
        // rereads every observable from the new view model, and re-registration drops the
        // listeners on the old one.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Uses the same id 3 that setVariable accepts, so observers of this binding hear about the
        // new view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered the observable. Each
        // case maps slot n to bit 1 << n; for example, slot 6 (totalIncludingTax) sets 0x40.
        // Returning true lets the base class schedule a rebind, while an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEachWithTaxCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTaxInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEachWithTax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEachValueError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTotalIncludingTax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmExchangeTargetCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmExchangeHomeCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmEachValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsExchangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a fieldId of 0 marks the title dirty. Any other id returns false, so it neither
        // sets a bit nor triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHint(androidx.databinding.ObservableField<java.lang.String> VmHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEachWithTaxCurrency(androidx.databinding.ObservableField<java.lang.String> VmEachWithTaxCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaxInfo(androidx.databinding.ObservableField<java.lang.String> VmTaxInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEachWithTax(androidx.databinding.ObservableField<java.lang.String> VmEachWithTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEachValueError(androidx.databinding.ObservableField<java.lang.String> VmEachValueError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalIncludingTax(androidx.databinding.ObservableField<java.lang.String> VmTotalIncludingTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExchangeTargetCurrency(androidx.databinding.ObservableField<java.lang.String> VmExchangeTargetCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExchangeHomeCurrency(androidx.databinding.ObservableField<java.lang.String> VmExchangeHomeCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 uses ObservableFieldWithCallback rather than ObservableField, but the dirty handling
     * is the same.
     */
    private boolean onChangeVmEachValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmEachValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the Boolean that drives the visibility of the three exchange views.
     */
    private boolean onChangeVmIsExchangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsExchangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        // Reading mVm once means a concurrent setVm cannot swap the view model halfway through the
        // pass.
        com.dradarex.base.utils.ui.dialogs.PriceInputDialogViewModel Vm = mVm;
        java.lang.String vmTaxInfoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmHintGet = null;
        java.lang.String vmEachValueErrorGet = null;
        java.lang.String vmEachWithTaxCurrencyGet = null;
        java.lang.String vmEachWithTaxGet = null;
        java.lang.String vmTotalIncludingTaxGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEachWithTaxCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> vmHint = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalIncludingTax = null;
        java.lang.String vmExchangeHomeCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEachWithTax = null;
        androidx.databinding.ObservableField<java.lang.String> vmExchangeTargetCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> vmExchangeHomeCurrency = null;
        java.lang.String vmExchangeTargetCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTaxInfo = null;
        int exchangeContainerJavaLangBooleanFalseAndroidViewViewGoneExchangeContainerJavaLangBooleanTrueAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsExchangeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmEachValueError = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmEachValue = null;
        java.lang.String vmEachValueGet = null;
        boolean isExchangeVisibleValueGet1 = false;

        // 0x1fff covers bits 0x1 to 0x1000. If none is set, all reads are skipped, and the update
        // blocks below are skipped too, because each of their masks lies inside this one.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read block's mask is its own field bit plus 0x800 and 0x1000. For example,
            // 0x1801 rereads the title when the title changed, when the view model was replaced,
            // or on a full rebind.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read Vm.title
                    vmTitle = Vm != null ? Vm.getTitle() : null;
                    // The title is a MutableLiveData, so it is registered through the LiveData
                    // variant. Registering null when Vm is null removes the previous listener in
                    // slot 0.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read Vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (Vm != null) {
                        // read Vm.hint
                        vmHint = Vm.getHint();
                    }
                    // Re-registering on every read moves the listener for slot 1 to the hint field
                    // of the current view model, or clears it when Vm or the field is null.
                    updateRegistration(1, vmHint);


                    if (vmHint != null) {
                        // read Vm.hint.get()
                        vmHintGet = vmHint.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (Vm != null) {
                        // read Vm.eachWithTaxCurrency
                        vmEachWithTaxCurrency = Vm.getEachWithTaxCurrency();
                    }
                    updateRegistration(2, vmEachWithTaxCurrency);


                    if (vmEachWithTaxCurrency != null) {
                        // read Vm.eachWithTaxCurrency.get()
                        vmEachWithTaxCurrencyGet = vmEachWithTaxCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (Vm != null) {
                        // read Vm.taxInfo
                        vmTaxInfo = Vm.getTaxInfo();
                    }
                    updateRegistration(3, vmTaxInfo);


                    if (vmTaxInfo != null) {
                        // read Vm.taxInfo.get()
                        vmTaxInfoGet = vmTaxInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (Vm != null) {
                        // read Vm.eachWithTax
                        vmEachWithTax = Vm.getEachWithTax();
                    }
                    updateRegistration(4, vmEachWithTax);


                    if (vmEachWithTax != null) {
                        // read Vm.eachWithTax.get()
                        vmEachWithTaxGet = vmEachWithTax.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (Vm != null) {
                        // read Vm.eachValueError
                        vmEachValueError = Vm.getEachValueError();
                    }
                    updateRegistration(5, vmEachValueError);


                    if (vmEachValueError != null) {
                        // read Vm.eachValueError.get()
                        vmEachValueErrorGet = vmEachValueError.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (Vm != null) {
                        // read Vm.totalIncludingTax
                        vmTotalIncludingTax = Vm.getTotalIncludingTax();
                    }
                    updateRegistration(6, vmTotalIncludingTax);


                    if (vmTotalIncludingTax != null) {
                        // read Vm.totalIncludingTax.get()
                        vmTotalIncludingTaxGet = vmTotalIncludingTax.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (Vm != null) {
                        // read Vm.exchangeTargetCurrency
                        vmExchangeTargetCurrency = Vm.getExchangeTargetCurrency();
                    }
                    updateRegistration(7, vmExchangeTargetCurrency);


                    if (vmExchangeTargetCurrency != null) {
                        // read Vm.exchangeTargetCurrency.get()
                        vmExchangeTargetCurrencyGet = vmExchangeTargetCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (Vm != null) {
                        // read Vm.exchangeHomeCurrency
                        vmExchangeHomeCurrency = Vm.getExchangeHomeCurrency();
                    }
                    updateRegistration(8, vmExchangeHomeCurrency);


                    if (vmExchangeHomeCurrency != null) {
                        // read Vm.exchangeHomeCurrency.get()
                        vmExchangeHomeCurrencyGet = vmExchangeHomeCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (Vm != null) {
                        // read Vm.eachValue
                        vmEachValue = Vm.getEachValue();
                    }
                    updateRegistration(9, vmEachValue);


                    if (vmEachValue != null) {
                        // read Vm.eachValue.get()
                        vmEachValueGet = vmEachValue.get();
                    }
            }
            // With a null view model or a null Boolean, safeUnbox yields false, so the exchange
            // views end up GONE.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (Vm != null) {
                        // read Vm.isExchangeVisible
                        vmIsExchangeVisible = Vm.isExchangeVisible();
                    }
                    updateRegistration(10, vmIsExchangeVisible);


                    if (vmIsExchangeVisible != null) {
                        // read Vm.isExchangeVisible.get()
                        isExchangeVisibleValueGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExchangeVisible.get());
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(isExchangeVisibleValueGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read Vm.isExchangeVisible.get() ? View.VISIBLE : View.GONE
                    exchangeContainerJavaLangBooleanFalseAndroidViewViewGoneExchangeContainerJavaLangBooleanTrueAndroidViewViewVISIBLE = ((isExchangeVisibleValueGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each update repeats the mask of its read block, so a view is written only when the value
        // it shows was reread in this pass.
        if ((dirtyFlags & 0x1820L) != 0) {

            // A null error, as when Vm is null, is passed straight to setError.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etInputEachValue, vmEachValueErrorGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Passes the observable itself rather than its current string, so setFieldText
            // receives the field object.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etInputEachValue, vmEachValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setHint(this.etInputEachValue, vmHintGet);
        }
        // One computed visibility is applied to the container, its title and the tax-inclusive
        // total together. For example, isExchangeVisible true gives VISIBLE on all three, while
        // false or null gives GONE.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.exchangeContainer.setVisibility(exchangeContainerJavaLangBooleanFalseAndroidViewViewGoneExchangeContainerJavaLangBooleanTrueAndroidViewViewVISIBLE);
            this.exchangeTitle.setVisibility(exchangeContainerJavaLangBooleanFalseAndroidViewViewGoneExchangeContainerJavaLangBooleanTrueAndroidViewViewVISIBLE);
            this.tvTotalIncludingTax.setVisibility(exchangeContainerJavaLangBooleanFalseAndroidViewViewGoneExchangeContainerJavaLangBooleanTrueAndroidViewViewVISIBLE);
        }
        // The listener never changes, so it is attached only on a full rebind, which the
        // constructor guarantees for the first pass.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivCloseIcon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // When Vm or the observable is null, the local stays null and is written as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyHome, vmExchangeHomeCurrencyGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyTarget, vmExchangeTargetCurrencyGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEachWithVat, vmTaxInfoGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEachWithVatValue, vmEachWithTaxGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEachWithVatValueCurrency, vmEachWithTaxCurrencyGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIncludingTax, vmTotalIncludingTaxGet);
        }
    }
    /**
     * sourceId is ignored because mCallback is the only callback. Every click on ivCloseIcon lands
     * here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.utils.ui.dialogs.PriceInputDialogViewModel Vm = mVm;
        boolean Vmnull = false;
        Vmnull = (Vm) != (null);




        // With no view model set, the click does nothing.
        if (Vmnull) {


            Vm.dismiss();
        }
    }
}
