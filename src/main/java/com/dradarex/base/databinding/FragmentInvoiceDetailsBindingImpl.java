/*
 * Keeps the invoice-details views in step with a CreditNoteVM by recording which observable values
 * changed in a bit mask and copying only those values into the views. Each of the fourteen
 * ObservableField listeners marks its own low bit through onFieldChange. setVm and invalidateAll
 * mark high bits that every refresh section also tests, so either one forces a full refresh.
 * executeBindings takes and clears the mask, re-registers listeners on the fields that screenData
 * currently returns, reads their values, and then writes text and VISIBLE or GONE states to the
 * views whose bits were set. After construction, every read and write of mDirtyFlags, the state
 * these paths share, happens under a lock on the binding.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

/**
 * Adds setVm, setVariable and change tracking on top of FragmentInvoiceDetailsBinding, which holds
 * the view fields and mVm used here.
 */
public class FragmentInvoiceDetailsBindingImpl extends FragmentInvoiceDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that mapBindings finds by id;
     * clTotals goes to slot 13, which the private constructor casts to ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTotals, 13);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * the constructor's invalidateAll then replaces this with the single 0x8000 bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentInvoiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 14-slot array of views, which the
        // private constructor casts and passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the view type stored in that slot and the parameter order of the
     * superclass constructor; a mismatch fails with ClassCastException at construction or wires a
     * field to the wrong view.
     */
    private FragmentInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here sizes the listener slots, matching the slot numbers 0 to 13 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so no view keeps a leftover
        // binding tag.
        this.paidAmountDescription.setTag(null);
        this.productLayout.setTag(null);
        this.rvDetailed.setTag(null);
        this.tvGrandTotalForeignCurrency.setTag(null);
        this.tvGrandTotalForeignCurrency2.setTag(null);
        this.tvGrandTotalForeignLabel.setTag(null);
        this.tvGrandTotalForeignLabel2.setTag(null);
        this.tvGrandTotalForeignValue.setTag(null);
        this.tvGrandTotalForeignValue2.setTag(null);
        this.tvInvoiceDetails.setTag(null);
        this.tvTotalCurrency.setTag(null);
        this.tvTotalLabel.setTag(null);
        this.tvTotalValue.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first complete bind; without it the views would keep their layout contents
        // until a vm is set or a value changes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x8000 is part of every section mask in executeBindings, so this
     * one bit refreshes all fourteen values, and bits left from earlier changes would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only requests a later executeBindings pass; the views have not changed yet when this
        // returns.
        requestRebind();
    }

    /**
     * True while any bit is set, that is from a change, setVm or invalidateAll until
     * executeBindings clears the mask.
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
     * Accepts only variable id 3 and returns false for any other id, so the caller can tell the
     * value was not taken. A non-CreditNoteVM object passed under id 3 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the VM, then marks bit 0x4000. Like 0x8000, this bit appears in every section mask,
     * so a new or null VM refreshes every view. With null, every text becomes null and every
     * guarded view becomes GONE on the next pass.
     */
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding's vm property (id 3) that it changed, before the rebind
        // is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and slot n
     * reaches the handler that sets bit 1 << n; for example, slot 5 reaches
     * onChangeVmScreenDataTotal, which sets 0x20. Ids outside 0 to 13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataTotalSecondary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataTotalForeignCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataInvoiceSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataTotalDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataTotalForeign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataBottomTotalForeignVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmScreenDataTotalSecondaryVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmScreenDataTotalSecondaryCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmScreenDataTotalCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmScreenDataAddCreditVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmScreenDataTotalSecondaryDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmScreenDataTotalForeignDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmScreenDataPaidAmountDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, marks its bit only when fieldId is BR._all and then returns true
     * so that a rebind follows; any other fieldId returns false and leaves the mask alone. The
     * handlers differ only in the bit they set.
     */
    private boolean onChangeVmScreenDataTotalSecondary(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotalSecondary, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotalForeignCurrency(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotalForeignCurrency, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute the shared visibility of rvDetailed and
     * tvInvoiceDetails.
     */
    private boolean onChangeVmScreenDataInvoiceSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataInvoiceSelected, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotalDescription(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotalDescription, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotalForeign(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotalForeign, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotal(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotal, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataBottomTotalForeignVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataBottomTotalForeignVisibility, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotalSecondaryVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataTotalSecondaryVisibility, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotalSecondaryCurrency(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotalSecondaryCurrency, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotalCurrency(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotalCurrency, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass recompute only productLayout's visibility.
     */
    private boolean onChangeVmScreenDataAddCreditVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataAddCreditVisibility, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotalSecondaryDescription(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotalSecondaryDescription, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataTotalForeignDescription(androidx.databinding.ObservableField<java.lang.String> VmScreenDataTotalForeignDescription, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the highest slot bit; bits 0x4000 and 0x8000 above it belong to setVm and
     * invalidateAll.
     */
    private boolean onChangeVmScreenDataPaidAmountDescription(androidx.databinding.ObservableField<java.lang.String> VmScreenDataPaidAmountDescription, int fieldId) {
        if (fieldId == com.dradarex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first re-reads each value whose bit is set, then writes to each view
     * whose source bit is set, and both phases test the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a change that arrives
        // while the views are being written sets a fresh bit and leads to another pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotalSecondaryDescription = null;
        java.lang.String vmScreenDataTotalSecondaryDescriptionGet = null;
        int vmScreenDataTotalSecondaryVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotalSecondary = null;
        java.lang.String vmScreenDataTotalSecondaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotalForeignCurrency = null;
        java.lang.String vmScreenDataTotalForeignCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataInvoiceSelected = null;
        java.lang.Boolean vmScreenDataInvoiceSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmScreenDataInvoiceSelected = false;
        int vmScreenDataInvoiceSelectedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataAddCreditVisibility = null;
        java.lang.Boolean vmScreenDataAddCreditVisibilityGet = null;
        int vmScreenDataAddCreditVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataPaidAmountDescription = null;
        java.lang.String vmScreenDataPaidAmountDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotalDescription = null;
        java.lang.String vmScreenDataTotalDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotal = null;
        java.lang.String vmScreenDataTotalGet = null;
        com.dradarex.base.ui.main.sales.add_creditnote_refund.GeneralViewState vmScreenData = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotalForeignDescription = null;
        java.lang.String vmScreenDataTotalForeignDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotalForeign = null;
        java.lang.String vmScreenDataTotalForeignGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotalSecondaryCurrency = null;
        java.lang.String vmScreenDataTotalSecondaryCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataTotalSecondaryVisibility = null;
        java.lang.Boolean vmScreenDataTotalSecondaryVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmScreenDataTotalSecondaryVisibility = false;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataTotalCurrency = null;
        java.lang.String vmScreenDataTotalCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataBottomTotalForeignVisibility = null;
        java.lang.Boolean vmScreenDataBottomTotalForeignVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmScreenDataBottomTotalForeignVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmScreenDataAddCreditVisibility = false;
        int vmScreenDataBottomTotalForeignVisibilityViewVISIBLEViewGONE = 0;
        // mVm is read once, so the whole pass uses one VM even if setVm replaces it partway
        // through.
        com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM vm = mVm;

        // 0xffff covers bits 0 to 15: the fourteen slot bits plus the vm and invalidate bits.
        // Every later mask lies inside it, so when none of these bits is set nothing is read or
        // written.
        if ((dirtyFlags & 0xffffL) != 0) {


            // screenData is fetched whenever any bit is set, even though each section uses only
            // one of its fields. With a null vm it stays null, and every value below stays null or
            // false.
            if (vm != null) {
                // read vm.screenData
                vmScreenData = vm.getScreenData();
            }


            // 0xc001 is 0x8000 (invalidateAll) plus 0x4000 (setVm) plus 0x1 (slot 0), so this
            // section runs on a full refresh or when totalSecondary alone changed; each later
            // section follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc001L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.totalSecondary
                        vmScreenDataTotalSecondary = vmScreenData.getTotalSecondary();
                    }
                    // Moves the slot-0 listener onto the field that screenData returns now, so a
                    // field replaced by a new object is still observed; passing null just drops
                    // the listener.
                    updateRegistration(0, vmScreenDataTotalSecondary);


                    if (vmScreenDataTotalSecondary != null) {
                        // read vm.screenData.totalSecondary.get()
                        vmScreenDataTotalSecondaryGet = vmScreenDataTotalSecondary.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.totalForeignCurrency
                        vmScreenDataTotalForeignCurrency = vmScreenData.getTotalForeignCurrency();
                    }
                    updateRegistration(1, vmScreenDataTotalForeignCurrency);


                    if (vmScreenDataTotalForeignCurrency != null) {
                        // read vm.screenData.totalForeignCurrency.get()
                        vmScreenDataTotalForeignCurrencyGet = vmScreenDataTotalForeignCurrency.get();
                    }
            }
            // The unboxing below turns a null Boolean into false, so a missing invoiceSelected
            // value hides both the details list and its heading.
            if ((dirtyFlags & 0xc004L) != 0) {



                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceSelected
                        vmScreenDataInvoiceSelected = vmScreenData.getInvoiceSelected();
                    }
                    updateRegistration(2, vmScreenDataInvoiceSelected);


                    if (vmScreenDataInvoiceSelected != null) {
                        // read vm.screenData.invoiceSelected.get()
                        vmScreenDataInvoiceSelectedGet = vmScreenDataInvoiceSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.invoiceSelected.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmScreenDataInvoiceSelected = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataInvoiceSelectedGet);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmScreenDataInvoiceSelected) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // value androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.invoiceSelected.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataInvoiceSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmScreenDataInvoiceSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // totalDescription feeds only the text of tvTotalLabel.
            if ((dirtyFlags & 0xc008L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.totalDescription
                        vmScreenDataTotalDescription = vmScreenData.getTotalDescription();
                    }
                    updateRegistration(3, vmScreenDataTotalDescription);


                    if (vmScreenDataTotalDescription != null) {
                        // read vm.screenData.totalDescription.get()
                        vmScreenDataTotalDescriptionGet = vmScreenDataTotalDescription.get();
                    }
            }
            // totalForeign feeds tvGrandTotalForeignValue. A change to that field alone sets 0x10,
            // so this is the only read section that runs, and 0x10 & 0xc010 is the only write
            // check that passes.
            if ((dirtyFlags & 0xc010L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.totalForeign
                        vmScreenDataTotalForeign = vmScreenData.getTotalForeign();
                    }
                    updateRegistration(4, vmScreenDataTotalForeign);


                    if (vmScreenDataTotalForeign != null) {
                        // read vm.screenData.totalForeign.get()
                        vmScreenDataTotalForeignGet = vmScreenDataTotalForeign.get();
                    }
            }
            // total feeds only the text of tvTotalValue.
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.total
                        vmScreenDataTotal = vmScreenData.getTotal();
                    }
                    updateRegistration(5, vmScreenDataTotal);


                    if (vmScreenDataTotal != null) {
                        // read vm.screenData.total.get()
                        vmScreenDataTotalGet = vmScreenDataTotal.get();
                    }
            }
            // One Boolean here sets the visibility of three views: the upper foreign total's
            // currency, label and value. Null counts as false, which gives GONE.
            if ((dirtyFlags & 0xc040L) != 0) {



                    if (vmScreenData != null) {
                        // read vm.screenData.bottomTotalForeignVisibility
                        vmScreenDataBottomTotalForeignVisibility = vmScreenData.getBottomTotalForeignVisibility();
                    }
                    updateRegistration(6, vmScreenDataBottomTotalForeignVisibility);


                    if (vmScreenDataBottomTotalForeignVisibility != null) {
                        // read vm.screenData.bottomTotalForeignVisibility.get()
                        vmScreenDataBottomTotalForeignVisibilityGet = vmScreenDataBottomTotalForeignVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.bottomTotalForeignVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmScreenDataBottomTotalForeignVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataBottomTotalForeignVisibilityGet);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmScreenDataBottomTotalForeignVisibility) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // value androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.bottomTotalForeignVisibility.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataBottomTotalForeignVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmScreenDataBottomTotalForeignVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This visibility is shared by four views, including paidAmountDescription, whose text
            // comes from a different field, paidAmountDescription.
            if ((dirtyFlags & 0xc080L) != 0) {



                    if (vmScreenData != null) {
                        // read vm.screenData.totalSecondaryVisibility
                        vmScreenDataTotalSecondaryVisibility = vmScreenData.getTotalSecondaryVisibility();
                    }
                    updateRegistration(7, vmScreenDataTotalSecondaryVisibility);


                    if (vmScreenDataTotalSecondaryVisibility != null) {
                        // read vm.screenData.totalSecondaryVisibility.get()
                        vmScreenDataTotalSecondaryVisibilityGet = vmScreenDataTotalSecondaryVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.totalSecondaryVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmScreenDataTotalSecondaryVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataTotalSecondaryVisibilityGet);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmScreenDataTotalSecondaryVisibility) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // value androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.totalSecondaryVisibility.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataTotalSecondaryVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmScreenDataTotalSecondaryVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // totalSecondaryCurrency feeds only tvGrandTotalForeignCurrency2's text; that view's
            // visibility comes from totalSecondaryVisibility.
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.totalSecondaryCurrency
                        vmScreenDataTotalSecondaryCurrency = vmScreenData.getTotalSecondaryCurrency();
                    }
                    updateRegistration(8, vmScreenDataTotalSecondaryCurrency);


                    if (vmScreenDataTotalSecondaryCurrency != null) {
                        // read vm.screenData.totalSecondaryCurrency.get()
                        vmScreenDataTotalSecondaryCurrencyGet = vmScreenDataTotalSecondaryCurrency.get();
                    }
            }
            // totalCurrency feeds only the text of tvTotalCurrency.
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.totalCurrency
                        vmScreenDataTotalCurrency = vmScreenData.getTotalCurrency();
                    }
                    updateRegistration(9, vmScreenDataTotalCurrency);


                    if (vmScreenDataTotalCurrency != null) {
                        // read vm.screenData.totalCurrency.get()
                        vmScreenDataTotalCurrencyGet = vmScreenDataTotalCurrency.get();
                    }
            }
            // addCreditVisibility alone decides whether productLayout is VISIBLE or GONE.
            if ((dirtyFlags & 0xc400L) != 0) {



                    if (vmScreenData != null) {
                        // read vm.screenData.addCreditVisibility
                        vmScreenDataAddCreditVisibility = vmScreenData.getAddCreditVisibility();
                    }
                    updateRegistration(10, vmScreenDataAddCreditVisibility);


                    if (vmScreenDataAddCreditVisibility != null) {
                        // read vm.screenData.addCreditVisibility.get()
                        vmScreenDataAddCreditVisibilityGet = vmScreenDataAddCreditVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.addCreditVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmScreenDataAddCreditVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataAddCreditVisibilityGet);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmScreenDataAddCreditVisibility) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // value androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.addCreditVisibility.get()) ? View.VISIBLE : View.GONE
                    vmScreenDataAddCreditVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmScreenDataAddCreditVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // totalSecondaryDescription feeds the text of tvGrandTotalForeignLabel2.
            if ((dirtyFlags & 0xc800L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.totalSecondaryDescription
                        vmScreenDataTotalSecondaryDescription = vmScreenData.getTotalSecondaryDescription();
                    }
                    updateRegistration(11, vmScreenDataTotalSecondaryDescription);


                    if (vmScreenDataTotalSecondaryDescription != null) {
                        // read vm.screenData.totalSecondaryDescription.get()
                        vmScreenDataTotalSecondaryDescriptionGet = vmScreenDataTotalSecondaryDescription.get();
                    }
            }
            // 0xd000 is 0x8000 plus 0x4000 plus 0x1000 (slot 12); the two high bits merge with the
            // slot bit into one hex digit, which is why this mask does not start with c.
            if ((dirtyFlags & 0xd000L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.totalForeignDescription
                        vmScreenDataTotalForeignDescription = vmScreenData.getTotalForeignDescription();
                    }
                    updateRegistration(12, vmScreenDataTotalForeignDescription);


                    if (vmScreenDataTotalForeignDescription != null) {
                        // read vm.screenData.totalForeignDescription.get()
                        vmScreenDataTotalForeignDescriptionGet = vmScreenDataTotalForeignDescription.get();
                    }
            }
            // Likewise, 0xe000 is 0x8000 plus 0x4000 plus 0x2000 for slot 13.
            if ((dirtyFlags & 0xe000L) != 0) {


                    if (vmScreenData != null) {
                        // read vm.screenData.paidAmountDescription
                        vmScreenDataPaidAmountDescription = vmScreenData.getPaidAmountDescription();
                    }
                    updateRegistration(13, vmScreenDataPaidAmountDescription);


                    if (vmScreenDataPaidAmountDescription != null) {
                        // read vm.screenData.paidAmountDescription.get()
                        vmScreenDataPaidAmountDescriptionGet = vmScreenDataPaidAmountDescription.get();
                    }
            }
        }
        // Each write is guarded by the same mask as its read section. An unguarded write would
        // push the null local of a skipped section and blank a view whose value did not change.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidAmountDescription, vmScreenDataPaidAmountDescriptionGet);
        }
        // One value drives all four views, so the second total row and the paid-amount text appear
        // and disappear together.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.paidAmountDescription.setVisibility(vmScreenDataTotalSecondaryVisibilityViewVISIBLEViewGONE);
            this.tvGrandTotalForeignCurrency2.setVisibility(vmScreenDataTotalSecondaryVisibilityViewVISIBLEViewGONE);
            this.tvGrandTotalForeignLabel2.setVisibility(vmScreenDataTotalSecondaryVisibilityViewVISIBLEViewGONE);
            this.tvGrandTotalForeignValue2.setVisibility(vmScreenDataTotalSecondaryVisibilityViewVISIBLEViewGONE);
        }
        // Only addCreditVisibility controls productLayout; none of the text values touch it.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.productLayout.setVisibility(vmScreenDataAddCreditVisibilityViewVISIBLEViewGONE);
        }
        // The detailed list and its heading share the invoiceSelected visibility.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.rvDetailed.setVisibility(vmScreenDataInvoiceSelectedViewVISIBLEViewGONE);
            this.tvInvoiceDetails.setVisibility(vmScreenDataInvoiceSelectedViewVISIBLEViewGONE);
        }
        // Text and visibility of tvGrandTotalForeignCurrency are set under different bits, so a
        // currency change never alters whether it is shown.
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalForeignCurrency, vmScreenDataTotalForeignCurrencyGet);
        }
        // The three upper foreign-total views are shown or hidden as a group, independently of
        // their texts' bits.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.tvGrandTotalForeignCurrency.setVisibility(vmScreenDataBottomTotalForeignVisibilityViewVISIBLEViewGONE);
            this.tvGrandTotalForeignLabel.setVisibility(vmScreenDataBottomTotalForeignVisibilityViewVISIBLEViewGONE);
            this.tvGrandTotalForeignValue.setVisibility(vmScreenDataBottomTotalForeignVisibilityViewVISIBLEViewGONE);
        }
        // Second-row currency text; the visibility of this view was already set from
        // totalSecondaryVisibility.
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalForeignCurrency2, vmScreenDataTotalSecondaryCurrencyGet);
        }
        // Upper foreign label text, taken from totalForeignDescription under slot 12's mask.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalForeignLabel, vmScreenDataTotalForeignDescriptionGet);
        }
        // Second-row label text, taken from totalSecondaryDescription.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalForeignLabel2, vmScreenDataTotalSecondaryDescriptionGet);
        }
        // Upper foreign value text. Following the earlier example, a change to totalForeign alone
        // ends here.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalForeignValue, vmScreenDataTotalForeignGet);
        }
        // Second-row value text, taken from totalSecondary (slot 0).
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalForeignValue2, vmScreenDataTotalSecondaryGet);
        }
        // Main total currency text.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCurrency, vmScreenDataTotalCurrencyGet);
        }
        // Main total label text, taken from totalDescription.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLabel, vmScreenDataTotalDescriptionGet);
        }
        // Main total value, the last write of the pass. The next pass runs only after a new bit is
        // set.
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalValue, vmScreenDataTotalGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.screenData.totalSecondary
        flag 1 (0x2L): vm.screenData.totalForeignCurrency
        flag 2 (0x4L): vm.screenData.invoiceSelected
        flag 3 (0x8L): vm.screenData.totalDescription
        flag 4 (0x10L): vm.screenData.totalForeign
        flag 5 (0x20L): vm.screenData.total
        flag 6 (0x40L): vm.screenData.bottomTotalForeignVisibility
        flag 7 (0x80L): vm.screenData.totalSecondaryVisibility
        flag 8 (0x100L): vm.screenData.totalSecondaryCurrency
        flag 9 (0x200L): vm.screenData.totalCurrency
        flag 10 (0x400L): vm.screenData.addCreditVisibility
        flag 11 (0x800L): vm.screenData.totalSecondaryDescription
        flag 12 (0x1000L): vm.screenData.totalForeignDescription
        flag 13 (0x2000L): vm.screenData.paidAmountDescription
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.bottomTotalForeignVisibility.get()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.bottomTotalForeignVisibility.get()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.totalSecondaryVisibility.get()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.totalSecondaryVisibility.get()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.addCreditVisibility.get()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.addCreditVisibility.get()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.invoiceSelected.get()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.screenData.invoiceSelected.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
