/*
 * Ties the supplier financial section to a SupplierVM in two ways. The section root's visibility
 * follows the LiveData vm.showAllFields, and the balance input follows the ObservableField
 * vm.screenData.openingBalance. setVm, invalidateAll and the two change handlers set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later consumes the bits,
 * re-registers listeners and applies only the groups whose bits were set. The constructor ends
 * with invalidateAll, so both groups run on the first pass.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public class FormSectionSupplierFinancialInfoBindingImpl extends FormSectionSupplierFinancialInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvFinancial is found by id into index 2; the root at 0 and ifBalance at 1 come from the tags
    // cleared in the constructor.
    sViewsWithIds.put(R.id.tvFinancial, 2);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FormSectionSupplierFinancialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of view slots, root included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FormSectionSupplierFinancialInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 is the number of local observed fields: 0 is the showAllFields LiveData and 1 is
    // openingBalance.
    super(bindingComponent, root, 2
        , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.ifBalance.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 belongs to both masks 0xd and 0xe, so it forces the visibility group and the balance
      // group to run.
      mDirtyFlags = 0x8L;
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
    // Variable id 3 is vm; other ids return false.
    if (3 == variableId) {
      setVm((com.dradarex.base.ui.main.setup.new_supplier.SupplierVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_supplier.SupplierVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 is in both masks, so a new model re-reads showAllFields and openingBalance.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds a LiveData rather than an ObservableField, yet it goes through the same
        // dirty-bit path.
        return onChangeVmShowAllFields((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmScreenDataOpeningBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmShowAllFields(
      androidx.lifecycle.LiveData<java.lang.Boolean> VmShowAllFields, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxVmShowAllFieldsGetValue = false;
    com.dradarex.base.ui.main.setup.new_supplier.SupplierVM vm = mVm;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAllFields = null;
    androidx.databinding.ObservableField<java.lang.String> vmScreenDataOpeningBalance = null;
    int vmShowAllFieldsGetValueViewVISIBLEViewGONE = 0;
    java.lang.Boolean vmShowAllFieldsGetValue = null;
    java.lang.String vmScreenDataOpeningBalanceGet = null;
    com.dradarex.base.ui.main.setup.new_supplier.SupplierVM.ScreenData vmScreenData = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is showAllFields (0x1), vm (0x4) and full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                  // read vm.showAllFields
                  vmShowAllFields = vm.getShowAllFields();
                }
                // Observes the LiveData; its changes reach onFieldChange only while the binding
                // has a lifecycle owner set.
                updateLiveDataRegistration(0, vmShowAllFields);


                if (vmShowAllFields != null) {
                  // read vm.showAllFields.getValue()
                  vmShowAllFieldsGetValue = vmShowAllFields.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAllFields.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowAllFieldsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAllFieldsGetValue);
            // Records which side of the ternary applies, 0x20 for true or 0x10 for false, only in
            // the local copy of the flags.
            if((dirtyFlags & 0xdL) != 0) {
              // When the LiveData is null or holds no value, getValue() gives null, safeUnbox
              // gives false and the section becomes GONE.
              if(androidxDatabindingViewDataBindingSafeUnboxVmShowAllFieldsGetValue) {
                    dirtyFlags |= 0x20L;
              }
              else {
                    dirtyFlags |= 0x10L;
              }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAllFields.getValue()) ? View.VISIBLE : View.GONE
                vmShowAllFieldsGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowAllFieldsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is openingBalance (0x2), vm (0x4) and full refresh (0x8). screenData is read only
        // here because no other group needs it.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                  // read vm.screenData
                  vmScreenData = vm.getScreenData();
                }


                if (vmScreenData != null) {
                  // read vm.screenData.openingBalance
                  vmScreenDataOpeningBalance = vmScreenData.getOpeningBalance();
                }
                // With a null field this clears the listener in slot 1, so a previous model's
                // field stops triggering rebinds.
                updateRegistration(1, vmScreenDataOpeningBalance);


                if (vmScreenDataOpeningBalance != null) {
                  // read vm.screenData.openingBalance.get()
                  vmScreenDataOpeningBalanceGet = vmScreenDataOpeningBalance.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

          // The field object itself is passed, not the string read from it.
          com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifBalance, vmScreenDataOpeningBalance);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Hides or shows the whole root layout, including the heading, in one call.
      this.mboundView0.setVisibility(vmShowAllFieldsGetValueViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.showAllFields
      flag 1 (0x2L): vm.screenData.openingBalance
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(vm.showAllFields.getValue()) is false
      flag 5 (0x20L): safeUnbox(vm.showAllFields.getValue()) is true
    flag mapping end*/
}
