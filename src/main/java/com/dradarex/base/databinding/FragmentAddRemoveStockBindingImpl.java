/*
 * Binds the add/remove-stock fragment layout to an AddRemoveStockVM by pushing the view model's
 * observable data and error values into six child views and turning four click sources into
 * view-model calls. Each observed field owns one bit in mDirtyFlags, the view-model variable owns
 * bit 11 and a full refresh owns bit 12. Field-change callbacks and setVm only set bits and
 * request a rebind. executeBindings later takes and clears the bits, re-reads just the affected
 * values, re-registers their observers, and writes only to the views those bits touch. Flag
 * updates and the snapshot-and-clear step share the lock on this binding, so a change that arrives
 * during a pass sets a fresh bit for the next pass.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.generated.callback.OnClickListener;

/**
 * Also serves as the Listener for the four OnClickListener instances created in the constructor,
 * so every bound click arrives at _internalCallbackOnClick with the id given when its listener was
 * built.
 */
public class FragmentAddRemoveStockBindingImpl extends FragmentAddRemoveStockBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout includes no other layouts and has no views that are
     * found by id alone; mapBindings receives them as is.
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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Each of these four listeners is created once and reused, so rebinding never replaces a
     * view's click handler with a new object. The number in each name does not match the source id
     * it carries, so check the constructor before changing the click routing.
     */
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback147;
    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 7 bound views into the array, with index 0 as the root LinearLayout
     * and 1 to 6 as the child views.
     */
    public FragmentAddRemoveStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddRemoveStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, local field ids 0 to 10. It must
        // cover every id used with updateRegistration and onFieldChange. The casts rely on the
        // fixed array positions from mapBindings, for example index 6 is the save button.
        super(bindingComponent, root, 11
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[1]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[6]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[5]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[4]
            );
        // Clears the tag that mapBindings used to find each view, so those tags are not left on
        // the views after binding.
        this.btnChoosePurchaseToModify.setTag(null);
        this.btnSaveStock.setTag(null);
        this.etAddRemoveStockQuantity.setTag(null);
        this.etCostPrice.setTag(null);
        this.etStockCurrentValuation.setTag(null);
        this.etStockDate.setTag(null);
        // The root layout is kept in a field of its own because the base type exposes only the six
        // child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view so DataBindingUtil.getBinding and bind can find this binding object
        // from the view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is the
        // purchase chooser, 2 and 3 are the date field's two click paths, and 4 is save.
        mCallback150 = new OnClickListener(this, 4);
        mCallback149 = new OnClickListener(this, 3);
        mCallback147 = new OnClickListener(this, 1);
        // Runs the first full pass. It replaces the all-ones starting value of mDirtyFlags with
        // only bit 12, so the one-time listener setup and every value branch run together on the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 12 appears in every mask in executeBindings, so it
                // alone makes the next pass refresh every view and also rerun the one-time
                // listener and decimal-limit setup.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, meaning a change has been recorded but executeBindings has
     * not yet consumed it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised, the same id setVm reports through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false so
        // the caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. executeBindings then registers null for every slot, and
     * clicks skip their vm calls.
     */
    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 is part of every per-field mask, so a new view model re-reads and
            // re-registers all eleven observables. It does not rerun the bit-12 listener setup
            // because the listeners read mVm only when clicked.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        // Only schedules a pass. The views change when executeBindings runs, not before this
        // method returns.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 to 10), and each
     * slot maps to one handler and one dirty bit. An unknown slot returns false, which signals
     * that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddRemoveStockErrorCostPriceError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAddRemoveStockDataDateString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAddRemoveStockDataCostPrice((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAddRemoveStockDataQuantityValue((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAddRemoveStockErrorChoosePurchaseToModifyError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAddRemoveStockDataCostPriceVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmAddRemoveStockDataStockCurrentValuation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAddRemoveStockDataChoosePurchaseToModify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmAddRemoveStockErrorQuantityError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmAddRemoveStockDataChoosePurchaseToModifyVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmAddRemoveStockErrorDateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1. In executeBindings that bit matches only the 0x1d11 group and the
     * 0x1801 branch, so only etCostPrice's error is refreshed.
     */
    private boolean onChangeVmAddRemoveStockErrorCostPriceError(androidx.databinding.ObservableField<java.lang.String> VmAddRemoveStockErrorCostPriceError, int fieldId) {
        // Field id 0 is the whole-object notice that ObservableField sends when its value is set.
        // Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddRemoveStockDataDateString(androidx.databinding.ObservableField<java.lang.String> VmAddRemoveStockDataDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cost price uses ObservableFieldWithCallback rather than a plain ObservableField, but it
     * is tracked the same way: a whole-object change sets bit 0x4.
     */
    private boolean onChangeVmAddRemoveStockDataCostPrice(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmAddRemoveStockDataCostPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddRemoveStockDataQuantityValue(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmAddRemoveStockDataQuantityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddRemoveStockErrorChoosePurchaseToModifyError(androidx.databinding.ObservableField<java.lang.String> VmAddRemoveStockErrorChoosePurchaseToModifyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two visibility slots (5 and 9) hold Boolean values. executeBindings turns their bits
     * into VISIBLE or GONE.
     */
    private boolean onChangeVmAddRemoveStockDataCostPriceVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmAddRemoveStockDataCostPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddRemoveStockDataStockCurrentValuation(androidx.databinding.ObservableField<java.lang.String> VmAddRemoveStockDataStockCurrentValuation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddRemoveStockDataChoosePurchaseToModify(androidx.databinding.ObservableField<java.lang.String> VmAddRemoveStockDataChoosePurchaseToModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddRemoveStockErrorQuantityError(androidx.databinding.ObservableField<java.lang.String> VmAddRemoveStockErrorQuantityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddRemoveStockDataChoosePurchaseToModifyVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmAddRemoveStockDataChoosePurchaseToModifyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, the highest field bit. Bit 11 is for the view model and bit 12 is
     * for a full refresh.
     */
    private boolean onChangeVmAddRemoveStockErrorDateError(androidx.databinding.ObservableField<java.lang.String> VmAddRemoveStockErrorDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads values from the view model into locals and re-registers
     * observers, then writes to views, with each write gated by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock together, so a bit set by another thread
        // after this point is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmAddRemoveStockDataCostPriceVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmAddRemoveStockErrorCostPriceError = null;
        java.lang.String vmAddRemoveStockErrorChoosePurchaseToModifyErrorAndroidStringEmpty = null;
        java.lang.String vmAddRemoveStockDataChoosePurchaseToModifyText = null;
        int vmAddRemoveStockDataChoosePurchaseToModifyVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmAddRemoveStockErrorQuantityError = null;
        java.lang.String vmAddRemoveStockErrorQuantityErrorAndroidStringEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAddRemoveStockDataCostPriceVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddRemoveStockDataStockCurrentValuation = null;
        java.lang.String vmAddRemoveStockErrorDateErrorAndroidStringEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddRemoveStockDataChoosePurchaseToModify = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddRemoveStockErrorDateError = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmAddRemoveStockDataCostPrice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAddRemoveStockDataChoosePurchaseToModifyVisibility = null;
        com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockVM vm = mVm;
        java.lang.String vmAddRemoveStockErrorCostPriceErrorAndroidStringEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddRemoveStockErrorChoosePurchaseToModifyError = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddRemoveStockDataDateString = null;
        java.lang.String vmAddRemoveStockDataDateStringFieldText = null;
        com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockVM.AddRemoveStockData vmAddRemoveStockData = null;
        com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockVM.AddRemoveStockError vmAddRemoveStockError = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmAddRemoveStockDataQuantityValue = null;

        // 0x1fff is bits 0 to 12. An empty snapshot skips every read, and the gated view writes
        // below then do nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1d11 combines the four error bits (0x1, 0x10, 0x100, 0x400) with the view-model
            // and full-refresh bits. So getAddRemoveStockError is called only when an error value
            // or the view model may have changed. Example: a snapshot of 0x8, a quantity text
            // change, skips this block entirely.
            if ((dirtyFlags & 0x1d11L) != 0) {
                    // read vm != null
                    vmAddRemoveStockError = (vm != null) ? vm.getAddRemoveStockError() : null;



                // Each inner mask is 0x1800 plus one field bit, so the field is re-read when it
                // changed, when the view model changed or on a full refresh. Trace for
                // costPriceError set on its own: the snapshot is 0x1, 0x1801 & 0x1 is nonzero, the
                // string is read here, and later only the 0x1801 write to etCostPrice runs.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (vmAddRemoveStockError != null) {
                            // read vm.addRemoveStockError.costPriceError
                            vmAddRemoveStockErrorCostPriceError = vmAddRemoveStockError.getCostPriceError();
                        }
                        // Registering runs even when the value is null. A null observable drops
                        // any listener left on slot 0 from an earlier view model, so a replaced
                        // view model can no longer set this bit.
                        updateRegistration(0, vmAddRemoveStockErrorCostPriceError);


                        if (vmAddRemoveStockErrorCostPriceError != null) {
                            // read vm.addRemoveStockError.costPriceError.get()
                            vmAddRemoveStockErrorCostPriceErrorAndroidStringEmpty = vmAddRemoveStockErrorCostPriceError.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (vmAddRemoveStockError != null) {
                            // read vm.addRemoveStockError.choosePurchaseToModifyError
                            vmAddRemoveStockErrorChoosePurchaseToModifyError = vmAddRemoveStockError.getChoosePurchaseToModifyError();
                        }
                        // Slot 4 is tied to the purchase-chooser error. If this id changes, the
                        // case in onFieldChange must change with it, or the wrong bit gets set.
                        updateRegistration(4, vmAddRemoveStockErrorChoosePurchaseToModifyError);


                        if (vmAddRemoveStockErrorChoosePurchaseToModifyError != null) {
                            // read vm.addRemoveStockError.choosePurchaseToModifyError.get()
                            vmAddRemoveStockErrorChoosePurchaseToModifyErrorAndroidStringEmpty = vmAddRemoveStockErrorChoosePurchaseToModifyError.get();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (vmAddRemoveStockError != null) {
                            // read vm.addRemoveStockError.quantityError
                            vmAddRemoveStockErrorQuantityError = vmAddRemoveStockError.getQuantityError();
                        }
                        // The quantity error uses slot 8 and bit 0x100, which is matched by both
                        // the 0x1d11 group and this 0x1900 branch.
                        updateRegistration(8, vmAddRemoveStockErrorQuantityError);


                        if (vmAddRemoveStockErrorQuantityError != null) {
                            // read vm.addRemoveStockError.quantityError.get()
                            vmAddRemoveStockErrorQuantityErrorAndroidStringEmpty = vmAddRemoveStockErrorQuantityError.get();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (vmAddRemoveStockError != null) {
                            // read vm.addRemoveStockError.dateError
                            vmAddRemoveStockErrorDateError = vmAddRemoveStockError.getDateError();
                        }
                        // The date error uses slot 10. Its mask 0x1c00 is 0x1800 plus 0x400.
                        updateRegistration(10, vmAddRemoveStockErrorDateError);


                        if (vmAddRemoveStockErrorDateError != null) {
                            // read vm.addRemoveStockError.dateError.get()
                            vmAddRemoveStockErrorDateErrorAndroidStringEmpty = vmAddRemoveStockErrorDateError.get();
                        }
                }
            }
            // 0x1aee is the seven data bits (0x2, 0x4, 0x8, 0x20, 0x40, 0x80, 0x200) plus 0x1800,
            // so the data object is fetched only when a data value or the view model may have
            // changed.
            if ((dirtyFlags & 0x1aeeL) != 0) {

                    // read vm != null
                    vmAddRemoveStockData = (vm != null) ? vm.getAddRemoveStockData() : null;



                // The date string is kept as text and later given to FormFieldSelect.setText on
                // etStockDate.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (vmAddRemoveStockData != null) {
                            // read vm.addRemoveStockData.dateString
                            vmAddRemoveStockDataDateString = vmAddRemoveStockData.getDateString();
                        }
                        updateRegistration(1, vmAddRemoveStockDataDateString);


                        if (vmAddRemoveStockDataDateString != null) {
                            // read vm.addRemoveStockData.dateString.get()
                            vmAddRemoveStockDataDateStringFieldText = vmAddRemoveStockDataDateString.get();
                        }
                }
                // For cost price, quantity and current valuation, the observable field object
                // itself is what gets passed to the view later, not the string read from it.
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (vmAddRemoveStockData != null) {
                            // read vm.addRemoveStockData.costPrice
                            vmAddRemoveStockDataCostPrice = vmAddRemoveStockData.getCostPrice();
                        }
                        updateRegistration(2, vmAddRemoveStockDataCostPrice);


                        if (vmAddRemoveStockDataCostPrice != null) {
                            // read vm.addRemoveStockData.costPrice.get()
                            vmAddRemoveStockDataCostPrice.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (vmAddRemoveStockData != null) {
                            // read vm.addRemoveStockData.quantityValue
                            vmAddRemoveStockDataQuantityValue = vmAddRemoveStockData.getQuantityValue();
                        }
                        updateRegistration(3, vmAddRemoveStockDataQuantityValue);


                        if (vmAddRemoveStockDataQuantityValue != null) {
                            // read vm.addRemoveStockData.quantityValue.get()
                            vmAddRemoveStockDataQuantityValue.get();
                        }
                }
                // Cost-price visibility is stored as a view constant because the Boolean cannot be
                // given to setVisibility directly.
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (vmAddRemoveStockData != null) {
                            // read vm.addRemoveStockData.costPriceVisibility
                            vmAddRemoveStockDataCostPriceVisibility = vmAddRemoveStockData.getCostPriceVisibility();
                        }
                        // safeUnbox turns a null Boolean into false. So a missing data object, a
                        // missing field or an unset value all hide etCostPrice with GONE. Only an
                        // explicit true shows it.
                        updateRegistration(5, vmAddRemoveStockDataCostPriceVisibility);


                        // read ViewDataBinding.safeUnbox(vm.addRemoveStockData.costPriceVisibility.get())
                        vmAddRemoveStockDataCostPriceVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmAddRemoveStockDataCostPriceVisibility != null ? vmAddRemoveStockDataCostPriceVisibility.get() : null)
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }
                // The current valuation has no error slot. Only its text is bound.
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (vmAddRemoveStockData != null) {
                            // read vm.addRemoveStockData.stockCurrentValuation
                            vmAddRemoveStockDataStockCurrentValuation = vmAddRemoveStockData.getStockCurrentValuation();
                        }
                        updateRegistration(6, vmAddRemoveStockDataStockCurrentValuation);


                        if (vmAddRemoveStockDataStockCurrentValuation != null) {
                            // read vm.addRemoveStockData.stockCurrentValuation.get()
                            vmAddRemoveStockDataStockCurrentValuation.get();
                        }
                }
                // The selected purchase text is later pushed to btnChoosePurchaseToModify through
                // FormFieldSelect.setText.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (vmAddRemoveStockData != null) {
                            // read vm.addRemoveStockData.choosePurchaseToModify
                            vmAddRemoveStockDataChoosePurchaseToModify = vmAddRemoveStockData.getChoosePurchaseToModify();
                        }
                        updateRegistration(7, vmAddRemoveStockDataChoosePurchaseToModify);


                        if (vmAddRemoveStockDataChoosePurchaseToModify != null) {
                            // read vm.addRemoveStockData.choosePurchaseToModify.get()
                            vmAddRemoveStockDataChoosePurchaseToModifyText = vmAddRemoveStockDataChoosePurchaseToModify.get();
                        }
                }
                // Same null-to-GONE rule as the cost price: the purchase chooser is visible only
                // when its Boolean is true.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (vmAddRemoveStockData != null) {
                            // read vm.addRemoveStockData.choosePurchaseToModifyVisibility
                            vmAddRemoveStockDataChoosePurchaseToModifyVisibility = vmAddRemoveStockData.getChoosePurchaseToModifyVisibility();
                        }
                        updateRegistration(9, vmAddRemoveStockDataChoosePurchaseToModifyVisibility);


                        // read ViewDataBinding.safeUnbox(vm.addRemoveStockData.choosePurchaseToModifyVisibility.get())
                        vmAddRemoveStockDataChoosePurchaseToModifyVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmAddRemoveStockDataChoosePurchaseToModifyVisibility != null ? vmAddRemoveStockDataChoosePurchaseToModifyVisibility.get() : null)
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }
            }
        }
        // Only a full refresh (bit 12) reaches this block, so click handlers and the decimal-place
        // limit are attached once per invalidateAll. A setVm alone does not reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnChoosePurchaseToModify.setOnClickListener(mCallback147);
            // Save goes through AnimatedLoadingButton's own onClick helper instead of
            // setOnClickListener, and its listener carries source id 4.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveStock, mCallback150);
            // Limits quantity input to 2 decimal places through ValidatedInputField's helper.
            com.dradarex.base.utils.ui.ValidatedInputField.maxDecimalPlaces(this.etAddRemoveStockQuantity, 2);
            // The date field gets two handlers: a plain click (source id 2, dateClicked) and
            // FormFieldSelect's own onClick hook (source id 3, setTodayDate).
            this.etStockDate.setOnClickListener(mCallback148);
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.etStockDate, mCallback149);
        }
        // Each view write below uses the same mask as the read that filled its local. A write
        // whose bit is clear is skipped and does not reset the view with a default value.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.btnChoosePurchaseToModify.setVisibility(vmAddRemoveStockDataChoosePurchaseToModifyVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnChoosePurchaseToModify, vmAddRemoveStockErrorChoosePurchaseToModifyErrorAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnChoosePurchaseToModify, vmAddRemoveStockDataChoosePurchaseToModifyText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etAddRemoveStockQuantity, vmAddRemoveStockErrorQuantityErrorAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // setFieldText receives the ObservableFieldWithCallback itself, or null when the data
            // is missing, rather than a String.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etAddRemoveStockQuantity, vmAddRemoveStockDataQuantityValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.etCostPrice.setVisibility(vmAddRemoveStockDataCostPriceVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // A null error string, whether from a missing view model or an unset field, is passed
            // on as is. What null means for the view is up to ValidatedInputField.setError.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etCostPrice, vmAddRemoveStockErrorCostPriceErrorAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etCostPrice, vmAddRemoveStockDataCostPrice);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The current valuation field gets its text from a plain ObservableField, while the
            // quantity and cost price fields above use ObservableFieldWithCallback.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etStockCurrentValuation, vmAddRemoveStockDataStockCurrentValuation);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.etStockDate, vmAddRemoveStockErrorDateErrorAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Last write of the pass: the formatted date text goes into etStockDate, whose click
            // handlers were attached in the bit-12 block.
            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.etStockDate, vmAddRemoveStockDataDateStringFieldText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockVM vm = mVm;



        // mVm is copied into a local once, so a concurrent setVm cannot make it null between the
        // check and the call. Each case does nothing when no view model is bound.
        switch(sourceId) {
            // Source 2 is the plain click listener on etStockDate.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.dateClicked();
                }
                break;
            }
            // Source 4 is the save button, attached through AnimatedLoadingButton.onClick.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.saveClicked();
                }
                break;
            }
            // Source 3 is the listener given to FormFieldSelect.onClick on etStockDate, which
            // leads to setTodayDate rather than dateClicked.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setTodayDate();
                }
                break;
            }
            // Source 1 is the purchase-chooser button's click listener.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.choosePurchaseToModifyClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.addRemoveStockError.costPriceError
        flag 1 (0x2L): vm.addRemoveStockData.dateString
        flag 2 (0x4L): vm.addRemoveStockData.costPrice
        flag 3 (0x8L): vm.addRemoveStockData.quantityValue
        flag 4 (0x10L): vm.addRemoveStockError.choosePurchaseToModifyError
        flag 5 (0x20L): vm.addRemoveStockData.costPriceVisibility
        flag 6 (0x40L): vm.addRemoveStockData.stockCurrentValuation
        flag 7 (0x80L): vm.addRemoveStockData.choosePurchaseToModify
        flag 8 (0x100L): vm.addRemoveStockError.quantityError
        flag 9 (0x200L): vm.addRemoveStockData.choosePurchaseToModifyVisibility
        flag 10 (0x400L): vm.addRemoveStockError.dateError
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}
