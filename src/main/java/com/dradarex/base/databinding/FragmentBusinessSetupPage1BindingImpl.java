/*
 * Keeps the views of a business setup page in step with a BusinessSetupFirstPageVM. It reads
 * observable fields from the view model's screenData, screenDataError and taxesData holders and
 * pushes text, error messages, an image, checked states, a loading state and visibility into the
 * views. Clicks and switch toggles flow back into the view model. Each observed field has a local
 * id from 0 to 27 and one bit in the shared mDirtyFlags mask; bit 28 marks a new view model and
 * bit 29 a full refresh. Change callbacks and setVm only set bits and request a rebind, and
 * executeBindings later takes and clears the mask under the lock, re-reads only the dirty fields,
 * moves their observers and updates the matching views.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.data.entity.business.CurrencyPositionEntity;
import com.app.data.entity.business.DateFormatEntity;
import com.app.data.entity.business.NumberFormatEntity;
import com.dradarex.base.ui.businessetup.BusinessSetupFirstPageVM;
import com.dradarex.base.ui.settings.main.business.preview.BusinessSetupTaxesData;
import com.dradarex.base.utils.ObservableFieldWithCallback;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.ValidatedSelectorField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

import java.io.File;

/**
 * Implements the click Listener interface so that each of the eight OnClickListener objects built
 * in the constructor can call _internalCallbackOnClick with its own source id, letting one switch
 * route every button to its view-model method.
 */
