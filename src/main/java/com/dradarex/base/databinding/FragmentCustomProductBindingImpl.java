/*
 * Pushes the values of a CustomProductVM and its ScreenData onto a scrollable product-entry form
 * and sends three button clicks back to the VM. The form holds two selector fields, six input
 * fields, a save button, a progress bar and an included other-info layout. One bit mask,
 * mDirtyFlags, is shared by every method here: setVm, invalidateAll and the per-field onChange
 * handlers set bits, and executeBindings takes a copy of the mask, clears it, re-reads only the
 * observables whose bits are set and updates only the matching views. Bits 0 to 26 stand for the
 * registered observables and bit 27 for the vm. Bit 28 stands for a full rebind, and only that bit
 * also attaches the click listeners. Each click listener carries a source id from 1 to 3, and
 * _internalCallbackOnClick uses that id to choose the VM method to call.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.BR;

/**
 * Implementing the callback Listener interface lets the three OnClickListener instances built in
 * the constructor call back into _internalCallbackOnClick, each passing the fixed source id it was
 * created with.
 */
public class FragmentCustomProductBindingImpl extends FragmentCustomProductBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Static table, shared by every instance, that tells mapBindings which slot holds an included
     * layout and which binding class to create for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, indices 0 to 12, matching the count passed to mapBindings in the public
        // constructor and the highest index cast in the private one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 1, the LinearLayout, and its child binding is
        // stored in slot 12, which the private constructor casts to
        // LayoutCustomProductOtherInfoBinding and keeps as otherInfo.
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_product_other_info"},
            new int[] {12},
            new int[] {com.dradarex.base.R.layout.layout_custom_product_other_info});
        // Null gives mapBindings no extra id-to-slot table, so every bound view in slots 0 to 12
        // must come from the layout tags or from the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * LinearLayout from slot 1, the parent of the included other-info layout; apart from clearing
     * its tag, nothing here reads it again.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Listener with source id 2; executeBindings attaches it to btnLocalTax, and a click leads to
     * vm.onLocalTaxRateClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Listener with source id 1; executeBindings attaches it to btnGovernmentTax, and a click
     * leads to vm.onGovernmentTaxRateClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Listener with source id 3; executeBindings attaches it to btnSaveSale, and a click leads to
     * vm.onSaveClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks the view tree under root and fills a 13-element array with the tagged
     * views and the included binding, using sIncludes; the private constructor then unpacks that
     * array by index.
     */
    public FragmentCustomProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array; the index-to-view mapping must agree with sIncludes and with
     * the layout tags, otherwise the casts below fail with ClassCastException.
     */
    private FragmentCustomProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 is the number of observable slots this binding can register, local ids 0 to 26,
        // which are the same ids used by updateRegistration in executeBindings and by the switch
        // in onFieldChange.
        super(bindingComponent, root, 27
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[6]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[11]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[10]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[9]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[8]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[7]
            , (com.dradarex.base.databinding.LayoutCustomProductOtherInfoBinding) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view, so the
        // tag does not stay on the view as stale data.
        this.btnGovernmentTax.setTag(null);
        this.btnLocalTax.setTag(null);
        this.btnSaveSale.setTag(null);
        this.etDescription.setTag(null);
        this.etDiscount.setTag(null);
        this.etEachWithTax.setTag(null);
        this.etEachWithoutTax.setTag(null);
        this.etProductName.setTag(null);
        this.etQuantity.setTag(null);
        // The root and its LinearLayout are kept in this class and not passed to the super
        // constructor, so they are assigned here, after super returns.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers otherInfo as a contained binding, so the included layout is linked to this
        // binding as its container and is not treated as a standalone binding.
        setContainedBinding(this.otherInfo);
        this.progressBar.setTag(null);
        // Ties the root view to this binding, so code that holds only the root view can get this
        // binding object back from it.
        setRootTag(root);
        // listeners
        mCallback65 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view field and listener is assigned, so that the first pass of
        // executeBindings finds bit 28 set and binds all views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, in this binding and in the included one, and schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it: bit 28 is part of every test in
                // executeBindings, so this one bit already makes every block run. It also replaces
                // the all-ones start value of the field during construction. Example: an earlier
                // pending 0x1 is dropped here, but the nameError block still runs because
                // 0x10000000 & 0x18000001 is nonzero.
                mDirtyFlags = 0x10000000L;
        }
        // The included binding keeps its own dirty mask, so it has to be invalidated separately;
        // executeBindingsOn at the end of each pass then binds it.
        otherInfo.invalidateAll();
        // Only schedules a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work for this binding and for the included one, so callers asking whether
     * the screen is up to date see changes waiting in either.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers and executeBindings use, so a set that is
            // only half visible cannot be seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child binding guards its own mask.
        if (otherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used with variable ids; only id 3 is handled, the same id that setVm passes
     * to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes through setVm, so setting the variable this way also sets bit 27 and schedules
        // a rebind; a value of the wrong type throws ClassCastException at this cast.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no variable
            // with that id; nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model; null is accepted, and the next pass then reads nothing and pushes
     * null, false and GONE defaults to the views.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM Vm) {
        // The field is written before the lock is taken, so executeBindings running at the same
        // time may copy either the old or the new vm; the bit set next makes sure a later pass
        // reads the new one.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 27 appears in every read mask and every view mask in executeBindings, so
            // swapping the vm re-reads all observables from the new object and re-registers them.
            mDirtyFlags |= 0x8000000L;
        }
        // Tells property listeners on this binding that variable 3 has changed.
        notifyPropertyChanged(3);
        // Schedules the pass that applies bit 27.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to otherInfo, so the included layout observes with the
     * same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        otherInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Entry point when a registered observable changes: localFieldId is the slot given to
     * updateRegistration, and a true result tells the caller to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type registered in that slot; slots 0 to 17 and 19 to 26
        // are vm observables, and slot 18 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataEachWithTaxError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataGovernmentTaxChecked((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataLocalTaxError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataEachWithTax((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDiscountError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSuggestion((com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.utils.ui.adapter.Suggestion>) object, fieldId);
            case 8 :
                return onChangeVmScreenDataLocalTaxChecked((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmScreenDataLocalTaxName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmInclusiveTax((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmScreenDataLocalTaxVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmQuantity((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmScreenDataGovernmentTaxValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmScreenDataEachWithoutTaxError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                // Slot 18 is the only one not tied to vm; its bit 0x40000 is left out of every
                // read mask and every view mask in executeBindings, so a change there leads only
                // to executeBindingsOn(otherInfo).
                return onChangeOtherInfo((com.dradarex.base.databinding.LayoutCustomProductOtherInfoBinding) object, fieldId);
            case 19 :
                return onChangeVmScreenDataGovernmentTaxName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmScreenDataEachWithoutTax((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmScreenDataGovernmentTaxVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmScreenDataGovernmentTaxError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmQuantityError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmScreenDataTravelOptionsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeVmScreenDataLocalTaxValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmDiscount((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        // A slot id outside 0 to 26 is ignored and causes no rebind.
        return false;
    }
    /**
     * Handles nameError; only a BR._all change, which notifies the whole field, sets bit 0x1, and
     * any other property id is ignored and returns false. Example: with only 0x1 pending,
     * executeBindings reads nameError and calls setError on etProductName and skips every other
     * block.
     */
    private boolean onChangeVmNameError(androidx.databinding.ObservableField<java.lang.String> VmNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.eachWithTaxError; bit 0x2 makes executeBindings re-read it and push the
     * text to setError on etEachWithTax.
     */
    private boolean onChangeVmScreenDataEachWithTaxError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataEachWithTaxError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.governmentTaxChecked; bit 0x4 re-reads the field and hands the observable
     * object itself to setOnCheckedListener on btnGovernmentTax.
     */
    private boolean onChangeVmScreenDataGovernmentTaxChecked(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataGovernmentTaxChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.localTaxError; bit 0x8 refreshes the error shown on btnLocalTax.
     */
    private boolean onChangeVmScreenDataLocalTaxError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataLocalTaxError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles showProgressBar; bit 0x10 recomputes the progress bar visibility, where true gives
     * VISIBLE and false or null gives GONE.
     */
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.eachWithTax; bit 0x20 hands the observable object to setFieldText on
     * etEachWithTax.
     */
    private boolean onChangeVmScreenDataEachWithTax(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEachWithTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles discountError; bit 0x40 refreshes the error shown on etDiscount.
     */
    private boolean onChangeVmDiscountError(androidx.databinding.ObservableField<java.lang.String> VmDiscountError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles suggestion; bit 0x80 hands the observable object to setSuggestion on etProductName.
     */
    private boolean onChangeVmSuggestion(com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.utils.ui.adapter.Suggestion> VmSuggestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.localTaxChecked; bit 0x100 hands the observable object to
     * setOnCheckedListener on btnLocalTax.
     */
    private boolean onChangeVmScreenDataLocalTaxChecked(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataLocalTaxChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles type; bit 0x200 makes its current string the hint of etProductName.
     */
    private boolean onChangeVmType(androidx.databinding.ObservableField<java.lang.String> VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles name; bit 0x400 hands the observable object to setFieldText on etProductName.
     */
    private boolean onChangeVmName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.localTaxName; bit 0x800 hands the observable object to
     * setSelectorHintLiveText on btnLocalTax.
     */
    private boolean onChangeVmScreenDataLocalTaxName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataLocalTaxName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles inclusiveTax; bit 0x1000 recomputes which of the two price fields is enabled, and
     * the two are always updated together.
     */
    private boolean onChangeVmInclusiveTax(androidx.databinding.ObservableField<java.lang.Boolean> VmInclusiveTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.localTaxVisibility; bit 0x2000 shows or hides btnLocalTax.
     */
    private boolean onChangeVmScreenDataLocalTaxVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataLocalTaxVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles description; bit 0x4000 hands the observable object to setFieldText on
     * etDescription.
     */
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles quantity; bit 0x8000 hands the observable object to setFieldText on etQuantity.
     */
    private boolean onChangeVmQuantity(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.governmentTaxValue; bit 0x10000 hands the observable object to
     * setSelectorText on btnGovernmentTax.
     */
    private boolean onChangeVmScreenDataGovernmentTaxValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataGovernmentTaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.eachWithoutTaxError; bit 0x20000 refreshes the error shown on
     * etEachWithoutTax.
     */
    private boolean onChangeVmScreenDataEachWithoutTaxError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataEachWithoutTaxError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the included binding in slot 18; bit 0x40000 is set, but it matches neither a read
     * block nor a view block in executeBindings.
     */
    private boolean onChangeOtherInfo(com.dradarex.base.databinding.LayoutCustomProductOtherInfoBinding OtherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.governmentTaxName; bit 0x80000 hands the observable object to
     * setSelectorHintLiveText on btnGovernmentTax.
     */
    private boolean onChangeVmScreenDataGovernmentTaxName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataGovernmentTaxName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.eachWithoutTax; bit 0x100000 hands the observable object to setFieldText
     * on etEachWithoutTax.
     */
    private boolean onChangeVmScreenDataEachWithoutTax(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEachWithoutTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.governmentTaxVisibility; bit 0x200000 shows or hides btnGovernmentTax.
     */
    private boolean onChangeVmScreenDataGovernmentTaxVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataGovernmentTaxVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.governmentTaxError; bit 0x400000 refreshes the error shown on
     * btnGovernmentTax.
     */
    private boolean onChangeVmScreenDataGovernmentTaxError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataGovernmentTaxError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles quantityError; bit 0x800000 refreshes the error shown on etQuantity.
     */
    private boolean onChangeVmQuantityError(androidx.databinding.ObservableField<java.lang.String> VmQuantityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.travelOptionsVisible; bit 0x1000000 shows or hides the root view of the
     * included layout.
     */
    private boolean onChangeVmScreenDataTravelOptionsVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataTravelOptionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles screenData.localTaxValue; bit 0x2000000 hands the observable object to
     * setSelectorText on btnLocalTax.
     */
    private boolean onChangeVmScreenDataLocalTaxValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataLocalTaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles discount; bit 0x4000000 hands the observable object to setFieldText on etDiscount.
     */
    private boolean onChangeVmDiscount(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two stages: first it reads vm values into locals for each set bit
     * and re-registers the observables it reads, then it writes to the views only where the same
     * bits are set, and last it binds the included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then zeroed inside one lock, so a change that arrives during
            // this pass sets new bits and schedules a fresh pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once, so every block in this pass uses the same object even if setVm runs
        // at the same time.
        com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM vm = mVm;
        // Every local starts as null, false or 0, which are the values the views get when vm or a
        // nested field is null; for the visibility ints, 0 is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> vmNameError = null;
        java.lang.String vmNameErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowProgressBar = null;
        java.lang.Boolean vmShowProgressBarGet = null;
        boolean safeUnboxVmShowProgressBarGet = false;
        int vmShowProgressBarViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmDiscountError = null;
        java.lang.String vmDiscountErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.utils.ui.adapter.Suggestion> vmSuggestion = null;
        com.dradarex.base.utils.ui.adapter.Suggestion vmSuggestionGet = null;
        com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM.ScreenData vmScreenData = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataEachWithTaxError = null;
        java.lang.String vmScreenDataEachWithTaxErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataGovernmentTaxChecked = null;
        java.lang.Boolean vmScreenDataGovernmentTaxCheckedGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataLocalTaxError = null;
        java.lang.String vmScreenDataLocalTaxErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEachWithTax = null;
        java.lang.String vmScreenDataEachWithTaxGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataLocalTaxChecked = null;
        java.lang.Boolean vmScreenDataLocalTaxCheckedGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataLocalTaxName = null;
        java.lang.String vmScreenDataLocalTaxNameGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataLocalTaxVisibility = null;
        java.lang.Boolean vmScreenDataLocalTaxVisibilityGet = null;
        boolean safeUnboxVmScreenDataLocalTaxVisibilityGet = false;
        int vmScreenDataLocalTaxVisibilityViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataGovernmentTaxValue = null;
        java.lang.String vmScreenDataGovernmentTaxValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataEachWithoutTaxError = null;
        java.lang.String vmScreenDataEachWithoutTaxErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataGovernmentTaxName = null;
        java.lang.String vmScreenDataGovernmentTaxNameGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEachWithoutTax = null;
        java.lang.String vmScreenDataEachWithoutTaxGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataGovernmentTaxVisibility = null;
        java.lang.Boolean vmScreenDataGovernmentTaxVisibilityGet = null;
        boolean safeUnboxVmScreenDataGovernmentTaxVisibilityGet = false;
        int vmScreenDataGovernmentTaxVisibilityViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataGovernmentTaxError = null;
        java.lang.String vmScreenDataGovernmentTaxErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataTravelOptionsVisible = null;
        java.lang.Boolean vmScreenDataTravelOptionsVisibleGet = null;
        boolean safeUnboxVmScreenDataTravelOptionsVisibleGet = false;
        int vmScreenDataTravelOptionsVisibleViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataLocalTaxValue = null;
        java.lang.String vmScreenDataLocalTaxValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmType = null;
        java.lang.String vmTypeGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmInclusiveTax = null;
        java.lang.Boolean vmInclusiveTaxGet = null;
        boolean vmInclusiveTaxJavaLangBooleanFalse = false;
        boolean safeUnboxVmInclusiveTaxGet = false;
        boolean notVmInclusiveTaxJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmQuantity = null;
        java.lang.String vmQuantityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmQuantityError = null;
        java.lang.String vmQuantityErrorGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmDiscount = null;
        java.lang.String vmDiscountGet = null;

        // The mask is bits 0 to 28 without bit 18, so a change only to the included binding skips
        // every vm read. Example: with 0x40000 pending, 0x40000 & 0x1ffbffff is 0.
        if ((dirtyFlags & 0x1ffbffffL) != 0) {


            // Every block has the same shape: its mask is its own bit plus bits 27 and 28,
            // 0x18000000, so it runs when its own field changes, when the vm is swapped or when
            // everything is invalidated.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    if (vm != null) {
                        // read vm.nameError
                        vmNameError = vm.getNameError();
                    }
                    // Moves the observer in slot 0 onto the field just read, so changes to that
                    // object are reported from now on; a null field just leaves the slot empty.
                    // The call comes before the get so the slot follows the current object even
                    // when its value is null.
                    updateRegistration(0, vmNameError);


                    if (vmNameError != null) {
                        // read vm.nameError.get()
                        vmNameErrorGet = vmNameError.get();
                    }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {

                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                    // Slot 4 now watches the showProgressBar object read from the current vm.
                    updateRegistration(4, vmShowProgressBar);


                    if (vmShowProgressBar != null) {
                        // read vm.showProgressBar.get()
                        vmShowProgressBarGet = vmShowProgressBar.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showProgressBar.get())
                    safeUnboxVmShowProgressBarGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressBarGet);
                // This always matches because the enclosing block already passed the same test;
                // the bit it records goes into the local copy only, above bit 28, and never into
                // mDirtyFlags.
                if((dirtyFlags & 0x18000010L) != 0) {
                    if(safeUnboxVmShowProgressBarGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showProgressBar.get()) ? View.VISIBLE : View.GONE
                    vmShowProgressBarViewVISIBLEViewGONE = ((safeUnboxVmShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18000040L) != 0) {

                    if (vm != null) {
                        // read vm.discountError
                        vmDiscountError = vm.getDiscountError();
                    }
                    updateRegistration(6, vmDiscountError);


                    if (vmDiscountError != null) {
                        // read vm.discountError.get()
                        vmDiscountErrorGet = vmDiscountError.get();
                    }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {

                    if (vm != null) {
                        // read vm.suggestion
                        vmSuggestion = vm.getSuggestion();
                    }
                    updateRegistration(7, vmSuggestion);


                    if (vmSuggestion != null) {
                        // read vm.suggestion.get()
                        vmSuggestionGet = vmSuggestion.get();
                    }
            }
            // This mask is the union of all ScreenData field bits plus bits 27 and 28. screenData
            // itself has no bit and no registration, so it is read again only when one of these
            // bits is set.
            if ((dirtyFlags & 0x1b7b292eL) != 0) {

                    // A null vm leaves vmScreenData null, so every nested read below is skipped
                    // and those views get null or GONE.
                    if (vm != null) {
                        // read vm.screenData
                        vmScreenData = vm.getScreenData();
                    }


                    // Each nested block below re-reads from the vmScreenData just fetched, so a
                    // new ScreenData object on the vm is picked up together with the field change
                    // that triggered the pass.
                    if ((dirtyFlags & 0x18000002L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.eachWithTaxError
                                    vmScreenDataEachWithTaxError = vmScreenData.getEachWithTaxError();
                                }
                                updateRegistration(1, vmScreenDataEachWithTaxError);


                                if (vmScreenDataEachWithTaxError != null) {
                                    // read vm.screenData.eachWithTaxError.get()
                                    vmScreenDataEachWithTaxErrorGet = vmScreenDataEachWithTaxError.get();
                                }
                    }
                    if ((dirtyFlags & 0x18000004L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.governmentTaxChecked
                                    vmScreenDataGovernmentTaxChecked = vmScreenData.getGovernmentTaxChecked();
                                }
                                updateRegistration(2, vmScreenDataGovernmentTaxChecked);


                                if (vmScreenDataGovernmentTaxChecked != null) {
                                    // read vm.screenData.governmentTaxChecked.get()
                                    vmScreenDataGovernmentTaxCheckedGet = vmScreenDataGovernmentTaxChecked.get();
                                }
                    }
                    if ((dirtyFlags & 0x18000008L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.localTaxError
                                    vmScreenDataLocalTaxError = vmScreenData.getLocalTaxError();
                                }
                                updateRegistration(3, vmScreenDataLocalTaxError);


                                if (vmScreenDataLocalTaxError != null) {
                                    // read vm.screenData.localTaxError.get()
                                    vmScreenDataLocalTaxErrorGet = vmScreenDataLocalTaxError.get();
                                }
                    }
                    if ((dirtyFlags & 0x18000020L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.eachWithTax
                                    vmScreenDataEachWithTax = vmScreenData.getEachWithTax();
                                }
                                updateRegistration(5, vmScreenDataEachWithTax);


                                if (vmScreenDataEachWithTax != null) {
                                    // read vm.screenData.eachWithTax.get()
                                    vmScreenDataEachWithTaxGet = vmScreenDataEachWithTax.get();
                                }
                    }
                    if ((dirtyFlags & 0x18000100L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.localTaxChecked
                                    vmScreenDataLocalTaxChecked = vmScreenData.getLocalTaxChecked();
                                }
                                updateRegistration(8, vmScreenDataLocalTaxChecked);


                                if (vmScreenDataLocalTaxChecked != null) {
                                    // read vm.screenData.localTaxChecked.get()
                                    vmScreenDataLocalTaxCheckedGet = vmScreenDataLocalTaxChecked.get();
                                }
                    }
                    if ((dirtyFlags & 0x18000800L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.localTaxName
                                    vmScreenDataLocalTaxName = vmScreenData.getLocalTaxName();
                                }
                                updateRegistration(11, vmScreenDataLocalTaxName);


                                if (vmScreenDataLocalTaxName != null) {
                                    // read vm.screenData.localTaxName.get()
                                    vmScreenDataLocalTaxNameGet = vmScreenDataLocalTaxName.get();
                                }
                    }
                    if ((dirtyFlags & 0x18002000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.localTaxVisibility
                                    vmScreenDataLocalTaxVisibility = vmScreenData.getLocalTaxVisibility();
                                }
                                updateRegistration(13, vmScreenDataLocalTaxVisibility);


                                if (vmScreenDataLocalTaxVisibility != null) {
                                    // read vm.screenData.localTaxVisibility.get()
                                    vmScreenDataLocalTaxVisibilityGet = vmScreenDataLocalTaxVisibility.get();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.localTaxVisibility.get())
                                safeUnboxVmScreenDataLocalTaxVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataLocalTaxVisibilityGet);
                            // Same pattern as the progress bar: the local bit records which branch
                            // was taken, and the visibility value is computed right after.
                            if((dirtyFlags & 0x18002000L) != 0) {
                                if(safeUnboxVmScreenDataLocalTaxVisibilityGet) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                            }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.localTaxVisibility.get()) ? View.VISIBLE : View.GONE
                                vmScreenDataLocalTaxVisibilityViewVISIBLEViewGONE = ((safeUnboxVmScreenDataLocalTaxVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x18010000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.governmentTaxValue
                                    vmScreenDataGovernmentTaxValue = vmScreenData.getGovernmentTaxValue();
                                }
                                updateRegistration(16, vmScreenDataGovernmentTaxValue);


                                if (vmScreenDataGovernmentTaxValue != null) {
                                    // read vm.screenData.governmentTaxValue.get()
                                    vmScreenDataGovernmentTaxValueGet = vmScreenDataGovernmentTaxValue.get();
                                }
                    }
                    if ((dirtyFlags & 0x18020000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.eachWithoutTaxError
                                    vmScreenDataEachWithoutTaxError = vmScreenData.getEachWithoutTaxError();
                                }
                                updateRegistration(17, vmScreenDataEachWithoutTaxError);


                                if (vmScreenDataEachWithoutTaxError != null) {
                                    // read vm.screenData.eachWithoutTaxError.get()
                                    vmScreenDataEachWithoutTaxErrorGet = vmScreenDataEachWithoutTaxError.get();
                                }
                    }
                    if ((dirtyFlags & 0x18080000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.governmentTaxName
                                    vmScreenDataGovernmentTaxName = vmScreenData.getGovernmentTaxName();
                                }
                                updateRegistration(19, vmScreenDataGovernmentTaxName);


                                if (vmScreenDataGovernmentTaxName != null) {
                                    // read vm.screenData.governmentTaxName.get()
                                    vmScreenDataGovernmentTaxNameGet = vmScreenDataGovernmentTaxName.get();
                                }
                    }
                    if ((dirtyFlags & 0x18100000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.eachWithoutTax
                                    vmScreenDataEachWithoutTax = vmScreenData.getEachWithoutTax();
                                }
                                updateRegistration(20, vmScreenDataEachWithoutTax);


                                if (vmScreenDataEachWithoutTax != null) {
                                    // read vm.screenData.eachWithoutTax.get()
                                    vmScreenDataEachWithoutTaxGet = vmScreenDataEachWithoutTax.get();
                                }
                    }
                    if ((dirtyFlags & 0x18200000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.governmentTaxVisibility
                                    vmScreenDataGovernmentTaxVisibility = vmScreenData.getGovernmentTaxVisibility();
                                }
                                updateRegistration(21, vmScreenDataGovernmentTaxVisibility);


                                if (vmScreenDataGovernmentTaxVisibility != null) {
                                    // read vm.screenData.governmentTaxVisibility.get()
                                    vmScreenDataGovernmentTaxVisibilityGet = vmScreenDataGovernmentTaxVisibility.get();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.governmentTaxVisibility.get())
                                safeUnboxVmScreenDataGovernmentTaxVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataGovernmentTaxVisibilityGet);
                            // Example: governmentTaxVisibility holding null gives false from
                            // safeUnbox, so btnGovernmentTax becomes GONE.
                            if((dirtyFlags & 0x18200000L) != 0) {
                                if(safeUnboxVmScreenDataGovernmentTaxVisibilityGet) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                            }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.governmentTaxVisibility.get()) ? View.VISIBLE : View.GONE
                                vmScreenDataGovernmentTaxVisibilityViewVISIBLEViewGONE = ((safeUnboxVmScreenDataGovernmentTaxVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x18400000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.governmentTaxError
                                    vmScreenDataGovernmentTaxError = vmScreenData.getGovernmentTaxError();
                                }
                                updateRegistration(22, vmScreenDataGovernmentTaxError);


                                if (vmScreenDataGovernmentTaxError != null) {
                                    // read vm.screenData.governmentTaxError.get()
                                    vmScreenDataGovernmentTaxErrorGet = vmScreenDataGovernmentTaxError.get();
                                }
                    }
                    // This mask uses bit 24, travelOptionsVisible; the value computed here goes to
                    // the root view of otherInfo, not to a view in this layout.
                    if ((dirtyFlags & 0x19000000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.travelOptionsVisible
                                    vmScreenDataTravelOptionsVisible = vmScreenData.getTravelOptionsVisible();
                                }
                                updateRegistration(24, vmScreenDataTravelOptionsVisible);


                                if (vmScreenDataTravelOptionsVisible != null) {
                                    // read vm.screenData.travelOptionsVisible.get()
                                    vmScreenDataTravelOptionsVisibleGet = vmScreenDataTravelOptionsVisible.get();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.travelOptionsVisible.get())
                                safeUnboxVmScreenDataTravelOptionsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataTravelOptionsVisibleGet);
                            if((dirtyFlags & 0x19000000L) != 0) {
                                if(safeUnboxVmScreenDataTravelOptionsVisibleGet) {
                                        dirtyFlags |= 0x1000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000000L;
                                }
                            }


                                // True shows the included layout, false or null hides it with
                                // GONE.
                                vmScreenDataTravelOptionsVisibleViewVISIBLEViewGONE = ((safeUnboxVmScreenDataTravelOptionsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // Its own bit is 25, localTaxValue, so the combined mask with bits 27 and 28
                    // is 0x1a000000.
                    if ((dirtyFlags & 0x1a000000L) != 0) {

                                if (vmScreenData != null) {
                                    // read vm.screenData.localTaxValue
                                    vmScreenDataLocalTaxValue = vmScreenData.getLocalTaxValue();
                                }
                                updateRegistration(25, vmScreenDataLocalTaxValue);


                                if (vmScreenDataLocalTaxValue != null) {
                                    // read vm.screenData.localTaxValue.get()
                                    vmScreenDataLocalTaxValueGet = vmScreenDataLocalTaxValue.get();
                                }
                    }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    updateRegistration(9, vmType);


                    if (vmType != null) {
                        // read vm.type.get()
                        vmTypeGet = vmType.get();
                    }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(10, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            // inclusiveTax gives two flags that are used together: with true, etEachWithTax is
            // enabled and etEachWithoutTax disabled; with false or null, the reverse. The two
            // fields are never enabled at once.
            if ((dirtyFlags & 0x18001000L) != 0) {

                    if (vm != null) {
                        // read vm.inclusiveTax
                        vmInclusiveTax = vm.getInclusiveTax();
                    }
                    updateRegistration(12, vmInclusiveTax);


                    if (vmInclusiveTax != null) {
                        // read vm.inclusiveTax.get()
                        vmInclusiveTaxGet = vmInclusiveTax.get();
                    }


                    // read (vm.inclusiveTax.get()) ?? (false)
                    vmInclusiveTaxJavaLangBooleanFalse = ((vmInclusiveTaxGet) != (null) ? (vmInclusiveTaxGet) : (false));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.inclusiveTax.get())
                    safeUnboxVmInclusiveTaxGet = androidx.databinding.ViewDataBinding.safeUnbox(vmInclusiveTaxGet);
                    // read !((vm.inclusiveTax.get()) ?? (false))
                    notVmInclusiveTaxJavaLangBooleanFalse = !vmInclusiveTaxJavaLangBooleanFalse;
            }
            if ((dirtyFlags & 0x18004000L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateRegistration(14, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {

                    if (vm != null) {
                        // read vm.quantity
                        vmQuantity = vm.getQuantity();
                    }
                    updateRegistration(15, vmQuantity);


                    if (vmQuantity != null) {
                        // read vm.quantity.get()
                        vmQuantityGet = vmQuantity.get();
                    }
            }
            // Bit 23, quantityError, together with bits 27 and 28.
            if ((dirtyFlags & 0x18800000L) != 0) {

                    if (vm != null) {
                        // read vm.quantityError
                        vmQuantityError = vm.getQuantityError();
                    }
                    updateRegistration(23, vmQuantityError);


                    if (vmQuantityError != null) {
                        // read vm.quantityError.get()
                        vmQuantityErrorGet = vmQuantityError.get();
                    }
            }
            // Bit 26, discount, together with bits 27 and 28, which makes 0x1c000000.
            if ((dirtyFlags & 0x1c000000L) != 0) {

                    if (vm != null) {
                        // read vm.discount
                        vmDiscount = vm.getDiscount();
                    }
                    updateRegistration(26, vmDiscount);


                    if (vmDiscount != null) {
                        // read vm.discount.get()
                        vmDiscountGet = vmDiscount.get();
                    }
            }
        }
        // The view-update stage starts here: each test repeats the mask of the read block that
        // filled its local, so a view is only touched when its value was read in this pass.
        if ((dirtyFlags & 0x18200000L) != 0) {

            // The visibility value comes from the governmentTaxVisibility block above, with the
            // same mask 0x18200000.
            this.btnGovernmentTax.setVisibility(vmScreenDataGovernmentTaxVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setError(this.btnGovernmentTax, vmScreenDataGovernmentTaxErrorGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            // The observable object itself is passed, not its value, so the selector works with
            // the field directly.
            com.dradarex.base.utils.ui.ValidatedSelectorField.setOnCheckedListener(this.btnGovernmentTax, vmScreenDataGovernmentTaxChecked);
        }
        // Only bit 28 attaches the listeners, meaning the first pass and invalidateAll; swapping
        // vm does not reattach them, because the listeners read mVm at click time.
        if ((dirtyFlags & 0x10000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.onSectorFieldClick(this.btnGovernmentTax, mCallback64);
            com.dradarex.base.utils.ui.ValidatedSelectorField.onSectorFieldClick(this.btnLocalTax, mCallback65);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveSale, mCallback66);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

            // The name observable object is passed as the live hint of the government tax
            // selector.
            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorHintLiveText(this.btnGovernmentTax, vmScreenDataGovernmentTaxName);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorText(this.btnGovernmentTax, vmScreenDataGovernmentTaxValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

            this.btnLocalTax.setVisibility(vmScreenDataLocalTaxVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setError(this.btnLocalTax, vmScreenDataLocalTaxErrorGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setOnCheckedListener(this.btnLocalTax, vmScreenDataLocalTaxChecked);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorHintLiveText(this.btnLocalTax, vmScreenDataLocalTaxName);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorText(this.btnLocalTax, vmScreenDataLocalTaxValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            // setFieldText receives the ObservableField itself, not its string, here and for every
            // other input field, so the adapter works with the field object and not a one-time
            // copy of its value.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etDescription, vmDescription);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etDiscount, vmDiscountErrorGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etDiscount, vmDiscount);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etEachWithTax, vmScreenDataEachWithTaxErrorGet);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etEachWithTax, vmScreenDataEachWithTax);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            // Receives the unboxed inclusiveTax value, so null counts as false and this field is
            // disabled.
            com.dradarex.base.utils.ui.ValidatedInputField.enabled(this.etEachWithTax, safeUnboxVmInclusiveTaxGet);
            // Receives the negated value with null taken as false, so with null this field is
            // enabled; the two lines together keep exactly one price field enabled.
            com.dradarex.base.utils.ui.ValidatedInputField.enabled(this.etEachWithoutTax, notVmInclusiveTaxJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etEachWithoutTax, vmScreenDataEachWithoutTaxErrorGet);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etEachWithoutTax, vmScreenDataEachWithoutTax);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etProductName, vmNameErrorGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etProductName, vmName);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            // The type string becomes the hint of the product name field; with a null vm or a null
            // type, null is passed.
            com.dradarex.base.utils.ui.ValidatedInputField.setHint(this.etProductName, vmTypeGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            // The suggestion observable object is handed over whole, like the field-text bindings.
            com.dradarex.base.utils.ui.ValidatedInputField.setSuggestion(this.etProductName, vmSuggestion);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etQuantity, vmQuantityErrorGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etQuantity, vmQuantity);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {

            // The visibility from travelOptionsVisible applies to the whole included layout
            // through its root view.
            this.otherInfo.getRoot().setVisibility(vmScreenDataTravelOptionsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000000L) != 0) {

            // Only bits 27 and 28 pass the vm to the included binding, so it receives the same
            // view model each time the vm is swapped or everything is invalidated, and at no other
            // time.
            this.otherInfo.setVm(vm);
        }
        // The progress bar visibility comes from the showProgressBar block, with the same mask
        // 0x18000010.
        if ((dirtyFlags & 0x18000010L) != 0) {

            this.progressBar.setVisibility(vmShowProgressBarViewVISIBLEViewGONE);
        }
        // Binds the included layout after this one's views, in every pass, whatever the mask held;
        // the child applies only its own pending changes.
        executeBindingsOn(otherInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // The null check runs once on the local copy of mVm, so the check and the call below use
        // the same reference even if setVm runs in between.
        vmJavaLangObjectNull = (vm) != (null);




        // The source ids match the listener construction: 1 is the government tax selector, 2 the
        // local tax selector and 3 save. Any other id does nothing, and with a null vm no case
        // calls anything.
        switch(sourceId) {
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {


                    // Reached from btnLocalTax through mCallback65.
                    vm.onLocalTaxRateClicked();
                }
                break;
            }
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {


                    // Reached from btnGovernmentTax through mCallback64.
                    vm.onGovernmentTaxRateClicked();
                }
                break;
            }
            case 3: {
                // vm != null
                if (vmJavaLangObjectNull) {


                    // Reached from btnSaveSale through mCallback66.
                    vm.onSaveClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nameError
        flag 1 (0x2L): vm.screenData.eachWithTaxError
        flag 2 (0x4L): vm.screenData.governmentTaxChecked
        flag 3 (0x8L): vm.screenData.localTaxError
        flag 4 (0x10L): vm.showProgressBar
        flag 5 (0x20L): vm.screenData.eachWithTax
        flag 6 (0x40L): vm.discountError
        flag 7 (0x80L): vm.suggestion
        flag 8 (0x100L): vm.screenData.localTaxChecked
        flag 9 (0x200L): vm.type
        flag 10 (0x400L): vm.name
        flag 11 (0x800L): vm.screenData.localTaxName
        flag 12 (0x1000L): vm.inclusiveTax
        flag 13 (0x2000L): vm.screenData.localTaxVisibility
        flag 14 (0x4000L): vm.description
        flag 15 (0x8000L): vm.quantity
        flag 16 (0x10000L): vm.screenData.governmentTaxValue
        flag 17 (0x20000L): vm.screenData.eachWithoutTaxError
        flag 18 (0x40000L): otherInfo
        flag 19 (0x80000L): vm.screenData.governmentTaxName
        flag 20 (0x100000L): vm.screenData.eachWithoutTax
        flag 21 (0x200000L): vm.screenData.governmentTaxVisibility
        flag 22 (0x400000L): vm.screenData.governmentTaxError
        flag 23 (0x800000L): vm.quantityError
        flag 24 (0x1000000L): vm.screenData.travelOptionsVisible
        flag 25 (0x2000000L): vm.screenData.localTaxValue
        flag 26 (0x4000000L): vm.discount
        flag 27 (0x8000000L): vm
        flag 28 (0x10000000L): null
        flag 29 (0x20000000L): vm.screenData.governmentTaxVisibility.get()? View.VISIBLE: View.GONE
        flag 30 (0x40000000L): vm.screenData.governmentTaxVisibility.get()? View.VISIBLE: View.GONE
        flag 31 (0x80000000L): vm.showProgressBar.get()? View.VISIBLE: View.GONE
        flag 32 (0x100000000L): vm.showProgressBar.get()? View.VISIBLE: View.GONE
        flag 33 (0x200000000L): vm.screenData.localTaxVisibility.get()? View.VISIBLE: View.GONE
        flag 34 (0x400000000L): vm.screenData.localTaxVisibility.get()? View.VISIBLE: View.GONE
        flag 35 (0x800000000L): vm.screenData.travelOptionsVisible.get()? View.VISIBLE: View.GONE
        flag 36 (0x1000000000L): vm.screenData.travelOptionsVisible.get()? View.VISIBLE: View.GONE
    flag mapping end*/
}
