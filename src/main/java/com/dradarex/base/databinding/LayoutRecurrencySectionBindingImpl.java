/*
 * Binds the recurrence section of a sale form to a BaseSaleVM and its RecurrenceData. Ten
 * observable fields of vm.recurrence drive switch states, field texts and visibility, and eight
 * view clicks are routed back to methods on the view model or its recurrence. A call to setVm or a
 * field change sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the dirty values and pushes them to the
 * views. Click listeners are attached only on a full rebind, and each one calls back into
 * _internalCallbackOnClick with a source id from 1 to 8.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dradarex.base.R;

/**
 * Implements Listener so that every OnClickListener built in the constructor can hand its click
 * back here, tagged with a numeric source id.
 */
public class LayoutRecurrencySectionBindingImpl extends LayoutRecurrencySectionBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recurrenceTitleTextView is located by its resource id and stored at index 14 of the
        // bindings array. It is handed to the superclass but receives no values or listeners in
        // this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recurrenceTitleTextView, 14);
    }
    /**
     * There are eight click listeners, one per clickable view. The number in each field name is
     * not its source id: mCallback221 carries id 1 up to mCallback228 with id 8, and that id
     * decides which method _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    /**
     * Collects 15 views from root, at indices 0 to 14, into one array and passes it to the private
     * constructor.
     */
    public LayoutRecurrencySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutRecurrencySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching localFieldIds 0 to 9 in onFieldChange
        // and updateRegistration. The casts fix which array index becomes which view field in the
        // superclass.
        super(bindingComponent, root, 10
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Resets the tag of each bound view to null now that the view is held in a field.
        // setRootTag then links root to this binding.
        this.automaticallyEmailSwitch.setTag(null);
        this.automaticallyEmailText.setTag(null);
        this.firstReccurenceDateEditText.setTag(null);
        this.group.setTag(null);
        this.lastDateTextView.setTag(null);
        this.lastRecurringFrequencyEditText.setTag(null);
        this.makeRecurringCheckBox.setTag(null);
        this.nextInvoiceSendingDateTextView.setTag(null);
        this.numberOfRecurrencesTextView.setTag(null);
        this.productLayout.setTag(null);
        this.recurringFrequencyEditText.setTag(null);
        this.recurringSwitch.setTag(null);
        this.setTheEndDateCheckBoxSwitch.setTag(null);
        this.theEndDateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallback221 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback226 = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCallback222 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback227 = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        mCallback223 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback228 = new com.dradarex.base.generated.callback.OnClickListener(this, 8);
        mCallback224 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit, so the first executeBindings pass reads every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Every mask in executeBindings includes bit 11
                // (0x800), so this bit alone refreshes every view and re-attaches every listener.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a pending full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 (vm) is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not handled.
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 10 (0x400) is part of every value mask in executeBindings, so a new vm,
            // including null, re-reads all ten recurrence fields.
            mDirtyFlags |= 0x400L;
        }
        // Property id 3 matches the id accepted by setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 1 and 6 both hold
        // vm.recurrence.isRecurringDisplay: slot 1 feeds recurringSwitch's checked state and slot
        // 6 feeds group's visibility. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecurrenceSetEndDateDisplay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRecurrenceIsRecurringDisplay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRecurrenceRecurrencesFirstDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRecurrenceLastDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRecurrenceAutomaticallyEmail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmRecurrenceNumberOfRecurrences((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRecurrenceIsRecurringDisplay1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmRecurrenceRecurringFrequency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmRecurrenceRecurrencesLastDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmRecurrenceNextInvoiceDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecurrenceSetEndDateDisplay(androidx.databinding.ObservableField<java.lang.Boolean> VmRecurrenceSetEndDateDisplay, int fieldId) {
        // fieldId 0 is the notification an ObservableField sends when its value is set; any other
        // id is ignored. Bit 0 makes the next pass refresh lastRecurringFrequencyEditText's
        // visibility and setTheEndDateCheckBoxSwitch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceIsRecurringDisplay(androidx.databinding.ObservableField<java.lang.Boolean> VmRecurrenceIsRecurringDisplay, int fieldId) {
        // Bit 1 refreshes recurringSwitch's checked state on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceRecurrencesFirstDate(androidx.databinding.ObservableField<java.lang.String> VmRecurrenceRecurrencesFirstDate, int fieldId) {
        // Bit 2 refreshes the text of firstReccurenceDateEditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceLastDate(androidx.databinding.ObservableField<java.lang.String> VmRecurrenceLastDate, int fieldId) {
        // Bit 3 re-formats lastDate and refreshes lastDateTextView's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceAutomaticallyEmail(androidx.databinding.ObservableField<java.lang.Boolean> VmRecurrenceAutomaticallyEmail, int fieldId) {
        // Bit 4 refreshes automaticallyEmailSwitch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceNumberOfRecurrences(androidx.databinding.ObservableField<java.lang.String> VmRecurrenceNumberOfRecurrences, int fieldId) {
        // Bit 5 refreshes the visibility of lastDateTextView and numberOfRecurrencesTextView, as
        // well as the latter's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceIsRecurringDisplay1(androidx.databinding.ObservableField<java.lang.Boolean> VmRecurrenceIsRecurringDisplay1, int fieldId) {
        // Bit 6 refreshes the visibility of group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceRecurringFrequency(androidx.databinding.ObservableField<java.lang.String> VmRecurrenceRecurringFrequency, int fieldId) {
        // Bit 7 refreshes the text of recurringFrequencyEditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceRecurrencesLastDate(androidx.databinding.ObservableField<java.lang.String> VmRecurrenceRecurrencesLastDate, int fieldId) {
        // Bit 8 refreshes the text of lastRecurringFrequencyEditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecurrenceNextInvoiceDate(androidx.databinding.ObservableField<java.lang.String> VmRecurrenceNextInvoiceDate, int fieldId) {
        // Bit 9 refreshes nextInvoiceSendingDateTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0. The apply blocks below use the same masks as the
        // read blocks, so a default only reaches a view when vm, vm.recurrence or the field itself
        // is null.
        boolean VmRecurrenceIsRecurringDisplayGetBooleanFalse = false;
        java.lang.Boolean vmRecurrenceIsRecurringDisplayGet = null;
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
        java.lang.String vmRecurrenceLastDateGet = null;
        java.lang.String vmRecurrenceRecurrencesLastDateGet = null;
        boolean VmRecurrenceIsRecurringDisplay1GetBooleanFalse = false;
        java.lang.Boolean vmRecurrenceIsRecurringDisplay1Get = null;
        java.lang.String vmRecurrenceNumberOfRecurrencesGet = null;
        java.lang.String vmRecurrenceRecurrencesFirstDateGet = null;
        java.lang.String vmRecurrenceNextInvoiceDateGet = null;
        java.lang.String vmRecurrenceNumberOfRecurrencesGetToString = null;
        boolean VmRecurrenceSetEndDateDisplayGetBooleanFalse = false;
        java.lang.Boolean VmRecurrenceSetEndDateDisplayGetBooleanFalse1 = null;
        java.lang.String vmRecurrenceRecurringFrequencyGet = null;
        boolean vmRecurrenceNumberOfRecurrencesGetToStringIsEmpty = false;
        int recurringSwitchViewVISIBLEVISIBLEGONE = 0;
        int vmRecurrenceNumberOfRecurrencesGetToStringIsEmptyViewGONEViewVISIBLE = 0;
        boolean VmRecurrenceAutomaticallyEmailGetBooleanFalse = false;
        java.lang.Boolean vmRecurrenceAutomaticallyEmailGet = null;
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.RecurrenceData vmRecurrence = null;
        int vmRecurrenceSetEndDateDisplayGetBooleanFalse1ViewVISIBLEVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmRecurrenceSetEndDateDisplay = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmRecurrenceIsRecurringDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecurrenceRecurrencesFirstDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecurrenceLastDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmRecurrenceAutomaticallyEmail = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecurrenceNumberOfRecurrences = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmRecurrenceIsRecurringDisplay1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecurrenceRecurringFrequency = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecurrenceRecurrencesLastDate = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecurrenceNextInvoiceDate = null;

        // 0xfff covers bits 0 to 11, so any dirty bit reads vm.recurrence once for all the
        // sections below.
        if ((dirtyFlags & 0xfffL) != 0) {


            // When vm is null, vmRecurrence stays null, and every section falls through to null
            // fields and default values.
            if (vm != null) {
                // read vm.recurrence
                vmRecurrence = vm.getRecurrence();
            }


            // Mask 0xc01 is bit 0 (field changed), bit 10 (new vm) and bit 11 (full rebind). Every
            // section follows this pattern with its own field bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.setEndDateDisplay
                        vmRecurrenceSetEndDateDisplay = vmRecurrence.getSetEndDateDisplay();
                    }
                    // Moves slot 0's listener onto the current field object, or drops it when that
                    // object is null. A replaced recurrence or field therefore stops triggering
                    // updates from the old object.
                    updateRegistration(0, vmRecurrenceSetEndDateDisplay);


                    if (vmRecurrenceSetEndDateDisplay != null) {
                        // read vm.recurrence.setEndDateDisplay.get()
                        VmRecurrenceSetEndDateDisplayGetBooleanFalse1 = vmRecurrenceSetEndDateDisplay.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.recurrence.setEndDateDisplay.get())
                    VmRecurrenceSetEndDateDisplayGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(VmRecurrenceSetEndDateDisplayGetBooleanFalse1);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(VmRecurrenceSetEndDateDisplayGetBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.recurrence.setEndDateDisplay.get()) ? View.VISIBLE : View.GONE
                    vmRecurrenceSetEndDateDisplayGetBooleanFalse1ViewVISIBLEVISIBLEGONE = ((VmRecurrenceSetEndDateDisplayGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 1 only feeds recurringSwitch's checked state; no visibility is derived from it.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.isRecurringDisplay
                        vmRecurrenceIsRecurringDisplay = vmRecurrence.isRecurringDisplay();
                    }
                    updateRegistration(1, vmRecurrenceIsRecurringDisplay);


                    if (vmRecurrenceIsRecurringDisplay != null) {
                        // read vm.recurrence.isRecurringDisplay.get()
                        vmRecurrenceIsRecurringDisplayGet = vmRecurrenceIsRecurringDisplay.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.recurrence.isRecurringDisplay.get())
                    VmRecurrenceIsRecurringDisplayGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmRecurrenceIsRecurringDisplayGet);
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.recurrencesFirstDate
                        vmRecurrenceRecurrencesFirstDate = vmRecurrence.getRecurrencesFirstDate();
                    }
                    // Slot 2 tracks the first-date field. Its raw string goes to
                    // firstReccurenceDateEditText unformatted.
                    updateRegistration(2, vmRecurrenceRecurrencesFirstDate);


                    if (vmRecurrenceRecurrencesFirstDate != null) {
                        // read vm.recurrence.recurrencesFirstDate.get()
                        vmRecurrenceRecurrencesFirstDateGet = vmRecurrenceRecurrencesFirstDate.get();
                    }
            }

            // The raw date string is overwritten with toDayMonthYearDash's result in the same
            // variable, so only the formatted value reaches lastDateTextView. A null field passes
            // null into the formatter.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.lastDate
                        vmRecurrenceLastDate = vmRecurrence.getLastDate();
                    }
                    updateRegistration(3, vmRecurrenceLastDate);


                    if (vmRecurrenceLastDate != null) {
                        // read vm.recurrence.lastDate.get()
                        vmRecurrenceLastDateGet = vmRecurrenceLastDate.get();
                    }


                    // read DateExtensionsKt.toDayMonthYearDash(vm.recurrence.lastDate.get())
                    vmRecurrenceLastDateGet = com.dradarex.base.utils.extensions.DateExtensionsKt.toDayMonthYearDash(vmRecurrenceLastDateGet);
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.automaticallyEmail
                        vmRecurrenceAutomaticallyEmail = vmRecurrence.getAutomaticallyEmail();
                    }
                    updateRegistration(4, vmRecurrenceAutomaticallyEmail);


                    if (vmRecurrenceAutomaticallyEmail != null) {
                        // read vm.recurrence.automaticallyEmail.get()
                        vmRecurrenceAutomaticallyEmailGet = vmRecurrenceAutomaticallyEmail.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.recurrence.automaticallyEmail.get())
                    VmRecurrenceAutomaticallyEmailGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmRecurrenceAutomaticallyEmailGet);
            }

            // Emptiness check: "" makes the flag true, so both views become GONE; "12" makes it
            // false, so they are VISIBLE. With a null value the toString and isEmpty steps are
            // skipped, the flag stays false and the views stay VISIBLE.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.numberOfRecurrences
                        vmRecurrenceNumberOfRecurrences = vmRecurrence.getNumberOfRecurrences();
                    }
                    updateRegistration(5, vmRecurrenceNumberOfRecurrences);


                    if (vmRecurrenceNumberOfRecurrences != null) {
                        // read vm.recurrence.numberOfRecurrences.get()
                        vmRecurrenceNumberOfRecurrencesGet = vmRecurrenceNumberOfRecurrences.get();
                    }


                    // Calling toString on a String returns the same text; only null is guarded
                    // against here.
                    if (vmRecurrenceNumberOfRecurrencesGet != null) {
                        // read vm.recurrence.numberOfRecurrences.get().toString()
                        vmRecurrenceNumberOfRecurrencesGetToString = vmRecurrenceNumberOfRecurrencesGet.toString();
                    }


                    if (vmRecurrenceNumberOfRecurrencesGetToString != null) {
                        // read vm.recurrence.numberOfRecurrences.get().toString().isEmpty()
                        vmRecurrenceNumberOfRecurrencesGetToStringIsEmpty = vmRecurrenceNumberOfRecurrencesGetToString.isEmpty();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(vmRecurrenceNumberOfRecurrencesGetToStringIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.recurrence.numberOfRecurrences.get().toString().isEmpty() ? View.GONE : View.VISIBLE
                    vmRecurrenceNumberOfRecurrencesGetToStringIsEmptyViewGONEViewVISIBLE = ((vmRecurrenceNumberOfRecurrencesGetToStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Reads isRecurringDisplay a second time into slot 6, so group's visibility is tracked
            // apart from the switch in slot 1. True gives VISIBLE; false or null gives GONE.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.isRecurringDisplay
                        vmRecurrenceIsRecurringDisplay1 = vmRecurrence.isRecurringDisplay();
                    }
                    updateRegistration(6, vmRecurrenceIsRecurringDisplay1);


                    if (vmRecurrenceIsRecurringDisplay1 != null) {
                        // read vm.recurrence.isRecurringDisplay.get()
                        vmRecurrenceIsRecurringDisplay1Get = vmRecurrenceIsRecurringDisplay1.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.recurrence.isRecurringDisplay.get())
                    VmRecurrenceIsRecurringDisplay1GetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmRecurrenceIsRecurringDisplay1Get);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(VmRecurrenceIsRecurringDisplay1GetBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.recurrence.isRecurringDisplay.get()) ? View.VISIBLE : View.GONE
                    recurringSwitchViewVISIBLEVISIBLEGONE = ((VmRecurrenceIsRecurringDisplay1GetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 7 tracks the recurring frequency string, which is shown as is.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.recurringFrequency
                        vmRecurrenceRecurringFrequency = vmRecurrence.getRecurringFrequency();
                    }
                    updateRegistration(7, vmRecurrenceRecurringFrequency);


                    if (vmRecurrenceRecurringFrequency != null) {
                        // read vm.recurrence.recurringFrequency.get()
                        vmRecurrenceRecurringFrequencyGet = vmRecurrenceRecurringFrequency.get();
                    }
            }

            // Mask 0xd00 is bit 8, bit 10 and bit 11.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.recurrencesLastDate
                        vmRecurrenceRecurrencesLastDate = vmRecurrence.getRecurrencesLastDate();
                    }
                    updateRegistration(8, vmRecurrenceRecurrencesLastDate);


                    if (vmRecurrenceRecurrencesLastDate != null) {
                        // read vm.recurrence.recurrencesLastDate.get()
                        vmRecurrenceRecurrencesLastDateGet = vmRecurrenceRecurrencesLastDate.get();
                    }
            }
            // Mask 0xe00 is bit 9, bit 10 and bit 11.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vmRecurrence != null) {
                        // read vm.recurrence.nextInvoiceDate
                        vmRecurrenceNextInvoiceDate = vmRecurrence.getNextInvoiceDate();
                    }
                    updateRegistration(9, vmRecurrenceNextInvoiceDate);


                    if (vmRecurrenceNextInvoiceDate != null) {
                        // read vm.recurrence.nextInvoiceDate.get()
                        vmRecurrenceNextInvoiceDateGet = vmRecurrenceNextInvoiceDate.get();
                    }
            }
        }
        // This starts the apply phase. Each block uses the same mask as its read block, so a view
        // is only touched when its source changed, when vm is replaced, or on a full rebind.
        if ((dirtyFlags & 0xc10L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.automaticallyEmailSwitch, VmRecurrenceAutomaticallyEmailGetBooleanFalse);
        }
        // Bit 11 is only set by invalidateAll. Listeners are therefore attached on the first pass
        // and on later full rebinds, never on field changes alone.
        if ((dirtyFlags & 0x800L) != 0) {

            this.automaticallyEmailText.setOnClickListener(mCallback228);
            this.firstReccurenceDateEditText.setOnClickListener(mCallback224);
            this.lastRecurringFrequencyEditText.setOnClickListener(mCallback227);
            this.makeRecurringCheckBox.setOnClickListener(mCallback221);
            this.recurringFrequencyEditText.setOnClickListener(mCallback223);
            this.recurringSwitch.setOnClickListener(mCallback222);
            this.setTheEndDateCheckBoxSwitch.setOnClickListener(mCallback226);
            this.theEndDateText.setOnClickListener(mCallback225);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // FormFieldSelect.setText is a static helper that takes the target view and the raw
            // string.
            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.firstReccurenceDateEditText, vmRecurrenceRecurrencesFirstDateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.group.setVisibility(recurringSwitchViewVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Both views share one visibility derived from numberOfRecurrences. lastDateTextView's
            // text comes from lastDate in a separate block.
            this.lastDateTextView.setVisibility(vmRecurrenceNumberOfRecurrencesGetToStringIsEmptyViewGONEViewVISIBLE);
            this.numberOfRecurrencesTextView.setVisibility(vmRecurrenceNumberOfRecurrencesGetToStringIsEmptyViewGONEViewVISIBLE);
            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.numberOfRecurrencesTextView, vmRecurrenceNumberOfRecurrencesGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The label "Last date " is passed to setRecurrencesText together with the formatted
            // date.
            com.dradarex.base.utils.ui.form.RecurrenceTextViewKt.setRecurrencesText(this.lastDateTextView, vmRecurrenceLastDateGet, "Last date ");
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The view is shown only while setEndDateDisplay is true, and the same flag sets
            // setTheEndDateCheckBoxSwitch's checked state.
            this.lastRecurringFrequencyEditText.setVisibility(vmRecurrenceSetEndDateDisplayGetBooleanFalse1ViewVISIBLEVISIBLEGONE);
            CompoundButtonBindingAdapter.setChecked(this.setTheEndDateCheckBoxSwitch, VmRecurrenceSetEndDateDisplayGetBooleanFalse);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.lastRecurringFrequencyEditText, vmRecurrenceRecurrencesLastDateGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // nextInvoiceDate is passed without formatting, along with its own label.
            com.dradarex.base.utils.ui.form.RecurrenceTextViewKt.setRecurrencesText(this.nextInvoiceSendingDateTextView, vmRecurrenceNextInvoiceDateGet, "Next invoice sending date ");
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.recurringFrequencyEditText, vmRecurrenceRecurringFrequencyGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // This uses the slot 1 value; group's visibility uses the slot 6 copy of the same
            // field.
            CompoundButtonBindingAdapter.setChecked(this.recurringSwitch, VmRecurrenceIsRecurringDisplayGetBooleanFalse);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.RecurrenceData vmRecurrence = null;
        boolean vmRecurrenceIsRecurringDisplayGetBooleanFalse = false;
        boolean vmRecurrenceSetEndDateDisplayGetBooleanFalse = false;
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceSetEndDateDisplayGet = false;


        switch(sourceId) {
            // Id 5 (theEndDateText) and id 6 (setTheEndDateCheckBoxSwitch) both call
            // onSetTheEndDateClick on vm.recurrence. The call is skipped when either vm or its
            // recurrence is null.
            case 5: {

                // vm
                vm = mVm;
                    // vm != null
                    vmRecurrenceSetEndDateDisplayGetBooleanFalse = (vm != null);
                if (vmRecurrenceSetEndDateDisplayGetBooleanFalse) {


                    // vm.recurrence
                    vmRecurrence = vm.getRecurrence();
                    // vm.recurrence != null
                    androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceSetEndDateDisplayGet = (vmRecurrence != null);
                    if (androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceSetEndDateDisplayGet) {
                        // vm.recurrence.onSetTheEndDateClick()
                        vmRecurrence.onSetTheEndDateClick();
                    }
                }
                break;
            }
            case 6: {

                // vm
                vm = mVm;
                    // vm != null
                    androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet = (vm != null);
                if (androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet) {


                    // vm.recurrence
                    vmRecurrence = vm.getRecurrence();
                    // vm.recurrence != null
                    androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet = (vmRecurrence != null);
                    if (androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet) {
                        // vm.recurrence.onSetTheEndDateClick()
                        vmRecurrence.onSetTheEndDateClick();
                    }
                }
                break;
            }
            // Id 1 (makeRecurringCheckBox) and id 2 (recurringSwitch) both call
            // onMakeRecurringCheckboxClick on vm itself, skipped when vm is null.
            case 1: {

                // vm
                vm = mVm;
                    // vm != null
                    vmRecurrenceIsRecurringDisplayGetBooleanFalse = (vm != null);
                if (vmRecurrenceIsRecurringDisplayGetBooleanFalse) {


                    // vm.onMakeRecurringCheckboxClick()
                    vm.onMakeRecurringCheckboxClick();
                }
                break;
            }
            case 2: {

                // vm
                vm = mVm;
                    // vm != null
                    vmRecurrenceSetEndDateDisplayGetBooleanFalse = (vm != null);
                if (vmRecurrenceSetEndDateDisplayGetBooleanFalse) {


                    // vm.onMakeRecurringCheckboxClick()
                    vm.onMakeRecurringCheckboxClick();
                }
                break;
            }
            // Id 7 comes from lastRecurringFrequencyEditText.
            case 7: {

                // vm
                vm = mVm;
                    // vm != null
                    androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet = (vm != null);
                if (androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet) {


                    // vm.onLastRecurrenceDateClick()
                    vm.onLastRecurrenceDateClick();
                }
                break;
            }
            // Id 3 comes from recurringFrequencyEditText.
            case 3: {

                // vm
                vm = mVm;
                    // vm != null
                    androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet = (vm != null);
                if (androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet) {


                    // vm.onRecurringFrequencyClick()
                    vm.onRecurringFrequencyClick();
                }
                break;
            }
            // Id 8 comes from automaticallyEmailText. automaticallyEmailSwitch gets no listener
            // here; its checked state only follows vm.recurrence.automaticallyEmail.
            case 8: {

                // vm
                vm = mVm;
                    // vm != null
                    androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet = (vm != null);
                if (androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet) {


                    // vm.setAutomaticallyEmail()
                    vm.setAutomaticallyEmail();
                }
                break;
            }
            // Id 4 comes from firstReccurenceDateEditText.
            case 4: {

                // vm
                vm = mVm;
                    // vm != null
                    androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet = (vm != null);
                if (androidxDatabindingViewDataBindingSafeUnboxVmRecurrenceIsRecurringDisplayGet) {


                    // vm.onFirstRecurrenceDateClick()
                    vm.onFirstRecurrenceDateClick();
                }
                break;
            }
        }
    }
    // bits 0-9: observed fields of vm.recurrence, bit 10: vm, bit 11: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
