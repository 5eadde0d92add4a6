/*
 * Keeps the estimate line-details screen in step with an EstimateVM: it shows the estimate's
 * totals, currencies and display-currency labels, and sends five clicks back to the view model.
 * Each of the 14 observable fields read through vm or vm.estimateState gets its own bit in
 * mDirtyFlags, set by onFieldChange. Two further bits mark a new view model (setVm) and a full
 * refresh (invalidateAll). requestRebind later runs executeBindings, which takes and clears the
 * bits, reads and re-registers only the fields those bits select, and writes only the views that
 * depend on them. Click listeners are attached only on the full-refresh pass, and each one
 * forwards to _internalCallbackOnClick with its own source id.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

/**
 * Subclass of FragmentNewEstimateLineDetailsBinding that holds the dirty-bit bookkeeping and the
 * click dispatch; as OnClickListener.Listener it receives every click from the five callback
 * objects it builds in its constructor.
 */
public class FragmentNewEstimateLineDetailsBindingImpl extends FragmentNewEstimateLineDetailsBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag; slots 17 to 26 come from here, and slots 0 to 16 are the tagged views that
     * carry expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInvoiceDetails, 17);
        sViewsWithIds.put(R.id.ivAddLineNew, 18);
        sViewsWithIds.put(R.id.tvAddLineNew, 19);
        sViewsWithIds.put(R.id.tvSwitchDisplayCurrency, 20);
        sViewsWithIds.put(R.id.cvDisplayCurrency, 21);
        sViewsWithIds.put(R.id.llSwitchDisplayCurrency, 22);
        // rvDetailed and rvSpecificTaxes resolve their ids through the easyinvoice R class rather
        // than com.dradarex.base.R; the slot numbers still have to line up with the casts in the
        // private constructor.
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.rvDetailed, 23);
        sViewsWithIds.put(R.id.clTotals, 24);
        sViewsWithIds.put(R.id.tvTotalDiscount, 25);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.rvSpecificTaxes, 26);
    }
    /**
     * One bit per dependency: 0x1 to 0x2000 are local field ids 0 to 13, 0x4000 is a new vm and
     * 0x8000 is a full refresh. Starting at -1 (all bits set) means the object reads as having
     * pending bindings even before invalidateAll runs in the constructor. Every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Callback source ids: 1 is llAddDetail, 2 is bHomeDisplayCurrency, 3 is
     * bForeignDisplayCurrency, 4 is ivAddLine and 5 is tvAddLine. The ids must match the cases in
     * _internalCallbackOnClick, and each listener is created once and kept for the life of the
     * binding.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: it scans root for 27 views, using sViewsWithIds for the id-mapped ones,
     * and passes the filled array to the private constructor.
     */
    public FragmentNewEstimateLineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the size of the bindings array, so it must stay one greater than the highest
        // slot used, which is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the found views to the superclass and then prepares this instance for its first bind;
     * bindings must come from mapBindings with the slot layout described at sViewsWithIds.
     */
    private FragmentNewEstimateLineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the superclass how many observable fields it may track, matching local
        // field ids 0 to 13 used with updateRegistration and onFieldChange. Each array slot is
        // cast to the widget type the superclass expects for that position, so a changed layout
        // element needs its cast changed too.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving the tag
        // slot free for other code; only the tagged slots 0 to 16 are cleared, not the id-mapped
        // ones.
        this.bForeignDisplayCurrency.setTag(null);
        this.bHomeDisplayCurrency.setTag(null);
        this.ivAddLine.setTag(null);
        this.llAddDetail.setTag(null);
        this.productLayout.setTag(null);
        this.tvAddLine.setTag(null);
        this.tvGrandTotal.setTag(null);
        this.tvGrandTotalCurrency.setTag(null);
        this.tvGrandTotalValue.setTag(null);
        this.tvInvoiceGrandTotal.setTag(null);
        this.tvInvoiceGrandTotalCurrency.setTag(null);
        this.tvInvoiceGrandTotalValue.setTag(null);
        this.tvSubTotal.setTag(null);
        this.tvSubTotalCurrency.setTag(null);
        this.tvSubTotalValue.setTag(null);
        this.tvTotalDiscountValue.setTag(null);
        this.tvTotalDiscountValueCurrency.setTag(null);
        // Links root back to this binding, which is how the view can be mapped back to its binding
        // object later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        // These listeners must exist before invalidateAll below, because the full-refresh pass it
        // schedules attaches them to the views.
        mCallback1 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        // Runs last so the first pass sees every field set, so all dependencies are registered,
        // the listeners attached and the views filled.
        invalidateAll();
    }

    /**
     * Replaces all bits with the full-refresh bit 0x8000; every mask tested in executeBindings
     * includes 0x8000, so the next pass recomputes every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR because 0x8000 already covers every individual
                // field bit.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are folded into one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, such as right after
     * construction or after a field change that has not been applied yet.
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
     * Generic setter used when the variable is set by id; only id 3 (vm) is known, and any other
     * id returns false so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value that is not an EstimateVM fails this cast with a ClassCastException; null
            // passes through to setVm.
            setVm((com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x4000; every mask that reads through vm includes
     * 0x4000, so the next pass re-reads all 14 fields from the new object and moves the field
     * listeners onto them.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees 0x4000 also sees the
            // new mVm.
            mDirtyFlags |= 0x4000L;
        }
        // Property id 3 matches the id accepted in setVariable, so observers of this binding learn
        // that vm changed.
        notifyPropertyChanged(3);
        // null is accepted: the next pass then registers nothing and writes null text, GONE for
        // the estimate grand-total views and the hasProducts-false visibilities.
        super.requestRebind();
    }

    /**
     * Called when a registered observable field reports a change; localFieldId is the number it
     * was registered with in updateRegistration, and a true result marks the binding dirty so a
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case turns one local field id into one dirty bit, 1 shifted left by the id, so id 0
        // is 0x1 and id 13 is 0x2000; the casts assume the observable was registered with the same
        // number.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEstimateStateCustomProductEstimateGrandTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEstimateStateCustomProductEstimateGrandTotalVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEstimateStateCustomProductGrandTotalCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEstimateStateCustomProductGrandTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEstimateStateCustomProductTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEstimateStateCustomProductTotalDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEstimateStateForeignDisplayCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmEstimateStateCustomProductEstimateGrandTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEstimateStateCustomProductTotalCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmEstimateStateHomeDisplayCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmEstimateStateCustomProductEstimateGrandTotalCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmEstimateStateCustomProductGrandTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmEstimateStateCustomProductTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmHasProducts((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 13 is not tracked here, so it causes no rebind.
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0, the id an ObservableField reports for a
     * change of its whole value; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeVmEstimateStateCustomProductEstimateGrandTotal(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductEstimateGrandTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the bit for field 0, tested by mask 0xc001 in executeBindings, which
                    // then refreshes only tvInvoiceGrandTotalValue.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductEstimateGrandTotalVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmEstimateStateCustomProductEstimateGrandTotalVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 covers the visibility of the three estimate grand-total views,
                    // tested by mask 0xc002.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductGrandTotalCurrency(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductGrandTotalCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductGrandTotal(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductGrandTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductTotalText(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductTotalDiscount(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductTotalDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateForeignDisplayCurrency(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateForeignDisplayCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductEstimateGrandTotalText(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductEstimateGrandTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductTotalCurrency(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductTotalCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 drives two views at once, tvSubTotalCurrency and
                    // tvTotalDiscountValueCurrency, since both show the same currency.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateHomeDisplayCurrency(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateHomeDisplayCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductEstimateGrandTotalCurrency(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductEstimateGrandTotalCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductGrandTotalText(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductGrandTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateStateCustomProductTotal(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCustomProductTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked example: a change to customProductTotal sets 0x1000; in
                    // executeBindings 0x1000 passes 0xffff and 0xdfff, so estimateState is read,
                    // matches only mask 0xd000, and only tvSubTotalValue gets new text.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasProducts(androidx.databinding.ObservableField<java.lang.Boolean> VmHasProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 is the only field bit outside the estimateState group; mask
                    // 0xdfff leaves it out, so a hasProducts change skips reading estimateState
                    // entirely.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in one pass: it takes a snapshot of the dirty bits,
     * reads the view-model values those bits select, and only then writes to the views. Each value
     * is read and written under the same mask, so a view is touched only when one of its inputs,
     * vm or the full-refresh bit changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a field change that lands during
        // the pass sets its bit afresh, and its own rebind request applies it later rather than
        // losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read into a local once so the whole pass works against one view model even if
        // setVm runs meanwhile.
        com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
        // Each value starts as null, or 0 for the visibility ints, and stays that way when vm,
        // estimateState or the field is null; setText then receives null for that view.
        java.lang.String vmEstimateStateCustomProductEstimateGrandTotalGet = null;
        int vmEstimateStateCustomProductEstimateGrandTotalVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String vmEstimateStateCustomProductGrandTotalCurrencyGet = null;
        java.lang.String vmEstimateStateCustomProductGrandTotalGet = null;
        java.lang.String vmEstimateStateCustomProductTotalTextGet = null;
        java.lang.String vmEstimateStateCustomProductTotalDiscountGet = null;
        java.lang.String vmEstimateStateForeignDisplayCurrencyGet = null;
        java.lang.String vmEstimateStateCustomProductEstimateGrandTotalTextGet = null;
        java.lang.String vmEstimateStateCustomProductTotalCurrencyGet = null;
        java.lang.String vmEstimateStateHomeDisplayCurrencyGet = null;
        java.lang.String vmEstimateStateCustomProductEstimateGrandTotalCurrencyGet = null;
        java.lang.String vmEstimateStateCustomProductGrandTotalTextGet = null;
        java.lang.String vmEstimateStateCustomProductTotalGet = null;
        int vmHasProductsViewGONEViewVISIBLE = 0;
        int vmHasProductsViewVISIBLEViewGONE = 0;

        // 0xffff covers all 14 field bits plus the vm and full-refresh bits.
        if ((dirtyFlags & 0xffffL) != 0) {

                // 0xdfff is 0xffff without 0x2000, so estimateState is read when any of its 13
                // fields, vm or a full refresh is dirty, but not for a hasProducts-only change.
                if ((dirtyFlags & 0xdfffL) != 0) {
                    com.dradarex.base.ui.main.sales.estimates.new_estimate.NewEstimateViewState vmEstimateState = null;

                    // A null vm leaves vmEstimateState null, so every field below is also treated
                    // as null and the registration calls remove their old listeners.
                    if (vm != null) {
                        // read vm.estimateState
                        vmEstimateState = vm.getEstimateState();
                    }

                    // Each mask is one field bit plus 0xc000 (vm and full refresh); a new view
                    // model or full refresh therefore re-reads every field.
                    if ((dirtyFlags & 0xc001L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductEstimateGrandTotal = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductEstimateGrandTotal
                            vmEstimateStateCustomProductEstimateGrandTotal = vmEstimateState.getCustomProductEstimateGrandTotal();
                        }
                        // Registers local id 0 on the current field and drops the listener on any
                        // previous object; passing null only unregisters. This must happen before
                        // get() so later changes on the new field reach onFieldChange.
                        updateRegistration(0, vmEstimateStateCustomProductEstimateGrandTotal);
                        if (vmEstimateStateCustomProductEstimateGrandTotal != null) {
                            vmEstimateStateCustomProductEstimateGrandTotalGet = vmEstimateStateCustomProductEstimateGrandTotal.get();
                        }
                    }
                    if ((dirtyFlags & 0xc002L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> vmEstimateStateCustomProductEstimateGrandTotalVisibility = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductEstimateGrandTotalVisibility
                            vmEstimateStateCustomProductEstimateGrandTotalVisibility = vmEstimateState.getCustomProductEstimateGrandTotalVisibility();
                        }
                        updateRegistration(1, vmEstimateStateCustomProductEstimateGrandTotalVisibility);
                        // safeUnbox turns a null Boolean, or a missing field, into false, so the
                        // estimate grand-total views fall back to GONE.
                        boolean vmEstimateStateCustomProductEstimateGrandTotalVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEstimateStateCustomProductEstimateGrandTotalVisibility != null ? vmEstimateStateCustomProductEstimateGrandTotalVisibility.get() : null);
                        // Records which branch the boolean took in bits 0x10000 and 0x20000 of the
                        // local copy only; these bits lie above 0xffff and are never written back
                        // to mDirtyFlags.
                        if((dirtyFlags & 0xc002L) != 0) {
                            if(vmEstimateStateCustomProductEstimateGrandTotalVisibilityGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // read vm.estimateState.customProductEstimateGrandTotalVisibility.get() ? View.VISIBLE : View.GONE
                        vmEstimateStateCustomProductEstimateGrandTotalVisibilityViewVISIBLEViewGONE = vmEstimateStateCustomProductEstimateGrandTotalVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                    if ((dirtyFlags & 0xc004L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductGrandTotalCurrency = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductGrandTotalCurrency
                            vmEstimateStateCustomProductGrandTotalCurrency = vmEstimateState.getCustomProductGrandTotalCurrency();
                        }
                        updateRegistration(2, vmEstimateStateCustomProductGrandTotalCurrency);
                        if (vmEstimateStateCustomProductGrandTotalCurrency != null) {
                            vmEstimateStateCustomProductGrandTotalCurrencyGet = vmEstimateStateCustomProductGrandTotalCurrency.get();
                        }
                    }
                    if ((dirtyFlags & 0xc008L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductGrandTotal = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductGrandTotal
                            vmEstimateStateCustomProductGrandTotal = vmEstimateState.getCustomProductGrandTotal();
                        }
                        updateRegistration(3, vmEstimateStateCustomProductGrandTotal);
                        if (vmEstimateStateCustomProductGrandTotal != null) {
                            vmEstimateStateCustomProductGrandTotalGet = vmEstimateStateCustomProductGrandTotal.get();
                        }
                    }
                    if ((dirtyFlags & 0xc010L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductTotalText = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductTotalText
                            vmEstimateStateCustomProductTotalText = vmEstimateState.getCustomProductTotalText();
                        }
                        updateRegistration(4, vmEstimateStateCustomProductTotalText);
                        if (vmEstimateStateCustomProductTotalText != null) {
                            vmEstimateStateCustomProductTotalTextGet = vmEstimateStateCustomProductTotalText.get();
                        }
                    }
                    if ((dirtyFlags & 0xc020L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductTotalDiscount = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductTotalDiscount
                            vmEstimateStateCustomProductTotalDiscount = vmEstimateState.getCustomProductTotalDiscount();
                        }
                        updateRegistration(5, vmEstimateStateCustomProductTotalDiscount);
                        if (vmEstimateStateCustomProductTotalDiscount != null) {
                            vmEstimateStateCustomProductTotalDiscountGet = vmEstimateStateCustomProductTotalDiscount.get();
                        }
                    }
                    if ((dirtyFlags & 0xc040L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateForeignDisplayCurrency = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.foreignDisplayCurrency
                            vmEstimateStateForeignDisplayCurrency = vmEstimateState.getForeignDisplayCurrency();
                        }
                        updateRegistration(6, vmEstimateStateForeignDisplayCurrency);
                        if (vmEstimateStateForeignDisplayCurrency != null) {
                            vmEstimateStateForeignDisplayCurrencyGet = vmEstimateStateForeignDisplayCurrency.get();
                        }
                    }
                    if ((dirtyFlags & 0xc080L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductEstimateGrandTotalText = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductEstimateGrandTotalText
                            vmEstimateStateCustomProductEstimateGrandTotalText = vmEstimateState.getCustomProductEstimateGrandTotalText();
                        }
                        updateRegistration(7, vmEstimateStateCustomProductEstimateGrandTotalText);
                        if (vmEstimateStateCustomProductEstimateGrandTotalText != null) {
                            vmEstimateStateCustomProductEstimateGrandTotalTextGet = vmEstimateStateCustomProductEstimateGrandTotalText.get();
                        }
                    }
                    if ((dirtyFlags & 0xc100L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductTotalCurrency = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductTotalCurrency
                            vmEstimateStateCustomProductTotalCurrency = vmEstimateState.getCustomProductTotalCurrency();
                        }
                        updateRegistration(8, vmEstimateStateCustomProductTotalCurrency);
                        if (vmEstimateStateCustomProductTotalCurrency != null) {
                            vmEstimateStateCustomProductTotalCurrencyGet = vmEstimateStateCustomProductTotalCurrency.get();
                        }
                    }
                    if ((dirtyFlags & 0xc200L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateHomeDisplayCurrency = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.homeDisplayCurrency
                            vmEstimateStateHomeDisplayCurrency = vmEstimateState.getHomeDisplayCurrency();
                        }
                        updateRegistration(9, vmEstimateStateHomeDisplayCurrency);
                        if (vmEstimateStateHomeDisplayCurrency != null) {
                            vmEstimateStateHomeDisplayCurrencyGet = vmEstimateStateHomeDisplayCurrency.get();
                        }
                    }
                    if ((dirtyFlags & 0xc400L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductEstimateGrandTotalCurrency = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductEstimateGrandTotalCurrency
                            vmEstimateStateCustomProductEstimateGrandTotalCurrency = vmEstimateState.getCustomProductEstimateGrandTotalCurrency();
                        }
                        updateRegistration(10, vmEstimateStateCustomProductEstimateGrandTotalCurrency);
                        if (vmEstimateStateCustomProductEstimateGrandTotalCurrency != null) {
                            vmEstimateStateCustomProductEstimateGrandTotalCurrencyGet = vmEstimateStateCustomProductEstimateGrandTotalCurrency.get();
                        }
                    }
                    if ((dirtyFlags & 0xc800L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductGrandTotalText = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductGrandTotalText
                            vmEstimateStateCustomProductGrandTotalText = vmEstimateState.getCustomProductGrandTotalText();
                        }
                        updateRegistration(11, vmEstimateStateCustomProductGrandTotalText);
                        if (vmEstimateStateCustomProductGrandTotalText != null) {
                            vmEstimateStateCustomProductGrandTotalTextGet = vmEstimateStateCustomProductGrandTotalText.get();
                        }
                    }
                    // Unlike the other fields, customProductTotal uses bit 0x1000, so its mask is
                    // 0x1000 plus 0xc000, which is 0xd000.
                    if ((dirtyFlags & 0xd000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCustomProductTotal = null;
                        if (vmEstimateState != null) {
                            // read vm.estimateState.customProductTotal
                            vmEstimateStateCustomProductTotal = vmEstimateState.getCustomProductTotal();
                        }
                        updateRegistration(12, vmEstimateStateCustomProductTotal);
                        if (vmEstimateStateCustomProductTotal != null) {
                            vmEstimateStateCustomProductTotalGet = vmEstimateStateCustomProductTotal.get();
                        }
                    }
                }
                // 0xe000 is the hasProducts bit 0x2000 plus vm and full refresh; this block reads
                // from vm directly, not from estimateState.
                if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmHasProducts = null;

                    if (vm != null) {
                        // read vm.hasProducts
                        vmHasProducts = vm.getHasProducts();
                    }
                    // Local id 13 for hasProducts; like the others it is moved to the new field
                    // whenever vm changes.
                    updateRegistration(13, vmHasProducts);
                    // A null field or null value becomes false, which shows llAddDetail and hides
                    // the add-line icon and text.
                    boolean vmHasProductsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHasProducts != null ? vmHasProducts.get() : null);
                    // Branch markers 0x40000 to 0x200000 go only into the local snapshot, above
                    // the 0xffff range this pass tests.
                    if((dirtyFlags & 0xe000L) != 0) {
                        if(vmHasProductsGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read vm.hasProducts.get() ? View.GONE : View.VISIBLE
                    vmHasProductsViewGONEViewVISIBLE = vmHasProductsGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read vm.hasProducts.get() ? View.VISIBLE : View.GONE
                    vmHasProductsViewVISIBLEViewGONE = vmHasProductsGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Listeners are attached only on a full refresh; they call through mVm at click time, so a
        // later setVm does not need them reattached.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.bForeignDisplayCurrency.setOnClickListener(mCallback3);
            this.bHomeDisplayCurrency.setOnClickListener(mCallback2);
            this.ivAddLine.setOnClickListener(mCallback4);
            this.llAddDetail.setOnClickListener(mCallback1);
            this.tvAddLine.setOnClickListener(mCallback5);
        }
        // Each write block below reuses the mask from the matching read block, so a view is
        // written only in a pass where its value was read.
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bForeignDisplayCurrency, vmEstimateStateForeignDisplayCurrencyGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bHomeDisplayCurrency, vmEstimateStateHomeDisplayCurrencyGet);
        }
        // Three views share one input: both add-line controls take the VISIBLE/GONE int and
        // llAddDetail takes the reverse one.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.ivAddLine.setVisibility(vmHasProductsViewVISIBLEViewGONE);
            this.llAddDetail.setVisibility(vmHasProductsViewGONEViewVISIBLE);
            this.tvAddLine.setVisibility(vmHasProductsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotal, vmEstimateStateCustomProductGrandTotalTextGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalCurrency, vmEstimateStateCustomProductGrandTotalCurrencyGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalValue, vmEstimateStateCustomProductGrandTotalGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceGrandTotal, vmEstimateStateCustomProductEstimateGrandTotalTextGet);
        }
        // The estimate grand-total label, currency and value share one visibility, so they always
        // appear or vanish together.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.tvInvoiceGrandTotal.setVisibility(vmEstimateStateCustomProductEstimateGrandTotalVisibilityViewVISIBLEViewGONE);
            this.tvInvoiceGrandTotalCurrency.setVisibility(vmEstimateStateCustomProductEstimateGrandTotalVisibilityViewVISIBLEViewGONE);
            this.tvInvoiceGrandTotalValue.setVisibility(vmEstimateStateCustomProductEstimateGrandTotalVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceGrandTotalCurrency, vmEstimateStateCustomProductEstimateGrandTotalCurrencyGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceGrandTotalValue, vmEstimateStateCustomProductEstimateGrandTotalGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotal, vmEstimateStateCustomProductTotalTextGet);
        }
        // One currency value is written to both the subtotal and the discount currency views.
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalCurrency, vmEstimateStateCustomProductTotalCurrencyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDiscountValueCurrency, vmEstimateStateCustomProductTotalCurrencyGet);
        }
        // 0xd000 rather than a 0xc0 mask, because customProductTotal has bit 0x1000.
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalValue, vmEstimateStateCustomProductTotalGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDiscountValue, vmEstimateStateCustomProductTotalDiscountGet);
        }
    }

    /**
     * Single click handler for all five callbacks; sourceId is the number each OnClickListener was
     * built with in the constructor, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1, 4 and 5 (llAddDetail, ivAddLine and tvAddLine) all call
            // onAddDetailedItemClicked, so the add-line entry point stays the same whichever of
            // those views is showing.
            case 1: {
                // localize variables for thread safety
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
                // mVm is copied once, so the null check and the call act on the same object even
                // if setVm runs on another thread.
                boolean vmJavaLangObjectNull = false;

                // With no view model set the click is ignored rather than failing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAddDetailedItemClicked();
                }
                break;
            }
            // Id 2 is bHomeDisplayCurrency, the button whose text comes from homeDisplayCurrency.
            case 2: {
                // localize variables for thread safety
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.homeDisplayCurrencyClicked();
                }
                break;
            }
            // Id 3 is bForeignDisplayCurrency, whose text comes from foreignDisplayCurrency.
            case 3: {
                // localize variables for thread safety
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.foreignDisplayCurrencyClicked();
                }
                break;
            }
            // Id 4 is ivAddLine, visible only while hasProducts is true.
            case 4: {
                // localize variables for thread safety
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAddDetailedItemClicked();
                }
                break;
            }
            // Id 5 is tvAddLine, shown and hidden together with ivAddLine.
            case 5: {
                // localize variables for thread safety
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAddDetailedItemClicked();
                }
                break;
            }
        }
    }
}
