/*
 * Keeps the views of a business-settings form in step with a BusinessVM. Values flow one way, from
 * the view model into the form: texts, error messages, images, switch states and visibilities.
 * Clicks and switch toggles flow the other way, back into the view model. Each observable the
 * screen reads is registered under a local field id from 0 to 39, and a change ORs bit 1L << id
 * into a 64-bit dirty mask. executeBindings later recomputes and applies only the expressions
 * whose masks meet those bits. Bit 40 marks a newly set view model and bit 41 a full invalidation,
 * and every mask that reads a value carries both, so either one refreshes the whole form. Clicks
 * from all clickable views meet in _internalCallbackOnClick by source id, three inverse listeners
 * copy switch states into LiveData, and two included layouts share the model and lifecycle owner
 * and are rebound at the end of each pass.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.data.entity.business.CurrencyPositionEntity;
import com.app.data.entity.business.DateFormatEntity;
import com.app.data.entity.business.NumberFormatEntity;
import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;
import com.dradarex.base.ui.settings.main.business.preview.BusinessVM;
import com.dradarex.base.utils.ObservableFieldWithCallback;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.ValidatedSelectorField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

import java.io.File;

/**
 * Implements OnClickListener.Listener so each per-view click listener built in the constructor can
 * call back into this binding with its own source id. The typed view fields used throughout
 * (btnAddress, etEmail, progressBar and so on) belong to the FragmentBusinessBinding superclass
 * and are filled from the bindings array by the private constructor.
 */
