/*
 * Keeps the sales filter views and a SalesFiltersVM in sync in both directions. Changes arrive
 * through setVm or through observers on the model's ObservableFields. Each one sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the accumulated bits, rereads only
 * the model values whose masks match, and pushes them into the views. The two switches write their
 * checked state back into the model through inverse listeners. Clicks on the date fields and the
 * apply button go through numbered callbacks to the model's handlers, and every access to
 * mDirtyFlags synchronizes on this.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;
import com.dradarex.base.ui.main.sales.filters.SalesFiltersVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class FragmentSalesFilterBindingImpl extends FragmentSalesFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id. The values are their slots in the bindings
        // array, after the tagged views in slots 0–7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcNewCustomer, 8);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.tvPaid, 9);
        sViewsWithIds.put(R.id.tvUnPaid, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * These click listeners are built in the constructor, each with a source id that
     * _internalCallbackOnClick switches on: 1 is the start date, 2 the end date and 3 apply.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // listeners
    private InverseBindingListener switchPaidandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to vm.salesFilterData.paid
            boolean checked = switchPaid.isChecked();
            // vm
            SalesFiltersVM vm = mVm;
            // If vm, salesFilterData or paid is null, the toggle is dropped and the model is left
            // unchanged.
            if (vm != null) {
                // vm.salesFilterData
                SalesFiltersVM.SalesFilterData vmSalesFilterData = vm.getSalesFilterData();
                if (vmSalesFilterData != null) {
                    // vm.salesFilterData.paid
                    ObservableField<Boolean> vmSalesFilterDataPaid = vmSalesFilterData.getPaid();
                    if (vmSalesFilterDataPaid != null) {
                        // Setting the field notifies the observer registered under local id 6,
                        // which sets bit 0x40 and schedules a rebind. The rebind pushes the same
                        // value back to switchPaid, which already matches.
                        vmSalesFilterDataPaid.set(checked);
                    }
                }
            }
        }
    };
    /**
     * Mirrors the paid listener for switchUnPaid. It writes into unpaid, and the change comes back
     * through local id 4 and bit 0x10.
     */
    private InverseBindingListener switchUnPaidandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to vm.salesFilterData.unpaid
            boolean checked = switchUnPaid.isChecked();
            // vm
            SalesFiltersVM vm = mVm;
            if (vm != null) {
                // vm.salesFilterData
                SalesFiltersVM.SalesFilterData vmSalesFilterData = vm.getSalesFilterData();
                if (vmSalesFilterData != null) {
                    // vm.salesFilterData.unpaid
                    ObservableField<Boolean> vmSalesFilterDataUnpaid = vmSalesFilterData.getUnpaid();
                    if (vmSalesFilterDataUnpaid != null) {
                        vmSalesFilterDataUnpaid.set(checked);
                    }
                }
            }
        }
    };

    /**
     * Bits 0x1–0x100 mark the nine observed fields by local id (bit = 1 << id). 0x200 marks a new
     * vm, and 0x400 forces a full rebind. The constructor's invalidateAll replaces the initial -1
     * with 0x400.
     */
    private long mDirtyFlags = -1L;
    public FragmentSalesFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of views the bindings array must hold, slots 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSalesFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0–8, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (AnimatedLoadingButton) bindings[7]
            , (FormFieldSelect) bindings[2]
            , (FormFieldSelect) bindings[1]
            , (MaterialCardView) bindings[8]
            , (ScrollView) bindings[0]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (SwitchMaterial) bindings[4]
            , (SwitchMaterial) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views. The root instead receives
        // this binding's own tag through setRootTag.
        this.btnApply.setTag(null);
        this.btnEndDate.setTag(null);
        this.btnStartDate.setTag(null);
        this.scrollView.setTag(null);
        this.switchContainerPaid.setTag(null);
        this.switchContainerUnpaid.setTag(null);
        this.switchPaid.setTag(null);
        this.switchUnPaid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 1);
        // Starts with every branch of executeBindings enabled, so the first pass sets all view
        // values and attaches the listeners, which are installed only under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x400 is part of every mask executeBindings
                // tests, so it reaches every branch anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including field changes that have been noted but not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for vm. Any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.filters.SalesFiltersVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.filters.SalesFiltersVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every model-reading mask. A new vm therefore rereads all nine
            // fields and moves the observer registrations onto the new vm's objects.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that vm changed; the views are updated later by the
        // scheduled rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateRegistration in executeBindings.
        // Returning true makes ViewDataBinding schedule a rebind; unknown ids return false and
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSalesFilterDataErrorsStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSalesFilterDataEndDatePresentation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSalesFilterDataPaidVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSalesFilterDataErrorsEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSalesFilterDataUnpaid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSalesFilterDataUnpaidVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmSalesFilterDataPaid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmSalesFilterData((com.dradarex.base.ui.main.sales.filters.SalesFiltersVM.SalesFilterData) object, fieldId);
            case 8 :
                return onChangeVmSalesFilterDataStartDatePresentation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSalesFilterDataErrorsStartDate(androidx.databinding.ObservableField<java.lang.String> VmSalesFilterDataErrorsStartDate, int fieldId) {
        // ObservableField reports set() with fieldId 0, so only that id marks the bit; any other
        // id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesFilterDataEndDatePresentation(androidx.databinding.ObservableField<java.lang.String> VmSalesFilterDataEndDatePresentation, int fieldId) {
        // Bit 0x2 is picked up by masks 0x682 and 0x7f6, which reread the end date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesFilterDataPaidVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmSalesFilterDataPaidVisibility, int fieldId) {
        // Bit 0x4 is picked up by mask 0x684, which recomputes the paid container visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesFilterDataErrorsEndDate(androidx.databinding.ObservableField<java.lang.String> VmSalesFilterDataErrorsEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesFilterDataUnpaid(androidx.databinding.ObservableField<java.lang.Boolean> VmSalesFilterDataUnpaid, int fieldId) {
        // Bit 0x10 is picked up by mask 0x690, which rereads unpaid and rechecks switchUnPaid.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesFilterDataUnpaidVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmSalesFilterDataUnpaidVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesFilterDataPaid(androidx.databinding.ObservableField<java.lang.Boolean> VmSalesFilterDataPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesFilterData(com.dradarex.base.ui.main.sales.filters.SalesFiltersVM.SalesFilterData VmSalesFilterData, int fieldId) {
        // A notification on the whole filter data sets 0x80. Every mask that reads its fields
        // includes 0x80, so all seven of them are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalesFilterDataStartDatePresentation(androidx.databinding.ObservableField<java.lang.String> VmSalesFilterDataStartDatePresentation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being set then marks fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field translations
        java.lang.Boolean vmPaid = null;
        int vmSalesFilterPaidVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSalesFilterDataEndDatePresentation = null;
        int vmSalesFilterUnpaidVisibilityViewVISIBLEViewGONE = 0;
        com.dradarex.base.ui.main.sales.filters.SalesFiltersVM vm = mVm;
        java.lang.String vmSalesFilterDataEndDatePresentationToString = null;
        androidx.databinding.ObservableField<java.lang.String> vmSalesFilterDataErrorsStartDate = null;
        java.lang.String vmSalesFilterDataErrorsStartDateToString = null;
        com.dradarex.base.ui.main.sales.filters.SalesFiltersVM.SalesFilterDataErrors vmSalesFilterDataErrors = null;
        com.dradarex.base.ui.main.sales.filters.SalesFiltersVM.SalesFilterData vmSalesFilterData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSalesFilterDataPaidVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmSalesFilterDataErrorsEndDate = null;
        java.lang.String vmSalesFilterDataStartDatePresentationToString = null;
        java.lang.String vmSalesFilterDataErrorsEndDateToString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSalesFilterDataUnpaid = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSalesFilterDataUnpaidVisibility = null;
        java.lang.Boolean vmSalesFilterDataUnpaidGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSalesFilterDataPaid = null;
        androidx.databinding.ObservableField<java.lang.String> vmSalesFilterDataStartDatePresentation = null;
        java.lang.Boolean vmSalesFilterDataPaidVisibilityGet = null;
        boolean androidDatabindingAdaptersCompoundButtonBindingAdaptersCheckedVmSalesFilterDataPaidGet = false;
        boolean androidDatabindingAdaptersCompoundButtonBindingAdaptersCheckedVmSalesFilterDataUnpaidGet = false;
        java.lang.Boolean vmSalesFilterDataUnpaidVisibilityGet = null;

        // 0x7ff covers every persistent bit, so any pending change enters the model-reading block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x609 is a new vm or full rebind (0x600) plus either error field (0x1, 0x8). Only
            // the two error fields are observed, not the errors object that holds them.
            if ((dirtyFlags & 0x609L) != 0) {
                    // read vm.salesFilterDataErrors
                    vmSalesFilterDataErrors = ((vm != null) ? vm.getSalesFilterDataErrors() : null);


                if ((dirtyFlags & 0x601L) != 0) {

                        // read vm.salesFilterDataErrors.startDate
                        vmSalesFilterDataErrorsStartDate = ((vmSalesFilterDataErrors != null) ? vmSalesFilterDataErrors.getStartDate() : null);
                    // updateRegistration points the observer for local id 0 at this field and
                    // drops it from any earlier one. A null field just removes it.
                    updateRegistration(0, vmSalesFilterDataErrorsStartDate);


                    if (vmSalesFilterDataErrorsStartDate != null) {
                        // read vm.salesFilterDataErrors.startDate.get()
                        vmSalesFilterDataErrorsStartDateToString = vmSalesFilterDataErrorsStartDate.get();
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        // read vm.salesFilterDataErrors.endDate
                        vmSalesFilterDataErrorsEndDate = ((vmSalesFilterDataErrors != null) ? vmSalesFilterDataErrors.getEndDate() : null);
                    updateRegistration(3, vmSalesFilterDataErrorsEndDate);


                    if (vmSalesFilterDataErrorsEndDate != null) {
                        // read vm.salesFilterDataErrors.endDate.get()
                        vmSalesFilterDataErrorsEndDateToString = vmSalesFilterDataErrorsEndDate.get();
                    }
                }
            }
            // 0x7f6 is every bit except the two error bits, meaning any change that depends on
            // salesFilterData.
            if ((dirtyFlags & 0x7f6L) != 0) {

                    // read vm.salesFilterData
                    vmSalesFilterData = ((vm != null) ? vm.getSalesFilterData() : null);


                    // Observing the container under id 7 lets a notification on it refresh all its
                    // fields through bit 0x80.
                    updateRegistration(7, vmSalesFilterData);
                if ((dirtyFlags & 0x682L) != 0) {

                        // read vm.salesFilterData.endDatePresentation
                        vmSalesFilterDataEndDatePresentation = ((vmSalesFilterData != null) ? vmSalesFilterData.getEndDatePresentation() : null);
                    updateRegistration(1, vmSalesFilterDataEndDatePresentation);


                    if (vmSalesFilterDataEndDatePresentation != null) {
                        // read vm.salesFilterData.endDatePresentation.get()
                        vmSalesFilterDataEndDatePresentationToString = vmSalesFilterDataEndDatePresentation.get();
                    }
                }
                // For example, a paidVisibility change alone gives dirtyFlags 0x4. Only 0x7f6 and
                // 0x684 match it, so only salesFilterData and paidVisibility are reread, and below
                // only switchContainerPaid's visibility is set.
                if ((dirtyFlags & 0x684L) != 0) {

                        // read vm.salesFilterData.paidVisibility
                        vmSalesFilterDataPaidVisibility = ((vmSalesFilterData != null) ? vmSalesFilterData.getPaidVisibility() : null);
                    updateRegistration(2, vmSalesFilterDataPaidVisibility);


                    // safeUnbox turns a null Boolean into false. A missing field or value
                    // therefore hides the container with GONE, which also frees its space, rather
                    // than INVISIBLE.
                    if (vmSalesFilterDataPaidVisibility != null) {
                        // read vm.salesFilterData.paidVisibility.get()
                        vmSalesFilterDataPaidVisibilityGet = vmSalesFilterDataPaidVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.salesFilterData.paidVisibility.get())
                    boolean vmSalesFilterPaidVisibilityViewVISIBLEViewGONEJavaLangBooleanViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxVmSalesFilterDataPaidVisibilityGet = ViewDataBinding.safeUnbox(vmSalesFilterDataPaidVisibilityGet);
                    if((dirtyFlags & 0x684L) != 0) {
                        if(vmSalesFilterPaidVisibilityViewVISIBLEViewGONEJavaLangBooleanViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxVmSalesFilterDataPaidVisibilityGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.salesFilterData.paidVisibility.get()) ? View.VISIBLE : View.GONE
                    vmSalesFilterPaidVisibilityViewVISIBLEViewGONE = ((vmSalesFilterPaidVisibilityViewVISIBLEViewGONEJavaLangBooleanViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxVmSalesFilterDataPaidVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x690L) != 0) {

                        // read vm.salesFilterData.unpaid
                        vmSalesFilterDataUnpaid = ((vmSalesFilterData != null) ? vmSalesFilterData.getUnpaid() : null);
                    updateRegistration(4, vmSalesFilterDataUnpaid);


                    // A null field or value unboxes to false, so switchUnPaid is shown unchecked.
                    if (vmSalesFilterDataUnpaid != null) {
                        // read vm.salesFilterData.unpaid.get()
                        vmSalesFilterDataUnpaidGet = vmSalesFilterDataUnpaid.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.salesFilterData.unpaid.get())
                    androidDatabindingAdaptersCompoundButtonBindingAdaptersCheckedVmSalesFilterDataUnpaidGet = ViewDataBinding.safeUnbox(vmSalesFilterDataUnpaidGet);
                }
                if ((dirtyFlags & 0x6a0L) != 0) {

                        // read vm.salesFilterData.unpaidVisibility
                        vmSalesFilterDataUnpaidVisibility = ((vmSalesFilterData != null) ? vmSalesFilterData.getUnpaidVisibility() : null);
                    updateRegistration(5, vmSalesFilterDataUnpaidVisibility);


                    if (vmSalesFilterDataUnpaidVisibility != null) {
                        // read vm.salesFilterData.unpaidVisibility.get()
                        vmSalesFilterDataUnpaidVisibilityGet = vmSalesFilterDataUnpaidVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.salesFilterData.unpaidVisibility.get())
                    boolean vmSalesFilterUnpaidVisibilityViewVISIBLEViewGONEJavaLangBooleanViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxVmSalesFilterDataUnpaidVisibilityGet = ViewDataBinding.safeUnbox(vmSalesFilterDataUnpaidVisibilityGet);
                    if((dirtyFlags & 0x6a0L) != 0) {
                        if(vmSalesFilterUnpaidVisibilityViewVISIBLEViewGONEJavaLangBooleanViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxVmSalesFilterDataUnpaidVisibilityGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.salesFilterData.unpaidVisibility.get()) ? View.VISIBLE : View.GONE
                    vmSalesFilterUnpaidVisibilityViewVISIBLEViewGONE = ((vmSalesFilterUnpaidVisibilityViewVISIBLEViewGONEJavaLangBooleanViewVISIBLEViewGONEAndroidxDatabindingViewDataBindingSafeUnboxVmSalesFilterDataUnpaidVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x6c0L) != 0) {

                        // read vm.salesFilterData.paid
                        vmSalesFilterDataPaid = ((vmSalesFilterData != null) ? vmSalesFilterData.getPaid() : null);
                    updateRegistration(6, vmSalesFilterDataPaid);


                    // As with unpaid, a null paid field or value leaves switchPaid unchecked.
                    if (vmSalesFilterDataPaid != null) {
                        // read vm.salesFilterData.paid.get()
                        vmPaid = vmSalesFilterDataPaid.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.salesFilterData.paid.get())
                    androidDatabindingAdaptersCompoundButtonBindingAdaptersCheckedVmSalesFilterDataPaidGet = ViewDataBinding.safeUnbox(vmPaid);
                }
                // 0x780 depends on startDatePresentation (0x100) and on its container (0x80),
                // besides a new vm and a full rebind.
                if ((dirtyFlags & 0x780L) != 0) {

                        // read vm.salesFilterData.startDatePresentation
                        vmSalesFilterDataStartDatePresentation = ((vmSalesFilterData != null) ? vmSalesFilterData.getStartDatePresentation() : null);
                    updateRegistration(8, vmSalesFilterDataStartDatePresentation);


                    if (vmSalesFilterDataStartDatePresentation != null) {
                        // read vm.salesFilterData.startDatePresentation.get()
                        vmSalesFilterDataStartDatePresentationToString = vmSalesFilterDataStartDatePresentation.get();
                    }
                }
            }
        }
        // Listeners depend on no model value, so they are set only on a full rebind. The click
        // callbacks read mVm when fired, and the inverse listeners read it when a switch changes.
        if ((dirtyFlags & 0x400L) != 0) {

            AnimatedLoadingButton.onClick(this.btnApply, mCallback56);
            this.btnEndDate.setOnClickListener(mCallback55);
            this.btnStartDate.setOnClickListener(mCallback54);
            // The null first argument installs no plain OnCheckedChangeListener. Only the inverse
            // listener, which writes to the model, is attached.
            CompoundButtonBindingAdapter.setListeners(this.switchPaid, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPaidandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchUnPaid, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchUnPaidandroidCheckedAttrChanged);
        }
        // Each view update below tests the same mask as the read that produced its value, so a
        // view is set only from a freshly computed value.
        if ((dirtyFlags & 0x608L) != 0) {

            FormFieldSelect.setError(this.btnEndDate, vmSalesFilterDataErrorsEndDateToString);
        }
        if ((dirtyFlags & 0x682L) != 0) {

            FormFieldSelect.setText(this.btnEndDate, vmSalesFilterDataEndDatePresentationToString);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            FormFieldSelect.setError(this.btnStartDate, vmSalesFilterDataErrorsStartDateToString);
        }
        if ((dirtyFlags & 0x780L) != 0) {

            FormFieldSelect.setText(this.btnStartDate, vmSalesFilterDataStartDatePresentationToString);
        }
        if ((dirtyFlags & 0x684L) != 0) {

            this.switchContainerPaid.setVisibility(vmSalesFilterPaidVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {

            this.switchContainerUnpaid.setVisibility(vmSalesFilterUnpaidVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

                // CompoundButtonBindingAdapter.setChecked skips the call when the switch already
                // matches. A value that just came from the inverse listener therefore does not
                // bounce back into it.
                CompoundButtonBindingAdapter.setChecked(this.switchPaid, androidDatabindingAdaptersCompoundButtonBindingAdaptersCheckedVmSalesFilterDataPaidGet);
        }
        if ((dirtyFlags & 0x690L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.switchUnPaid, androidDatabindingAdaptersCompoundButtonBindingAdaptersCheckedVmSalesFilterDataUnpaidGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.sales.filters.SalesFiltersVM vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // With no vm, every click is dropped. Source ids come from the constructor: 1 is the start
        // date, 2 the end date, 3 apply, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                if (vmJavaLangObjectNull) {

                    vm.onEndDateClicked();
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {

                    vm.onApplyClicked();
                }
                break;
            }
            case 1: {
                if (vmJavaLangObjectNull) {

                    vm.onStartDateClicked();
                }
                break;
            }
        }
    }
}
