/*
 * Keeps a filter form's views in step with an AccountingDetailsFilterVM held in mVm, and sends
 * clicks back to it. The model's observable fields and LiveData are registered under local ids 0
 * to 25, and a change sets the bit of the same index in mDirtyFlags; setVm sets bit 26 and
 * invalidateAll sets bit 27. executeBindings takes and clears those bits under the binding's lock,
 * re-reads only the model paths they cover, then writes text, errors, visibility and the switch
 * state. Click wrappers carry fixed source ids that _internalCallbackOnClick maps to model
 * methods, and the unpaid switch writes its checked state back through an inverse listener.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.dradarex.base.R;

/**
 * Implements the Listener interface of the click wrappers, so every wrapper built in the
 * constructor calls back into this same instance, where the source id selects the model method.
 */
public class ActivityAccoutingDetailFilterViewBindingImpl extends ActivityAccoutingDetailFilterViewBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here and resolves only views of
     * this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two resource ids to fixed slots of the array that mapBindings fills: invoiceToolbar
     * goes to index 19 and scrollView to index 20, and the private constructor casts them to
     * ConstraintLayout and NestedScrollView. Changing a slot here requires changing the matching
     * cast.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoiceToolbar, 19);
        // This id comes from the R class of the com.app.cache package rather than this module's R,
        // so the layout's scroll view must carry that id.
        sViewsWithIds.put(com.app.cache.R.id.scrollView, 20);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackCategory;
    /**
     * Each wrapper below is built once in the constructor with a fixed source id from 1 to 19, and
     * _internalCallbackOnClick picks the model method by that id alone. The wrappers never hold
     * the model, so they stay correct after setVm swaps it.
     */
    private final android.view.View.OnClickListener mCallbackAccount;
    private final android.view.View.OnClickListener mCallbackEndDate;
    /**
     * Source id 6. The five SetToday wrappers (ids 4, 6, 8, 13, 15) are never set as a view's own
     * click listener; executeBindings hands each one to FormFieldSelect.onClick for the date field
     * it pairs with.
     */
    private final android.view.View.OnClickListener mCallbackSetTodayEndDate;
    private final android.view.View.OnClickListener mCallbackCurrency;
    private final android.view.View.OnClickListener mCallbackComparisonStartDate;
    private final android.view.View.OnClickListener mCallbackSetTodayEndComparisonDate;
    private final android.view.View.OnClickListener mCallbackStartDate;
    /**
     * Source id 1, attached to ivIconX; it leads to vm.onXIconClicked.
     */
    private final android.view.View.OnClickListener mCallbackXIcon;
    private final android.view.View.OnClickListener mCallbackSetTodayStartDate;
    private final android.view.View.OnClickListener mCallbackComparisonDate;
    private final android.view.View.OnClickListener mCallbackSort;
    private final android.view.View.OnClickListener mCallbackSubCategory;
    private final android.view.View.OnClickListener mCallbackSetTodayStartComparisonDate;
    private final android.view.View.OnClickListener mCallbackComparison;
    private final android.view.View.OnClickListener mCallbackComparisonEndDate;
    /**
     * Source id 19; the save button gets it through AnimatedLoadingButton.onClick rather than
     * through setOnClickListener.
     */
    private final android.view.View.OnClickListener mCallbackSave;
    private final android.view.View.OnClickListener mCallbackDate;
    private final android.view.View.OnClickListener mCallbackSetTodayDate;
    /**
     * Carries the switch's checked state back into the model. It is attached once, in the bit-27
     * block of executeBindings, through CompoundButtonBindingAdapter.setListeners, which calls
     * onChange whenever switchUnPaid's checked state changes, whether from a tap or from
     * setChecked.
     */
    private InverseBindingListener switchUnPaidandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the view first, then walks vm, reportFilterModel, its value and the SwitchItem,
        // stopping silently at the first null. A toggle made before setVm, or while the LiveData
        // holds no value, therefore changes only the view.
        @Override
        public void onChange() {
            // Inverse of vm.reportFilterModel.switch.selected
            //         is vm.reportFilterModel.switch.setSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = switchUnPaid.isChecked();
            // localize variables for thread safety
            // vm.reportFilterModel != null
            boolean vmReportFilterModelJavaLangObjectNull = false;
            // vm.reportFilterModel
            androidx.lifecycle.MutableLiveData<com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportFilterModel> vmReportFilterModel = null;
            // vm.reportFilterModel.value
            com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportFilterModel vmReportFilterModelValue = null;
            // vm.reportFilterModel.value.switch
            com.dradarex.base.ui.main.accounting.accountingDetails.filters.SwitchItem vmReportFilterModelValueSwitch = null;
            // vm
            com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM vm = mVm;
            // vm.reportFilterModel.value.switch != null
            boolean vmReportFilterModelValueSwitchJavaLangObjectNull = false;



            // One boolean is reused at every level of the chain; each assignment overwrites it
            // before the next if tests it.
            vmReportFilterModelJavaLangObjectNull = (vm) != (null);
            if (vmReportFilterModelJavaLangObjectNull) {


                // Uses the local vm copy taken from mVm above, so every step of the walk works on
                // the same model object.
                vmReportFilterModel = vm.getReportFilterModel();

                vmReportFilterModelJavaLangObjectNull = (vmReportFilterModel) != (null);
                if (vmReportFilterModelJavaLangObjectNull) {


                    // getValue returns the LiveData's current value directly; this read needs no
                    // observer or lifecycle owner.
                    vmReportFilterModelValue = vmReportFilterModel.getValue();

                    vmReportFilterModelJavaLangObjectNull = (vmReportFilterModelValue) != (null);
                    if (vmReportFilterModelJavaLangObjectNull) {


                        vmReportFilterModelValueSwitch = vmReportFilterModelValue.getSwitch();

                        vmReportFilterModelValueSwitchJavaLangObjectNull = (vmReportFilterModelValueSwitch) != (null);
                        if (vmReportFilterModelValueSwitchJavaLangObjectNull) {




                            // The SwitchItem is changed in place and the LiveData's setValue is
                            // not called, so observers of reportFilterModel get no new emission
                            // from this path. SwitchItem is not registered with this binding
                            // either, so the toggle alone marks nothing dirty; the view already
                            // shows the new state.
                            vmReportFilterModelValueSwitch.setSelected(((boolean) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns an array of 21 slots, indices 0 to 20. Bound views sit at
     * the indices their tags carry, and the two id-only views from sViewsWithIds sit at 19 and 20.
     * The private constructor unpacks that array.
     */
    public ActivityAccoutingDetailFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 26 passed to super is the count of local observable ids this binding uses, matching
     * cases 0 to 25 in onFieldChange and bits 0 to 25 of mDirtyFlags. Each cast must match the
     * view type the layout places at that slot; slot 0 is the root ConstraintLayout, kept as
     * mboundView0.
     */
    private ActivityAccoutingDetailFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[13]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[3]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[9]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[12]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[11]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[10]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[14]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[6]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[5]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[18]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[8]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[4]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // Once mapBindings has found every view, the tags it matched on are cleared. The view
        // references already stored in the fields are not affected.
        this.btnAccount.setTag(null);
        this.btnCategory.setTag(null);
        this.btnComparison.setTag(null);
        this.btnComparisonDate.setTag(null);
        this.btnComparisonEndDate.setTag(null);
        this.btnComparisonStartDate.setTag(null);
        this.btnCurrency.setTag(null);
        this.btnDate.setTag(null);
        this.btnEndDate.setTag(null);
        this.btnSaveSale.setTag(null);
        this.btnSort.setTag(null);
        this.btnStartDate.setTag(null);
        this.btnSubCategory.setTag(null);
        this.ivIconX.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchContainer.setTag(null);
        this.switchUnPaid.setTag(null);
        this.tbTitle.setTag(null);
        this.tvActive.setTag(null);
        // Associates this binding with the root view, so the library can later return this
        // instance for that view.
        setRootTag(root);
        // listeners
        mCallbackCategory = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that the switch in _internalCallbackOnClick matches
        // on. Creation order does not matter, but every id must be unique and have a case there,
        // or that click does nothing.
        mCallbackAccount = new com.dradarex.base.generated.callback.OnClickListener(this, 17);
        mCallbackEndDate = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallbackSetTodayEndDate = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCallbackCurrency = new com.dradarex.base.generated.callback.OnClickListener(this, 18);
        mCallbackComparisonStartDate = new com.dradarex.base.generated.callback.OnClickListener(this, 12);
        mCallbackSetTodayEndComparisonDate = new com.dradarex.base.generated.callback.OnClickListener(this, 15);
        mCallbackStartDate = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallbackXIcon = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallbackSetTodayStartDate = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallbackComparisonDate = new com.dradarex.base.generated.callback.OnClickListener(this, 16);
        mCallbackSort = new com.dradarex.base.generated.callback.OnClickListener(this, 10);
        mCallbackSubCategory = new com.dradarex.base.generated.callback.OnClickListener(this, 9);
        mCallbackSetTodayStartComparisonDate = new com.dradarex.base.generated.callback.OnClickListener(this, 13);
        mCallbackComparison = new com.dradarex.base.generated.callback.OnClickListener(this, 11);
        mCallbackComparisonEndDate = new com.dradarex.base.generated.callback.OnClickListener(this, 14);
        mCallbackSave = new com.dradarex.base.generated.callback.OnClickListener(this, 19);
        mCallbackDate = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        mCallbackSetTodayDate = new com.dradarex.base.generated.callback.OnClickListener(this, 8);
        // Must run after the wrappers exist. The first pass it schedules runs the bit-27 block
        // that attaches them, and wrappers still null at that point would leave the views with
        // null listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 27 (0x8000000) alone rather than adding it. Any pending field
     * bits are dropped, which loses nothing because every read mask in executeBindings includes
     * bit 27. This is also the only bit that reaches the block attaching listeners. requestRebind
     * is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000l;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. It reads under the same lock that the change
     * handlers, setVm and invalidateAll write under.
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
     * Variable id 3 is the only one this layout accepts, and it is routed to setVm. Any other id
     * changes nothing and returns false, so the caller knows the variable is not part of this
     * layout. A value of the wrong type under id 3 fails the cast with ClassCastException; null is
     * passed through.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 26 (0x4000000) and schedules a rebind. Bit 26 is in
     * every read mask, so the next pass re-reads all model paths and re-registers each observable
     * against the new model, replacing the registrations on the old one. Bit 26 is not in the
     * 0x8000000 listener block, so click wiring is not repeated. notifyPropertyChanged(3) tells
     * observers of this binding that its vm variable changed.
     */
    @Override
    public void setVm(com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered under localFieldId reports a change.
     * Each case must use the same id that executeBindings passes to updateRegistration or
     * updateLiveDataRegistration for that path; for example, 18 is filterData.sort in both places.
     * A true result means a bit was set and a rebind should follow; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterDataType((com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem>) object, fieldId);
            case 1 :
                return onChangeVmFilterDataErrorsEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFilterData((com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM.FilterData) object, fieldId);
            case 3 :
                return onChangeVmFilterDataCurrency((com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem>) object, fieldId);
            case 4 :
                return onChangeVmFilterDataComparison((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFilterDataStartDateEndDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmFilterDataSubcategory((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFilterDataErrorsComparisonEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmFilterDataErrorsDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmFilterDataEndDatePresentation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmFilterDataComparisonStartDateEndDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmFilterDataComparisonEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmFilterDataComparisonDateVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmReportFilterModel((androidx.lifecycle.MutableLiveData<com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportFilterModel>) object, fieldId);
            case 15 :
                return onChangeVmFilterDataComparisonStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmFilterDataCurrencyVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmFilterDataErrorsComparisonStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmFilterDataSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmFilterDataErrorsStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmFilterDataComparisonDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmFilterDataStartDatePresentation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmFilterDataDatePresentation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmFilterDataCategoryDateVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeVmFilterDataErrorsComparisonDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmFilterDataAccount((com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the library's id for a whole-object change, sets bit 0 (0x1); other property
     * ids are ignored. The library's ObservableField reports each set with id 0. Bit 0 re-reads
     * type.value.name for btnCategory's text; a change inside the FilterItem already held is not
     * observed.
     */
    private boolean onChangeVmFilterDataType(com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem> VmFilterDataType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) refreshes only the error shown on btnEndDate.
     */
    private boolean onChangeVmFilterDataErrorsEndDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataErrorsEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is in all 17 filterData child masks. A whole-object notification from FilterData
     * therefore re-reads and re-registers every child field. Property-specific notifications,
     * which carry a nonzero id, are ignored here.
     */
    private boolean onChangeVmFilterData(com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM.FilterData VmFilterData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) re-reads currency.value.name for btnCurrency's text. As with type, only
     * replacing the FilterItem is seen.
     */
    private boolean onChangeVmFilterDataCurrency(com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem> VmFilterDataCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes btnComparison's text from the comparison string.
     */
    private boolean onChangeVmFilterDataComparison(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmFilterDataComparison, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives one visibility value shared by btnStartDate and btnEndDate, so they
     * always show or hide together.
     */
    private boolean onChangeVmFilterDataStartDateEndDate(androidx.databinding.ObservableField<java.lang.Boolean> VmFilterDataStartDateEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) refreshes btnSubCategory's text. Its visibility depends on reportFilterModel
     * (bit 14) instead.
     */
    private boolean onChangeVmFilterDataSubcategory(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmFilterDataSubcategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes only the error on btnComparisonEndDate.
     */
    private boolean onChangeVmFilterDataErrorsComparisonEndDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataErrorsComparisonEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes only the error on btnDate.
     */
    private boolean onChangeVmFilterDataErrorsDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataErrorsDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes btnEndDate's text from endDatePresentation.
     */
    private boolean onChangeVmFilterDataEndDatePresentation(androidx.databinding.ObservableField<java.lang.String> VmFilterDataEndDatePresentation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) re-reads vm.title for tbTitle. LiveData updates also arrive here with fieldId
     * 0, so the same test applies.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives one visibility value shared by btnComparisonStartDate and
     * btnComparisonEndDate.
     */
    private boolean onChangeVmFilterDataComparisonStartDateEndDate(androidx.databinding.ObservableField<java.lang.Boolean> VmFilterDataComparisonStartDateEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) refreshes btnComparisonEndDate's text.
     */
    private boolean onChangeVmFilterDataComparisonEndDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataComparisonEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives btnComparisonDate's visibility.
     */
    private boolean onChangeVmFilterDataComparisonDateVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmFilterDataComparisonDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) covers every value taken from reportFilterModel: the visibility of
     * btnAccount, btnComparison, btnSort, btnSubCategory and switchContainer, the switch's checked
     * state, and tvActive's text. It is set only when the LiveData emits.
     */
    private boolean onChangeVmReportFilterModel(androidx.lifecycle.MutableLiveData<com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportFilterModel> VmReportFilterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) refreshes btnComparisonStartDate's text.
     */
    private boolean onChangeVmFilterDataComparisonStartDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataComparisonStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) drives btnCurrency's visibility; a null value hides it.
     */
    private boolean onChangeVmFilterDataCurrencyVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmFilterDataCurrencyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) refreshes only the error on btnComparisonStartDate.
     */
    private boolean onChangeVmFilterDataErrorsComparisonStartDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataErrorsComparisonStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000). Traced example: setting sort leaves 0x40000 dirty. The filterData outer
     * block runs because 0xef5ba7d includes that bit, only the 0xc040004 inner block matches, and
     * the pass ends with the single setText on btnSort.
     */
    private boolean onChangeVmFilterDataSort(androidx.databinding.ObservableField<java.lang.String> VmFilterDataSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) refreshes only the error on btnStartDate.
     */
    private boolean onChangeVmFilterDataErrorsStartDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataErrorsStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) refreshes btnComparisonDate's text.
     */
    private boolean onChangeVmFilterDataComparisonDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataComparisonDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) refreshes btnStartDate's text from startDatePresentation.
     */
    private boolean onChangeVmFilterDataStartDatePresentation(androidx.databinding.ObservableField<java.lang.String> VmFilterDataStartDatePresentation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) refreshes btnDate's text from datePresentation.
     */
    private boolean onChangeVmFilterDataDatePresentation(androidx.databinding.ObservableField<java.lang.String> VmFilterDataDatePresentation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) drives btnDate's visibility, despite the category in the field's name.
     * btnCategory's visibility is not bound in this class.
     */
    private boolean onChangeVmFilterDataCategoryDateVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmFilterDataCategoryDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) refreshes only the error on btnComparisonDate.
     */
    private boolean onChangeVmFilterDataErrorsComparisonDate(androidx.databinding.ObservableField<java.lang.String> VmFilterDataErrorsComparisonDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) re-reads account.value.name for btnAccount's text. btnAccount's
     * visibility comes from reportFilterModel (bit 14) instead.
     */
    private boolean onChangeVmFilterDataAccount(com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem> VmFilterDataAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works only on the copy. A change that
     * lands mid-pass therefore sets a fresh bit and schedules another pass instead of being lost.
     * All reads happen first, grouped by mask; then each view write runs under the mask of the
     * values it uses. Every read mask contains 0xc000000 (bits 26 and 27), so setVm or
     * invalidateAll refreshes every path.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the copy means each bit set by a handler is handled
            // in exactly one pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM vm = mVm;
        // vm.filterData
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM.FilterData vmFilterData = null;
        // vm.filterData.type
        com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem> vmFilterDataType = null;
        // vm.filterData.type.value
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem vmFilterDataTypeValue = null;
        java.lang.String vmFilterDataTypeValueName = null;
        // vm.filterData.currency
        com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem> vmFilterDataCurrency = null;
        // vm.filterData.currency.value
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem vmFilterDataCurrencyValue = null;
        java.lang.String vmFilterDataCurrencyValueName = null;
        // vm.filterData.comparison
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmFilterDataComparison = null;
        java.lang.String vmFilterDataComparisonGet = null;
        // vm.filterData.startDateEndDate
        androidx.databinding.ObservableField<java.lang.Boolean> vmFilterDataStartDateEndDate = null;
        java.lang.Boolean vmFilterDataStartDateEndDateGet = null;
        boolean vmFilterDataStartDateEndDateUnboxed = false;
        int vmFilterDataStartDateEndDateViewVISIBLEViewGONE = 0;
        // vm.filterData.subcategory
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmFilterDataSubcategory = null;
        java.lang.String vmFilterDataSubcategoryGet = null;
        // vm.filterData.endDatePresentation
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataEndDatePresentation = null;
        java.lang.String vmFilterDataEndDatePresentationGet = null;
        // vm.filterData.comparisonStartDateEndDate
        androidx.databinding.ObservableField<java.lang.Boolean> vmFilterDataComparisonStartDateEndDate = null;
        java.lang.Boolean vmFilterDataComparisonStartDateEndDateGet = null;
        boolean vmFilterDataComparisonStartDateEndDateUnboxed = false;
        int vmFilterDataComparisonStartDateEndDateViewVISIBLEViewGONE = 0;
        // vm.filterData.comparisonEndDate
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataComparisonEndDate = null;
        java.lang.String vmFilterDataComparisonEndDateGet = null;
        // vm.filterData.comparisonDateVisibility
        androidx.databinding.ObservableField<java.lang.Boolean> vmFilterDataComparisonDateVisibility = null;
        java.lang.Boolean vmFilterDataComparisonDateVisibilityGet = null;
        boolean vmFilterDataComparisonDateVisibilityUnboxed = false;
        int vmFilterDataComparisonDateVisibilityViewVISIBLEViewGONE = 0;
        // vm.filterData.comparisonStartDate
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataComparisonStartDate = null;
        java.lang.String vmFilterDataComparisonStartDateGet = null;
        // vm.filterData.currencyVisibility
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmFilterDataCurrencyVisibility = null;
        java.lang.Boolean vmFilterDataCurrencyVisibilityGet = null;
        boolean vmFilterDataCurrencyVisibilityUnboxed = false;
        int vmFilterDataCurrencyVisibilityViewVISIBLEViewGONE = 0;
        // vm.filterData.sort
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataSort = null;
        java.lang.String vmFilterDataSortGet = null;
        // vm.filterData.comparisonDate
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataComparisonDate = null;
        java.lang.String vmFilterDataComparisonDateGet = null;
        // vm.filterData.startDatePresentation
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataStartDatePresentation = null;
        java.lang.String vmFilterDataStartDatePresentationGet = null;
        // vm.filterData.datePresentation
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataDatePresentation = null;
        java.lang.String vmFilterDataDatePresentationGet = null;
        // vm.filterData.categoryDateVisibility
        androidx.databinding.ObservableField<java.lang.Boolean> vmFilterDataCategoryDateVisibility = null;
        java.lang.Boolean vmFilterDataCategoryDateVisibilityGet = null;
        boolean vmFilterDataCategoryDateVisibilityUnboxed = false;
        int vmFilterDataCategoryDateVisibilityViewVISIBLEViewGONE = 0;
        // vm.filterData.account
        com.dradarex.base.utils.ObservableFieldWithCallback<com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem> vmFilterDataAccount = null;
        // vm.filterData.account.value
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem vmFilterDataAccountValue = null;
        java.lang.String vmFilterDataAccountValueName = null;
        // vm.filterDataErrors
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM.FilterDataErrors vmFilterDataErrors = null;
        // vm.filterDataErrors.endDate
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataErrorsEndDate = null;
        java.lang.String vmFilterDataErrorsEndDateGet = null;
        // vm.filterDataErrors.comparisonEndDate
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataErrorsComparisonEndDate = null;
        java.lang.String vmFilterDataErrorsComparisonEndDateGet = null;
        // vm.filterDataErrors.date
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataErrorsDate = null;
        java.lang.String vmFilterDataErrorsDateGet = null;
        // vm.filterDataErrors.comparisonStartDate
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataErrorsComparisonStartDate = null;
        java.lang.String vmFilterDataErrorsComparisonStartDateGet = null;
        // vm.filterDataErrors.startDate
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataErrorsStartDate = null;
        java.lang.String vmFilterDataErrorsStartDateGet = null;
        // vm.filterDataErrors.comparisonDate
        androidx.databinding.ObservableField<java.lang.String> vmFilterDataErrorsComparisonDate = null;
        java.lang.String vmFilterDataErrorsComparisonDateGet = null;
        // vm.title
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        // vm.reportFilterModel
        androidx.lifecycle.MutableLiveData<com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportFilterModel> vmReportFilterModel = null;
        // vm.reportFilterModel.value
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportFilterModel vmReportFilterModelValue = null;
        // vm.reportFilterModel.value.account
        java.lang.String vmReportFilterModelValueAccount = null;
        // vm.reportFilterModel.value.comparison
        java.util.List<com.dradarex.base.ui.main.accounting.accountingDetails.filters.Comparison> vmReportFilterModelValueComparison = null;
        // vm.reportFilterModel.value.sort
        java.util.List<com.dradarex.base.ui.main.accounting.accountingDetails.filters.Sort> vmReportFilterModelValueSort = null;
        // vm.reportFilterModel.value.switch
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.SwitchItem vmReportFilterModelValueSwitch = null;
        // vm.reportFilterModel.value.subcategory
        java.util.List<com.dradarex.base.ui.main.accounting.accountingDetails.filters.Type> vmReportFilterModelValueSubcategory = null;
        // vm.reportFilterModel.value.account == null
        boolean vmReportFilterModelValueAccountJavaLangObjectNull = false;
        // vm.reportFilterModel.value.comparison == null
        boolean vmReportFilterModelValueComparisonJavaLangObjectNull = false;
        // vm.reportFilterModel.value.sort == null
        boolean vmReportFilterModelValueSortJavaLangObjectNull = false;
        // vm.reportFilterModel.value.switch == null
        boolean vmReportFilterModelValueSwitchJavaLangObjectNull = false;
        // vm.reportFilterModel.value.subcategory == null
        boolean vmReportFilterModelValueSubcategoryJavaLangObjectNull = false;
        int vmReportFilterModelValueAccountJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int vmReportFilterModelValueComparisonJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int vmReportFilterModelValueSortJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int vmReportFilterModelValueSwitchJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int vmReportFilterModelValueSubcategoryJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // vm.reportFilterModel.value.switch.selected
        java.lang.Boolean vmReportFilterModelValueSwitchSelected = null;
        boolean vmReportFilterModelValueSwitchSelectedUnboxed = false;
        // vm.reportFilterModel.value.switch.desc
        java.lang.String vmReportFilterModelValueSwitchDesc = null;

        // 0xfffffff spans bits 0 to 27: every observable, plus vm and full invalidation. With none
        // of them set, no model value is read and every local keeps its null, false or 0 default.
        if ((dirtyFlags & 0xfffffffl) != 0) {


            // 0xef5ba7d is the union of bit 2, the 17 filterData child bits, and bits 26 and 27,
            // so filterData is fetched and re-registered under id 2 before any child block needs
            // it. With vm null, vmFilterData stays null, updateRegistration(2, null) clears the
            // earlier registration, and every child read below falls through to null.
            if ((dirtyFlags & 0xef5ba7dl) != 0) {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmFilterData = vm.getFilterData();
                    }
                    updateRegistration(2, vmFilterData);


                // Mask bits 0, 2, 26 and 27. A null type or null value leaves the name null, and
                // that null is passed unchanged to btnCategory's setText.
                if ((dirtyFlags & 0xc000005l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.type
                            vmFilterDataType = vmFilterData.getType();
                        }
                        updateRegistration(0, vmFilterDataType);


                        if (vmFilterDataType != null) {
                            // read vm.filterData.type.value
                            vmFilterDataTypeValue = vmFilterDataType.get();
                        }


                        if (vmFilterDataTypeValue != null) {
                            // read vm.filterData.type.value.name
                            vmFilterDataTypeValueName = vmFilterDataTypeValue.getName();
                        }
                }
                // Mask bits 2, 3, 26 and 27. A null currency or value gives btnCurrency null text.
                if ((dirtyFlags & 0xc00000cl) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.currency
                            vmFilterDataCurrency = vmFilterData.getCurrency();
                        }
                        updateRegistration(3, vmFilterDataCurrency);


                        if (vmFilterDataCurrency != null) {
                            // read vm.filterData.currency.value
                            vmFilterDataCurrencyValue = vmFilterDataCurrency.get();
                        }


                        if (vmFilterDataCurrencyValue != null) {
                            // read vm.filterData.currency.value.name
                            vmFilterDataCurrencyValueName = vmFilterDataCurrencyValue.getName();
                        }
                }
                // Mask bits 2, 4, 26 and 27 feed btnComparison's text.
                if ((dirtyFlags & 0xc000014l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.comparison
                            vmFilterDataComparison = vmFilterData.getComparison();
                        }
                        updateRegistration(4, vmFilterDataComparison);


                        if (vmFilterDataComparison != null) {
                            // read vm.filterData.comparison.get()
                            vmFilterDataComparisonGet = vmFilterDataComparison.get();
                        }
                }
                // safeUnbox turns a null Boolean into false. A missing field or value therefore
                // hides both the start and end date fields with GONE, which also frees their
                // layout space.
                if ((dirtyFlags & 0xc000024l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.startDateEndDate
                            vmFilterDataStartDateEndDate = vmFilterData.getStartDateEndDate();
                        }
                        updateRegistration(5, vmFilterDataStartDateEndDate);


                        if (vmFilterDataStartDateEndDate != null) {
                            // read vm.filterData.startDateEndDate.get()
                            vmFilterDataStartDateEndDateGet = vmFilterDataStartDateEndDate.get();
                        }


                        // read ViewDataBinding.safeUnbox(vm.filterData.startDateEndDate.get())
                        vmFilterDataStartDateEndDateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterDataStartDateEndDateGet);
                    // Re-tests the same mask and records, in the local copy, which branch the flag
                    // took: bit 37 (0x2000000000) for true and bit 36 (0x1000000000) for false, as
                    // in the flag mapping. The same pattern follows each Boolean visibility below.
                    if((dirtyFlags & 0xc000024l) != 0) {
                        if(vmFilterDataStartDateEndDateUnboxed) {
                                dirtyFlags |= 0x2000000000l;
                        }
                        else {
                                dirtyFlags |= 0x1000000000l;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(vm.filterData.startDateEndDate.get()) ? View.VISIBLE : View.GONE
                        vmFilterDataStartDateEndDateViewVISIBLEViewGONE = ((vmFilterDataStartDateEndDateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask bits 2, 6, 26 and 27 feed btnSubCategory's text.
                if ((dirtyFlags & 0xc000044l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.subcategory
                            vmFilterDataSubcategory = vmFilterData.getSubcategory();
                        }
                        updateRegistration(6, vmFilterDataSubcategory);


                        if (vmFilterDataSubcategory != null) {
                            // read vm.filterData.subcategory.get()
                            vmFilterDataSubcategoryGet = vmFilterDataSubcategory.get();
                        }
                }
                // Mask bits 2, 9, 26 and 27 feed btnEndDate's text.
                if ((dirtyFlags & 0xc000204l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.endDatePresentation
                            vmFilterDataEndDatePresentation = vmFilterData.getEndDatePresentation();
                        }
                        updateRegistration(9, vmFilterDataEndDatePresentation);


                        if (vmFilterDataEndDatePresentation != null) {
                            // read vm.filterData.endDatePresentation.get()
                            vmFilterDataEndDatePresentationGet = vmFilterDataEndDatePresentation.get();
                        }
                }
                // One Boolean decides both the comparison start and end date fields; null again
                // means GONE.
                if ((dirtyFlags & 0xc000804l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.comparisonStartDateEndDate
                            vmFilterDataComparisonStartDateEndDate = vmFilterData.getComparisonStartDateEndDate();
                        }
                        updateRegistration(11, vmFilterDataComparisonStartDateEndDate);


                        if (vmFilterDataComparisonStartDateEndDate != null) {
                            // read vm.filterData.comparisonStartDateEndDate.get()
                            vmFilterDataComparisonStartDateEndDateGet = vmFilterDataComparisonStartDateEndDate.get();
                        }


                        // read ViewDataBinding.safeUnbox(vm.filterData.comparisonStartDateEndDate.get())
                        vmFilterDataComparisonStartDateEndDateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterDataComparisonStartDateEndDateGet);
                    // Records bit 43 for true and bit 42 for false.
                    if((dirtyFlags & 0xc000804l) != 0) {
                        if(vmFilterDataComparisonStartDateEndDateUnboxed) {
                                dirtyFlags |= 0x80000000000l;
                        }
                        else {
                                dirtyFlags |= 0x40000000000l;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(vm.filterData.comparisonStartDateEndDate.get()) ? View.VISIBLE : View.GONE
                        vmFilterDataComparisonStartDateEndDateViewVISIBLEViewGONE = ((vmFilterDataComparisonStartDateEndDateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask bits 2, 12, 26 and 27 feed btnComparisonEndDate's text.
                if ((dirtyFlags & 0xc001004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.comparisonEndDate
                            vmFilterDataComparisonEndDate = vmFilterData.getComparisonEndDate();
                        }
                        updateRegistration(12, vmFilterDataComparisonEndDate);


                        if (vmFilterDataComparisonEndDate != null) {
                            // read vm.filterData.comparisonEndDate.get()
                            vmFilterDataComparisonEndDateGet = vmFilterDataComparisonEndDate.get();
                        }
                }
                // Decides only btnComparisonDate's visibility; its text and error come from
                // separate masks.
                if ((dirtyFlags & 0xc002004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.comparisonDateVisibility
                            vmFilterDataComparisonDateVisibility = vmFilterData.getComparisonDateVisibility();
                        }
                        updateRegistration(13, vmFilterDataComparisonDateVisibility);


                        if (vmFilterDataComparisonDateVisibility != null) {
                            // read vm.filterData.comparisonDateVisibility.get()
                            vmFilterDataComparisonDateVisibilityGet = vmFilterDataComparisonDateVisibility.get();
                        }


                        // read ViewDataBinding.safeUnbox(vm.filterData.comparisonDateVisibility.get())
                        vmFilterDataComparisonDateVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterDataComparisonDateVisibilityGet);
                    // Records bit 41 for true and bit 40 for false.
                    if((dirtyFlags & 0xc002004l) != 0) {
                        if(vmFilterDataComparisonDateVisibilityUnboxed) {
                                dirtyFlags |= 0x20000000000l;
                        }
                        else {
                                dirtyFlags |= 0x10000000000l;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(vm.filterData.comparisonDateVisibility.get()) ? View.VISIBLE : View.GONE
                        vmFilterDataComparisonDateVisibilityViewVISIBLEViewGONE = ((vmFilterDataComparisonDateVisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask bits 2, 15, 26 and 27 feed btnComparisonStartDate's text.
                if ((dirtyFlags & 0xc008004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.comparisonStartDate
                            vmFilterDataComparisonStartDate = vmFilterData.getComparisonStartDate();
                        }
                        updateRegistration(15, vmFilterDataComparisonStartDate);


                        if (vmFilterDataComparisonStartDate != null) {
                            // read vm.filterData.comparisonStartDate.get()
                            vmFilterDataComparisonStartDateGet = vmFilterDataComparisonStartDate.get();
                        }
                }
                // Decides btnCurrency's visibility; a null field or value hides it.
                if ((dirtyFlags & 0xc010004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.currencyVisibility
                            vmFilterDataCurrencyVisibility = vmFilterData.getCurrencyVisibility();
                        }
                        updateRegistration(16, vmFilterDataCurrencyVisibility);


                        if (vmFilterDataCurrencyVisibility != null) {
                            // read vm.filterData.currencyVisibility.get()
                            vmFilterDataCurrencyVisibilityGet = vmFilterDataCurrencyVisibility.get();
                        }


                        // read ViewDataBinding.safeUnbox(vm.filterData.currencyVisibility.get())
                        vmFilterDataCurrencyVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterDataCurrencyVisibilityGet);
                    // Records bit 39 for true and bit 38 for false.
                    if((dirtyFlags & 0xc010004l) != 0) {
                        if(vmFilterDataCurrencyVisibilityUnboxed) {
                                dirtyFlags |= 0x8000000000l;
                        }
                        else {
                                dirtyFlags |= 0x4000000000l;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(vm.filterData.currencyVisibility.get()) ? View.VISIBLE : View.GONE
                        vmFilterDataCurrencyVisibilityViewVISIBLEViewGONE = ((vmFilterDataCurrencyVisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask bits 2, 18, 26 and 27 feed btnSort's text. btnSort's visibility comes from
                // reportFilterModel instead.
                if ((dirtyFlags & 0xc040004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.sort
                            vmFilterDataSort = vmFilterData.getSort();
                        }
                        updateRegistration(18, vmFilterDataSort);


                        if (vmFilterDataSort != null) {
                            // read vm.filterData.sort.get()
                            vmFilterDataSortGet = vmFilterDataSort.get();
                        }
                }
                // Mask bits 2, 20, 26 and 27 feed btnComparisonDate's text.
                if ((dirtyFlags & 0xc100004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.comparisonDate
                            vmFilterDataComparisonDate = vmFilterData.getComparisonDate();
                        }
                        updateRegistration(20, vmFilterDataComparisonDate);


                        if (vmFilterDataComparisonDate != null) {
                            // read vm.filterData.comparisonDate.get()
                            vmFilterDataComparisonDateGet = vmFilterDataComparisonDate.get();
                        }
                }
                // Mask bits 2, 21, 26 and 27 feed btnStartDate's text.
                if ((dirtyFlags & 0xc200004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.startDatePresentation
                            vmFilterDataStartDatePresentation = vmFilterData.getStartDatePresentation();
                        }
                        updateRegistration(21, vmFilterDataStartDatePresentation);


                        if (vmFilterDataStartDatePresentation != null) {
                            // read vm.filterData.startDatePresentation.get()
                            vmFilterDataStartDatePresentationGet = vmFilterDataStartDatePresentation.get();
                        }
                }
                // Mask bits 2, 22, 26 and 27 feed btnDate's text.
                if ((dirtyFlags & 0xc400004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.datePresentation
                            vmFilterDataDatePresentation = vmFilterData.getDatePresentation();
                        }
                        updateRegistration(22, vmFilterDataDatePresentation);


                        if (vmFilterDataDatePresentation != null) {
                            // read vm.filterData.datePresentation.get()
                            vmFilterDataDatePresentationGet = vmFilterDataDatePresentation.get();
                        }
                }
                // Decides btnDate's visibility, with null treated as false.
                if ((dirtyFlags & 0xc800004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.categoryDateVisibility
                            vmFilterDataCategoryDateVisibility = vmFilterData.getCategoryDateVisibility();
                        }
                        updateRegistration(23, vmFilterDataCategoryDateVisibility);


                        if (vmFilterDataCategoryDateVisibility != null) {
                            // read vm.filterData.categoryDateVisibility.get()
                            vmFilterDataCategoryDateVisibilityGet = vmFilterDataCategoryDateVisibility.get();
                        }


                        // read ViewDataBinding.safeUnbox(vm.filterData.categoryDateVisibility.get())
                        vmFilterDataCategoryDateVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterDataCategoryDateVisibilityGet);
                    // Records bit 31 for true and bit 30 for false.
                    if((dirtyFlags & 0xc800004l) != 0) {
                        if(vmFilterDataCategoryDateVisibilityUnboxed) {
                                dirtyFlags |= 0x80000000l;
                        }
                        else {
                                dirtyFlags |= 0x40000000l;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(vm.filterData.categoryDateVisibility.get()) ? View.VISIBLE : View.GONE
                        vmFilterDataCategoryDateVisibilityViewVISIBLEViewGONE = ((vmFilterDataCategoryDateVisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe000004 is bits 2, 25, 26 and 27. As with type and currency, the name is read
                // through the FilterItem already held, so only a new item set on account refreshes
                // btnAccount.
                if ((dirtyFlags & 0xe000004l) != 0) {
                        if (vmFilterData != null) {
                            // read vm.filterData.account
                            vmFilterDataAccount = vmFilterData.getAccount();
                        }
                        updateRegistration(25, vmFilterDataAccount);


                        if (vmFilterDataAccount != null) {
                            // read vm.filterData.account.value
                            vmFilterDataAccountValue = vmFilterDataAccount.get();
                        }


                        if (vmFilterDataAccountValue != null) {
                            // read vm.filterData.account.value.name
                            vmFilterDataAccountValueName = vmFilterDataAccountValue.getName();
                        }
                }
            }
            // 0xd0a0182 joins the six error bits (1, 7, 8, 17, 19, 24) with bits 26 and 27.
            // filterDataErrors is fetched on each such pass, but unlike filterData it is never
            // registered, so only its six fields and vm notify this binding. A new errors object
            // set on the model is picked up only after one of those bits is set.
            if ((dirtyFlags & 0xd0a0182l) != 0) {


                    if (vm != null) {
                        // read vm.filterDataErrors
                        vmFilterDataErrors = vm.getFilterDataErrors();
                    }


                // Mask bits 1, 26 and 27 feed the error on btnEndDate; a null field or value
                // passes null to setError.
                if ((dirtyFlags & 0xc000002l) != 0) {
                        if (vmFilterDataErrors != null) {
                            // read vm.filterDataErrors.endDate
                            vmFilterDataErrorsEndDate = vmFilterDataErrors.getEndDate();
                        }
                        updateRegistration(1, vmFilterDataErrorsEndDate);


                        if (vmFilterDataErrorsEndDate != null) {
                            // read vm.filterDataErrors.endDate.get()
                            vmFilterDataErrorsEndDateGet = vmFilterDataErrorsEndDate.get();
                        }
                }
                // Mask bits 7, 26 and 27 feed btnComparisonEndDate's error.
                if ((dirtyFlags & 0xc000080l) != 0) {
                        if (vmFilterDataErrors != null) {
                            // read vm.filterDataErrors.comparisonEndDate
                            vmFilterDataErrorsComparisonEndDate = vmFilterDataErrors.getComparisonEndDate();
                        }
                        updateRegistration(7, vmFilterDataErrorsComparisonEndDate);


                        if (vmFilterDataErrorsComparisonEndDate != null) {
                            // read vm.filterDataErrors.comparisonEndDate.get()
                            vmFilterDataErrorsComparisonEndDateGet = vmFilterDataErrorsComparisonEndDate.get();
                        }
                }
                // Mask bits 8, 26 and 27 feed btnDate's error.
                if ((dirtyFlags & 0xc000100l) != 0) {
                        if (vmFilterDataErrors != null) {
                            // read vm.filterDataErrors.date
                            vmFilterDataErrorsDate = vmFilterDataErrors.getDate();
                        }
                        updateRegistration(8, vmFilterDataErrorsDate);


                        if (vmFilterDataErrorsDate != null) {
                            // read vm.filterDataErrors.date.get()
                            vmFilterDataErrorsDateGet = vmFilterDataErrorsDate.get();
                        }
                }
                // Mask bits 17, 26 and 27 feed btnComparisonStartDate's error.
                if ((dirtyFlags & 0xc020000l) != 0) {
                        if (vmFilterDataErrors != null) {
                            // read vm.filterDataErrors.comparisonStartDate
                            vmFilterDataErrorsComparisonStartDate = vmFilterDataErrors.getComparisonStartDate();
                        }
                        updateRegistration(17, vmFilterDataErrorsComparisonStartDate);


                        if (vmFilterDataErrorsComparisonStartDate != null) {
                            // read vm.filterDataErrors.comparisonStartDate.get()
                            vmFilterDataErrorsComparisonStartDateGet = vmFilterDataErrorsComparisonStartDate.get();
                        }
                }
                // Mask bits 19, 26 and 27 feed btnStartDate's error.
                if ((dirtyFlags & 0xc080000l) != 0) {
                        if (vmFilterDataErrors != null) {
                            // read vm.filterDataErrors.startDate
                            vmFilterDataErrorsStartDate = vmFilterDataErrors.getStartDate();
                        }
                        updateRegistration(19, vmFilterDataErrorsStartDate);


                        if (vmFilterDataErrorsStartDate != null) {
                            // read vm.filterDataErrors.startDate.get()
                            vmFilterDataErrorsStartDateGet = vmFilterDataErrorsStartDate.get();
                        }
                }
                // 0xd000000 is bits 24, 26 and 27: the comparison-date error for
                // btnComparisonDate.
                if ((dirtyFlags & 0xd000000l) != 0) {
                        if (vmFilterDataErrors != null) {
                            // read vm.filterDataErrors.comparisonDate
                            vmFilterDataErrorsComparisonDate = vmFilterDataErrors.getComparisonDate();
                        }
                        updateRegistration(24, vmFilterDataErrorsComparisonDate);


                        if (vmFilterDataErrorsComparisonDate != null) {
                            // read vm.filterDataErrors.comparisonDate.get()
                            vmFilterDataErrorsComparisonDateGet = vmFilterDataErrorsComparisonDate.get();
                        }
                }
            }
            // updateLiveDataRegistration observes vm.title only while a LifecycleOwner is set on
            // this binding. Without one, the value is still read here on each pass that reaches
            // this block, but later emissions do not set bit 10.
            if ((dirtyFlags & 0xc000400l) != 0) {


                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(10, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // Every value this block produces comes from one LiveData value. If vm, the LiveData
            // or its value is null, all five sub-values stay null. Then btnAccount, btnComparison,
            // btnSort, btnSubCategory and switchContainer all become GONE, the switch is
            // unchecked, and tvActive gets null text.
            if ((dirtyFlags & 0xc004000l) != 0) {


                    if (vm != null) {
                        // read vm.reportFilterModel
                        vmReportFilterModel = vm.getReportFilterModel();
                    }
                    // Registered as LiveData under id 14, so it also needs a LifecycleOwner to
                    // report later changes.
                    updateLiveDataRegistration(14, vmReportFilterModel);


                    if (vmReportFilterModel != null) {
                        // read vm.reportFilterModel.value
                        vmReportFilterModelValue = vmReportFilterModel.getValue();
                    }


                    // These are plain getters. Changing a list or the switch inside the current
                    // value is seen only when the LiveData emits again and sets bit 14.
                    if (vmReportFilterModelValue != null) {
                        // read vm.reportFilterModel.value.account
                        vmReportFilterModelValueAccount = vmReportFilterModelValue.getAccount();
                        // read vm.reportFilterModel.value.comparison
                        vmReportFilterModelValueComparison = vmReportFilterModelValue.getComparison();
                        // read vm.reportFilterModel.value.sort
                        vmReportFilterModelValueSort = vmReportFilterModelValue.getSort();
                        // read vm.reportFilterModel.value.switch
                        vmReportFilterModelValueSwitch = vmReportFilterModelValue.getSwitch();
                        // read vm.reportFilterModel.value.subcategory
                        vmReportFilterModelValueSubcategory = vmReportFilterModelValue.getSubcategory();
                    }


                    // read vm.reportFilterModel.value.account == null
                    vmReportFilterModelValueAccountJavaLangObjectNull = (vmReportFilterModelValueAccount) == (null);
                    // read vm.reportFilterModel.value.comparison == null
                    vmReportFilterModelValueComparisonJavaLangObjectNull = (vmReportFilterModelValueComparison) == (null);
                    // read vm.reportFilterModel.value.sort == null
                    vmReportFilterModelValueSortJavaLangObjectNull = (vmReportFilterModelValueSort) == (null);
                    // read vm.reportFilterModel.value.switch == null
                    vmReportFilterModelValueSwitchJavaLangObjectNull = (vmReportFilterModelValueSwitch) == (null);
                    // read vm.reportFilterModel.value.subcategory == null
                    vmReportFilterModelValueSubcategoryJavaLangObjectNull = (vmReportFilterModelValueSubcategory) == (null);
                // Each of the five following tests records, in the local copy, which branch a null
                // check took. The flag mapping pairs are account 35/34, comparison 29/28, sort
                // 47/46, switch 45/44 and subcategory 33/32; the higher bit of each pair means
                // null.
                if((dirtyFlags & 0xc004000l) != 0) {
                    if(vmReportFilterModelValueAccountJavaLangObjectNull) {
                            dirtyFlags |= 0x800000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000l;
                    }
                }
                if((dirtyFlags & 0xc004000l) != 0) {
                    if(vmReportFilterModelValueComparisonJavaLangObjectNull) {
                            dirtyFlags |= 0x20000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000l;
                    }
                }
                if((dirtyFlags & 0xc004000l) != 0) {
                    if(vmReportFilterModelValueSortJavaLangObjectNull) {
                            dirtyFlags |= 0x800000000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000000l;
                    }
                }
                if((dirtyFlags & 0xc004000l) != 0) {
                    if(vmReportFilterModelValueSwitchJavaLangObjectNull) {
                            dirtyFlags |= 0x200000000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000000l;
                    }
                }
                if((dirtyFlags & 0xc004000l) != 0) {
                    if(vmReportFilterModelValueSubcategoryJavaLangObjectNull) {
                            dirtyFlags |= 0x200000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000l;
                    }
                }


                    // selected and desc are read only when a switch is present; a null selected
                    // becomes false through safeUnbox below.
                    if (vmReportFilterModelValueSwitch != null) {
                        // read vm.reportFilterModel.value.switch.selected
                        vmReportFilterModelValueSwitchSelected = vmReportFilterModelValueSwitch.isSelected();
                        // read vm.reportFilterModel.value.switch.desc
                        vmReportFilterModelValueSwitchDesc = vmReportFilterModelValueSwitch.getDesc();
                    }


                    // read vm.reportFilterModel.value.account == null ? View.GONE : View.VISIBLE
                    vmReportFilterModelValueAccountJavaLangObjectNullViewGONEViewVISIBLE = ((vmReportFilterModelValueAccountJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.reportFilterModel.value.comparison == null ? View.GONE : View.VISIBLE
                    vmReportFilterModelValueComparisonJavaLangObjectNullViewGONEViewVISIBLE = ((vmReportFilterModelValueComparisonJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.reportFilterModel.value.sort == null ? View.GONE : View.VISIBLE
                    vmReportFilterModelValueSortJavaLangObjectNullViewGONEViewVISIBLE = ((vmReportFilterModelValueSortJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.reportFilterModel.value.switch == null ? View.GONE : View.VISIBLE
                    vmReportFilterModelValueSwitchJavaLangObjectNullViewGONEViewVISIBLE = ((vmReportFilterModelValueSwitchJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.reportFilterModel.value.subcategory == null ? View.GONE : View.VISIBLE
                    vmReportFilterModelValueSubcategoryJavaLangObjectNullViewGONEViewVISIBLE = ((vmReportFilterModelValueSubcategoryJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(vm.reportFilterModel.value.switch.selected)
                    vmReportFilterModelValueSwitchSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmReportFilterModelValueSwitchSelected);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000000l) != 0) {

            // This block needs bit 27, so listeners are attached only on the pass after
            // invalidateAll, never because of setVm or a field change. That is enough because each
            // wrapper looks up mVm when clicked, not when attached.
            this.btnAccount.setOnClickListener(mCallbackAccount);
            this.btnCategory.setOnClickListener(mCallbackCategory);
            this.btnComparison.setOnClickListener(mCallbackComparison);
            this.btnComparisonDate.setOnClickListener(mCallbackComparisonDate);
            this.btnComparisonEndDate.setOnClickListener(mCallbackComparisonEndDate);
            // Five date fields get two handlers: the view's own click listener and a second
            // wrapper passed to FormFieldSelect.onClick. The id pairs are comparison end 14 and
            // 15, comparison start 12 and 13, date 7 and 8, end 5 and 6, and start 3 and 4.
            // btnComparisonDate gets only id 16.
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.btnComparisonEndDate, mCallbackSetTodayEndComparisonDate);
            this.btnComparisonStartDate.setOnClickListener(mCallbackComparisonStartDate);
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.btnComparisonStartDate, mCallbackSetTodayStartComparisonDate);
            this.btnCurrency.setOnClickListener(mCallbackCurrency);
            this.btnDate.setOnClickListener(mCallbackDate);
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.btnDate, mCallbackSetTodayDate);
            this.btnEndDate.setOnClickListener(mCallbackEndDate);
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.btnEndDate, mCallbackSetTodayEndDate);
            // The save button's click goes through AnimatedLoadingButton.onClick with id 19,
            // leading to vm.onSaveClicked.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveSale, mCallbackSave);
            this.btnSort.setOnClickListener(mCallbackSort);
            this.btnStartDate.setOnClickListener(mCallbackStartDate);
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.btnStartDate, mCallbackSetTodayStartDate);
            this.btnSubCategory.setOnClickListener(mCallbackSubCategory);
            this.ivIconX.setOnClickListener(mCallbackXIcon);
            // The plain OnCheckedChangeListener slot is left null, so the only reaction to a
            // checked change is the inverse listener that writes the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUnPaid, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchUnPaidandroidCheckedAttrChanged);
        }
        // Runs on bit 14, 26 or 27 and writes all seven values that reportFilterModel controls in
        // one step, so they never show a mix of old and new values.
        if ((dirtyFlags & 0xc004000l) != 0) {

            // These five visibilities depend only on whether each reportFilterModel field is null;
            // an empty but non-null list still shows its field.
            this.btnAccount.setVisibility(vmReportFilterModelValueAccountJavaLangObjectNullViewGONEViewVISIBLE);
            this.btnComparison.setVisibility(vmReportFilterModelValueComparisonJavaLangObjectNullViewGONEViewVISIBLE);
            this.btnSort.setVisibility(vmReportFilterModelValueSortJavaLangObjectNullViewGONEViewVISIBLE);
            this.btnSubCategory.setVisibility(vmReportFilterModelValueSubcategoryJavaLangObjectNullViewGONEViewVISIBLE);
            this.switchContainer.setVisibility(vmReportFilterModelValueSwitchJavaLangObjectNullViewGONEViewVISIBLE);
            // The library adapter calls setChecked only when the state differs, so pushing the
            // model's value back after a toggle does not re-fire the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUnPaid, vmReportFilterModelValueSwitchSelectedUnboxed);
            // desc is null when the switch is absent, and tvActive then shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActive, vmReportFilterModelValueSwitchDesc);
        }
        // Uses the account block's own mask, so a whole FilterData change (bit 2) also refreshes
        // this text.
        if ((dirtyFlags & 0xe000004l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnAccount, vmFilterDataAccountValueName);
        }
        if ((dirtyFlags & 0xc000005l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnCategory, vmFilterDataTypeValueName);
        }
        if ((dirtyFlags & 0xc000014l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnComparison, vmFilterDataComparisonGet);
        }
        if ((dirtyFlags & 0xc002004l) != 0) {

            // btnComparisonDate takes its visibility, error and text from three separate masks, so
            // each can update without the others.
            this.btnComparisonDate.setVisibility(vmFilterDataComparisonDateVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd000000l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnComparisonDate, vmFilterDataErrorsComparisonDateGet);
        }
        if ((dirtyFlags & 0xc100004l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnComparisonDate, vmFilterDataComparisonDateGet);
        }
        if ((dirtyFlags & 0xc000804l) != 0) {

            // One value sets both comparison fields, which keeps the pair in the same state.
            this.btnComparisonEndDate.setVisibility(vmFilterDataComparisonStartDateEndDateViewVISIBLEViewGONE);
            this.btnComparisonStartDate.setVisibility(vmFilterDataComparisonStartDateEndDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000080l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnComparisonEndDate, vmFilterDataErrorsComparisonEndDateGet);
        }
        if ((dirtyFlags & 0xc001004l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnComparisonEndDate, vmFilterDataComparisonEndDateGet);
        }
        if ((dirtyFlags & 0xc020000l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnComparisonStartDate, vmFilterDataErrorsComparisonStartDateGet);
        }
        if ((dirtyFlags & 0xc008004l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnComparisonStartDate, vmFilterDataComparisonStartDateGet);
        }
        if ((dirtyFlags & 0xc010004l) != 0) {

            this.btnCurrency.setVisibility(vmFilterDataCurrencyVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00000cl) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnCurrency, vmFilterDataCurrencyValueName);
        }
        if ((dirtyFlags & 0xc800004l) != 0) {

            // btnDate's visibility comes from categoryDateVisibility; btnCategory has no
            // visibility binding.
            this.btnDate.setVisibility(vmFilterDataCategoryDateVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000100l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnDate, vmFilterDataErrorsDateGet);
        }
        if ((dirtyFlags & 0xc400004l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnDate, vmFilterDataDatePresentationGet);
        }
        if ((dirtyFlags & 0xc000024l) != 0) {

            // One value sets both the start and end date fields.
            this.btnEndDate.setVisibility(vmFilterDataStartDateEndDateViewVISIBLEViewGONE);
            this.btnStartDate.setVisibility(vmFilterDataStartDateEndDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000002l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnEndDate, vmFilterDataErrorsEndDateGet);
        }
        if ((dirtyFlags & 0xc000204l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnEndDate, vmFilterDataEndDatePresentationGet);
        }
        if ((dirtyFlags & 0xc040004l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnSort, vmFilterDataSortGet);
        }
        if ((dirtyFlags & 0xc080000l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnStartDate, vmFilterDataErrorsStartDateGet);
        }
        if ((dirtyFlags & 0xc200004l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnStartDate, vmFilterDataStartDatePresentationGet);
        }
        if ((dirtyFlags & 0xc000044l) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnSubCategory, vmFilterDataSubcategoryGet);
        }
        if ((dirtyFlags & 0xc000400l) != 0) {

            // The library adapter skips the call when the text is unchanged, so repeated passes
            // with the same title do not reset the toolbar text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbTitle, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm
        com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm != null
        boolean vmJavaLangObjectNull4 = false;
        // vm != null
        boolean vmJavaLangObjectNull5 = false;
        // vm != null
        boolean vmJavaLangObjectNull6 = false;
        // vm != null
        boolean vmJavaLangObjectNull7 = false;
        // vm != null
        boolean vmJavaLangObjectNull8 = false;
        // vm != null
        boolean vmJavaLangObjectNull9 = false;
        // vm != null
        boolean vmJavaLangObjectNull10 = false;
        // vm != null
        boolean vmJavaLangObjectNull11 = false;
        // vm != null
        boolean vmJavaLangObjectNull12 = false;
        // vm != null
        boolean vmJavaLangObjectNull13 = false;
        // vm != null
        boolean vmJavaLangObjectNull14 = false;
        // vm != null
        boolean vmJavaLangObjectNull15 = false;
        // vm != null
        boolean vmJavaLangObjectNull16 = false;
        // vm != null
        boolean vmJavaLangObjectNull17 = false;
        // vm != null
        boolean vmJavaLangObjectNull18 = false;
        // vm != null
        boolean vmJavaLangObjectNull19 = false;


        // Every click wrapper reaches this method with the id it was built with. mVm is read once
        // at entry, so the whole call uses one model. Each case does nothing when that model is
        // null, and an id outside 1 to 19 matches no case and is ignored.
        switch(sourceId) {
            // Id 19, mCallbackSave on btnSaveSale.
            case 19: {
                // vm != null
                vmJavaLangObjectNull15 = (vm) != (null);
                if (vmJavaLangObjectNull15) {


                    vm.onSaveClicked();
                }
                break;
            }
            // Id 13, the second handler of btnComparisonStartDate.
            case 13: {
                // vm != null
                vmJavaLangObjectNull19 = (vm) != (null);
                if (vmJavaLangObjectNull19) {


                    vm.setTodayStartComparisonDate();
                }
                break;
            }
            // Id 15, the second handler of btnComparisonEndDate.
            case 15: {
                // vm != null
                vmJavaLangObjectNull12 = (vm) != (null);
                if (vmJavaLangObjectNull12) {


                    vm.setTodayEndComparisonDate();
                }
                break;
            }
            // Id 17, btnAccount's click listener. btnAccount shows only when reportFilterModel has
            // an account.
            case 17: {
                // vm != null
                vmJavaLangObjectNull11 = (vm) != (null);
                if (vmJavaLangObjectNull11) {


                    vm.onAccountClicked();
                }
                break;
            }
            // Id 9, btnSubCategory's click listener.
            case 9: {
                // vm != null
                vmJavaLangObjectNull10 = (vm) != (null);
                if (vmJavaLangObjectNull10) {


                    vm.onSubCategoryClicked();
                }
                break;
            }
            // Id 16, btnComparisonDate's only click handler.
            case 16: {
                // vm != null
                vmJavaLangObjectNull5 = (vm) != (null);
                if (vmJavaLangObjectNull5) {


                    vm.onComparisonDateClicked();
                }
                break;
            }
            // Id 4, the second handler of btnStartDate.
            case 4: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {


                    vm.setTodayStartDate();
                }
                break;
            }
            // Id 11, btnComparison's click listener.
            case 11: {
                // vm != null
                vmJavaLangObjectNull6 = (vm) != (null);
                if (vmJavaLangObjectNull6) {


                    vm.onComparisonClicked();
                }
                break;
            }
            // Id 1, ivIconX's click listener.
            case 1: {
                // vm != null
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {


                    vm.onXIconClicked();
                }
                break;
            }
            // Id 5, btnEndDate's own click listener; id 6 is its second handler.
            case 5: {
                // vm != null
                vmJavaLangObjectNull14 = (vm) != (null);
                if (vmJavaLangObjectNull14) {


                    vm.onEndDateClicked();
                }
                break;
            }
            // Id 18, btnCurrency's click listener.
            case 18: {
                // vm != null
                vmJavaLangObjectNull18 = (vm) != (null);
                if (vmJavaLangObjectNull18) {


                    vm.onCurrencyClicked();
                }
                break;
            }
            // Id 14, btnComparisonEndDate's own click listener.
            case 14: {
                // vm != null
                vmJavaLangObjectNull16 = (vm) != (null);
                if (vmJavaLangObjectNull16) {


                    vm.onComparisonEndDateClicked();
                }
                break;
            }
            // Id 8, the second handler of btnDate.
            case 8: {
                // vm != null
                vmJavaLangObjectNull9 = (vm) != (null);
                if (vmJavaLangObjectNull9) {


                    vm.setTodayDate();
                }
                break;
            }
            // Id 3, btnStartDate's own click listener.
            case 3: {
                // vm != null
                vmJavaLangObjectNull4 = (vm) != (null);
                if (vmJavaLangObjectNull4) {


                    vm.onStartDateClicked();
                }
                break;
            }
            // Id 2, btnCategory's click listener.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCategoryClicked();
                }
                break;
            }
            // Id 7, btnDate's own click listener.
            case 7: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onDateClicked();
                }
                break;
            }
            // Id 6, the second handler of btnEndDate.
            case 6: {
                // vm != null
                vmJavaLangObjectNull13 = (vm) != (null);
                if (vmJavaLangObjectNull13) {


                    vm.setTodayEndDate();
                }
                break;
            }
            // Id 10, btnSort's click listener.
            case 10: {
                // vm != null
                vmJavaLangObjectNull7 = (vm) != (null);
                if (vmJavaLangObjectNull7) {


                    vm.onSortClicked();
                }
                break;
            }
            // Id 12, btnComparisonStartDate's own click listener.
            case 12: {
                // vm != null
                vmJavaLangObjectNull17 = (vm) != (null);
                if (vmJavaLangObjectNull17) {


                    vm.onComparisonStartDateClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): vm.filterData.type
        flag 1 (0x2l): vm.filterDataErrors.endDate
        flag 2 (0x4l): vm.filterData
        flag 3 (0x8l): vm.filterData.currency
        flag 4 (0x10l): vm.filterData.comparison
        flag 5 (0x20l): vm.filterData.startDateEndDate
        flag 6 (0x40l): vm.filterData.subcategory
        flag 7 (0x80l): vm.filterDataErrors.comparisonEndDate
        flag 8 (0x100l): vm.filterDataErrors.date
        flag 9 (0x200l): vm.filterData.endDatePresentation
        flag 10 (0x400l): vm.title
        flag 11 (0x800l): vm.filterData.comparisonStartDateEndDate
        flag 12 (0x1000l): vm.filterData.comparisonEndDate
        flag 13 (0x2000l): vm.filterData.comparisonDateVisibility
        flag 14 (0x4000l): vm.reportFilterModel
        flag 15 (0x8000l): vm.filterData.comparisonStartDate
        flag 16 (0x10000l): vm.filterData.currencyVisibility
        flag 17 (0x20000l): vm.filterDataErrors.comparisonStartDate
        flag 18 (0x40000l): vm.filterData.sort
        flag 19 (0x80000l): vm.filterDataErrors.startDate
        flag 20 (0x100000l): vm.filterData.comparisonDate
        flag 21 (0x200000l): vm.filterData.startDatePresentation
        flag 22 (0x400000l): vm.filterData.datePresentation
        flag 23 (0x800000l): vm.filterData.categoryDateVisibility
        flag 24 (0x1000000l): vm.filterDataErrors.comparisonDate
        flag 25 (0x2000000l): vm.filterData.account
        flag 26 (0x4000000l): vm
        flag 27 (0x8000000l): null
        flag 28 (0x10000000l): vm.reportFilterModel.value.comparison == null ? View.GONE : View.VISIBLE
        flag 29 (0x20000000l): vm.reportFilterModel.value.comparison == null ? View.GONE : View.VISIBLE
        flag 30 (0x40000000l): ViewDataBinding.safeUnbox(vm.filterData.categoryDateVisibility.get()) ? View.VISIBLE : View.GONE
        flag 31 (0x80000000l): ViewDataBinding.safeUnbox(vm.filterData.categoryDateVisibility.get()) ? View.VISIBLE : View.GONE
        flag 32 (0x100000000l): vm.reportFilterModel.value.subcategory == null ? View.GONE : View.VISIBLE
        flag 33 (0x200000000l): vm.reportFilterModel.value.subcategory == null ? View.GONE : View.VISIBLE
        flag 34 (0x400000000l): vm.reportFilterModel.value.account == null ? View.GONE : View.VISIBLE
        flag 35 (0x800000000l): vm.reportFilterModel.value.account == null ? View.GONE : View.VISIBLE
        flag 36 (0x1000000000l): ViewDataBinding.safeUnbox(vm.filterData.startDateEndDate.get()) ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000l): ViewDataBinding.safeUnbox(vm.filterData.startDateEndDate.get()) ? View.VISIBLE : View.GONE
        flag 38 (0x4000000000l): ViewDataBinding.safeUnbox(vm.filterData.currencyVisibility.get()) ? View.VISIBLE : View.GONE
        flag 39 (0x8000000000l): ViewDataBinding.safeUnbox(vm.filterData.currencyVisibility.get()) ? View.VISIBLE : View.GONE
        flag 40 (0x10000000000l): ViewDataBinding.safeUnbox(vm.filterData.comparisonDateVisibility.get()) ? View.VISIBLE : View.GONE
        flag 41 (0x20000000000l): ViewDataBinding.safeUnbox(vm.filterData.comparisonDateVisibility.get()) ? View.VISIBLE : View.GONE
        flag 42 (0x40000000000l): ViewDataBinding.safeUnbox(vm.filterData.comparisonStartDateEndDate.get()) ? View.VISIBLE : View.GONE
        flag 43 (0x80000000000l): ViewDataBinding.safeUnbox(vm.filterData.comparisonStartDateEndDate.get()) ? View.VISIBLE : View.GONE
        flag 44 (0x100000000000l): vm.reportFilterModel.value.switch == null ? View.GONE : View.VISIBLE
        flag 45 (0x200000000000l): vm.reportFilterModel.value.switch == null ? View.GONE : View.VISIBLE
        flag 46 (0x400000000000l): vm.reportFilterModel.value.sort == null ? View.GONE : View.VISIBLE
        flag 47 (0x800000000000l): vm.reportFilterModel.value.sort == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