public class FragmentBusinessBindingImpl extends FragmentBusinessBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts, so those layouts
     * get their own binding objects instead of being stored as plain views; the binding objects
     * are later cast at slots 35 and 36.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array, letting mapBindings find them by id; these fill slots 37 to 42, which the constructor
     * hands to the superclass as the six info and label text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 is the length of the bindings array and must match the count passed to mapBindings in
        // the public constructor; every slot index used in this class, 0 through 42, has to stay
        // below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Both layouts are included inside the view at slot 3, the LinearLayout kept as
        // mboundView3. The names, slot numbers and layout ids are parallel arrays: the first entry
        // of each describes the sales-taxes layout at slot 35 and the second the sales-section
        // layout at slot 36, matching the casts of bindings[35] and bindings[36].
        sIncludes.setIncludes(3, 
            new String[] {"layout_business_sales_taxes", "layout_business_sales_section"},
            new int[] {35, 36},
            new int[] {R.layout.layout_business_sales_taxes, R.layout.layout_business_sales_section});
        // Keys are view resource ids and values are slots in the bindings array, so a change to a
        // view's position must be mirrored both here and in the constructor's argument list.
        sViewsWithIds = new SparseIntArray();
        // tvBusinessInfo takes slot 37 and tvBusinessSalesInfo slot 38. The superclass receives
        // these six views in the order 40, 39, 37, 38, 41, 42, so the slot numbers here do not
        // follow the order of the constructor arguments.
        sViewsWithIds.put(R.id.tvBusinessInfo, 37);
        sViewsWithIds.put(R.id.tvBusinessSalesInfo, 38);
        sViewsWithIds.put(R.id.tvAlwaysDeliveryNote, 39);
        sViewsWithIds.put(R.id.tvAlwaysCopyMeOnMail, 40);
        sViewsWithIds.put(R.id.tvBusinessStockInfo, 41);
        // tvDoNotTrackStock takes slot 42, the last slot of the 43-entry array.
        sViewsWithIds.put(R.id.tvDoNotTrackStock, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the container of both included layouts; within this class it is used only to have its
     * locating tag cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback124;
    /**
     * One listener per clickable view. The number in a field name does not match the listener's
     * source id: mCallback136, declared here, carries id 23, and mCallback124 carries id 11. Trace
     * a view to its handler through the constructor assignments and the listener block of
     * executeBindings, not by the field name.
     */
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback134;
    @Nullable
    private final View.OnClickListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback123;
    @Nullable
    private final View.OnClickListener mCallback119;
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback132;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback121;
    @Nullable
    private final View.OnClickListener mCallback126;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback130;
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback127;
    @Nullable
    private final View.OnClickListener mCallback131;
    // Inverse Binding Event Handlers
    private InverseBindingListener alwaysCopyMeOnMailSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when alwaysCopyMeOnMailSwitch changes its checked state. It reads isChecked and
        // writes that value into vm.businessData.alwaysCopyMeOnMailSwitch. It walks from vm to
        // businessData to the LiveData with a null check at each step, so a missing link drops the
        // change silently instead of throwing.
        @Override
        public void onChange() {
            // Inverse of mVm.businessData.alwaysCopyMeOnMailSwitch
            boolean alwaysCopyMeOnMailSwitchJavaLangBooleanMVmBusinessDataAlwaysCopyMeOnMailSwitch = alwaysCopyMeOnMailSwitch.isChecked();
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            BusinessVM mVm = FragmentBusinessBindingImpl.this.mVm;
            // mVm.businessData != null
            boolean mVmBusinessDataJavaLangObjectNull = false;
            // mVm.businessData
            BusinessVM.BusinessData mVmBusinessData = null;
            // mVm.businessData.alwaysCopyMeOnMailSwitch != null
            boolean mVmBusinessDataAlwaysCopyMeOnMailSwitchJavaLangObjectNull = false;
            // mVm.businessData.alwaysCopyMeOnMailSwitch
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mVmBusinessDataAlwaysCopyMeOnMailSwitch = null;



            // The view model was copied into a local just above, so a setVm from elsewhere cannot
            // swap it between this null test and its use.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                // businessData is fetched again on every toggle rather than cached at bind time,
                // so the write goes to whatever data object the model holds at the moment of the
                // click.
                mVmBusinessData = mVm.getBusinessData();

                mVmBusinessDataJavaLangObjectNull = (mVmBusinessData) != (null);
                if (mVmBusinessDataJavaLangObjectNull) {


                    // This is the same LiveData that executeBindings registers as local field 24,
                    // so the value written here comes back as a change notification on that field.
                    mVmBusinessDataAlwaysCopyMeOnMailSwitch = mVmBusinessData.getAlwaysCopyMeOnMailSwitch();

                    mVmBusinessDataAlwaysCopyMeOnMailSwitchJavaLangObjectNull = (mVmBusinessDataAlwaysCopyMeOnMailSwitch) != (null);
                    if (mVmBusinessDataAlwaysCopyMeOnMailSwitchJavaLangObjectNull) {




                        // LiveData.setValue must run on the main thread, which holds because
                        // checked-change events are delivered there. The write notifies local
                        // field 24 and schedules a rebind, which calls
                        // CompoundButtonBindingAdapter.setChecked with the value just stored. That
                        // adapter leaves the switch alone when the state already matches, so the
                        // round trip ends after one pass. The same rebind also recomputes
                        // etCCEmail's visibility.
                        mVmBusinessDataAlwaysCopyMeOnMailSwitch.setValue(((boolean) (alwaysCopyMeOnMailSwitchJavaLangBooleanMVmBusinessDataAlwaysCopyMeOnMailSwitch)));
                    }
                }
            }
        }
    };
    /**
     * Inverse listener for the delivery-note switch. It takes the same null-guarded walk as the
     * copy-me listener but writes into alwaysUseDeliveryNoteSwitch, whose changes come back
     * through local field 3 and only update this switch's checked state.
     */
    private InverseBindingListener alwaysDeliveryNoteSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.businessData.alwaysUseDeliveryNoteSwitch
            boolean alwaysDeliveryNoteSwitchJavaLangBooleanMVmBusinessDataAlwaysUseDeliveryNoteSwitch = alwaysDeliveryNoteSwitch.isChecked();
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            BusinessVM mVm = FragmentBusinessBindingImpl.this.mVm;
            // mVm.businessData != null
            boolean mVmBusinessDataJavaLangObjectNull = false;
            // mVm.businessData
            BusinessVM.BusinessData mVmBusinessData = null;
            // mVm.businessData.alwaysUseDeliveryNoteSwitch != null
            boolean mVmBusinessDataAlwaysUseDeliveryNoteSwitchJavaLangObjectNull = false;
            // mVm.businessData.alwaysUseDeliveryNoteSwitch
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mVmBusinessDataAlwaysUseDeliveryNoteSwitch = null;



            // With no view model set, toggling the switch changes only the switch itself; nothing
            // is stored, and the next full rebind resets the switch from the model.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                mVmBusinessData = mVm.getBusinessData();

                mVmBusinessDataJavaLangObjectNull = (mVmBusinessData) != (null);
                if (mVmBusinessDataJavaLangObjectNull) {


                    // The target LiveData is looked up on every event, so replacing it on the data
                    // object takes effect for the next toggle even before any rebind.
                    mVmBusinessDataAlwaysUseDeliveryNoteSwitch = mVmBusinessData.getAlwaysUseDeliveryNoteSwitch();

                    mVmBusinessDataAlwaysUseDeliveryNoteSwitchJavaLangObjectNull = (mVmBusinessDataAlwaysUseDeliveryNoteSwitch) != (null);
                    if (mVmBusinessDataAlwaysUseDeliveryNoteSwitchJavaLangObjectNull) {




                        // The primitive from isChecked is boxed into the LiveData. For example,
                        // turning the switch on with the model present stores true, and the value
                        // then flows back through field 3 to setChecked with no visible change.
                        mVmBusinessDataAlwaysUseDeliveryNoteSwitch.setValue(((boolean) (alwaysDeliveryNoteSwitchJavaLangBooleanMVmBusinessDataAlwaysUseDeliveryNoteSwitch)));
                    }
                }
            }
        }
    };
    /**
     * Inverse listener for doNotTrackStockSwitch. The checked state is stored unchanged in
     * enableTrackStock, so checked true writes true and checked false writes false. The value
     * returns through local field 27, which drives the same switch's checked state.
     */
    private InverseBindingListener doNotTrackStockSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.businessData.enableTrackStock
            boolean doNotTrackStockSwitchJavaLangBooleanMVmBusinessDataEnableTrackStock = doNotTrackStockSwitch.isChecked();
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            BusinessVM mVm = FragmentBusinessBindingImpl.this.mVm;
            // mVm.businessData != null
            boolean mVmBusinessDataJavaLangObjectNull = false;
            // mVm.businessData
            BusinessVM.BusinessData mVmBusinessData = null;
            // mVm.businessData.enableTrackStock != null
            boolean mVmBusinessDataEnableTrackStockJavaLangObjectNull = false;
            // mVm.businessData.enableTrackStock
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mVmBusinessDataEnableTrackStock = null;



            // The same three null guards apply: the model, its businessData, and the
            // enableTrackStock LiveData must all be present for the toggle to be recorded.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                mVmBusinessData = mVm.getBusinessData();

                mVmBusinessDataJavaLangObjectNull = (mVmBusinessData) != (null);
                if (mVmBusinessDataJavaLangObjectNull) {


                    // Read fresh on each event, like the other two inverse listeners.
                    mVmBusinessDataEnableTrackStock = mVmBusinessData.getEnableTrackStock();

                    mVmBusinessDataEnableTrackStockJavaLangObjectNull = (mVmBusinessDataEnableTrackStock) != (null);
                    if (mVmBusinessDataEnableTrackStockJavaLangObjectNull) {




                        // After this write, the registration on local field 27 marks bit 0x8000000
                        // dirty and schedules a rebind of the switch.
                        mVmBusinessDataEnableTrackStock.setValue(((boolean) (doNotTrackStockSwitchJavaLangBooleanMVmBusinessDataEnableTrackStock)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root and uses the layout's tags plus
     * sIncludes and sViewsWithIds to fill a 43-slot array, which the private constructor then
     * unpacks into typed fields.
     */
    public FragmentBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the superclass the typed views from the bindings array. The 40 is the number of local
     * observable fields, matching ids 0 to 39 in onFieldChange. The constructor then clears
     * locating tags, links the included bindings, creates the click listeners and finally calls
     * invalidateAll so that the first pass binds everything.
     */
    private FragmentBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 40
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[6]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[24]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[9]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[28]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[22]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[21]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[19]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[18]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[20]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[17]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[26]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[11]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[23]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[33]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[27]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[25]
            , (com.dradarex.base.databinding.LayoutBusinessSalesSectionBinding) bindings[36]
            , (com.dradarex.base.databinding.LayoutBusinessSalesTaxesBinding) bindings[35]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[32]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[12]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[31]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[8]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[14]
            , (com.dradarex.base.utils.ui.ValidatedSelectorField) bindings[13]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[16]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[15]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the tag free for other code. The two included layouts are handled differently, through
        // setContainedBinding.
        this.alwaysCopyMeOnMailSwitch.setTag(null);
        this.alwaysDeliveryNoteSwitch.setTag(null);
        this.btnAddress.setTag(null);
        this.btnCreditNoteEmail.setTag(null);
        this.btnCurrencyPosition.setTag(null);
        this.btnCustomizeTemplate.setTag(null);
        this.btnDateFormat.setTag(null);
        this.btnDeleteCompany.setTag(null);
        this.btnDeliveryNoteEmail.setTag(null);
        this.btnEstimEmail.setTag(null);
        this.btnEstimTerms.setTag(null);
        this.btnFooter.setTag(null);
        this.btnInvoiceEmail.setTag(null);
        this.btnInvoiceTerms.setTag(null);
        this.btnLogo.setTag(null);
        this.btnNumberFormat.setTag(null);
        this.btnRefundEmail.setTag(null);
        this.btnSaveCompany.setTag(null);
        this.btnSignature.setTag(null);
        this.btnStatementEmail.setTag(null);
        // Makes this binding the container of the included sales-section binding; its own change
        // notifications are handled under local field 21 in onFieldChange.
        setContainedBinding(this.businessSalesSection);
        // Same for the sales-taxes binding, whose notifications map to local field 9.
        setContainedBinding(this.businessSalesTaxes);
        this.countryLabel.setTag(null);
        this.doNotTrackStockSwitch.setTag(null);
        this.etBusinessType.setTag(null);
        this.etCCEmail.setTag(null);
        this.etCompanyName.setTag(null);
        this.etCurrency.setTag(null);
        this.etEmail.setTag(null);
        this.etEmployeesNumber.setTag(null);
        this.etIndustryName.setTag(null);
        this.etTaxNextYearEnd.setTag(null);
        this.ifHomeAccountNumber.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is cast and stored here rather than passed to
        // the superclass, so this class owns the reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the container named in sIncludes; both included layouts sit inside it.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 11);
        // Id 23 is the delete button's listener. It is attached together with the clickable flag,
        // not in the one-time listener block.
        mCallback136 = new OnClickListener(this, 23);
        mCallback125 = new OnClickListener(this, 12);
        mCallback118 = new OnClickListener(this, 5);
        mCallback122 = new OnClickListener(this, 9);
        mCallback134 = new OnClickListener(this, 21);
        // Id 22 is the save button's listener, handed to AnimatedLoadingButton.onClick rather than
        // setOnClickListener.
        mCallback135 = new OnClickListener(this, 22);
        mCallback123 = new OnClickListener(this, 10);
        mCallback119 = new OnClickListener(this, 6);
        mCallback128 = new OnClickListener(this, 15);
        mCallback116 = new OnClickListener(this, 3);
        mCallback120 = new OnClickListener(this, 7);
        mCallback132 = new OnClickListener(this, 19);
        mCallback117 = new OnClickListener(this, 4);
        mCallback129 = new OnClickListener(this, 16);
        mCallback133 = new OnClickListener(this, 20);
        mCallback121 = new OnClickListener(this, 8);
        mCallback126 = new OnClickListener(this, 13);
        // Id 1 belongs to btnAddress and is the lowest source id; ids 1 to 23 are each used
        // exactly once.
        mCallback114 = new OnClickListener(this, 1);
        mCallback130 = new OnClickListener(this, 17);
        mCallback115 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 14);
        mCallback131 = new OnClickListener(this, 18);
        // Must come after every listener field is assigned. It sets the full-invalidation bit and
        // schedules the first rebind, and executeBindings attaches those listeners on that very
        // pass.
        invalidateAll();
    }

    /**
     * Sets the dirty mask to bit 41 alone, which is enough to recompute every expression because
     * each value mask in executeBindings contains it. Bit 41 is also the only bit that enables the
     * listener block. The included layouts are invalidated as well, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is sufficient here: bit 41 already covers every pending field
                // bit and the vm bit, so nothing pending is lost by overwriting them.
                mDirtyFlags = 0x20000000000L;
        }
        businessSalesTaxes.invalidateAll();
        businessSalesSection.invalidateAll();
        // Schedules the pass instead of running it at once; several invalidations before the pass
        // collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; any nonzero bit means this binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so callers waiting on this method
        // see the whole form settled, not only the outer views.
        if (businessSalesTaxes.hasPendingBindings()) {
            return true;
        }
        if (businessSalesSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the vm variable, which is the same id setVm passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A null vm is accepted
     * and makes every read fall back to null or false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.main.business.preview.BusinessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 40 (0x10000000000), notifies property 3 and schedules a rebind.
     * Bit 40 is in every value mask, so a new model re-reads all expressions and moves every
     * observable registration onto the new objects. It does not re-run the listener block, which
     * needs bit 41.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.settings.main.business.preview.BusinessVM Vm) {
        // The field is written outside the lock; only the flag update is synchronized, since
        // executeBindings reads the flags under the same monitor.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        // Reports the change of property 3 to listeners on this binding before the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to both included bindings so their LiveData expressions observe
     * under the same lifecycle as this binding. The LiveData registrations in executeBindings
     * (local fields 3, 8, 10, 12, 23, 24 and 27) depend on this owner to receive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        businessSalesTaxes.setLifecycleOwner(lifecycleOwner);
        businessSalesSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler, which ORs
     * bit 1L << localFieldId into mDirtyFlags. Returning true makes the base class schedule a
     * rebind. For example, a change on the company-name error arrives as id 14 and sets 0x4000.
     * Ids outside 0 to 39 fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBusinessDataInvoiceTerms((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBusinessErrorsEmployeesNumberError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBusinessErrorsEstimateTermsError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBusinessDataAlwaysUseDeliveryNoteSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmBusinessDataCurrency((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBusinessDataFooterVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmBusinessDataCompanyName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBusinessDataSelectedDateFormat((androidx.databinding.ObservableField<com.app.data.entity.business.DateFormatEntity>) object, fieldId);
            case 8 :
                return onChangeVmShowDeleteButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                // Ids 9 and 21 are the included bindings. Their bits, 0x200 and 0x200000, are left
                // out of the top-level mask in executeBindings, so when only they are set a pass
                // skips every read and write here and only reruns the included bindings.
                return onChangeBusinessSalesTaxes((com.dradarex.base.databinding.LayoutBusinessSalesTaxesBinding) object, fieldId);
            case 10 :
                return onChangeVmSavingCompanyProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmBusinessErrorsIndustryNameError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmButtonsClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmBusinessDataTaxNextYearEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmBusinessErrorsCompanyNameError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmBusinessErrorsEmailError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmBusinessErrorsDisplayedCountryError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmBusinessDataFooter((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmBusinessDataEmail((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmBusinessDataEstimateTerms((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmBusinessDataBusinessSignature((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
            case 21 :
                return onChangeBusinessSalesSection((com.dradarex.base.databinding.LayoutBusinessSalesSectionBinding) object, fieldId);
            case 22 :
                return onChangeVmBusinessDataAddress((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmBusinessDataHomeCurrencyAccountNumberVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeVmBusinessDataAlwaysCopyMeOnMailSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeVmBusinessDataHomeCurrencyAccountNumber((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmBusinessDataBusinessPhoto((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
            case 27 :
                return onChangeVmBusinessDataEnableTrackStock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeVmBusinessDataBusinessTypeName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeVmBusinessErrorsDisplayedCurrencyError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeVmBusinessDataShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeVmBusinessErrorsInvoiceTermsError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeVmBusinessDataIndustryName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeVmBusinessErrorsAddressError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeVmBusinessDataCcEmailAddress((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeVmBusinessDataCountryButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeVmBusinessErrorsCcEmailError((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeVmBusinessDataSelectedCurrencyPosition((androidx.databinding.ObservableField<com.app.data.entity.business.CurrencyPositionEntity>) object, fieldId);
            case 38 :
                return onChangeVmBusinessDataSelectedNumberFormat((androidx.databinding.ObservableField<com.app.data.entity.business.NumberFormatEntity>) object, fieldId);
            case 39 :
                return onChangeVmBusinessDataEmployeesNumber((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers below share one shape. fieldId 0 means the whole observable changed, which is
     * how ObservableField and LiveData report; the handler ORs its single bit into mDirtyFlags
     * under the lock and returns true, while any other property id returns false with no rebind.
     * invoiceTerms owns bit 0 (0x1) and feeds the text of btnInvoiceTerms.
     */
    private boolean onChangeVmBusinessDataInvoiceTerms(androidx.databinding.ObservableField<java.lang.String> VmBusinessDataInvoiceTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2); the employees-number error text shown on etEmployeesNumber.
     */
    private boolean onChangeVmBusinessErrorsEmployeesNumberError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsEmployeesNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4); the estimate-terms error shown on btnEstimTerms.
     */
    private boolean onChangeVmBusinessErrorsEstimateTermsError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsEstimateTermsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8); the delivery-note switch state, also written by its inverse listener.
     */
    private boolean onChangeVmBusinessDataAlwaysUseDeliveryNoteSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBusinessDataAlwaysUseDeliveryNoteSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10); the currency field whose object is passed to etCurrency's selector text.
     */
    private boolean onChangeVmBusinessDataCurrency(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20); the Boolean deciding whether btnFooter is VISIBLE or GONE.
     */
    private boolean onChangeVmBusinessDataFooterVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmBusinessDataFooterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40); the company-name field bound into etCompanyName.
     */
    private boolean onChangeVmBusinessDataCompanyName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80); the selected date format whose display name labels btnDateFormat.
     */
    private boolean onChangeVmBusinessDataSelectedDateFormat(androidx.databinding.ObservableField<com.app.data.entity.business.DateFormatEntity> VmBusinessDataSelectedDateFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100); a model-level LiveData controlling the delete button's visibility.
     */
    private boolean onChangeVmShowDeleteButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDeleteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200); a change reported by the included sales-taxes binding.
     */
    private boolean onChangeBusinessSalesTaxes(com.dradarex.base.databinding.LayoutBusinessSalesTaxesBinding BusinessSalesTaxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400); a model-level LiveData that switches the save button's loading state.
     */
    private boolean onChangeVmSavingCompanyProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSavingCompanyProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800); the industry-name error shown on etIndustryName.
     */
    private boolean onChangeVmBusinessErrorsIndustryNameError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsIndustryNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000); a model-level LiveData that sets clickability of both the delete and the
     * save button.
     */
    private boolean onChangeVmButtonsClickable(androidx.lifecycle.LiveData<java.lang.Boolean> VmButtonsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000); the text shown on etTaxNextYearEnd.
     */
    private boolean onChangeVmBusinessDataTaxNextYearEnd(androidx.databinding.ObservableField<java.lang.String> VmBusinessDataTaxNextYearEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000); the company-name error on etCompanyName.
     */
    private boolean onChangeVmBusinessErrorsCompanyNameError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsCompanyNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000); the e-mail error on etEmail.
     */
    private boolean onChangeVmBusinessErrorsEmailError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000); the country error on countryLabel.
     */
    private boolean onChangeVmBusinessErrorsDisplayedCountryError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsDisplayedCountryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000); the footer text on btnFooter, which is separate from bit 5's visibility.
     */
    private boolean onChangeVmBusinessDataFooter(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000); the e-mail field bound into etEmail.
     */
    private boolean onChangeVmBusinessDataEmail(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000); the estimate-terms text on btnEstimTerms.
     */
    private boolean onChangeVmBusinessDataEstimateTerms(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataEstimateTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000); the signature File shown on btnSignature.
     */
    private boolean onChangeVmBusinessDataBusinessSignature(androidx.databinding.ObservableField<java.io.File> VmBusinessDataBusinessSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000); a change reported by the included sales-section binding.
     */
    private boolean onChangeBusinessSalesSection(com.dradarex.base.databinding.LayoutBusinessSalesSectionBinding BusinessSalesSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000); the address text on btnAddress.
     */
    private boolean onChangeVmBusinessDataAddress(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000); the LiveData deciding whether ifHomeAccountNumber is VISIBLE or GONE.
     */
    private boolean onChangeVmBusinessDataHomeCurrencyAccountNumberVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBusinessDataHomeCurrencyAccountNumberVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000); the copy-me switch state, which also decides etCCEmail's visibility.
     */
    private boolean onChangeVmBusinessDataAlwaysCopyMeOnMailSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBusinessDataAlwaysCopyMeOnMailSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000); the home-currency account number bound into ifHomeAccountNumber.
     */
    private boolean onChangeVmBusinessDataHomeCurrencyAccountNumber(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataHomeCurrencyAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000); the photo File shown on btnLogo.
     */
    private boolean onChangeVmBusinessDataBusinessPhoto(androidx.databinding.ObservableField<java.io.File> VmBusinessDataBusinessPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000); the stock-tracking state bound to doNotTrackStockSwitch.
     */
    private boolean onChangeVmBusinessDataEnableTrackStock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBusinessDataEnableTrackStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000); the business-type field passed to etBusinessType.
     */
    private boolean onChangeVmBusinessDataBusinessTypeName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataBusinessTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000); the currency error on etCurrency.
     */
    private boolean onChangeVmBusinessErrorsDisplayedCurrencyError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsDisplayedCurrencyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000); the Boolean that swaps progressBar and scrollView visibility.
     */
    private boolean onChangeVmBusinessDataShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmBusinessDataShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000); the invoice-terms error on btnInvoiceTerms.
     */
    private boolean onChangeVmBusinessErrorsInvoiceTermsError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsInvoiceTermsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000); the industry field passed to etIndustryName.
     */
    private boolean onChangeVmBusinessDataIndustryName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataIndustryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000); the address error on btnAddress.
     */
    private boolean onChangeVmBusinessErrorsAddressError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000); the CC e-mail field bound into etCCEmail.
     */
    private boolean onChangeVmBusinessDataCcEmailAddress(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataCcEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000); the text field passed to countryLabel's selector.
     */
    private boolean onChangeVmBusinessDataCountryButtonText(androidx.databinding.ObservableField<java.lang.String> VmBusinessDataCountryButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000); the CC e-mail error on etCCEmail.
     */
    private boolean onChangeVmBusinessErrorsCcEmailError(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessErrorsCcEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 (0x2000000000); the selected currency position whose display name labels
     * btnCurrencyPosition.
     */
    private boolean onChangeVmBusinessDataSelectedCurrencyPosition(androidx.databinding.ObservableField<com.app.data.entity.business.CurrencyPositionEntity> VmBusinessDataSelectedCurrencyPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 (0x4000000000); the selected number format whose display name labels btnNumberFormat.
     */
    private boolean onChangeVmBusinessDataSelectedNumberFormat(androidx.databinding.ObservableField<com.app.data.entity.business.NumberFormatEntity> VmBusinessDataSelectedNumberFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 (0x8000000000), the highest field bit; the employees-number field bound into
     * etEmployeesNumber. Bit 40 above it is reserved for setVm.
     */
    private boolean onChangeVmBusinessDataEmployeesNumber(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmBusinessDataEmployeesNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every expression whose mask meets the dirty snapshot,
     * moving observable registrations onto the objects it finds. Then it writes the computed
     * values to views under the same masks and lets both included bindings run their own pass.
     * Read and write masks match pairwise, so a local left at its default is never written to a
     * view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that lands while views
        // are being written sets a fresh bit in mDirtyFlags and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        BusinessVM vm = mVm;
        // vm.businessData.invoiceTerms.get()
        String vmBusinessDataInvoiceTermsGet = null;
        // vm.businessData.footerVisibility.get() ? View.VISIBLE : View.GONE
        int vmBusinessDataFooterVisibilityGetViewVISIBLEViewGONE = 0;
        // vm.businessData.employeesNumber
        ObservableFieldWithCallback<String> vmBusinessDataEmployeesNumber = null;
        // vm.businessData.ccEmailAddress
        ObservableFieldWithCallback<String> vmBusinessDataCcEmailAddress = null;
        // vm.businessErrors.industryNameError.get()
        String vmBusinessErrorsIndustryNameErrorGet = null;
        // vm.businessErrors.emailError.get()
        String vmBusinessErrorsEmailErrorGet = null;
        // vm.businessErrors.displayedCountryError.get()
        String vmBusinessErrorsDisplayedCountryErrorGet = null;
        // vm.businessErrors.displayedCurrencyError.get()
        String vmBusinessErrorsDisplayedCurrencyErrorGet = null;
        // vm.businessErrors.invoiceTermsError.get()
        String vmBusinessErrorsInvoiceTermsErrorGet = null;
        // vm.businessErrors.employeesNumberError.get()
        String vmBusinessErrorsEmployeesNumberErrorGet = null;
        // vm.businessErrors.companyNameError.get()
        String vmBusinessErrorsCompanyNameErrorGet = null;
        // vm.businessData.currentTemplate != null ? View.VISIBLE : View.GONE
        int vmBusinessDataCurrentTemplateJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // vm.businessErrors.ccEmailError.get()
        String vmBusinessErrorsCcEmailErrorGet = null;
        // vm.businessData.alwaysCopyMeOnMailSwitch.getValue() ? View.VISIBLE : View.GONE
        int vmBusinessDataAlwaysCopyMeOnMailSwitchGetValueViewVISIBLEViewGONE = 0;
        // vm.showDeleteButton.getValue() ? View.VISIBLE : View.GONE
        int vmShowDeleteButtonGetValueViewVISIBLEViewGONE = 0;
        // vm.buttonsClickable.getValue()
        boolean vmButtonsClickableGetValue = false;
        // vm.businessData.showProgress.get() ? View.VISIBLE : View.INVISIBLE
        int vmBusinessDataShowProgressGetViewVISIBLEViewINVISIBLE = 0;
        // vm.businessData.alwaysUseDeliveryNoteSwitch.getValue()
        boolean vmBusinessDataAlwaysUseDeliveryNoteSwitchGetValue = false;
        // vm.businessData.showProgress.get() ? View.INVISIBLE : View.VISIBLE
        int vmBusinessDataShowProgressGetViewINVISIBLEViewVISIBLE = 0;
        // vm.businessData.currency
        ObservableFieldWithCallback<String> vmBusinessDataCurrency = null;
        // vm.businessData.companyName
        ObservableFieldWithCallback<String> vmBusinessDataCompanyName = null;
        // vm.businessData.selectedDateFormat.get().getDisplayName()
        String vmBusinessDataSelectedDateFormatGetDisplayName = null;
        // vm.businessData.footer.get()
        String vmBusinessDataFooterGet = null;
        // vm.businessData.email
        ObservableFieldWithCallback<String> vmBusinessDataEmail = null;
        // vm.businessData.businessSignature.get()
        File vmBusinessDataBusinessSignatureGet = null;
        // vm.businessData.address.get()
        String vmBusinessDataAddressGet = null;
        // vm.savingCompanyProgress.getValue()
        boolean vmSavingCompanyProgressGetValue = false;
        // vm.businessData.homeCurrencyAccountNumberVisibility.getValue() ? View.VISIBLE : View.GONE
        int vmBusinessDataHomeCurrencyAccountNumberVisibilityGetValueViewVISIBLEViewGONE = 0;
        // vm.businessData.alwaysCopyMeOnMailSwitch.getValue()
        boolean vmBusinessDataAlwaysCopyMeOnMailSwitchGetValue = false;
        // vm.businessData.businessPhoto.get()
        File vmBusinessDataBusinessPhotoGet = null;
        // vm.businessData.enableTrackStock.getValue()
        boolean vmBusinessDataEnableTrackStockGetValue = false;
        // vm.businessData.homeCurrencyAccountNumber
        ObservableFieldWithCallback<String> vmBusinessDataHomeCurrencyAccountNumber = null;
        // vm.businessData.businessTypeName
        ObservableFieldWithCallback<String> vmBusinessDataBusinessTypeName = null;
        // vm.businessData.industryName
        ObservableFieldWithCallback<String> vmBusinessDataIndustryName = null;
        // vm.businessData.countryButtonText
        ObservableField<String> vmBusinessDataCountryButtonText = null;
        // vm.businessData.selectedCurrencyPosition.get().getDisplayName()
        String vmBusinessDataSelectedCurrencyPositionGetDisplayName = null;
        // vm.businessData.selectedNumberFormat.get().getDisplayName()
        String vmBusinessDataSelectedNumberFormatGetDisplayName = null;
        // vm.businessErrors.estimateTermsError.get()
        String vmBusinessErrorsEstimateTermsErrorGet = null;
        // vm.businessErrors.addressError.get()
        String vmBusinessErrorsAddressErrorGet = null;
        // vm.businessData.taxNextYearEnd.get()
        String vmBusinessDataTaxNextYearEndGet = null;
        // vm.businessData.estimateTerms.get()
        String vmBusinessDataEstimateTermsGet = null;

        // Skips all reads when the only dirty bits belong to the included layouts. 0x3ffffdffdff
        // covers bits 0 to 41 except bit 9 (0x200) and bit 21 (0x200000).
        if ((dirtyFlags & 0x3ffffdffdffL) != 0) {

            // Reads businessErrors once for the ten error fields. The mask 0x312a001c806 is their
            // bits 1, 2, 11, 14, 15, 16, 29, 31, 33 and 36 plus bits 40 and 41.
            if ((dirtyFlags & 0x312a001c806L) != 0) {
                // vm.businessErrors
                BusinessVM.BusinessErrors vmBusinessErrors = null;
                // A null view model leaves businessErrors null; every error below then unregisters
                // and stays null, which the error setters receive as-is.
                if (vm != null) {
                    // read vm.businessErrors
                    vmBusinessErrors = vm.getBusinessErrors();
                }

                // Example of a per-field mask: 0x30000000002 is bit 1 (employeesNumberError) ORed
                // with 0x10000000000 and 0x20000000000. This block runs when that error changes,
                // when setVm installs a new model, or after invalidateAll.
                if ((dirtyFlags & 0x30000000002L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsEmployeesNumberError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.employeesNumberError
                        vmBusinessErrorsEmployeesNumberError = vmBusinessErrors.getEmployeesNumberError();
                    }
                    // Moves the observer for local field 1 onto the object just read and drops any
                    // on a previous object. Given null it only unregisters, so a missing error
                    // field stops updates instead of failing.
                    updateRegistration(1, vmBusinessErrorsEmployeesNumberError);
                    if (vmBusinessErrorsEmployeesNumberError != null) {
                        // read vm.businessErrors.employeesNumberError.get()
                        vmBusinessErrorsEmployeesNumberErrorGet = vmBusinessErrorsEmployeesNumberError.get();
                    }
                }
                // Bit 2: estimate-terms error, same read-register-get sequence as above.
                if ((dirtyFlags & 0x30000000004L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsEstimateTermsError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.estimateTermsError
                        vmBusinessErrorsEstimateTermsError = vmBusinessErrors.getEstimateTermsError();
                    }
                    updateRegistration(2, vmBusinessErrorsEstimateTermsError);
                    if (vmBusinessErrorsEstimateTermsError != null) {
                        // read vm.businessErrors.estimateTermsError.get()
                        vmBusinessErrorsEstimateTermsErrorGet = vmBusinessErrorsEstimateTermsError.get();
                    }
                }
                // Bit 11: industry-name error.
                if ((dirtyFlags & 0x30000000800L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsIndustryNameError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.industryNameError
                        vmBusinessErrorsIndustryNameError = vmBusinessErrors.getIndustryNameError();
                    }
                    updateRegistration(11, vmBusinessErrorsIndustryNameError);
                    if (vmBusinessErrorsIndustryNameError != null) {
                        // read vm.businessErrors.industryNameError.get()
                        vmBusinessErrorsIndustryNameErrorGet = vmBusinessErrorsIndustryNameError.get();
                    }
                }
                // Bit 14: company-name error.
                if ((dirtyFlags & 0x30000004000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsCompanyNameError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.companyNameError
                        vmBusinessErrorsCompanyNameError = vmBusinessErrors.getCompanyNameError();
                    }
                    updateRegistration(14, vmBusinessErrorsCompanyNameError);
                    if (vmBusinessErrorsCompanyNameError != null) {
                        // read vm.businessErrors.companyNameError.get()
                        vmBusinessErrorsCompanyNameErrorGet = vmBusinessErrorsCompanyNameError.get();
                    }
                }
                // Bit 15: e-mail error.
                if ((dirtyFlags & 0x30000008000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsEmailError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.emailError
                        vmBusinessErrorsEmailError = vmBusinessErrors.getEmailError();
                    }
                    updateRegistration(15, vmBusinessErrorsEmailError);
                    if (vmBusinessErrorsEmailError != null) {
                        // read vm.businessErrors.emailError.get()
                        vmBusinessErrorsEmailErrorGet = vmBusinessErrorsEmailError.get();
                    }
                }
                // Bit 16: country error.
                if ((dirtyFlags & 0x30000010000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsDisplayedCountryError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.displayedCountryError
                        vmBusinessErrorsDisplayedCountryError = vmBusinessErrors.getDisplayedCountryError();
                    }
                    updateRegistration(16, vmBusinessErrorsDisplayedCountryError);
                    if (vmBusinessErrorsDisplayedCountryError != null) {
                        // read vm.businessErrors.displayedCountryError.get()
                        vmBusinessErrorsDisplayedCountryErrorGet = vmBusinessErrorsDisplayedCountryError.get();
                    }
                }
                // Bit 29: currency error.
                if ((dirtyFlags & 0x30020000000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsDisplayedCurrencyError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.displayedCurrencyError
                        vmBusinessErrorsDisplayedCurrencyError = vmBusinessErrors.getDisplayedCurrencyError();
                    }
                    updateRegistration(29, vmBusinessErrorsDisplayedCurrencyError);
                    if (vmBusinessErrorsDisplayedCurrencyError != null) {
                        // read vm.businessErrors.displayedCurrencyError.get()
                        vmBusinessErrorsDisplayedCurrencyErrorGet = vmBusinessErrorsDisplayedCurrencyError.get();
                    }
                }
                // Bit 31: invoice-terms error.
                if ((dirtyFlags & 0x30080000000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsInvoiceTermsError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.invoiceTermsError
                        vmBusinessErrorsInvoiceTermsError = vmBusinessErrors.getInvoiceTermsError();
                    }
                    updateRegistration(31, vmBusinessErrorsInvoiceTermsError);
                    if (vmBusinessErrorsInvoiceTermsError != null) {
                        // read vm.businessErrors.invoiceTermsError.get()
                        vmBusinessErrorsInvoiceTermsErrorGet = vmBusinessErrorsInvoiceTermsError.get();
                    }
                }
                // Bit 33: address error.
                if ((dirtyFlags & 0x30200000000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsAddressError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.addressError
                        vmBusinessErrorsAddressError = vmBusinessErrors.getAddressError();
                    }
                    updateRegistration(33, vmBusinessErrorsAddressError);
                    if (vmBusinessErrorsAddressError != null) {
                        // read vm.businessErrors.addressError.get()
                        vmBusinessErrorsAddressErrorGet = vmBusinessErrorsAddressError.get();
                    }
                }
                // Bit 36: CC e-mail error, the last of the ten.
                if ((dirtyFlags & 0x31000000000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessErrorsCcEmailError = null;
                    if (vmBusinessErrors != null) {
                        // read vm.businessErrors.ccEmailError
                        vmBusinessErrorsCcEmailError = vmBusinessErrors.getCcEmailError();
                    }
                    updateRegistration(36, vmBusinessErrorsCcEmailError);
                    if (vmBusinessErrorsCcEmailError != null) {
                        // read vm.businessErrors.ccEmailError.get()
                        vmBusinessErrorsCcEmailErrorGet = vmBusinessErrorsCcEmailError.get();
                    }
                }
            }
            // showDeleteButton, savingCompanyProgress and buttonsClickable hang directly off the
            // view model, so they are read outside both the errors branch and the data branch.
            if ((dirtyFlags & 0x30000000100L) != 0) {
                MutableLiveData<Boolean> vmShowDeleteButton = null;
                if (vm != null) {
                    // read vm.showDeleteButton
                    vmShowDeleteButton = vm.getShowDeleteButton();
                }
                // LiveData is registered through updateLiveDataRegistration, which observes under
                // the lifecycle owner set on this binding, rather than through updateRegistration.
                updateLiveDataRegistration(8, vmShowDeleteButton);

                // read vm.showDeleteButton.getValue()
                boolean vmShowDeleteButtonGetValue = ViewDataBinding.safeUnbox(vmShowDeleteButton != null ? vmShowDeleteButton.getValue() : null);
                // Records which side of the visibility choice was taken: 0x2000000000000 for true
                // and 0x1000000000000 for false. The bits are set only in the local copy of the
                // flags.
                if ((dirtyFlags & 0x30000000100L) != 0) {
                    if (vmShowDeleteButtonGetValue) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                // read vm.showDeleteButton.getValue() ? View.VISIBLE : View.GONE
                vmShowDeleteButtonGetValueViewVISIBLEViewGONE = (vmShowDeleteButtonGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            // A missing LiveData or a null value reads as false, so the save button is shown
            // without its loading state.
            if ((dirtyFlags & 0x30000000400L) != 0) {
                MutableLiveData<Boolean> vmSavingCompanyProgress = null;
                if (vm != null) {
                    // read vm.savingCompanyProgress
                    vmSavingCompanyProgress = vm.getSavingCompanyProgress();
                }
                updateLiveDataRegistration(10, vmSavingCompanyProgress);

                // read vm.savingCompanyProgress.getValue()
                vmSavingCompanyProgressGetValue = ViewDataBinding.safeUnbox(vmSavingCompanyProgress != null ? vmSavingCompanyProgress.getValue() : null);
            }
            // buttonsClickable is typed as read-only LiveData, unlike its two neighbours. Its
            // value controls both the delete and the save button in the write phase, and null
            // reads as false.
            if ((dirtyFlags & 0x30000001000L) != 0) {
                LiveData<Boolean> vmButtonsClickable = null;
                if (vm != null) {
                    // read vm.buttonsClickable
                    vmButtonsClickable = vm.getButtonsClickable();
                }
                updateLiveDataRegistration(12, vmButtonsClickable);

                // read vm.buttonsClickable.getValue()
                vmButtonsClickableGetValue = ViewDataBinding.safeUnbox(vmButtonsClickable != null ? vmButtonsClickable.getValue() : null);
            }
            // Reads businessData once for all data-backed expressions. Its mask 0x3ed5fde20f9
            // covers the data field bits plus 40 and 41, leaving out the error bits, the three
            // model-level LiveData bits 8, 10 and 12, and the included-layout bits 9 and 21.
            if ((dirtyFlags & 0x3ed5fde20f9L) != 0) {
                // vm.businessData
                BusinessVM.BusinessData vmBusinessData = null;
                if (vm != null) {
                    // read vm.businessData
                    vmBusinessData = vm.getBusinessData();
                }

                // invoiceTerms is a plain ObservableField<String>; its value, possibly null,
                // becomes btnInvoiceTerms' text.
                if ((dirtyFlags & 0x30000000001L) != 0) {
                    ObservableField<String> vmBusinessDataInvoiceTerms = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.invoiceTerms
                        vmBusinessDataInvoiceTerms = vmBusinessData.getInvoiceTerms();
                    }
                    updateRegistration(0, vmBusinessDataInvoiceTerms);
                    if (vmBusinessDataInvoiceTerms != null) {
                        // read vm.businessData.invoiceTerms.get()
                        vmBusinessDataInvoiceTermsGet = vmBusinessDataInvoiceTerms.get();
                    }
                }
                // currentTemplate is read as a plain value with no registration, so this block
                // runs only on bits 40 and 41 (mask 0x30000000000). A template set later shows
                // btnCustomizeTemplate only after setVm or invalidateAll.
                if ((dirtyFlags & 0x30000000000L) != 0) {
                    // read vm.businessData.currentTemplate != null
                    boolean vmBusinessDataCurrentTemplateJavaLangObjectNull = (vmBusinessData != null ? vmBusinessData.getCurrentTemplate() : null) != (null);
                    if ((dirtyFlags & 0x30000000000L) != 0) {
                        if (vmBusinessDataCurrentTemplateJavaLangObjectNull) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }

                    // read vm.businessData.currentTemplate != null ? View.VISIBLE : View.GONE
                    vmBusinessDataCurrentTemplateJavaLangObjectNullViewVISIBLEViewGONE = (vmBusinessDataCurrentTemplateJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
                }
                // The delivery-note value goes to setChecked; a null LiveData or value leaves the
                // switch unchecked.
                if ((dirtyFlags & 0x30000000008L) != 0) {
                    MutableLiveData<Boolean> vmBusinessDataAlwaysUseDeliveryNoteSwitch = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.alwaysUseDeliveryNoteSwitch
                        vmBusinessDataAlwaysUseDeliveryNoteSwitch = vmBusinessData.getAlwaysUseDeliveryNoteSwitch();
                    }
                    updateLiveDataRegistration(3, vmBusinessDataAlwaysUseDeliveryNoteSwitch);

                    // read vm.businessData.alwaysUseDeliveryNoteSwitch.getValue()
                    vmBusinessDataAlwaysUseDeliveryNoteSwitchGetValue = ViewDataBinding.safeUnbox(vmBusinessDataAlwaysUseDeliveryNoteSwitch != null ? vmBusinessDataAlwaysUseDeliveryNoteSwitch.getValue() : null);
                }
                // The currency field object itself, not its text, is kept and passed to the
                // selector setter in the write phase. The registration still makes a change to its
                // text trigger a rebind under bit 4.
                if ((dirtyFlags & 0x30000000010L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.currency
                        vmBusinessDataCurrency = vmBusinessData.getCurrency();
                    }
                    updateRegistration(4, vmBusinessDataCurrency);
                    if (vmBusinessDataCurrency != null) {
                        // read vm.businessData.currency.get()
                        vmBusinessDataCurrency.get();
                    }
                }
                // footerVisibility is an ObservableField<Boolean>; a null field or null value
                // unboxes to false and sets btnFooter to GONE.
                if ((dirtyFlags & 0x30000000020L) != 0) {
                    ObservableField<Boolean> vmBusinessDataFooterVisibility = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.footerVisibility
                        vmBusinessDataFooterVisibility = vmBusinessData.getFooterVisibility();
                    }
                    updateRegistration(5, vmBusinessDataFooterVisibility);

                    // read vm.businessData.footerVisibility.get()
                    boolean vmBusinessDataFooterVisibilityGet = ViewDataBinding.safeUnbox(vmBusinessDataFooterVisibility != null ? vmBusinessDataFooterVisibility.get() : null);
                    if ((dirtyFlags & 0x30000000020L) != 0) {
                        if (vmBusinessDataFooterVisibilityGet) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }

                    // read vm.businessData.footerVisibility.get() ? View.VISIBLE : View.GONE
                    vmBusinessDataFooterVisibilityGetViewVISIBLEViewGONE = (vmBusinessDataFooterVisibilityGet) ? (View.VISIBLE) : (View.GONE);
                }
                // As with currency, the company-name field object is kept and handed to
                // ValidatedInputField.setFieldText.
                if ((dirtyFlags & 0x30000000040L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.companyName
                        vmBusinessDataCompanyName = vmBusinessData.getCompanyName();
                    }
                    updateRegistration(6, vmBusinessDataCompanyName);
                    if (vmBusinessDataCompanyName != null) {
                        // read vm.businessData.companyName.get()
                        vmBusinessDataCompanyName.get();
                    }
                }
                // Two null checks guard the chain. If the ObservableField or the entity it holds
                // is null, the display name stays null and btnDateFormat receives null text; with
                // an entity present, its getDisplayName() string is shown.
                if ((dirtyFlags & 0x30000000080L) != 0) {
                    ObservableField<DateFormatEntity> vmBusinessDataSelectedDateFormat = null;
                    DateFormatEntity vmBusinessDataSelectedDateFormatGet = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.selectedDateFormat
                        vmBusinessDataSelectedDateFormat = vmBusinessData.getSelectedDateFormat();
                    }
                    updateRegistration(7, vmBusinessDataSelectedDateFormat);
                    if (vmBusinessDataSelectedDateFormat != null) {
                        // read vm.businessData.selectedDateFormat.get()
                        vmBusinessDataSelectedDateFormatGet = vmBusinessDataSelectedDateFormat.get();
                    }
                    if (vmBusinessDataSelectedDateFormatGet != null) {
                        // read vm.businessData.selectedDateFormat.get().getDisplayName()
                        vmBusinessDataSelectedDateFormatGetDisplayName = vmBusinessDataSelectedDateFormatGet.getDisplayName();
                    }
                }
                // taxNextYearEnd is a plain ObservableField<String> shown through
                // FormFieldSelect.setText on etTaxNextYearEnd.
                if ((dirtyFlags & 0x30000002000L) != 0) {
                    ObservableField<String> vmBusinessDataTaxNextYearEnd = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.taxNextYearEnd
                        vmBusinessDataTaxNextYearEnd = vmBusinessData.getTaxNextYearEnd();
                    }
                    updateRegistration(13, vmBusinessDataTaxNextYearEnd);
                    if (vmBusinessDataTaxNextYearEnd != null) {
                        // read vm.businessData.taxNextYearEnd.get()
                        vmBusinessDataTaxNextYearEndGet = vmBusinessDataTaxNextYearEnd.get();
                    }
                }
                // The footer text is read independently of its visibility flag, so the text stays
                // current while the button is GONE.
                if ((dirtyFlags & 0x30000020000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessDataFooter = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.footer
                        vmBusinessDataFooter = vmBusinessData.getFooter();
                    }
                    updateRegistration(17, vmBusinessDataFooter);
                    if (vmBusinessDataFooter != null) {
                        // read vm.businessData.footer.get()
                        vmBusinessDataFooterGet = vmBusinessDataFooter.get();
                    }
                }
                // The e-mail field object is kept for setFieldText on etEmail.
                if ((dirtyFlags & 0x30000040000L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.email
                        vmBusinessDataEmail = vmBusinessData.getEmail();
                    }
                    updateRegistration(18, vmBusinessDataEmail);
                    if (vmBusinessDataEmail != null) {
                        // read vm.businessData.email.get()
                        vmBusinessDataEmail.get();
                    }
                }
                // The estimate-terms value becomes btnEstimTerms' text.
                if ((dirtyFlags & 0x30000080000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessDataEstimateTerms = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.estimateTerms
                        vmBusinessDataEstimateTerms = vmBusinessData.getEstimateTerms();
                    }
                    updateRegistration(19, vmBusinessDataEstimateTerms);
                    if (vmBusinessDataEstimateTerms != null) {
                        // read vm.businessData.estimateTerms.get()
                        vmBusinessDataEstimateTermsGet = vmBusinessDataEstimateTerms.get();
                    }
                }
                // The signature is a java.io.File passed as-is to FormFieldSelect.setImage; null
                // means no file is set.
                if ((dirtyFlags & 0x30000100000L) != 0) {
                    ObservableField<File> vmBusinessDataBusinessSignature = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.businessSignature
                        vmBusinessDataBusinessSignature = vmBusinessData.getBusinessSignature();
                    }
                    updateRegistration(20, vmBusinessDataBusinessSignature);
                    if (vmBusinessDataBusinessSignature != null) {
                        // read vm.businessData.businessSignature.get()
                        vmBusinessDataBusinessSignatureGet = vmBusinessDataBusinessSignature.get();
                    }
                }
                // The address value becomes btnAddress' text.
                if ((dirtyFlags & 0x30000400000L) != 0) {
                    ObservableFieldWithCallback<String> vmBusinessDataAddress = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.address
                        vmBusinessDataAddress = vmBusinessData.getAddress();
                    }
                    updateRegistration(22, vmBusinessDataAddress);
                    if (vmBusinessDataAddress != null) {
                        // read vm.businessData.address.get()
                        vmBusinessDataAddressGet = vmBusinessDataAddress.get();
                    }
                }
                // null or false gives GONE for ifHomeAccountNumber and true gives VISIBLE; the
                // branch bits record which side was taken.
                if ((dirtyFlags & 0x30000800000L) != 0) {
                    MutableLiveData<Boolean> vmBusinessDataHomeCurrencyAccountNumberVisibility = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.homeCurrencyAccountNumberVisibility
                        vmBusinessDataHomeCurrencyAccountNumberVisibility = vmBusinessData.getHomeCurrencyAccountNumberVisibility();
                    }
                    updateLiveDataRegistration(23, vmBusinessDataHomeCurrencyAccountNumberVisibility);

                    // read vm.businessData.homeCurrencyAccountNumberVisibility.getValue()
                    boolean vmBusinessDataHomeCurrencyAccountNumberVisibilityGetValue = ViewDataBinding.safeUnbox(vmBusinessDataHomeCurrencyAccountNumberVisibility != null ? vmBusinessDataHomeCurrencyAccountNumberVisibility.getValue() : null);
                    if ((dirtyFlags & 0x30000800000L) != 0) {
                        if (vmBusinessDataHomeCurrencyAccountNumberVisibilityGetValue) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }

                    // read vm.businessData.homeCurrencyAccountNumberVisibility.getValue() ? View.VISIBLE : View.GONE
                    vmBusinessDataHomeCurrencyAccountNumberVisibilityGetValueViewVISIBLEViewGONE = (vmBusinessDataHomeCurrencyAccountNumberVisibilityGetValue) ? (View.VISIBLE) : (View.GONE);
                }
                // One LiveData drives two views: the switch's checked state and etCCEmail's
                // visibility. With the switch off or the value null, the CC e-mail field is GONE.
                // The same LiveData is written by the copy-me inverse listener.
                if ((dirtyFlags & 0x30001000000L) != 0) {
                    MutableLiveData<Boolean> vmBusinessDataAlwaysCopyMeOnMailSwitch = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.alwaysCopyMeOnMailSwitch
                        vmBusinessDataAlwaysCopyMeOnMailSwitch = vmBusinessData.getAlwaysCopyMeOnMailSwitch();
                    }
                    updateLiveDataRegistration(24, vmBusinessDataAlwaysCopyMeOnMailSwitch);

                    // read vm.businessData.alwaysCopyMeOnMailSwitch.getValue()
                    vmBusinessDataAlwaysCopyMeOnMailSwitchGetValue = ViewDataBinding.safeUnbox(vmBusinessDataAlwaysCopyMeOnMailSwitch != null ? vmBusinessDataAlwaysCopyMeOnMailSwitch.getValue() : null);
                    if ((dirtyFlags & 0x30001000000L) != 0) {
                        if (vmBusinessDataAlwaysCopyMeOnMailSwitchGetValue) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }

                    // read vm.businessData.alwaysCopyMeOnMailSwitch.getValue() ? View.VISIBLE : View.GONE
                    vmBusinessDataAlwaysCopyMeOnMailSwitchGetValueViewVISIBLEViewGONE = (vmBusinessDataAlwaysCopyMeOnMailSwitchGetValue) ? (View.VISIBLE) : (View.GONE);
                }
                // The account-number field object is kept for setFieldText on ifHomeAccountNumber,
                // while bit 23 controls that view's visibility separately.
                if ((dirtyFlags & 0x30002000000L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.homeCurrencyAccountNumber
                        vmBusinessDataHomeCurrencyAccountNumber = vmBusinessData.getHomeCurrencyAccountNumber();
                    }
                    updateRegistration(25, vmBusinessDataHomeCurrencyAccountNumber);
                    if (vmBusinessDataHomeCurrencyAccountNumber != null) {
                        // read vm.businessData.homeCurrencyAccountNumber.get()
                        vmBusinessDataHomeCurrencyAccountNumber.get();
                    }
                }
                // The photo File goes to FormFieldSelect.setImage on btnLogo.
                if ((dirtyFlags & 0x30004000000L) != 0) {
                    ObservableField<File> vmBusinessDataBusinessPhoto = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.businessPhoto
                        vmBusinessDataBusinessPhoto = vmBusinessData.getBusinessPhoto();
                    }
                    updateRegistration(26, vmBusinessDataBusinessPhoto);
                    if (vmBusinessDataBusinessPhoto != null) {
                        // read vm.businessData.businessPhoto.get()
                        vmBusinessDataBusinessPhotoGet = vmBusinessDataBusinessPhoto.get();
                    }
                }
                // null reads as false, leaving doNotTrackStockSwitch unchecked.
                if ((dirtyFlags & 0x30008000000L) != 0) {
                    MutableLiveData<Boolean> vmBusinessDataEnableTrackStock = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.enableTrackStock
                        vmBusinessDataEnableTrackStock = vmBusinessData.getEnableTrackStock();
                    }
                    updateLiveDataRegistration(27, vmBusinessDataEnableTrackStock);

                    // read vm.businessData.enableTrackStock.getValue()
                    vmBusinessDataEnableTrackStockGetValue = ViewDataBinding.safeUnbox(vmBusinessDataEnableTrackStock != null ? vmBusinessDataEnableTrackStock.getValue() : null);
                }
                // The business-type field object is passed to etBusinessType's selector setter.
                if ((dirtyFlags & 0x30010000000L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.businessTypeName
                        vmBusinessDataBusinessTypeName = vmBusinessData.getBusinessTypeName();
                    }
                    updateRegistration(28, vmBusinessDataBusinessTypeName);
                    if (vmBusinessDataBusinessTypeName != null) {
                        // read vm.businessData.businessTypeName.get()
                        vmBusinessDataBusinessTypeName.get();
                    }
                }
                // One read of showProgress yields two opposite visibilities: true shows
                // progressBar and makes scrollView INVISIBLE, false does the reverse. INVISIBLE
                // rather than GONE keeps each view's space in the layout while hidden.
                if ((dirtyFlags & 0x30040000000L) != 0) {
                    ObservableField<Boolean> vmBusinessDataShowProgress = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.showProgress
                        vmBusinessDataShowProgress = vmBusinessData.getShowProgress();
                    }
                    updateRegistration(30, vmBusinessDataShowProgress);

                    // read vm.businessData.showProgress.get()
                    boolean vmBusinessDataShowProgressGet = ViewDataBinding.safeUnbox(vmBusinessDataShowProgress != null ? vmBusinessDataShowProgress.get() : null);
                    if ((dirtyFlags & 0x30040000000L) != 0) {
                        if (vmBusinessDataShowProgressGet) {
                                // Two branch bits per side, because two conditional expressions
                                // depend on this one value.
                                dirtyFlags |= 0x800000000000L;
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }

                    // read vm.businessData.showProgress.get() ? View.INVISIBLE : View.VISIBLE
                    vmBusinessDataShowProgressGetViewINVISIBLEViewVISIBLE = (vmBusinessDataShowProgressGet) ? (View.INVISIBLE) : (View.VISIBLE);
                    // read vm.businessData.showProgress.get() ? View.VISIBLE : View.INVISIBLE
                    vmBusinessDataShowProgressGetViewVISIBLEViewINVISIBLE = (vmBusinessDataShowProgressGet) ? (View.VISIBLE) : (View.INVISIBLE);
                }
                // The industry field object goes to etIndustryName's selector setter.
                if ((dirtyFlags & 0x30100000000L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.industryName
                        vmBusinessDataIndustryName = vmBusinessData.getIndustryName();
                    }
                    updateRegistration(32, vmBusinessDataIndustryName);
                    if (vmBusinessDataIndustryName != null) {
                        // read vm.businessData.industryName.get()
                        vmBusinessDataIndustryName.get();
                    }
                }
                // The CC e-mail field object goes to setFieldText on etCCEmail; its visibility
                // comes from bit 24.
                if ((dirtyFlags & 0x30400000000L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.ccEmailAddress
                        vmBusinessDataCcEmailAddress = vmBusinessData.getCcEmailAddress();
                    }
                    updateRegistration(34, vmBusinessDataCcEmailAddress);
                    if (vmBusinessDataCcEmailAddress != null) {
                        // read vm.businessData.ccEmailAddress.get()
                        vmBusinessDataCcEmailAddress.get();
                    }
                }
                // countryButtonText is a plain ObservableField<String>, while the other selector
                // texts use ObservableFieldWithCallback; both kinds are handed over as objects.
                if ((dirtyFlags & 0x30800000000L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.countryButtonText
                        vmBusinessDataCountryButtonText = vmBusinessData.getCountryButtonText();
                    }
                    updateRegistration(35, vmBusinessDataCountryButtonText);
                    if (vmBusinessDataCountryButtonText != null) {
                        // read vm.businessData.countryButtonText.get()
                        vmBusinessDataCountryButtonText.get();
                    }
                }
                // Currency position follows the same two-step null chain as the date format and
                // ends in getDisplayName().
                if ((dirtyFlags & 0x32000000000L) != 0) {
                    ObservableField<CurrencyPositionEntity> vmBusinessDataSelectedCurrencyPosition = null;
                    CurrencyPositionEntity vmBusinessDataSelectedCurrencyPositionGet = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.selectedCurrencyPosition
                        vmBusinessDataSelectedCurrencyPosition = vmBusinessData.getSelectedCurrencyPosition();
                    }
                    updateRegistration(37, vmBusinessDataSelectedCurrencyPosition);
                    if (vmBusinessDataSelectedCurrencyPosition != null) {
                        // read vm.businessData.selectedCurrencyPosition.get()
                        vmBusinessDataSelectedCurrencyPositionGet = vmBusinessDataSelectedCurrencyPosition.get();
                    }
                    if (vmBusinessDataSelectedCurrencyPositionGet != null) {
                        // read vm.businessData.selectedCurrencyPosition.get().getDisplayName()
                        vmBusinessDataSelectedCurrencyPositionGetDisplayName = vmBusinessDataSelectedCurrencyPositionGet.getDisplayName();
                    }
                }
                // Number format uses the same null chain as the currency position.
                if ((dirtyFlags & 0x34000000000L) != 0) {
                    ObservableField<NumberFormatEntity> vmBusinessDataSelectedNumberFormat = null;
                    NumberFormatEntity vmBusinessDataSelectedNumberFormatGet = null;
                    if (vmBusinessData != null) {
                        // read vm.businessData.selectedNumberFormat
                        vmBusinessDataSelectedNumberFormat = vmBusinessData.getSelectedNumberFormat();
                    }
                    updateRegistration(38, vmBusinessDataSelectedNumberFormat);
                    if (vmBusinessDataSelectedNumberFormat != null) {
                        // read vm.businessData.selectedNumberFormat.get()
                        vmBusinessDataSelectedNumberFormatGet = vmBusinessDataSelectedNumberFormat.get();
                    }
                    if (vmBusinessDataSelectedNumberFormatGet != null) {
                        // read vm.businessData.selectedNumberFormat.get().getDisplayName()
                        vmBusinessDataSelectedNumberFormatGetDisplayName = vmBusinessDataSelectedNumberFormatGet.getDisplayName();
                    }
                }
                // Last data field, bit 39, under mask 0x38000000000.
                if ((dirtyFlags & 0x38000000000L) != 0) {
                    if (vmBusinessData != null) {
                        // read vm.businessData.employeesNumber
                        vmBusinessDataEmployeesNumber = vmBusinessData.getEmployeesNumber();
                    }
                    updateRegistration(39, vmBusinessDataEmployeesNumber);
                    if (vmBusinessDataEmployeesNumber != null) {
                        // read vm.businessData.employeesNumber.get()
                        vmBusinessDataEmployeesNumber.get();
                    }
                }
            }
        }
        // The write phase starts here. Each block reuses the mask of the read that produced its
        // value, so a view is touched only when its inputs may have changed. This one sets the
        // copy-me switch and etCCEmail's visibility.
        if ((dirtyFlags & 0x30001000000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.alwaysCopyMeOnMailSwitch, vmBusinessDataAlwaysCopyMeOnMailSwitchGetValue);
            this.etCCEmail.setVisibility(vmBusinessDataAlwaysCopyMeOnMailSwitchGetValueViewVISIBLEViewGONE);
        }
        // Runs only on bit 41. In this class only invalidateAll leaves that bit set, so listeners
        // are attached on the first pass after construction and again after any later
        // invalidateAll, but not on setVm. Passing null as the plain checked-change listener
        // leaves only the inverse-binding listener on each switch.
        if ((dirtyFlags & 0x20000000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alwaysCopyMeOnMailSwitch, null, alwaysCopyMeOnMailSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alwaysDeliveryNoteSwitch, null, alwaysDeliveryNoteSwitchandroidCheckedAttrChanged);
            this.btnAddress.setOnClickListener(this.mCallback114);
            this.btnCreditNoteEmail.setOnClickListener(this.mCallback130);
            this.btnCurrencyPosition.setOnClickListener(this.mCallback117);
            this.btnCustomizeTemplate.setOnClickListener(this.mCallback134);
            this.btnDateFormat.setOnClickListener(this.mCallback118);
            this.btnDeliveryNoteEmail.setOnClickListener(this.mCallback128);
            this.btnEstimEmail.setOnClickListener(this.mCallback127);
            this.btnEstimTerms.setOnClickListener(this.mCallback125);
            this.btnFooter.setOnClickListener(this.mCallback124);
            this.btnInvoiceEmail.setOnClickListener(this.mCallback126);
            this.btnInvoiceTerms.setOnClickListener(this.mCallback123);
            this.btnLogo.setOnClickListener(this.mCallback132);
            this.btnNumberFormat.setOnClickListener(this.mCallback119);
            this.btnRefundEmail.setOnClickListener(this.mCallback129);
            // The save button takes its listener through AnimatedLoadingButton.onClick. The delete
            // button is absent from this block because its listener is applied together with its
            // clickable flag further down.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveCompany, this.mCallback135);
            this.btnSignature.setOnClickListener(this.mCallback133);
            this.btnStatementEmail.setOnClickListener(this.mCallback131);
            this.countryLabel.setOnClickListener(this.mCallback115);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.doNotTrackStockSwitch, null, doNotTrackStockSwitchandroidCheckedAttrChanged);
            this.etBusinessType.setOnClickListener(this.mCallback120);
            this.etCurrency.setOnClickListener(this.mCallback116);
            this.etIndustryName.setOnClickListener(this.mCallback121);
            this.etTaxNextYearEnd.setOnClickListener(this.mCallback122);
        }
        // Delivery-note switch state, bit 3.
        if ((dirtyFlags & 0x30000000008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alwaysDeliveryNoteSwitch, vmBusinessDataAlwaysUseDeliveryNoteSwitchGetValue);
        }
        // Address error and address text are written in separate blocks, so a change in one does
        // not rewrite the other.
        if ((dirtyFlags & 0x30200000000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnAddress, vmBusinessErrorsAddressErrorGet);
        }
        if ((dirtyFlags & 0x30000400000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnAddress, vmBusinessDataAddressGet);
        }
        // Currency-position label from its display name, possibly null.
        if ((dirtyFlags & 0x32000000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorTextWithString(this.btnCurrencyPosition, vmBusinessDataSelectedCurrencyPositionGetDisplayName);
        }
        // Mask 0x30000000000 holds only bits 40 and 41, matching the plain-value read above.
        // Template-button visibility and the model handed to both included layouts change only
        // with setVm or invalidateAll.
        if ((dirtyFlags & 0x30000000000L) != 0) {

            this.btnCustomizeTemplate.setVisibility(vmBusinessDataCurrentTemplateJavaLangObjectNullViewVISIBLEViewGONE);
            this.businessSalesSection.setVm(vm);
            this.businessSalesTaxes.setVm(vm);
        }
        if ((dirtyFlags & 0x30000000080L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorTextWithString(this.btnDateFormat, vmBusinessDataSelectedDateFormatGetDisplayName);
        }
        // Delete button is VISIBLE or GONE per showDeleteButton.
        if ((dirtyFlags & 0x30000000100L) != 0) {

            this.btnDeleteCompany.setVisibility(vmShowDeleteButtonGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30000001000L) != 0) {

            // ViewBindingAdapter.setOnClick installs mCallback136 (source id 23) and sets the
            // view's clickable flag to buttonsClickable, so while the model reports false or null
            // the delete button ignores taps. The save button gets the same flag through
            // AnimatedLoadingButton.setClickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnDeleteCompany, mCallback136, vmButtonsClickableGetValue);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.setClickable(this.btnSaveCompany, vmButtonsClickableGetValue);
        }
        // Estimate-terms error, bit 2.
        if ((dirtyFlags & 0x30000000004L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnEstimTerms, vmBusinessErrorsEstimateTermsErrorGet);
        }
        if ((dirtyFlags & 0x30000080000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnEstimTerms, vmBusinessDataEstimateTermsGet);
        }
        // Footer visibility and footer text, bits 5 and 17, are applied independently.
        if ((dirtyFlags & 0x30000000020L) != 0) {

            this.btnFooter.setVisibility(vmBusinessDataFooterVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30000020000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnFooter, vmBusinessDataFooterGet);
        }
        // Invoice-terms error and text, bits 31 and 0.
        if ((dirtyFlags & 0x30080000000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnInvoiceTerms, vmBusinessErrorsInvoiceTermsErrorGet);
        }
        if ((dirtyFlags & 0x30000000001L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnInvoiceTerms, vmBusinessDataInvoiceTermsGet);
        }
        // Logo image from the photo File, bit 26.
        if ((dirtyFlags & 0x30004000000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setImage(this.btnLogo, vmBusinessDataBusinessPhotoGet);
        }
        if ((dirtyFlags & 0x34000000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorTextWithString(this.btnNumberFormat, vmBusinessDataSelectedNumberFormatGetDisplayName);
        }
        // Loading state of the save button from savingCompanyProgress, bit 10.
        if ((dirtyFlags & 0x30000000400L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnSaveCompany, vmSavingCompanyProgressGetValue);
        }
        // Signature image, bit 20.
        if ((dirtyFlags & 0x30000100000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setImage(this.btnSignature, vmBusinessDataBusinessSignatureGet);
        }
        // Country error and selector text, bits 16 and 35.
        if ((dirtyFlags & 0x30000010000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setError(this.countryLabel, vmBusinessErrorsDisplayedCountryErrorGet);
        }
        if ((dirtyFlags & 0x30800000000L) != 0) {

            // setSelectorText receives the observable itself; how it reads the text is decided
            // inside ValidatedSelectorField.
            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorText(this.countryLabel, vmBusinessDataCountryButtonText);
        }
        // Stock-tracking switch state, bit 27.
        if ((dirtyFlags & 0x30008000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.doNotTrackStockSwitch, vmBusinessDataEnableTrackStockGetValue);
        }
        // Business-type selector, bit 28.
        if ((dirtyFlags & 0x30010000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorText(this.etBusinessType, vmBusinessDataBusinessTypeName);
        }
        // CC e-mail error and field, bits 36 and 34.
        if ((dirtyFlags & 0x31000000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etCCEmail, vmBusinessErrorsCcEmailErrorGet);
        }
        if ((dirtyFlags & 0x30400000000L) != 0) {

            // ValidatedInputField.setFieldText receives the ObservableFieldWithCallback object
            // rather than its string.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etCCEmail, vmBusinessDataCcEmailAddress);
        }
        // Company-name error and field, bits 14 and 6.
        if ((dirtyFlags & 0x30000004000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etCompanyName, vmBusinessErrorsCompanyNameErrorGet);
        }
        if ((dirtyFlags & 0x30000000040L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etCompanyName, vmBusinessDataCompanyName);
        }
        // Currency error and selector, bits 29 and 4.
        if ((dirtyFlags & 0x30020000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setError(this.etCurrency, vmBusinessErrorsDisplayedCurrencyErrorGet);
        }
        if ((dirtyFlags & 0x30000000010L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorText(this.etCurrency, vmBusinessDataCurrency);
        }
        // E-mail error and field, bits 15 and 18.
        if ((dirtyFlags & 0x30000008000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etEmail, vmBusinessErrorsEmailErrorGet);
        }
        if ((dirtyFlags & 0x30000040000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etEmail, vmBusinessDataEmail);
        }
        // Employees-number error and field, bits 1 and 39.
        if ((dirtyFlags & 0x30000000002L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etEmployeesNumber, vmBusinessErrorsEmployeesNumberErrorGet);
        }
        if ((dirtyFlags & 0x38000000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etEmployeesNumber, vmBusinessDataEmployeesNumber);
        }
        // Industry error and selector, bits 11 and 32.
        if ((dirtyFlags & 0x30000000800L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setError(this.etIndustryName, vmBusinessErrorsIndustryNameErrorGet);
        }
        if ((dirtyFlags & 0x30100000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedSelectorField.setSelectorText(this.etIndustryName, vmBusinessDataIndustryName);
        }
        // Tax year-end text, bit 13.
        if ((dirtyFlags & 0x30000002000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.etTaxNextYearEnd, vmBusinessDataTaxNextYearEndGet);
        }
        // Home-account field visibility and content, bits 23 and 25.
        if ((dirtyFlags & 0x30000800000L) != 0) {

            this.ifHomeAccountNumber.setVisibility(vmBusinessDataHomeCurrencyAccountNumberVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30002000000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifHomeAccountNumber, vmBusinessDataHomeCurrencyAccountNumber);
        }
        // Progress bar and scroll view always receive opposite visibilities from the same read, so
        // exactly one of them is visible.
        if ((dirtyFlags & 0x30040000000L) != 0) {

            this.progressBar.setVisibility(vmBusinessDataShowProgressGetViewVISIBLEViewINVISIBLE);
            this.scrollView.setVisibility(vmBusinessDataShowProgressGetViewINVISIBLEViewVISIBLE);
        }
        // The included bindings run after this binding's views are written, so any model passed to
        // them earlier in this pass is already set when they bind.
        executeBindingsOn(businessSalesTaxes);
        executeBindingsOn(businessSalesSection);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;
        // Dispatches a click by the source id given to each listener in the constructor. The view
        // model is copied into a local above so the null test and the call use the same object,
        // and a null model makes every case do nothing.
        switch(sourceId) {
            // Id 1, btnAddress via mCallback114.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAddressClicked();
                }
                break;
            }
            // Id 2, countryLabel via mCallback115.
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onChooseCountryClicked();
                }
                break;
            }
            // Id 3, etCurrency via mCallback116.
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCurrenciesClicked();
                }
                break;
            }
            // Id 4, btnCurrencyPosition via mCallback117.
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onButtonCurrencyPositionClicked();
                }
                break;
            }
            // Id 5, btnDateFormat via mCallback118.
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onButtonDateFormatClicked();
                }
                break;
            }
            // Id 6, btnNumberFormat via mCallback119.
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onButtonNumberFormatClicked();
                }
                break;
            }
            // Id 7, etBusinessType via mCallback120.
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSelectBusinessTypeClicked();
                }
                break;
            }
            // Id 8, etIndustryName via mCallback121.
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSelectIndustryClicked();
                }
                break;
            }
            // Id 9, etTaxNextYearEnd via mCallback122.
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTaxNextYearEndClicked();
                }
                break;
            }
            // Id 10, btnInvoiceTerms via mCallback123.
            case 10: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onInvoiceTermsClicked();
                }
                break;
            }
            // Id 11, btnFooter via mCallback124.
            case 11: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFooterClicked();
                }
                break;
            }
            // Id 12, btnEstimTerms via mCallback125.
            case 12: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onEstimateTermsClicked();
                }
                break;
            }
            // Id 13, btnInvoiceEmail via mCallback126.
            case 13: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onInvoiceEmailClicked();
                }
                break;
            }
            // Id 14, btnEstimEmail via mCallback127.
            case 14: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onEstimateEmailClicked();
                }
                break;
            }
            // Id 15, btnDeliveryNoteEmail via mCallback128.
            case 15: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onEstimateEmailClicked();
                }
                break;
            }
            // Id 16, btnRefundEmail via mCallback129.
            case 16: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onEstimateEmailClicked();
                }
                break;
            }
            // Id 17, btnCreditNoteEmail via mCallback130.
            case 17: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onEstimateEmailClicked();
                }
                break;
            }
            // Id 18, btnStatementEmail via mCallback131.
            case 18: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onEstimateEmailClicked();
                }
                break;
            }
            // Id 19, btnLogo via mCallback132.
            case 19: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLogoClicked();
                }
                break;
            }
            // Id 20, btnSignature via mCallback133.
            case 20: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSignatureClicked();
                }
                break;
            }
            // Id 21, btnCustomizeTemplate via mCallback134; that button is VISIBLE only when the
            // model had a current template at the last full or vm-driven rebind.
            case 21: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onChangeTemplateClicked();
                }
                break;
            }
            // Id 22, btnSaveCompany, whose listener was handed over through
            // AnimatedLoadingButton.onClick.
            case 22: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSaveClicked();
                }
                break;
            }
            // Id 23, btnDeleteCompany. It arrives here only while the view was last bound as
            // clickable.
            case 23: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDeleteClicked();
                }
                break;
            }
            // Ids outside 1 to 23 are ignored.
            default: {
            }
        }
    }
}