public class FragmentBusinessSetupPage1BindingImpl extends FragmentBusinessSetupPage1Binding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: the layout declares no included layouts and no views located only by
     * id, so mapBindings in the constructor works from the layout's tagged views alone.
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
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Each callback field holds one listener whose source id, set in the constructor, selects the
     * view-model method in _internalCallbackOnClick. The digits in the field names are not those
     * ids: mCallback20 carries id 7 (logo) and mCallback14 carries id 8 (next).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener governmentTaxRegisteredInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the government tax switch changes state. It reads the switch's checked state
        // and walks vm, then taxesData, then governmentTaxRegistered, stopping at the first null,
        // so a toggle made while no view model or field is bound is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.taxesData.governmentTaxRegistered.get()
            //         is vm.taxesData.governmentTaxRegistered.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchGovernmentTaxRegistered.isChecked();
            // localize variables for thread safety
            // vmTaxesDataGovernmentTaxRegistered != null
            boolean vmTaxesDataGovernmentTaxRegisteredJavaLangObjectNull = false;
            // vm.taxesData.governmentTaxRegistered
            androidx.databinding.ObservableField<java.lang.Boolean> vmTaxesDataGovernmentTaxRegistered = null;
            // vm.taxesData != null
            boolean vmTaxesDataJavaLangObjectNull = false;
            // vm.taxesData
            com.dradarex.base.ui.settings.main.business.preview.BusinessSetupTaxesData vmTaxesData = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dradarex.base.ui.businessetup.BusinessSetupFirstPageVM vm = mVm;


            // Each step of the chain is checked before the next getter is called, so a missing
            // holder ends the write instead of throwing NullPointerException.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTaxesData = vm.getTaxesData();

                vmTaxesDataJavaLangObjectNull = (vmTaxesData) != (null);
                if (vmTaxesDataJavaLangObjectNull) {


                    vmTaxesDataGovernmentTaxRegistered = vmTaxesData.getGovernmentTaxRegistered();
                    vmTaxesDataGovernmentTaxRegisteredJavaLangObjectNull = (vmTaxesDataGovernmentTaxRegistered) != (null);
                    if (vmTaxesDataGovernmentTaxRegisteredJavaLangObjectNull) {




                        // Setting the field fires its change callback for local id 9, which sets
                        // bit 0x200 and schedules a rebind; that pass then calls setChecked on the
                        // switch with the value the user just chose.
                        vmTaxesDataGovernmentTaxRegistered.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as above for the local tax switch: reads switchLocalTaxRegistered, walks vm,
     * taxesData and localTaxRegistered, and stores nothing if any link is null.
     */
    private androidx.databinding.InverseBindingListener localTaxRegisteredInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.taxesData.localTaxRegistered.get()
            //         is vm.taxesData.localTaxRegistered.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchLocalTaxRegistered.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.taxesData.localTaxRegistered
            androidx.databinding.ObservableField<java.lang.Boolean> vmTaxesDataLocalTaxRegistered = null;
            // vm.taxesData.localTaxRegistered != null
            boolean vmTaxesDataLocalTaxRegisteredJavaLangObjectNull = false;
            // vm
            com.dradarex.base.ui.businessetup.BusinessSetupFirstPageVM vm = mVm;
            // vm.taxesData
            com.dradarex.base.ui.settings.main.business.preview.BusinessSetupTaxesData vmTaxesData = null;
            // vm.taxesData != null
            boolean vmTaxesDataJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // taxesData is fetched again on every toggle rather than cached, so the write
                // always lands on the holder of the view model bound at that moment.
                vmTaxesData = vm.getTaxesData();

                vmTaxesDataJavaLangObjectNull = (vmTaxesData) != (null);
                if (vmTaxesDataJavaLangObjectNull) {


                    vmTaxesDataLocalTaxRegistered = vmTaxesData.getLocalTaxRegistered();

                    vmTaxesDataLocalTaxRegisteredJavaLangObjectNull = (vmTaxesDataLocalTaxRegistered) != (null);
                    if (vmTaxesDataLocalTaxRegisteredJavaLangObjectNull) {




                        // The set fires the callback for local id 5, setting bit 0x20 so the next
                        // pass re-reads localTaxRegistered and re-applies it to
                        // switchLocalTaxRegistered.
                        vmTaxesDataLocalTaxRegistered.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // OnDirty flags.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers the nineteen tagged views of the inflated root into an array indexed 0
     * to 18; the private constructor below casts each slot to its view type and hands them to the
     * superclass fields.
     */
    public FragmentBusinessSetupPage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 28 passed up is the number of observer slots, one for each local field id 0 to 27 used
     * by updateRegistration in executeBindings and decoded again in onFieldChange.
     */
    private FragmentBusinessSetupPage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[11]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[8]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[9]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[12]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[10]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[6]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[7]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[18]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // The tags that let mapBindings find these views are cleared once each view is held in a
        // field.
        this.btnAddress.setTag(null);
        this.btnCurrencyPosition.setTag(null);
        this.btnDateFormat.setTag(null);
        this.btnLogo.setTag(null);
        this.btnNumberFormat.setTag(null);
        this.companyNameLabel.setTag(null);
        this.countryLabel.setTag(null);
        this.currencyLabel.setTag(null);
        this.finishButton.setTag(null);
        this.ifHomeAccountNumber.setTag(null);
        this.llFields.setTag(null);
        // Slot 0 is the root ScrollView; it has no bound expressions and is kept only in this
        // private field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLabel.setTag(null);
        this.progressBar.setTag(null);
        this.surnameLabel.setTag(null);
        this.switchGovernmentTaxRegistered.setTag(null);
        this.switchLocalTaxRegistered.setTag(null);
        this.tvGovernmentTaxRegistered.setTag(null);
        this.tvLocalTaxRegistered.setTag(null);
        // setRootTag marks the root view with this binding so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        // Source ids 1 to 8 here are the keys of the switch in _internalCallbackOnClick; which
        // view each listener is attached to is decided in executeBindings under the full refresh
        // bit.
        mCallback18 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.dradarex.base.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        // invalidateAll sets only bit 29, and every section mask in executeBindings contains
        // 0x20000000, so the first pass reads every field, registers every observer and attaches
        // all listeners.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it, so any pending field bits are dropped; nothing
     * is lost because bit 29 alone makes executeBindings recompute every section and re-apply
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; with no included layouts there are no
     * child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the vm variable; any other id returns false and changes nothing,
     * telling the caller this layout has no such variable. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.businessetup.BusinessSetupFirstPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 28 (0x10000000). Every section mask contains that
     * bit, so the next pass re-reads all three holders from the new model and moves each observer
     * slot onto its fields; passing null clears the slots and the views receive null or false
     * values.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.businessetup.BusinessSetupFirstPageVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // notifyPropertyChanged(3) tells anything observing this binding that the vm variable
        // changed; requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id that executeBindings gave to updateRegistration; each case
     * must stay in step with those ids and with the flag mapping at the end. Returning true asks
     * the library to schedule a rebind, and an id outside 0 to 27 returns false so nothing
     * happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataErrorDateNumberError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataCompanyName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataCountryButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataErrorCompanyNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTaxesDataLocalTaxRegistered((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataSurname((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmScreenDataErrorAddressError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTaxesDataLocalTaxTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmTaxesDataGovernmentTaxRegistered((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmScreenDataErrorCurrencyPositionError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmScreenDataHomeCurrencyAccountNumber((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmTaxesDataGovernmentTaxTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmScreenDataBusinessPhoto((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
            case 14 :
                return onChangeVmScreenDataAddress((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmScreenDataSelectedCurrencyPosition((androidx.databinding.ObservableField<com.app.data.entity.business.CurrencyPositionEntity>) object, fieldId);
            case 16 :
                return onChangeVmScreenDataSelectedNumberFormat((androidx.databinding.ObservableField<com.app.data.entity.business.NumberFormatEntity>) object, fieldId);
            case 17 :
                return onChangeVmScreenDataErrorCurrencyButtonTextError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmTaxesDataLocalTaxHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmScreenDataErrorNumberFormatError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmScreenDataErrorSurnameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmScreenDataErrorNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmScreenDataSelectedDateFormat((androidx.databinding.ObservableField<com.app.data.entity.business.DateFormatEntity>) object, fieldId);
            case 23 :
                return onChangeVmScreenDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeVmScreenDataErrorCountryButtonTextError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmScreenDataCurrencyButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmTaxesDataGovernmentTaxHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeVmScreenDataShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id the library reports for a change of the whole value, which is what
     * ObservableField.set sends; only then is bit 0 (0x1) set and true returned, and any other
     * property id is ignored. The next pass re-reads dateNumberError and shows it as the error on
     * btnDateFormat.
     */
    private boolean onChangeVmScreenDataErrorDateNumberError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorDateNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2): the next pass re-reads screenData.companyName and hands the field object
     * itself, not its string, to companyNameLabel through setFieldText.
     */
    private boolean onChangeVmScreenDataCompanyName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4): re-reads screenData.name and passes the field object to nameLabel.
     */
    private boolean onChangeVmScreenDataName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8): re-reads screenData.countryButtonText and passes the field object to
     * countryLabel through setSelectorText.
     */
    private boolean onChangeVmScreenDataCountryButtonText(androidx.databinding.ObservableField<java.lang.String> VmScreenDataCountryButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10): re-reads companyNameError and sets its string, possibly null, as the error of
     * companyNameLabel.
     */
    private boolean onChangeVmScreenDataErrorCompanyNameError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorCompanyNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20): re-reads localTaxRegistered and sets the checked state of
     * switchLocalTaxRegistered; this field is also the one localTaxRegisteredInverseListener
     * writes.
     */
    private boolean onChangeVmTaxesDataLocalTaxRegistered(androidx.databinding.ObservableField<java.lang.Boolean> VmTaxesDataLocalTaxRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40): re-reads screenData.surname and passes the field object to surnameLabel.
     */
    private boolean onChangeVmScreenDataSurname(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80): re-reads addressError, an ObservableFieldWithCallback unlike most error
     * fields, and shows its value as the error of btnAddress.
     */
    private boolean onChangeVmScreenDataErrorAddressError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataErrorAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100): re-reads localTaxTitle and sets it as the text of tvLocalTaxRegistered.
     */
    private boolean onChangeVmTaxesDataLocalTaxTitle(androidx.databinding.ObservableField<java.lang.String> VmTaxesDataLocalTaxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200): re-reads governmentTaxRegistered and sets the checked state of
     * switchGovernmentTaxRegistered; governmentTaxRegisteredInverseListener writes the same field.
     */
    private boolean onChangeVmTaxesDataGovernmentTaxRegistered(androidx.databinding.ObservableField<java.lang.Boolean> VmTaxesDataGovernmentTaxRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400): re-reads currencyPositionError and shows it as the error of
     * btnCurrencyPosition.
     */
    private boolean onChangeVmScreenDataErrorCurrencyPositionError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorCurrencyPositionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800): re-reads homeCurrencyAccountNumber and passes the field object to
     * ifHomeAccountNumber.
     */
    private boolean onChangeVmScreenDataHomeCurrencyAccountNumber(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataHomeCurrencyAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000): re-reads governmentTaxTitle and sets it as the text of
     * tvGovernmentTaxRegistered.
     */
    private boolean onChangeVmTaxesDataGovernmentTaxTitle(androidx.databinding.ObservableField<java.lang.String> VmTaxesDataGovernmentTaxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000): re-reads businessPhoto and passes the File, or null, to setImage on
     * btnLogo.
     */
    private boolean onChangeVmScreenDataBusinessPhoto(androidx.databinding.ObservableField<java.io.File> VmScreenDataBusinessPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000): re-reads the address string and sets it as the text of btnAddress.
     */
    private boolean onChangeVmScreenDataAddress(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000): fires when a different CurrencyPositionEntity is set; only the field is
     * observed, so a change inside the entity's displayName alone does not reach
     * btnCurrencyPosition.
     */
    private boolean onChangeVmScreenDataSelectedCurrencyPosition(androidx.databinding.ObservableField<com.app.data.entity.business.CurrencyPositionEntity> VmScreenDataSelectedCurrencyPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000): same as above for selectedNumberFormat, whose displayName is shown on
     * btnNumberFormat.
     */
    private boolean onChangeVmScreenDataSelectedNumberFormat(androidx.databinding.ObservableField<com.app.data.entity.business.NumberFormatEntity> VmScreenDataSelectedNumberFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000): re-reads currencyButtonTextError and shows it as the error of
     * currencyLabel.
     */
    private boolean onChangeVmScreenDataErrorCurrencyButtonTextError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorCurrencyButtonTextError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000): re-reads localTaxHidden and sets the visibility of both
     * switchLocalTaxRegistered and tvLocalTaxRegistered.
     */
    private boolean onChangeVmTaxesDataLocalTaxHidden(androidx.databinding.ObservableField<java.lang.Boolean> VmTaxesDataLocalTaxHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000): re-reads numberFormatError and shows it as the error of btnNumberFormat.
     */
    private boolean onChangeVmScreenDataErrorNumberFormatError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorNumberFormatError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000): re-reads surnameError and shows it as the error of surnameLabel.
     */
    private boolean onChangeVmScreenDataErrorSurnameError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorSurnameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000): re-reads nameError and shows it as the error of nameLabel.
     */
    private boolean onChangeVmScreenDataErrorNameError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000): fires when a different DateFormatEntity is set; its displayName is shown
     * on btnDateFormat.
     */
    private boolean onChangeVmScreenDataSelectedDateFormat(androidx.databinding.ObservableField<com.app.data.entity.business.DateFormatEntity> VmScreenDataSelectedDateFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000): loading is a MutableLiveData observed through updateLiveDataRegistration,
     * yet its changes arrive here with fieldId 0 like the other fields; the next pass drives the
     * loading state of finishButton.
     */
    private boolean onChangeVmScreenDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmScreenDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000): re-reads countryButtonTextError and shows it as the error of
     * countryLabel.
     */
    private boolean onChangeVmScreenDataErrorCountryButtonTextError(androidx.databinding.ObservableField<java.lang.String> VmScreenDataErrorCountryButtonTextError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000): re-reads currencyButtonText and passes the field object to currencyLabel
     * through setSelectorText.
     */
    private boolean onChangeVmScreenDataCurrencyButtonText(androidx.databinding.ObservableField<java.lang.String> VmScreenDataCurrencyButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000): re-reads governmentTaxHidden and sets the visibility of both
     * switchGovernmentTaxRegistered and tvGovernmentTaxRegistered.
     */
    private boolean onChangeVmTaxesDataGovernmentTaxHidden(androidx.databinding.ObservableField<java.lang.Boolean> VmTaxesDataGovernmentTaxHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000): re-reads showProgress, which swaps visibility between llFields and
     * progressBar.
     */
    private boolean onChangeVmScreenDataShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending update as three read sections, one per view-model holder, followed by an
     * apply phase. Each block runs only when its mask meets a set bit, and every mask contains
     * bits 28 and 29, so a new vm or a full refresh recomputes all of them. When vm or a holder is
     * null, the locals keep their null or false defaults and reach the views as empty values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step, so a change that arrives while this pass
        // runs sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        BusinessSetupFirstPageVM vm = mVm;
        // vm.taxesData
        BusinessSetupTaxesData vmTaxesData = null;
        // vm.taxesData.governmentTaxRegistered.get()
        boolean vmTaxesDataGovernmentTaxRegisteredGet = false;
        // vm.taxesData.localTaxRegistered.get()
        boolean vmTaxesDataLocalTaxRegisteredGet = false;
        // vm.taxesData.governmentTaxTitle.get()
        String vmTaxesDataGovernmentTaxTitleGet = null;
        // vm.taxesData.localTaxTitle.get()
        String vmTaxesDataLocalTaxTitleGet = null;
        // vm.taxesData.governmentTaxHidden.get() ? View.GONE : View.VISIBLE
        int vmTaxesDataGovernmentTaxHiddenViewGONEViewVISIBLE = 0;
        // vm.taxesData.localTaxHidden.get() ? View.GONE : View.VISIBLE
        int vmTaxesDataLocalTaxHiddenViewGONEViewVISIBLE = 0;
        // vm.screenData
        BusinessSetupFirstPageVM.ScreenData vmScreenData = null;
        // vm.screenData.companyName
        ObservableFieldWithCallback<String> vmScreenDataCompanyName = null;
        // vm.screenData.name
        ObservableFieldWithCallback<String> vmScreenDataName = null;
        // vm.screenData.surname
        ObservableFieldWithCallback<String> vmScreenDataSurname = null;
        // vm.screenData.homeCurrencyAccountNumber
        ObservableFieldWithCallback<String> vmScreenDataHomeCurrencyAccountNumber = null;
        // vm.screenData.countryButtonText
        ObservableField<String> vmScreenDataCountryButtonText = null;
        // vm.screenData.currencyButtonText
        ObservableField<String> vmScreenDataCurrencyButtonText = null;
        // vm.screenData.businessPhoto.get()
        File vmScreenDataBusinessPhotoGet = null;
        // vm.screenData.address.get()
        String vmScreenDataAddressGet = null;
        // vm.screenData.selectedCurrencyPosition.get().displayName
        String vmScreenDataSelectedCurrencyPositionGetDisplayName = null;
        // vm.screenData.selectedNumberFormat.get().displayName
        String vmScreenDataSelectedNumberFormatGetDisplayName = null;
        // vm.screenData.selectedDateFormat.get().displayName
        String vmScreenDataSelectedDateFormatGetDisplayName = null;
        // vm.screenData.loading.getValue()
        boolean vmScreenDataLoadingGetValue = false;
        // vm.screenData.showProgress.get() ? View.INVISIBLE : View.VISIBLE
        int vmScreenDataShowProgressViewINVISIBLEViewVISIBLE = 0;
        // vm.screenData.showProgress.get() ? View.VISIBLE : View.INVISIBLE
        int vmScreenDataShowProgressViewVISIBLEViewINVISIBLE = 0;
        // vm.screenDataError
        BusinessSetupFirstPageVM.ScreenDataError vmScreenDataError = null;
        // vm.screenDataError.dateNumberError.get()
        String vmScreenDataErrorDateNumberErrorGet = null;
        // vm.screenDataError.companyNameError.get()
        String vmScreenDataErrorCompanyNameErrorGet = null;
        // vm.screenDataError.addressError.get()
        String vmScreenDataErrorAddressErrorGet = null;
        // vm.screenDataError.currencyPositionError.get()
        String vmScreenDataErrorCurrencyPositionErrorGet = null;
        // vm.screenDataError.currencyButtonTextError.get()
        String vmScreenDataErrorCurrencyButtonTextErrorGet = null;
        // vm.screenDataError.numberFormatError.get()
        String vmScreenDataErrorNumberFormatErrorGet = null;
        // vm.screenDataError.surnameError.get()
        String vmScreenDataErrorSurnameErrorGet = null;
        // vm.screenDataError.nameError.get()
        String vmScreenDataErrorNameErrorGet = null;
        // vm.screenDataError.countryButtonTextError.get()
        String vmScreenDataErrorCountryButtonTextErrorGet = null;

        // 0x3fffffff covers bits 0 to 29. If none of them is set, every read section is skipped,
        // and since each apply mask below also lies inside that range, no view is touched.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // 0x34041320 is the union of the six taxesData bits 5, 8, 9, 12, 18 and 26 plus bits
            // 28 and 29, so taxesData is fetched only when one of its fields, the vm, or
            // everything is dirty.
            if ((dirtyFlags & 0x34041320L) != 0) {

                if (vm != null) {
                    // read vm.taxesData
                    vmTaxesData = vm.getTaxesData();
                }

                // 0x30000020 is bit 5 plus 0x30000000 (bits 28 and 29); each per-field block below
                // uses the same pattern of its own bit plus 0x30000000, and its view update in the
                // apply phase repeats that exact mask.
                if ((dirtyFlags & 0x30000020L) != 0) {
                    ObservableField<Boolean> vmTaxesDataLocalTaxRegistered = null;
                    if (vmTaxesData != null) {
                        // read vm.taxesData.localTaxRegistered
                        vmTaxesDataLocalTaxRegistered = vmTaxesData.getLocalTaxRegistered();
                    }
                    // updateRegistration moves slot 5's observer onto the field now returned,
                    // dropping the one on any previous field; with a null field the slot is just
                    // cleared, so observers follow the currently bound model.
                    updateRegistration(5, vmTaxesDataLocalTaxRegistered);
                    // read vm.taxesData.localTaxRegistered.get()
                    vmTaxesDataLocalTaxRegisteredGet = ViewDataBinding.safeUnbox(vmTaxesDataLocalTaxRegistered != null ? vmTaxesDataLocalTaxRegistered.get() : null);
                }
                // Bit 8 or bit 28/29: read localTaxTitle; if the holder or the field is missing
                // the title stays null and the text view receives null.
                if ((dirtyFlags & 0x30000100L) != 0) {
                    ObservableField<String> vmTaxesDataLocalTaxTitle = null;
                    if (vmTaxesData != null) {
                        // read vm.taxesData.localTaxTitle
                        vmTaxesDataLocalTaxTitle = vmTaxesData.getLocalTaxTitle();
                    }
                    updateRegistration(8, vmTaxesDataLocalTaxTitle);
                    if (vmTaxesDataLocalTaxTitle != null) {
                        // read vm.taxesData.localTaxTitle.get()
                        vmTaxesDataLocalTaxTitleGet = vmTaxesDataLocalTaxTitle.get();
                    }
                }
                // Bit 9 or bit 28/29: read governmentTaxRegistered. safeUnbox maps a missing field
                // or a null Boolean to false, so the switch then shows unchecked instead of
                // throwing on unboxing.
                if ((dirtyFlags & 0x30000200L) != 0) {
                    ObservableField<Boolean> vmTaxesDataGovernmentTaxRegistered = null;
                    if (vmTaxesData != null) {
                        // read vm.taxesData.governmentTaxRegistered
                        vmTaxesDataGovernmentTaxRegistered = vmTaxesData.getGovernmentTaxRegistered();
                    }
                    updateRegistration(9, vmTaxesDataGovernmentTaxRegistered);
                    // read vm.taxesData.governmentTaxRegistered.get()
                    vmTaxesDataGovernmentTaxRegisteredGet = ViewDataBinding.safeUnbox(vmTaxesDataGovernmentTaxRegistered != null ? vmTaxesDataGovernmentTaxRegistered.get() : null);
                }
                // Bit 12 or bit 28/29: read governmentTaxTitle; a missing holder or field leaves
                // the text null.
                if ((dirtyFlags & 0x30001000L) != 0) {
                    ObservableField<String> vmTaxesDataGovernmentTaxTitle = null;
                    if (vmTaxesData != null) {
                        // read vm.taxesData.governmentTaxTitle
                        vmTaxesDataGovernmentTaxTitle = vmTaxesData.getGovernmentTaxTitle();
                    }
                    updateRegistration(12, vmTaxesDataGovernmentTaxTitle);
                    if (vmTaxesDataGovernmentTaxTitle != null) {
                        // read vm.taxesData.governmentTaxTitle.get()
                        vmTaxesDataGovernmentTaxTitleGet = vmTaxesDataGovernmentTaxTitle.get();
                    }
                }
                // Bit 18 or bit 28/29: read localTaxHidden, unbox it with null as false, and turn
                // it into a visibility code.
                if ((dirtyFlags & 0x30040000L) != 0) {
                    ObservableField<Boolean> vmTaxesDataLocalTaxHidden = null;
                    if (vmTaxesData != null) {
                        // read vm.taxesData.localTaxHidden
                        vmTaxesDataLocalTaxHidden = vmTaxesData.getLocalTaxHidden();
                    }
                    updateRegistration(18, vmTaxesDataLocalTaxHidden);
                    // read vm.taxesData.localTaxHidden.get()
                    boolean vmTaxesDataLocalTaxHiddenGet = ViewDataBinding.safeUnbox(vmTaxesDataLocalTaxHidden != null ? vmTaxesDataLocalTaxHidden.get() : null);
                    // The outcome is also marked in the local snapshot only, bit 31 (0x80000000)
                    // when hidden and bit 30 (0x40000000) when not, as the flag mapping lists;
                    // mDirtyFlags itself is not changed here.
                    if ((dirtyFlags & 0x30040000L) != 0) {
                        // Example: localTaxHidden true yields 8 (View.GONE) below, removing the
                        // switch and its title from layout; false or null yields 0 (View.VISIBLE).
                        if (vmTaxesDataLocalTaxHiddenGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read vm.taxesData.localTaxHidden.get() ? View.GONE : View.VISIBLE
                    vmTaxesDataLocalTaxHiddenViewGONEViewVISIBLE = ((vmTaxesDataLocalTaxHiddenGet) ? (8) : (0));
                }
                // 0x34000000 is bit 26 plus bits 28 and 29: read governmentTaxHidden and map it
                // the same way, 8 (View.GONE) when true and 0 (View.VISIBLE) when false or null.
                if ((dirtyFlags & 0x34000000L) != 0) {
                    ObservableField<Boolean> vmTaxesDataGovernmentTaxHidden = null;
                    if (vmTaxesData != null) {
                        // read vm.taxesData.governmentTaxHidden
                        vmTaxesDataGovernmentTaxHidden = vmTaxesData.getGovernmentTaxHidden();
                    }
                    updateRegistration(26, vmTaxesDataGovernmentTaxHidden);
                    // read vm.taxesData.governmentTaxHidden.get()
                    boolean vmTaxesDataGovernmentTaxHiddenGet = ViewDataBinding.safeUnbox(vmTaxesDataGovernmentTaxHidden != null ? vmTaxesDataGovernmentTaxHidden.get() : null);
                    // These marks, bit 35 (0x800000000) for hidden and bit 34 (0x400000000)
                    // otherwise, lie above bit 31, which is why the mask is a long; like the ones
                    // above they live only in the local copy.
                    if ((dirtyFlags & 0x34000000L) != 0) {
                        if (vmTaxesDataGovernmentTaxHiddenGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // read vm.taxesData.governmentTaxHidden.get() ? View.GONE : View.VISIBLE
                    vmTaxesDataGovernmentTaxHiddenViewGONEViewVISIBLE = ((vmTaxesDataGovernmentTaxHiddenGet) ? (8) : (0));
                }
            }
            // 0x3ac1e84e is the union of the thirteen screenData bits 1, 2, 3, 6, 11, 13, 14, 15,
            // 16, 22, 23, 25 and 27 plus bits 28 and 29, so screenData is fetched only when one of
            // them is set.
            if ((dirtyFlags & 0x3ac1e84eL) != 0) {

                if (vm != null) {
                    // read vm.screenData
                    vmScreenData = vm.getScreenData();
                }

                // Bit 1 or bit 28/29: read companyName. The field object stays in the outer local
                // because setFieldText in the apply phase receives the field itself rather than a
                // string.
                if ((dirtyFlags & 0x30000002L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.companyName
                        vmScreenDataCompanyName = vmScreenData.getCompanyName();
                    }
                    updateRegistration(1, vmScreenDataCompanyName);
                    if (vmScreenDataCompanyName != null) {
                        // read vm.screenData.companyName.get()
                        vmScreenDataCompanyName.get();
                    }
                }
                // Bit 2 or bit 28/29: read name and register slot 2; as with companyName, the
                // field object is what nameLabel receives.
                if ((dirtyFlags & 0x30000004L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.name
                        vmScreenDataName = vmScreenData.getName();
                    }
                    updateRegistration(2, vmScreenDataName);
                    if (vmScreenDataName != null) {
                        // read vm.screenData.name.get()
                        vmScreenDataName.get();
                    }
                }
                // Bit 3 or bit 28/29: read countryButtonText; countryLabel receives the field
                // object through setSelectorText.
                if ((dirtyFlags & 0x30000008L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.countryButtonText
                        vmScreenDataCountryButtonText = vmScreenData.getCountryButtonText();
                    }
                    updateRegistration(3, vmScreenDataCountryButtonText);
                    if (vmScreenDataCountryButtonText != null) {
                        // read vm.screenData.countryButtonText.get()
                        vmScreenDataCountryButtonText.get();
                    }
                }
                // Bit 6 or bit 28/29: read surname and register slot 6; surnameLabel receives the
                // field object.
                if ((dirtyFlags & 0x30000040L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.surname
                        vmScreenDataSurname = vmScreenData.getSurname();
                    }
                    updateRegistration(6, vmScreenDataSurname);
                    if (vmScreenDataSurname != null) {
                        // read vm.screenData.surname.get()
                        vmScreenDataSurname.get();
                    }
                }
                // Bit 11 or bit 28/29: read homeCurrencyAccountNumber and register slot 11;
                // ifHomeAccountNumber receives the field object.
                if ((dirtyFlags & 0x30000800L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.homeCurrencyAccountNumber
                        vmScreenDataHomeCurrencyAccountNumber = vmScreenData.getHomeCurrencyAccountNumber();
                    }
                    updateRegistration(11, vmScreenDataHomeCurrencyAccountNumber);
                    if (vmScreenDataHomeCurrencyAccountNumber != null) {
                        // read vm.screenData.homeCurrencyAccountNumber.get()
                        vmScreenDataHomeCurrencyAccountNumber.get();
                    }
                }
                // Bit 13 or bit 28/29: read the business photo File; a missing holder, field or
                // value all leave null for setImage.
                if ((dirtyFlags & 0x30002000L) != 0) {
                    ObservableField<File> vmScreenDataBusinessPhoto = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.businessPhoto
                        vmScreenDataBusinessPhoto = vmScreenData.getBusinessPhoto();
                    }
                    updateRegistration(13, vmScreenDataBusinessPhoto);
                    if (vmScreenDataBusinessPhoto != null) {
                        // read vm.screenData.businessPhoto.get()
                        vmScreenDataBusinessPhotoGet = vmScreenDataBusinessPhoto.get();
                    }
                }
                // Bit 14 or bit 28/29: read the address string shown on btnAddress.
                if ((dirtyFlags & 0x30004000L) != 0) {
                    ObservableFieldWithCallback<String> vmScreenDataAddress = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.address
                        vmScreenDataAddress = vmScreenData.getAddress();
                    }
                    updateRegistration(14, vmScreenDataAddress);
                    if (vmScreenDataAddress != null) {
                        // read vm.screenData.address.get()
                        vmScreenDataAddressGet = vmScreenDataAddress.get();
                    }
                }
                // Bit 15 or bit 28/29: two nulls are tolerated here, a missing field and no
                // selected entity, and both leave the display name null for the selector.
                if ((dirtyFlags & 0x30008000L) != 0) {
                    ObservableField<CurrencyPositionEntity> vmScreenDataSelectedCurrencyPosition = null;
                    CurrencyPositionEntity vmScreenDataSelectedCurrencyPositionGet = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.selectedCurrencyPosition
                        vmScreenDataSelectedCurrencyPosition = vmScreenData.getSelectedCurrencyPosition();
                    }
                    updateRegistration(15, vmScreenDataSelectedCurrencyPosition);
                    if (vmScreenDataSelectedCurrencyPosition != null) {
                        // read vm.screenData.selectedCurrencyPosition.get()
                        vmScreenDataSelectedCurrencyPositionGet = vmScreenDataSelectedCurrencyPosition.get();
                    }
                    // Only when an entity is selected is its displayName read; otherwise the null
                    // default reaches setSelectorTextWithString.
                    if (vmScreenDataSelectedCurrencyPositionGet != null) {
                        // read vm.screenData.selectedCurrencyPosition.get().displayName
                        vmScreenDataSelectedCurrencyPositionGetDisplayName = vmScreenDataSelectedCurrencyPositionGet.getDisplayName();
                    }
                }
                // Bit 16 or bit 28/29: same two-step null handling for the selected number format.
                if ((dirtyFlags & 0x30010000L) != 0) {
                    ObservableField<NumberFormatEntity> vmScreenDataSelectedNumberFormat = null;
                    NumberFormatEntity vmScreenDataSelectedNumberFormatGet = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.selectedNumberFormat
                        vmScreenDataSelectedNumberFormat = vmScreenData.getSelectedNumberFormat();
                    }
                    updateRegistration(16, vmScreenDataSelectedNumberFormat);
                    if (vmScreenDataSelectedNumberFormat != null) {
                        // read vm.screenData.selectedNumberFormat.get()
                        vmScreenDataSelectedNumberFormatGet = vmScreenDataSelectedNumberFormat.get();
                    }
                    if (vmScreenDataSelectedNumberFormatGet != null) {
                        // read vm.screenData.selectedNumberFormat.get().displayName
                        vmScreenDataSelectedNumberFormatGetDisplayName = vmScreenDataSelectedNumberFormatGet.getDisplayName();
                    }
                }
                // Bit 22 or bit 28/29: same two-step null handling for the selected date format.
                if ((dirtyFlags & 0x30400000L) != 0) {
                    ObservableField<DateFormatEntity> vmScreenDataSelectedDateFormat = null;
                    DateFormatEntity vmScreenDataSelectedDateFormatGet = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.selectedDateFormat
                        vmScreenDataSelectedDateFormat = vmScreenData.getSelectedDateFormat();
                    }
                    updateRegistration(22, vmScreenDataSelectedDateFormat);
                    if (vmScreenDataSelectedDateFormat != null) {
                        // read vm.screenData.selectedDateFormat.get()
                        vmScreenDataSelectedDateFormatGet = vmScreenDataSelectedDateFormat.get();
                    }
                    if (vmScreenDataSelectedDateFormatGet != null) {
                        // read vm.screenData.selectedDateFormat.get().displayName
                        vmScreenDataSelectedDateFormatGetDisplayName = vmScreenDataSelectedDateFormatGet.getDisplayName();
                    }
                }
                // Bit 23 or bit 28/29: loading is a MutableLiveData, so it uses
                // updateLiveDataRegistration; the data binding library delivers its changes only
                // while the binding has a lifecycle owner. A missing LiveData or a null value
                // unboxes to false, meaning no loading state.
                if ((dirtyFlags & 0x30800000L) != 0) {
                    MutableLiveData<Boolean> vmScreenDataLoading = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.loading
                        vmScreenDataLoading = vmScreenData.getLoading();
                    }
                    // Slot 23 is the only LiveData slot; all other slots hold ObservableField
                    // instances.
                    updateLiveDataRegistration(23, vmScreenDataLoading);
                    // read vm.screenData.loading.getValue()
                    vmScreenDataLoadingGetValue = ViewDataBinding.safeUnbox(vmScreenDataLoading != null ? vmScreenDataLoading.getValue() : null);
                }
                // Bit 25 or bit 28/29: read currencyButtonText; currencyLabel receives the field
                // object.
                if ((dirtyFlags & 0x32000000L) != 0) {
                    if (vmScreenData != null) {
                        // read vm.screenData.currencyButtonText
                        vmScreenDataCurrencyButtonText = vmScreenData.getCurrencyButtonText();
                    }
                    updateRegistration(25, vmScreenDataCurrencyButtonText);
                    if (vmScreenDataCurrencyButtonText != null) {
                        // read vm.screenData.currencyButtonText.get()
                        vmScreenDataCurrencyButtonText.get();
                    }
                }
                // Bit 27 or bit 28/29: showProgress drives two opposite codes. Example: true gives
                // llFields 4 (View.INVISIBLE) and progressBar 0 (View.VISIBLE); false or null
                // gives the reverse, so exactly one of the pair is visible, and INVISIBLE keeps
                // the space of llFields in the layout.
                if ((dirtyFlags & 0x38000000L) != 0) {
                    ObservableField<Boolean> vmScreenDataShowProgress = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.showProgress
                        vmScreenDataShowProgress = vmScreenData.getShowProgress();
                    }
                    updateRegistration(27, vmScreenDataShowProgress);
                    // read vm.screenData.showProgress.get()
                    boolean vmScreenDataShowProgressGet = ViewDataBinding.safeUnbox(vmScreenDataShowProgress != null ? vmScreenDataShowProgress.get() : null);
                    // Local-only marks: bits 33 and 37 when showProgress is true, bits 32 and 36
                    // when false, as the flag mapping lists.
                    if ((dirtyFlags & 0x38000000L) != 0) {
                        if (vmScreenDataShowProgressGet) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read vm.screenData.showProgress.get() ? View.INVISIBLE : View.VISIBLE
                    vmScreenDataShowProgressViewINVISIBLEViewVISIBLE = ((vmScreenDataShowProgressGet) ? (4) : (0));
                    // read vm.screenData.showProgress.get() ? View.VISIBLE : View.INVISIBLE
                    vmScreenDataShowProgressViewVISIBLEViewINVISIBLE = ((vmScreenDataShowProgressGet) ? (0) : (4));
                }
            }
            // 0x313a0491 is the union of the nine screenDataError bits 0, 4, 7, 10, 17, 19, 20, 21
            // and 24 plus bits 28 and 29.
            if ((dirtyFlags & 0x313a0491L) != 0) {

                if (vm != null) {
                    // read vm.screenDataError
                    vmScreenDataError = vm.getScreenDataError();
                }

                // Bit 0 or bit 28/29: read dateNumberError, which becomes the error of
                // btnDateFormat.
                if ((dirtyFlags & 0x30000001L) != 0) {
                    ObservableField<String> vmScreenDataErrorDateNumberError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.dateNumberError
                        vmScreenDataErrorDateNumberError = vmScreenDataError.getDateNumberError();
                    }
                    updateRegistration(0, vmScreenDataErrorDateNumberError);
                    if (vmScreenDataErrorDateNumberError != null) {
                        // read vm.screenDataError.dateNumberError.get()
                        vmScreenDataErrorDateNumberErrorGet = vmScreenDataErrorDateNumberError.get();
                    }
                }
                // Bit 4 or bit 28/29: read companyNameError for companyNameLabel; a missing holder
                // or field leaves null, which clears or omits the error as the field adapter
                // decides.
                if ((dirtyFlags & 0x30000010L) != 0) {
                    ObservableField<String> vmScreenDataErrorCompanyNameError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.companyNameError
                        vmScreenDataErrorCompanyNameError = vmScreenDataError.getCompanyNameError();
                    }
                    updateRegistration(4, vmScreenDataErrorCompanyNameError);
                    if (vmScreenDataErrorCompanyNameError != null) {
                        // read vm.screenDataError.companyNameError.get()
                        vmScreenDataErrorCompanyNameErrorGet = vmScreenDataErrorCompanyNameError.get();
                    }
                }
                // Bit 7 or bit 28/29: addressError is typed ObservableFieldWithCallback, but is
                // registered and read exactly like the plain fields.
                if ((dirtyFlags & 0x30000080L) != 0) {
                    ObservableFieldWithCallback<String> vmScreenDataErrorAddressError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.addressError
                        vmScreenDataErrorAddressError = vmScreenDataError.getAddressError();
                    }
                    updateRegistration(7, vmScreenDataErrorAddressError);
                    if (vmScreenDataErrorAddressError != null) {
                        // read vm.screenDataError.addressError.get()
                        vmScreenDataErrorAddressErrorGet = vmScreenDataErrorAddressError.get();
                    }
                }
                // Bit 10 or bit 28/29: read currencyPositionError for btnCurrencyPosition.
                if ((dirtyFlags & 0x30000400L) != 0) {
                    ObservableField<String> vmScreenDataErrorCurrencyPositionError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.currencyPositionError
                        vmScreenDataErrorCurrencyPositionError = vmScreenDataError.getCurrencyPositionError();
                    }
                    updateRegistration(10, vmScreenDataErrorCurrencyPositionError);
                    if (vmScreenDataErrorCurrencyPositionError != null) {
                        // read vm.screenDataError.currencyPositionError.get()
                        vmScreenDataErrorCurrencyPositionErrorGet = vmScreenDataErrorCurrencyPositionError.get();
                    }
                }
                // Bit 17 or bit 28/29: read currencyButtonTextError for currencyLabel.
                if ((dirtyFlags & 0x30020000L) != 0) {
                    ObservableField<String> vmScreenDataErrorCurrencyButtonTextError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.currencyButtonTextError
                        vmScreenDataErrorCurrencyButtonTextError = vmScreenDataError.getCurrencyButtonTextError();
                    }
                    updateRegistration(17, vmScreenDataErrorCurrencyButtonTextError);
                    if (vmScreenDataErrorCurrencyButtonTextError != null) {
                        // read vm.screenDataError.currencyButtonTextError.get()
                        vmScreenDataErrorCurrencyButtonTextErrorGet = vmScreenDataErrorCurrencyButtonTextError.get();
                    }
                }
                // Bit 19 or bit 28/29: read numberFormatError for btnNumberFormat.
                if ((dirtyFlags & 0x30080000L) != 0) {
                    ObservableField<String> vmScreenDataErrorNumberFormatError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.numberFormatError
                        vmScreenDataErrorNumberFormatError = vmScreenDataError.getNumberFormatError();
                    }
                    updateRegistration(19, vmScreenDataErrorNumberFormatError);
                    if (vmScreenDataErrorNumberFormatError != null) {
                        // read vm.screenDataError.numberFormatError.get()
                        vmScreenDataErrorNumberFormatErrorGet = vmScreenDataErrorNumberFormatError.get();
                    }
                }
                // Bit 20 or bit 28/29: read surnameError for surnameLabel.
                if ((dirtyFlags & 0x30100000L) != 0) {
                    ObservableField<String> vmScreenDataErrorSurnameError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.surnameError
                        vmScreenDataErrorSurnameError = vmScreenDataError.getSurnameError();
                    }
                    updateRegistration(20, vmScreenDataErrorSurnameError);
                    if (vmScreenDataErrorSurnameError != null) {
                        // read vm.screenDataError.surnameError.get()
                        vmScreenDataErrorSurnameErrorGet = vmScreenDataErrorSurnameError.get();
                    }
                }
                // Bit 21 or bit 28/29: read nameError for nameLabel.
                if ((dirtyFlags & 0x30200000L) != 0) {
                    ObservableField<String> vmScreenDataErrorNameError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.nameError
                        vmScreenDataErrorNameError = vmScreenDataError.getNameError();
                    }
                    updateRegistration(21, vmScreenDataErrorNameError);
                    if (vmScreenDataErrorNameError != null) {
                        // read vm.screenDataError.nameError.get()
                        vmScreenDataErrorNameErrorGet = vmScreenDataErrorNameError.get();
                    }
                }
                // Bit 24 or bit 28/29: read countryButtonTextError for countryLabel.
                if ((dirtyFlags & 0x31000000L) != 0) {
                    ObservableField<String> vmScreenDataErrorCountryButtonTextError = null;
                    if (vmScreenDataError != null) {
                        // read vm.screenDataError.countryButtonTextError
                        vmScreenDataErrorCountryButtonTextError = vmScreenDataError.getCountryButtonTextError();
                    }
                    updateRegistration(24, vmScreenDataErrorCountryButtonTextError);
                    if (vmScreenDataErrorCountryButtonTextError != null) {
                        // read vm.screenDataError.countryButtonTextError.get()
                        vmScreenDataErrorCountryButtonTextErrorGet = vmScreenDataErrorCountryButtonTextError.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Listeners are attached only under bit 29, which invalidateAll sets at construction,
            // and not under bit 28 from setVm; that is enough because each listener reads mVm when
            // it fires, so it always reaches the currently bound model.
            this.btnAddress.setOnClickListener(mCallback9);
            this.btnCurrencyPosition.setOnClickListener(mCallback11);
            this.btnDateFormat.setOnClickListener(mCallback7);
            this.btnLogo.setOnClickListener(mCallback20);
            this.btnNumberFormat.setOnClickListener(mCallback13);
            this.countryLabel.setOnClickListener(mCallback16);
            this.currencyLabel.setOnClickListener(mCallback18);
            // The next button goes through the AnimatedLoadingButton.onClick adapter with
            // mCallback14, whose source id 8 leads to onNextClicked.
            AnimatedLoadingButton.onClick(this.finishButton, mCallback14);
            // Passing null as the plain listener attaches no checked-change handler of its own;
            // the inverse listener alone makes each toggle write back into taxesData.
            CompoundButtonBindingAdapter.setListeners(this.switchGovernmentTaxRegistered, null, governmentTaxRegisteredInverseListener);
            CompoundButtonBindingAdapter.setListeners(this.switchLocalTaxRegistered, null, localTaxRegisteredInverseListener);
        }
        // Every view update below uses the same mask as the read block that filled its local, so a
        // value is pushed only in a pass that recomputed it; a view is never set from a stale
        // default.
        if ((dirtyFlags & 0x30000080L) != 0) {
            FormFieldSelect.setError(this.btnAddress, vmScreenDataErrorAddressErrorGet);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            // btnAddress shows both the address text (bit 14) and addressError (bit 7), each
            // refreshed independently.
            FormFieldSelect.setText(this.btnAddress, vmScreenDataAddressGet);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            ValidatedSelectorField.setError(this.btnCurrencyPosition, vmScreenDataErrorCurrencyPositionErrorGet);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {
            // The currency-position selector gets the entity's display string, unlike countryLabel
            // and currencyLabel, which get their field objects.
            ValidatedSelectorField.setSelectorTextWithString(this.btnCurrencyPosition, vmScreenDataSelectedCurrencyPositionGetDisplayName);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            // btnDateFormat takes its error from dateNumberError (bit 0) and its text from
            // selectedDateFormat (bit 22).
            ValidatedSelectorField.setError(this.btnDateFormat, vmScreenDataErrorDateNumberErrorGet);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {
            ValidatedSelectorField.setSelectorTextWithString(this.btnDateFormat, vmScreenDataSelectedDateFormatGetDisplayName);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            // btnLogo shows the business photo File; null is passed through unchanged.
            FormFieldSelect.setImage(this.btnLogo, vmScreenDataBusinessPhotoGet);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            ValidatedSelectorField.setError(this.btnNumberFormat, vmScreenDataErrorNumberFormatErrorGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {
            ValidatedSelectorField.setSelectorTextWithString(this.btnNumberFormat, vmScreenDataSelectedNumberFormatGetDisplayName);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
            ValidatedInputField.setError(this.companyNameLabel, vmScreenDataErrorCompanyNameErrorGet);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            // companyNameLabel receives the ObservableFieldWithCallback itself, so what the
            // adapter does with later edits is decided inside ValidatedInputField.
            ValidatedInputField.setFieldText(this.companyNameLabel, vmScreenDataCompanyName);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {
            ValidatedSelectorField.setError(this.countryLabel, vmScreenDataErrorCountryButtonTextErrorGet);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            // countryLabel and currencyLabel both get their ObservableField objects through
            // setSelectorText.
            ValidatedSelectorField.setSelectorText(this.countryLabel, vmScreenDataCountryButtonText);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            ValidatedSelectorField.setError(this.currencyLabel, vmScreenDataErrorCurrencyButtonTextErrorGet);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            ValidatedSelectorField.setSelectorText(this.currencyLabel, vmScreenDataCurrencyButtonText);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            // The loading flag from the LiveData, false when absent, toggles the loading look of
            // finishButton.
            AnimatedLoadingButton.showLoading(this.finishButton, vmScreenDataLoadingGetValue);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {
            // ifHomeAccountNumber receives the field object, matching the other input fields.
            ValidatedInputField.setFieldText(this.ifHomeAccountNumber, vmScreenDataHomeCurrencyAccountNumber);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {
            // The two codes computed together from showProgress are applied together, so the form
            // and the progress bar always swap as a pair.
            this.llFields.setVisibility(vmScreenDataShowProgressViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(vmScreenDataShowProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
            ValidatedInputField.setError(this.nameLabel, vmScreenDataErrorNameErrorGet);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {
            ValidatedInputField.setFieldText(this.nameLabel, vmScreenDataName);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {
            ValidatedInputField.setError(this.surnameLabel, vmScreenDataErrorSurnameErrorGet);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {
            ValidatedInputField.setFieldText(this.surnameLabel, vmScreenDataSurname);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {
            // After a user toggle, the inverse listener sets governmentTaxRegistered, bit 9 is
            // set, and this call re-applies the same checked value.
            CompoundButtonBindingAdapter.setChecked(this.switchGovernmentTaxRegistered, vmTaxesDataGovernmentTaxRegisteredGet);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {
            // The switch and its title share one visibility code, so both appear or both are GONE
            // together.
            this.switchGovernmentTaxRegistered.setVisibility(vmTaxesDataGovernmentTaxHiddenViewGONEViewVISIBLE);
            this.tvGovernmentTaxRegistered.setVisibility(vmTaxesDataGovernmentTaxHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            // Same round trip as the government switch, through bit 5 and
            // localTaxRegisteredInverseListener.
            CompoundButtonBindingAdapter.setChecked(this.switchLocalTaxRegistered, vmTaxesDataLocalTaxRegisteredGet);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {
            // The local switch and its title share the code from localTaxHidden.
            this.switchLocalTaxRegistered.setVisibility(vmTaxesDataLocalTaxHiddenViewGONEViewVISIBLE);
            this.tvLocalTaxRegistered.setVisibility(vmTaxesDataLocalTaxHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            // Tax titles go through TextViewBindingAdapter.setText; a null title reaches the view
            // as null.
            TextViewBindingAdapter.setText(this.tvGovernmentTaxRegistered, vmTaxesDataGovernmentTaxTitleGet);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvLocalTaxRegistered, vmTaxesDataLocalTaxTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View _internalCallbackView) {
        // Called by each listener with the source id fixed in the constructor. vm is read from mVm
        // at click time, so every click goes to the currently bound model, and with no model bound
        // every case does nothing.
        boolean vmJavaLangObjectNull = false;
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.businessetup.BusinessSetupFirstPageVM vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);




        // Source ids map to views as wired in executeBindings: 1 countryLabel, 2 currencyLabel, 3
        // btnCurrencyPosition, 4 btnDateFormat, 5 btnNumberFormat, 6 btnAddress, 7 btnLogo, 8
        // finishButton. An id with no case is ignored.
        switch(sourceId) {
            // Id 7 comes from mCallback20 on btnLogo.
            case 7: {

                if (vmJavaLangObjectNull) {
                    vm.onLogoClicked();
                }
                break;
            }
            // Id 2 comes from mCallback18 on currencyLabel.
            case 2: {

                if (vmJavaLangObjectNull) {
                    vm.onCurrenciesClicked();
                }
                break;
            }
            // Id 1 comes from mCallback16 on countryLabel.
            case 1: {

                if (vmJavaLangObjectNull) {
                    vm.onChooseCountryClicked();
                }
                break;
            }
            // Id 8 comes from mCallback14, attached to finishButton through
            // AnimatedLoadingButton.onClick.
            case 8: {

                if (vmJavaLangObjectNull) {
                    vm.onNextClicked();
                }
                break;
            }
            // Id 5 comes from mCallback13 on btnNumberFormat.
            case 5: {

                if (vmJavaLangObjectNull) {
                    vm.onButtonNumberFormatClicked();
                }
                break;
            }
            // Id 3 comes from mCallback11 on btnCurrencyPosition.
            case 3: {

                if (vmJavaLangObjectNull) {
                    vm.onButtonCurrencyPositionClicked();
                }
                break;
            }
            // Id 6 comes from mCallback9 on btnAddress.
            case 6: {

                if (vmJavaLangObjectNull) {
                    vm.onAddressClicked();
                }
                break;
            }
            // Id 4 comes from mCallback7 on btnDateFormat.
            case 4: {

                if (vmJavaLangObjectNull) {
                    vm.onButtonDateFormatClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.screenDataError.dateNumberError
        flag 1 (0x2L): vm.screenData.companyName
        flag 2 (0x4L): vm.screenData.name
        flag 3 (0x8L): vm.screenData.countryButtonText
        flag 4 (0x10L): vm.screenDataError.companyNameError
        flag 5 (0x20L): vm.taxesData.localTaxRegistered
        flag 6 (0x40L): vm.screenData.surname
        flag 7 (0x80L): vm.screenDataError.addressError
        flag 8 (0x100L): vm.taxesData.localTaxTitle
        flag 9 (0x200L): vm.taxesData.governmentTaxRegistered
        flag 10 (0x400L): vm.screenDataError.currencyPositionError
        flag 11 (0x800L): vm.screenData.homeCurrencyAccountNumber
        flag 12 (0x1000L): vm.taxesData.governmentTaxTitle
        flag 13 (0x2000L): vm.screenData.businessPhoto
        flag 14 (0x4000L): vm.screenData.address
        flag 15 (0x8000L): vm.screenData.selectedCurrencyPosition
        flag 16 (0x10000L): vm.screenData.selectedNumberFormat
        flag 17 (0x20000L): vm.screenDataError.currencyButtonTextError
        flag 18 (0x40000L): vm.taxesData.localTaxHidden
        flag 19 (0x80000L): vm.screenDataError.numberFormatError
        flag 20 (0x100000L): vm.screenDataError.surnameError
        flag 21 (0x200000L): vm.screenDataError.nameError
        flag 22 (0x400000L): vm.screenData.selectedDateFormat
        flag 23 (0x800000L): vm.screenData.loading
        flag 24 (0x1000000L): vm.screenDataError.countryButtonTextError
        flag 25 (0x2000000L): vm.screenData.currencyButtonText
        flag 26 (0x4000000L): vm.taxesData.governmentTaxHidden
        flag 27 (0x8000000L): vm.screenData.showProgress
        flag 28 (0x10000000L): vm
        flag 29 (0x20000000L): invalidate all
        flag 30 (0x40000000L): vm.taxesData.localTaxHidden.get() is false
        flag 31 (0x80000000L): vm.taxesData.localTaxHidden.get() is true
        flag 32 (0x100000000L): vm.screenData.showProgress.get() is false
        flag 33 (0x200000000L): vm.screenData.showProgress.get() is true
        flag 34 (0x400000000L): vm.taxesData.governmentTaxHidden.get() is false
        flag 35 (0x800000000L): vm.taxesData.governmentTaxHidden.get() is true
        flag 36 (0x1000000000L): vm.screenData.showProgress.get() is false
        flag 37 (0x2000000000L): vm.screenData.showProgress.get() is true
    flag mapping end*/
}
