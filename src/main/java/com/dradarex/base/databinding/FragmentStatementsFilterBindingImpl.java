/*
 * Connects the statements filter layout to a StatementsFilterVM: five observable strings on the
 * model fill the customer and date fields, and six click callbacks call back into the model.
 * setVm, invalidateAll and onFieldChange each set bits in mDirtyFlags under the object's lock. The
 * library later calls executeBindings, which takes and clears those bits and updates only the
 * views whose masks match. Bit 0x40 forces every view update and also installs the click
 * listeners. Each click goes through _internalCallbackOnClick, which finds the current model and
 * calls it according to the source id.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;
import com.dradarex.base.ui.main.accounting.statements.StatementsFilterVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

public class FragmentStatementsFilterBindingImpl extends FragmentStatementsFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDateRange, 5);
    }
    // listeners
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback203;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback204;
    private final View.OnClickListener mCallback208;

    public FragmentStatementsFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped because the layout has six bound views, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStatementsFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding tracks, matching cases 0 to 4 of
        // onFieldChange; the array index decides which field each view lands in.
        super(bindingComponent, root, 5
            , (AnimatedLoadingButton) bindings[4]
            , (FormFieldSelect) bindings[1]
            , (FormFieldSelect) bindings[2]
            , (FormFieldSelect) bindings[3]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[5]
            );
        // The tags used to find these views during mapping are cleared once found; tvDateRange is
        // skipped because it was found by id.
        this.btnApply.setTag(null);
        this.btnChooseCustomer.setTag(null);
        this.btnDateFrom.setTag(null);
        this.btnDateTo.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new OnClickListener(this, 3);
        mCallback203 = new OnClickListener(this, 1);
        mCallback207 = new OnClickListener(this, 5);
        mCallback206 = new OnClickListener(this, 4);
        mCallback204 = new OnClickListener(this, 2);
        mCallback208 = new OnClickListener(this, 6);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced with 0x40 and the first pass installs listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every field mask in executeBindings includes it, so
                // this one bit refreshes all views and also the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 3 is the id this binding uses for vm, the same one passed to notifyPropertyChanged; any
        // other id is refused by returning false.
        if (3 == variableId) {
            setVm((StatementsFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StatementsFilterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of all five field masks, so a new model re-reads and re-registers every
            // observable field; listeners are not reinstalled because 0x40 is not set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 is
        // endDate through slot 4 customerName. Returning true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmStartDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmEndDateError((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmStartDateError((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmCustomerName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEndDate(ObservableField<String> VmEndDate, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id
        // leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(ObservableField<String> VmStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDateError(ObservableField<String> VmEndDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDateError(ObservableField<String> VmStartDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerName(ObservableField<String> VmCustomerName, int fieldId) {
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
        // Bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmEndDate = null;
        String vmEndDateGet = null;
        ObservableField<String> vmStartDate = null;
        String vmStartDateGet = null;
        ObservableField<String> vmEndDateError = null;
        String vmEndDateErrorGet = null;
        ObservableField<String> vmStartDateError = null;
        String vmStartDateErrorGet = null;
        ObservableField<String> vmCustomerName = null;
        String vmCustomerNameGet = null;
        // Read once so the whole pass uses one model; with a null model every local stays null, so
        // the fields get null text and errors.
        StatementsFilterVM vm = mVm;

        // 0x7f covers all seven flag bits, so this skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a new endDate value sets 0x1, which matches 0x61 but none of the other four
            // field masks, so only endDate is re-read and only btnDateTo's text changes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.getEndDate();
                    }
                    // Runs even when the field is null, so a swapped or cleared model drops the
                    // listener on the old field in slot 0 and watches the new one.
                    updateRegistration(0, vmEndDate);


                    if (vmEndDate != null) {
                        // read vm.endDate.get()
                        vmEndDateGet = vmEndDate.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.getStartDate();
                    }
                    updateRegistration(1, vmStartDate);


                    if (vmStartDate != null) {
                        // read vm.startDate.get()
                        vmStartDateGet = vmStartDate.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.endDateError
                        vmEndDateError = vm.getEndDateError();
                    }
                    updateRegistration(2, vmEndDateError);


                    if (vmEndDateError != null) {
                        // read vm.endDateError.get()
                        vmEndDateErrorGet = vmEndDateError.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.startDateError
                        vmStartDateError = vm.getStartDateError();
                    }
                    updateRegistration(3, vmStartDateError);


                    if (vmStartDateError != null) {
                        // read vm.startDateError.get()
                        vmStartDateErrorGet = vmStartDateError.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.customerName
                        vmCustomerName = vm.getCustomerName();
                    }
                    updateRegistration(4, vmCustomerName);


                    if (vmCustomerName != null) {
                        // read vm.customerName.get()
                        vmCustomerNameGet = vmCustomerName.get();
                    }
            }
        }
        // Only invalidateAll sets 0x40, so listeners are installed on the first pass and after a
        // full invalidation, not on a model or field change.
        if ((dirtyFlags & 0x40L) != 0) {

            AnimatedLoadingButton.onClick(this.btnApply, mCallback208);
            this.btnChooseCustomer.setOnClickListener(mCallback203);
            this.btnDateFrom.setOnClickListener(mCallback204);
            // btnDateFrom gets two callbacks: its own click listener opens the start date picker,
            // and callback 3, which sets today as start, is handed to FormFieldSelect.onClick;
            // btnDateTo does the same with 4 and 5.
            FormFieldSelect.onClick(this.btnDateFrom, mCallback205);
            this.btnDateTo.setOnClickListener(mCallback206);
            FormFieldSelect.onClick(this.btnDateTo, mCallback207);
        }
        // The view writes use the same masks as the reads above, so each value is written only in
        // a pass where it was freshly read.
        if ((dirtyFlags & 0x70L) != 0) {

            FormFieldSelect.setText(this.btnChooseCustomer, vmCustomerNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            FormFieldSelect.setError(this.btnDateFrom, vmStartDateErrorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            FormFieldSelect.setText(this.btnDateFrom, vmStartDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            FormFieldSelect.setError(this.btnDateTo, vmEndDateErrorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            FormFieldSelect.setText(this.btnDateTo, vmEndDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mVm is read when the click happens rather than when the listener was made, so after
        // setVm a click reaches the new model, and with no model it does nothing.
        switch(sourceId) {
            case 1: {
                StatementsFilterVM vm = mVm;
                if (vm != null) {
                    vm.openCustomerPicker();
                }
                break;
            }
            case 2: {
                StatementsFilterVM vm = mVm;
                if (vm != null) {
                    vm.openStartDatePicker();
                }
                break;
            }
            case 3: {
                StatementsFilterVM vm = mVm;
                if (vm != null) {
                    vm.setTodayStartDate();
                }
                break;
            }
            case 4: {
                StatementsFilterVM vm = mVm;
                if (vm != null) {
                    vm.openEndDatePicker();
                }
                break;
            }
            case 5: {
                StatementsFilterVM vm = mVm;
                if (vm != null) {
                    vm.setTodayEndDate();
                }
                break;
            }
            case 6: {
                StatementsFilterVM vm = mVm;
                if (vm != null) {
                    vm.onApplyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.endDate
        flag 1 (0x2L): vm.startDate
        flag 2 (0x4L): vm.endDateError
        flag 3 (0x8L): vm.startDateError
        flag 4 (0x10L): vm.customerName
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
