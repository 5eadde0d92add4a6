/*
 * Keeps the financial section's views in step with a NewCustomerVM by watching four observable
 * fields under vm.screenData: the business tax name, the VAT number, the opening balance and
 * whether the balance is editable. setVm, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits, reads the model, moves the field listeners and pushes values into customerTaxNumber and
 * ifBalance. Only the groups whose bits are set get recomputed. The constructor ends with
 * invalidateAll, so the first pass refreshes every bound property.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public class FormSectionFinancialInfoBindingImpl extends FormSectionFinancialInfoBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvFinancial is located by id and stored at index 3 of the bindings array. Indices 0 to 2 are
    // filled by mapBindings from the tags that the constructor clears.
    sViewsWithIds.put(R.id.tvFinancial, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FormSectionFinancialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 here counts view slots: the root at 0, ifBalance at 1, customerTaxNumber at 2 and
    // tvFinancial at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FormSectionFinancialInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This 4 is a different count: the four local observable field ids 0 to 3 that onFieldChange
    // handles. Slot 2 feeds customerTaxNumber and slot 1 feeds ifBalance, so swapping the indices
    // would cross the two inputs.
    super(bindingComponent, root, 4
        , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
        , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The tags were only needed for mapBindings to find these views, so they are cleared once the
    // views are mapped.
    this.customerTaxNumber.setTag(null);
    this.ifBalance.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flags with just 0x20. Every mask in executeBindings
    // includes 0x20 (0x31, 0x32, 0x34, 0x38), so the first pass still runs all four groups.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No field handler sets 0x20, so it serves purely as a refresh-everything bit.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit not yet consumed by executeBindings counts as pending, including the all-ones
      // value set before the constructor runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the variable id for vm. Any other id returns false and leaves the binding untouched.
    if (3 == variableId) {
      setVm((com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x10 is part of every group mask. A new model therefore re-reads all four fields and moves
      // each listener from the old model's fields to the new ones.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
    // businessTaxName, 1 is vatNumber, 2 is openingBalanceEditable and 3 is openingBalance.
    // Returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeVmScreenDataBusinessTaxName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmScreenDataVatNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmScreenDataOpeningBalanceEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVmScreenDataOpeningBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmScreenDataBusinessTaxName(
      androidx.databinding.ObservableField<java.lang.String> VmScreenDataBusinessTaxName,
      int fieldId) {
    // fieldId 0 means the observable's whole value changed. Any other property id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmScreenDataVatNumber(
      androidx.databinding.ObservableField<java.lang.String> VmScreenDataVatNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmScreenDataOpeningBalanceEditable(
      androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataOpeningBalanceEditable,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmScreenDataOpeningBalance(
      androidx.databinding.ObservableField<java.lang.String> VmScreenDataOpeningBalance,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
    java.lang.String vmScreenDataBusinessTaxNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmScreenDataVatNumber = null;
    java.lang.String vmScreenDataOpeningBalanceGet = null;
    boolean vmScreenDataOpeningBalanceEditableGet = false;
    java.lang.String vmScreenDataVatNumberGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmScreenDataBusinessTaxName = null;
    com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM.ScreenData vmScreenData = null;
    androidx.databinding.ObservableField<java.lang.String> vmScreenDataOpeningBalance = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataOpeningBalanceEditable = null;
    java.lang.String vmScreenDataBusinessTaxNameGetCustomerTaxNumberResourcesGetStringCustomerTaxHintNewLineVmScreenDataBusinessTaxNameGet = null;

    // 0x3f covers bits 0 to 5, which are all the flags this method tests. With nothing dirty, the
    // model is not read at all.
    if ((dirtyFlags & 0x3fL) != 0) {



        // screenData is read once here and shared by all four groups below.
        if (vm != null) {
          // read vm
          vmScreenData = vm.getScreenData();
        }


        // 0x31 is businessTaxName (0x1), vm (0x10) and full refresh (0x20). For example, a
        // VAT-only change sets 0x2, which skips this block and leaves the hint as it is.
        if ((dirtyFlags & 0x31L) != 0) {


                if (vmScreenData != null) {
                  // read vm.screenData.businessTaxName
                  vmScreenDataBusinessTaxName = vmScreenData.getBusinessTaxName();
                }
                // Runs even when the field is null; with null it drops any listener left in slot 0
                // from a previous model.
                updateRegistration(0, vmScreenDataBusinessTaxName);


                // The hint text is built even when the name is null, so the format call may
                // receive a null argument.
                if (vmScreenDataBusinessTaxName != null) {
                  // read vm.screenData.businessTaxName.get()
                  vmScreenDataBusinessTaxNameGet = vmScreenDataBusinessTaxName.get();
                }


                // read @string/customer_tax_hint_new_line formatted with vm.screenData.businessTaxName.get()
                vmScreenDataBusinessTaxNameGetCustomerTaxNumberResourcesGetStringCustomerTaxHintNewLineVmScreenDataBusinessTaxNameGet = customerTaxNumber.getResources().getString(R.string.customer_tax_hint_new_line, vmScreenDataBusinessTaxNameGet);
        }
        // 0x32 is vatNumber (0x2) together with the vm and full-refresh bits.
        if ((dirtyFlags & 0x32L) != 0) {


                if (vmScreenData != null) {
                  // read vm.screenData.vatNumber
                  vmScreenDataVatNumber = vmScreenData.getVatNumber();
                }
                updateRegistration(1, vmScreenDataVatNumber);


                if (vmScreenDataVatNumber != null) {
                  // read vm.screenData.vatNumber.get()
                  vmScreenDataVatNumberGet = vmScreenDataVatNumber.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (vmScreenData != null) {
                  // read vm.screenData.openingBalanceEditable
                  vmScreenDataOpeningBalanceEditable = vmScreenData.getOpeningBalanceEditable();
                }
                updateRegistration(2, vmScreenDataOpeningBalanceEditable);


                // safeUnbox turns a null Boolean into false. A missing or null flag therefore
                // leaves the balance input non-editable and disabled, which is also the default
                // when the field itself is absent.
                if (vmScreenDataOpeningBalanceEditable != null) {
                  // read vm.screenData.openingBalanceEditable.get()
                  vmScreenDataOpeningBalanceEditableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataOpeningBalanceEditable.get());
                }
        }
        // 0x38 is openingBalance (0x8) together with the vm and full-refresh bits.
        if ((dirtyFlags & 0x38L) != 0) {


                if (vmScreenData != null) {
                  // read vm.screenData.openingBalance
                  vmScreenDataOpeningBalance = vmScreenData.getOpeningBalance();
                }
                updateRegistration(3, vmScreenDataOpeningBalance);


                if (vmScreenDataOpeningBalance != null) {
                  // read vm.screenData.openingBalance.get()
                  vmScreenDataOpeningBalanceGet = vmScreenDataOpeningBalance.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x32L) != 0) {

          // Passes the ObservableField object itself rather than its current string, so
          // ValidatedInputField.setFieldText receives the field.
          com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.customerTaxNumber, vmScreenDataVatNumber);
    }
    if ((dirtyFlags & 0x31L) != 0) {

          // Uses the same 0x31 mask as the block that computed the hint, so the hint is only
          // reapplied when the tax name or the model changed.
          com.dradarex.base.utils.ui.ValidatedInputField.setHint(this.customerTaxNumber, vmScreenDataBusinessTaxNameGetCustomerTaxNumberResourcesGetStringCustomerTaxHintNewLineVmScreenDataBusinessTaxNameGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

          // Both editable and enabled receive the same boolean, so turning editing off also
          // disables the balance input.
          com.dradarex.base.utils.ui.ValidatedInputField.editable(this.ifBalance, vmScreenDataOpeningBalanceEditableGet);
          com.dradarex.base.utils.ui.ValidatedInputField.enabled(this.ifBalance, vmScreenDataOpeningBalanceEditableGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

          // As with the VAT number, the opening-balance field object is handed over rather than
          // its value.
          com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifBalance, vmScreenDataOpeningBalance);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.screenData.businessTaxName
      flag 1 (0x2L): vm.screenData.vatNumber
      flag 2 (0x4L): vm.screenData.openingBalanceEditable
      flag 3 (0x8L): vm.screenData.openingBalance
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
    flag mapping end*/
}
