/*
 * Binds a sale-detail layout to a BaseSaleVM. It maps thirty-six views from the inflated root,
 * watches twenty observable fields reached through the view model and its sale, and writes their
 * text and visibility into the views. A change reaches the binding through setVm or onFieldChange;
 * each of these only sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots those bits, reads only the values behind set bits, re-registers the observables it
 * read, and writes only the views those values feed. Clicks on five views return through
 * _internalCallbackOnClick, which passes them to whatever view model is set when the click
 * happens.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;

/**
 * Implements the click-callback listener so that all five click listeners built in the constructor
 * send their clicks into this one object, each tagged with a small source id that picks the
 * action.
 */
public class LayoutNewSaleDetailedInfoBindingImpl extends LayoutNewSaleDetailedInfoBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts; it is passed to mapBindings
     * together with the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that carry only an id and no bound expression, each mapped to the slot of
     * the bindings array where mapBindings must place it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 24 to 35 come from this table, and slots 0 to 23 are filled from the layout's
        // other views. Each slot must be unique and below the array size of 36 given in the public
        // constructor. A clash would put two views in one slot, and a cast in the private
        // constructor could then fail with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDetailedInfo, 24);
        sViewsWithIds.put(com.dradarex.base.R.id.ivAddLineNew, 25);
        sViewsWithIds.put(com.dradarex.base.R.id.tvAddLineNew, 26);
        sViewsWithIds.put(com.dradarex.base.R.id.tvSwitchDisplayCurrency, 27);
        sViewsWithIds.put(com.dradarex.base.R.id.cvDisplayCurrency, 28);
        sViewsWithIds.put(com.dradarex.base.R.id.llSwitchDisplayCurrency, 29);
        // rvDetailed here and rvSpecificTaxes in slot 33 are lists. This binding only passes their
        // references to the base class and never gives them an adapter or items.
        sViewsWithIds.put(R.id.rvDetailed, 30);
        sViewsWithIds.put(com.dradarex.base.R.id.clTotals, 31);
        sViewsWithIds.put(com.dradarex.base.R.id.tvTotalDiscount, 32);
        sViewsWithIds.put(R.id.rvSpecificTaxes, 33);
        // layoutTotalTax and tvTotalTax are found by id only; no code here changes their text or
        // visibility, unlike the tax value and tax currency views bound further down.
        sViewsWithIds.put(R.id.layoutTotalTax, 34);
        sViewsWithIds.put(R.id.tvTotalTax, 35);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    /**
     * mboundView20 and mboundView22 have no field in the base class, so this class keeps them
     * itself. executeBindings writes the applied payment-credit text into the first and the
     * applied credit-note text into the second.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    // listeners
    private final android.view.View.OnClickListener mTvAddLineClickListener;
    /**
     * Each listener object is made once in the constructor with the source id that
     * _internalCallbackOnClick switches on. It is attached to its view only in a pass where the
     * invalidate-all bit 0x200000 is set.
     */
    private final android.view.View.OnClickListener mForeignDisplayCurrencyClickListener;
    private final android.view.View.OnClickListener mIvAddLineClickListener;
    private final android.view.View.OnClickListener mLlAddDetailClickListener;
    private final android.view.View.OnClickListener mHomeDisplayCurrencyClickListener;

    /**
     * mapBindings walks the root view and returns a 36-slot array of the views it found. The
     * private constructor then casts that array into typed fields.
     */
    public LayoutNewSaleDetailedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the typed views to the base class in the order its constructor expects, then resets
     * tags, creates the click listeners and schedules the first full bind. The order of these
     * steps matters, as noted on the calls below.
     */
    private LayoutNewSaleDetailedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots this binding may register. It matches local
        // field ids 0 to 19, used both by updateRegistration in executeBindings and by the switch
        // in onFieldChange. Watching another field needs a new slot here as well as a new case and
        // a new dirty bit.
        super(bindingComponent, root, 20
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            );
        // The bound views have their tags reset to null once mapping has used them. Views found
        // only by id in the static table are left as they are.
        this.bForeignDisplayCurrency.setTag(null);
        this.bHomeDisplayCurrency.setTag(null);
        this.ivAddLine.setTag(null);
        this.llAddDetail.setTag(null);
        // Slot 20 is cast to AppCompatTextView. If the layout put another view type in that slot,
        // the cast would throw here during construction.
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        // productLayout is slot 0, the layout's root view, which setRootTag on the next lines
        // attaches this binding to.
        this.productLayout.setTag(null);
        this.tvAddLine.setTag(null);
        this.tvCreditNoteInfo.setTag(null);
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
        this.tvTotalTaxCurrency.setTag(null);
        this.tvTotalTaxValue.setTag(null);
        this.vgAccountCreditPaymentsContainer.setTag(null);
        this.vgCreditNoteContainer.setTag(null);
        // Records this binding on the root view, so the binding can be found again later from that
        // view alone.
        setRootTag(root);
        // listeners
        mTvAddLineClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mForeignDisplayCurrencyClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mIvAddLineClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mLlAddDetailClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mHomeDisplayCurrencyClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // Must come last. It sets the invalidate-all bit, and that bit is part of every mask in
        // executeBindings, so the first pass reads every value and attaches the listeners created
        // just above. If it ran before the listeners existed, that pass would attach null
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the bit, so any bits already pending are dropped. Nothing is lost,
     * because 0x200000 alone already makes every block in executeBindings run, the click-listener
     * block included.
     */
    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags holds the lock on this binding, so a change reported from
        // another thread cannot be lost between reading and writing the flags.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // requestRebind only schedules a pass; the views change later, when executeBindings runs
        // and consumes the flag set above.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting. executeBindings clears all the bits at
     * once under the same lock, so this turns false only after a pass has taken them.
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
     * Only variable id 3 belongs to this layout. Any other id returns false and stores nothing. An
     * object of the wrong type for id 3 fails the cast to BaseSaleVM.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the vm variable
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x100000. That bit is in every mask of executeBindings
     * except the click-listener one, so all text and visibility is read again from the new model.
     * The listeners stay as they are, because each click reads mVm when it happens. A null model
     * is accepted; the outcome of a null model is traced in executeBindings.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding that variable 3 changed, then asks for the pass that
        // will read the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called with the slot that executeBindings gave to updateRegistration for an observable. Each
     * case casts the object back to that slot's field type, and its handler sets bit 1 << slot.
     * For example, a change in slot 13, customProductTotal, sets 0x2000, and only the subtotal
     * value block then runs. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaleCustomProductInvoiceGrandTotalVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSaleCreditNoteAppliedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSalePaymentCreditsAppliedVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSaleCustomProductTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSaleCustomProductGrandTotalCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSaleCreditNoteAppliedVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmSaleCustomProductGrandTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSaleCustomProductTotalDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSalePaymentCreditsAppliedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSaleCustomProductInvoiceGrandTotalCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmSaleCustomProductGrandTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmSaleCustomProductTotalCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmSaleCustomProductInvoiceGrandTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmSaleCustomProductTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmSaleCustomProductInvoiceGrandTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmSaleHomeDisplayCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmSaleCustomProductTotalTax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmCreditNotes((androidx.databinding.ObservableField<java.util.List<com.app.data.entity.invoice.CreditNoteEntity>>) object, fieldId);
            case 18 :
                return onChangeVmSaleForeignDisplayCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmHasProducts((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // No slot above 19 is ever registered, so any other id falls through to false and
        // schedules nothing.
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeVmSaleCustomProductInvoiceGrandTotalVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmSaleCustomProductInvoiceGrandTotalVisibility, int fieldId) {
        // Only a change of the whole value counts. Any other field id returns false and leaves the
        // flags as they are, so no rebind follows; the handlers below all follow this rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCreditNoteAppliedText(androidx.databinding.ObservableField<java.lang.String> VmSaleCreditNoteAppliedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSalePaymentCreditsAppliedVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmSalePaymentCreditsAppliedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 feeds only the tvSubTotal label text; the subtotal amount and its currency have their
     * own slots, 13 and 11.
     */
    private boolean onChangeVmSaleCustomProductTotalText(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductGrandTotalCurrency(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductGrandTotalCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCreditNoteAppliedVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmSaleCreditNoteAppliedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductGrandTotal(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductGrandTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductTotalDiscount(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductTotalDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 feeds the text in mboundView20. The visibility of the surrounding container is a
     * separate slot, 2, so text and visibility can change apart from each other.
     */
    private boolean onChangeVmSalePaymentCreditsAppliedText(androidx.databinding.ObservableField<java.lang.String> VmSalePaymentCreditsAppliedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductInvoiceGrandTotalCurrency(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductInvoiceGrandTotalCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductGrandTotalText(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductGrandTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is one currency string that is later written into three views, which is why one bit
     * here refreshes the subtotal, discount and tax currency labels together.
     */
    private boolean onChangeVmSaleCustomProductTotalCurrency(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductTotalCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductInvoiceGrandTotalText(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductInvoiceGrandTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductTotal(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductInvoiceGrandTotal(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductInvoiceGrandTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 feeds only the text of bHomeDisplayCurrency, through the block guarded by mask
     * 0x308000.
     */
    private boolean onChangeVmSaleHomeDisplayCurrency(androidx.databinding.ObservableField<java.lang.String> VmSaleHomeDisplayCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleCustomProductTotalTax(androidx.databinding.ObservableField<java.lang.String> VmSaleCustomProductTotalTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is read from the view model itself, not from its sale. Its bit, 0x20000, lies
     * outside mask 0x35ffff, so a change here does not make executeBindings fetch the sale.
     */
    private boolean onChangeVmCreditNotes(androidx.databinding.ObservableField<java.util.List<com.app.data.entity.invoice.CreditNoteEntity>> VmCreditNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaleForeignDisplayCurrency(androidx.databinding.ObservableField<java.lang.String> VmSaleForeignDisplayCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 also comes straight from the view model, and its bit 0x80000 is outside 0x35ffff.
     * Flipping it re-reads only hasProducts and rewrites only the three add-line views.
     */
    private boolean onChangeVmHasProducts(androidx.databinding.ObservableField<java.lang.Boolean> VmHasProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the bind pass. Each block tests the bit of one value together with 0x100000 (model
        // replaced) and 0x200000 (invalidate all). A value is therefore read again when it changed
        // itself or when everything must be refreshed. Blocks whose bits are clear leave their
        // locals at null, false or 0 and do not touch their views.
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // a bit in the fresh mDirtyFlags and causes another pass, rather than being wiped when
        // this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0. When the model or its sale is null they stay that
        // way: the text views get null text, each flag-driven visibility takes its false branch,
        // and the credit-note info counts as an empty list.
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.SaleData vmSale = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSaleCustomProductInvoiceGrandTotalVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCreditNoteAppliedText = null;
        java.lang.String vmSaleCreditNoteAppliedTextGet = null;
        int vmSaleCustomProductInvoiceGrandTotalVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSalePaymentCreditsAppliedVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductTotalText = null;
        java.lang.String vmSaleCustomProductTotalTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductGrandTotalCurrency = null;
        java.lang.String vmSaleCustomProductGrandTotalCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSaleCreditNoteAppliedVisibility = null;
        int vmSaleCreditNoteAppliedVisibilityViewVISIBLEViewGONE = 0;
        int vmSalePaymentCreditsAppliedVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductGrandTotal = null;
        java.lang.String vmSaleCustomProductGrandTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductTotalDiscount = null;
        java.lang.String vmSaleCustomProductTotalDiscountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSalePaymentCreditsAppliedText = null;
        java.lang.String vmSalePaymentCreditsAppliedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductInvoiceGrandTotalCurrency = null;
        java.lang.String vmSaleCustomProductInvoiceGrandTotalCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductGrandTotalText = null;
        java.lang.String vmSaleCustomProductGrandTotalTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductTotalCurrency = null;
        java.lang.String vmSaleCustomProductTotalCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductInvoiceGrandTotalText = null;
        java.lang.String vmSaleCustomProductInvoiceGrandTotalTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductTotal = null;
        java.lang.String vmSaleCustomProductTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductInvoiceGrandTotal = null;
        java.lang.String vmSaleCustomProductInvoiceGrandTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleHomeDisplayCurrency = null;
        java.lang.String vmSaleHomeDisplayCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSaleCustomProductTotalTax = null;
        java.lang.String vmSaleCustomProductTotalTaxGet = null;
        java.util.List<com.app.data.entity.invoice.CreditNoteEntity> vmCreditNotesGet = null;
        int vmCreditNotesSizeInt0ViewGONEViewVISIBLE = 0;
        int vmHasProductsViewGONEViewVISIBLE = 0;
        int vmHasProductsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSaleForeignDisplayCurrency = null;
        java.lang.String vmSaleForeignDisplayCurrencyGet = null;
        androidx.databinding.ObservableField<java.util.List<com.app.data.entity.invoice.CreditNoteEntity>> vmCreditNotes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasProducts = null;
        boolean vmHasProductsGet = false;
        boolean vmCreditNotesSizeInt0 = false;

        // mVm is read once into a local, so the whole pass works on one model even if setVm runs
        // in the meantime.
        com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCustomProductInvoiceGrandTotalVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCreditNoteAppliedVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPaymentCreditsAppliedVisibility = false;

        // 0x3fffff covers bits 0 to 21, every bit that a sale value, the model or invalidate-all
        // can set. If no such bit is set, the whole sale section is skipped.
        if ((dirtyFlags & 0x3fffffL) != 0) {


                // 0x35ffff leaves out bits 17 and 19, the credit notes and hasProducts, which come
                // from the model directly. For example, when only 0x20000 is set, 0x20000 &
                // 0x35ffff is 0 and getSale is not called.
                if ((dirtyFlags & 0x35ffffL) != 0) {

                    if (vm != null) {
                        // read vm.sale
                        vmSale = vm.getSale();
                    }
                }
                // Mask 0x300001 is bit 0 plus the two refresh bits. Any one of them makes this
                // block read the invoice grand total visibility again.
                if ((dirtyFlags & 0x300001L) != 0) {
                        if (vmSale != null) {
                            // read vm.sale.customProductInvoiceGrandTotalVisibility
                            vmSaleCustomProductInvoiceGrandTotalVisibility = vmSale.getCustomProductInvoiceGrandTotalVisibility();
                        }
                        // Registering slot 0 again on each pass makes later changes to this field
                        // come back as onFieldChange(0). When the sale is null, null is
                        // registered, so nothing stays watched in that slot.
                        updateRegistration(0, vmSaleCustomProductInvoiceGrandTotalVisibility);


                        // safeUnbox turns a null Boolean into false, so a missing value hides the
                        // three invoice grand total views instead of throwing on unboxing.
                        if (vmSaleCustomProductInvoiceGrandTotalVisibility != null) {
                            // read vm.sale.customProductInvoiceGrandTotalVisibility.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmCustomProductInvoiceGrandTotalVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmSaleCustomProductInvoiceGrandTotalVisibility.get());
                        }
                    if((dirtyFlags & 0x300001L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmCustomProductInvoiceGrandTotalVisibility) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxVmCustomProductInvoiceGrandTotalVisibility ? View.VISIBLE : View.GONE
                    vmSaleCustomProductInvoiceGrandTotalVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmCustomProductInvoiceGrandTotalVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The text reads follow one pattern: take the field from the sale, register it in
                // its slot, then read its string. A null sale or a null field leaves the string
                // null, and the matching write later shows that null.
                if ((dirtyFlags & 0x300002L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.creditNoteAppliedText
                            vmSaleCreditNoteAppliedText = vmSale.getCreditNoteAppliedText();
                        }
                        updateRegistration(1, vmSaleCreditNoteAppliedText);


                        if (vmSaleCreditNoteAppliedText != null) {
                            // read vm.sale.creditNoteAppliedText.get()
                            vmSaleCreditNoteAppliedTextGet = vmSaleCreditNoteAppliedText.get();
                        }
                }
                // Slot 2 drives only the visibility of vgAccountCreditPaymentsContainer: true
                // gives VISIBLE, while false or null gives GONE.
                if ((dirtyFlags & 0x300004L) != 0) {
                        if (vmSale != null) {
                            // read vm.sale.paymentCreditsAppliedVisibility
                            vmSalePaymentCreditsAppliedVisibility = vmSale.getPaymentCreditsAppliedVisibility();
                        }
                        updateRegistration(2, vmSalePaymentCreditsAppliedVisibility);


                        if (vmSalePaymentCreditsAppliedVisibility != null) {
                            // read vm.sale.paymentCreditsAppliedVisibility.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmPaymentCreditsAppliedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmSalePaymentCreditsAppliedVisibility.get());
                        }
                    if((dirtyFlags & 0x300004L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmPaymentCreditsAppliedVisibility) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxVmPaymentCreditsAppliedVisibility ? View.VISIBLE : View.GONE
                    vmSalePaymentCreditsAppliedVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmPaymentCreditsAppliedVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x300008L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductTotalText
                            vmSaleCustomProductTotalText = vmSale.getCustomProductTotalText();
                        }
                        updateRegistration(3, vmSaleCustomProductTotalText);


                        if (vmSaleCustomProductTotalText != null) {
                            // read vm.sale.customProductTotalText.get()
                            vmSaleCustomProductTotalTextGet = vmSaleCustomProductTotalText.get();
                        }
                }
                // The grand total currency feeds tvGrandTotalCurrency alone. The invoice grand
                // total currency is a separate field in slot 9.
                if ((dirtyFlags & 0x300010L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductGrandTotalCurrency
                            vmSaleCustomProductGrandTotalCurrency = vmSale.getCustomProductGrandTotalCurrency();
                        }
                        updateRegistration(4, vmSaleCustomProductGrandTotalCurrency);


                        if (vmSaleCustomProductGrandTotalCurrency != null) {
                            // read vm.sale.customProductGrandTotalCurrency.get()
                            vmSaleCustomProductGrandTotalCurrencyGet = vmSaleCustomProductGrandTotalCurrency.get();
                        }
                }
                // Slot 5 drives vgCreditNoteContainer the same way slot 2 drives the
                // payment-credits container: true shows it, and false or null hides it.
                if ((dirtyFlags & 0x300020L) != 0) {
                        if (vmSale != null) {
                            // read vm.sale.creditNoteAppliedVisibility
                            vmSaleCreditNoteAppliedVisibility = vmSale.getCreditNoteAppliedVisibility();
                        }
                        updateRegistration(5, vmSaleCreditNoteAppliedVisibility);


                        if (vmSaleCreditNoteAppliedVisibility != null) {
                            // read vm.sale.creditNoteAppliedVisibility.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmCreditNoteAppliedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmSaleCreditNoteAppliedVisibility.get());
                        }
                    if((dirtyFlags & 0x300020L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmCreditNoteAppliedVisibility) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxVmCreditNoteAppliedVisibility ? View.VISIBLE : View.GONE
                    vmSaleCreditNoteAppliedVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmCreditNoteAppliedVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x300040L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductGrandTotal
                            vmSaleCustomProductGrandTotal = vmSale.getCustomProductGrandTotal();
                        }
                        updateRegistration(6, vmSaleCustomProductGrandTotal);


                        if (vmSaleCustomProductGrandTotal != null) {
                            // read vm.sale.customProductGrandTotal.get()
                            vmSaleCustomProductGrandTotalGet = vmSaleCustomProductGrandTotal.get();
                        }
                }
                // The discount string in slot 7 feeds tvTotalDiscountValue. Its currency label
                // takes the shared slot-11 currency instead.
                if ((dirtyFlags & 0x300080L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductTotalDiscount
                            vmSaleCustomProductTotalDiscount = vmSale.getCustomProductTotalDiscount();
                        }
                        updateRegistration(7, vmSaleCustomProductTotalDiscount);


                        if (vmSaleCustomProductTotalDiscount != null) {
                            // read vm.sale.customProductTotalDiscount.get()
                            vmSaleCustomProductTotalDiscountGet = vmSaleCustomProductTotalDiscount.get();
                        }
                }
                if ((dirtyFlags & 0x300100L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.paymentCreditsAppliedText
                            vmSalePaymentCreditsAppliedText = vmSale.getPaymentCreditsAppliedText();
                        }
                        updateRegistration(8, vmSalePaymentCreditsAppliedText);


                        if (vmSalePaymentCreditsAppliedText != null) {
                            // read vm.sale.paymentCreditsAppliedText.get()
                            vmSalePaymentCreditsAppliedTextGet = vmSalePaymentCreditsAppliedText.get();
                        }
                }
                if ((dirtyFlags & 0x300200L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductInvoiceGrandTotalCurrency
                            vmSaleCustomProductInvoiceGrandTotalCurrency = vmSale.getCustomProductInvoiceGrandTotalCurrency();
                        }
                        updateRegistration(9, vmSaleCustomProductInvoiceGrandTotalCurrency);


                        if (vmSaleCustomProductInvoiceGrandTotalCurrency != null) {
                            // read vm.sale.customProductInvoiceGrandTotalCurrency.get()
                            vmSaleCustomProductInvoiceGrandTotalCurrencyGet = vmSaleCustomProductInvoiceGrandTotalCurrency.get();
                        }
                }
                if ((dirtyFlags & 0x300400L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductGrandTotalText
                            vmSaleCustomProductGrandTotalText = vmSale.getCustomProductGrandTotalText();
                        }
                        updateRegistration(10, vmSaleCustomProductGrandTotalText);


                        if (vmSaleCustomProductGrandTotalText != null) {
                            // read vm.sale.customProductGrandTotalText.get()
                            vmSaleCustomProductGrandTotalTextGet = vmSaleCustomProductGrandTotalText.get();
                        }
                }
                if ((dirtyFlags & 0x300800L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductTotalCurrency
                            vmSaleCustomProductTotalCurrency = vmSale.getCustomProductTotalCurrency();
                        }
                        updateRegistration(11, vmSaleCustomProductTotalCurrency);


                        if (vmSaleCustomProductTotalCurrency != null) {
                            // read vm.sale.customProductTotalCurrency.get()
                            vmSaleCustomProductTotalCurrencyGet = vmSaleCustomProductTotalCurrency.get();
                        }
                }
                // Slot 12 is the label text of tvInvoiceGrandTotal, which slot 0 can hide along
                // with its currency and value views.
                if ((dirtyFlags & 0x301000L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductInvoiceGrandTotalText
                            vmSaleCustomProductInvoiceGrandTotalText = vmSale.getCustomProductInvoiceGrandTotalText();
                        }
                        updateRegistration(12, vmSaleCustomProductInvoiceGrandTotalText);


                        if (vmSaleCustomProductInvoiceGrandTotalText != null) {
                            // read vm.sale.customProductInvoiceGrandTotalText.get()
                            vmSaleCustomProductInvoiceGrandTotalTextGet = vmSaleCustomProductInvoiceGrandTotalText.get();
                        }
                }
                if ((dirtyFlags & 0x302000L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductTotal
                            vmSaleCustomProductTotal = vmSale.getCustomProductTotal();
                        }
                        updateRegistration(13, vmSaleCustomProductTotal);


                        if (vmSaleCustomProductTotal != null) {
                            // read vm.sale.customProductTotal.get()
                            vmSaleCustomProductTotalGet = vmSaleCustomProductTotal.get();
                        }
                }
                if ((dirtyFlags & 0x304000L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductInvoiceGrandTotal
                            vmSaleCustomProductInvoiceGrandTotal = vmSale.getCustomProductInvoiceGrandTotal();
                        }
                        updateRegistration(14, vmSaleCustomProductInvoiceGrandTotal);


                        if (vmSaleCustomProductInvoiceGrandTotal != null) {
                            // read vm.sale.customProductInvoiceGrandTotal.get()
                            vmSaleCustomProductInvoiceGrandTotalGet = vmSaleCustomProductInvoiceGrandTotal.get();
                        }
                }
                if ((dirtyFlags & 0x308000L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.homeDisplayCurrency
                            vmSaleHomeDisplayCurrency = vmSale.getHomeDisplayCurrency();
                        }
                        updateRegistration(15, vmSaleHomeDisplayCurrency);


                        if (vmSaleHomeDisplayCurrency != null) {
                            // read vm.sale.homeDisplayCurrency.get()
                            vmSaleHomeDisplayCurrencyGet = vmSaleHomeDisplayCurrency.get();
                        }
                }
                // Slot 16 feeds tvTotalTaxValue. The tax currency label again uses the slot-11
                // currency.
                if ((dirtyFlags & 0x310000L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.customProductTotalTax
                            vmSaleCustomProductTotalTax = vmSale.getCustomProductTotalTax();
                        }
                        updateRegistration(16, vmSaleCustomProductTotalTax);


                        if (vmSaleCustomProductTotalTax != null) {
                            // read vm.sale.customProductTotalTax.get()
                            vmSaleCustomProductTotalTaxGet = vmSaleCustomProductTotalTax.get();
                        }
                }
                // Mask 0x340000 is bit 18 plus the refresh bits. This block sits inside the
                // 0x3fffff section because its value comes from the sale.
                if ((dirtyFlags & 0x340000L) != 0) {

                        if (vmSale != null) {
                            // read vm.sale.foreignDisplayCurrency
                            vmSaleForeignDisplayCurrency = vmSale.getForeignDisplayCurrency();
                        }
                        updateRegistration(18, vmSaleForeignDisplayCurrency);


                        if (vmSaleForeignDisplayCurrency != null) {
                            // read vm.sale.foreignDisplayCurrency.get()
                            vmSaleForeignDisplayCurrencyGet = vmSaleForeignDisplayCurrency.get();
                        }
                }
        }


        // The credit notes come from the model, not the sale, so this block sits outside the sale
        // section. Its mask, 0x320000, is bit 17 plus the refresh bits.
        if ((dirtyFlags & 0x320000L) != 0) {


                if (vm != null) {
                    // read vm.creditNotes
                    vmCreditNotes = vm.getCreditNotes();
                }
                updateRegistration(17, vmCreditNotes);


                // A null list counts as size 0, so tvCreditNoteInfo is GONE both when the list is
                // missing and when it is empty. A list of 2 notes gives size 2, so the
                // size-is-zero test is false and the view is VISIBLE.
                if (vmCreditNotes != null) {
                    // read vm.creditNotes.get()
                    vmCreditNotesGet = vmCreditNotes.get();
                }


                // read vm.creditNotes.get().size() == 0
                vmCreditNotesSizeInt0 = (((vmCreditNotesGet) != null) ? (vmCreditNotesGet.size()) : (0)) == 0;
            if((dirtyFlags & 0x320000L) != 0) {
                if(vmCreditNotesSizeInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read vm.creditNotes.get().size() == 0 ? View.GONE : View.VISIBLE
                vmCreditNotesSizeInt0ViewGONEViewVISIBLE = ((vmCreditNotesSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One boolean drives two opposite visibilities. True shows ivAddLine and tvAddLine and
        // hides llAddDetail. False, null or a null model does the reverse, so either the pair or
        // llAddDetail is shown, never both.
        if ((dirtyFlags & 0x380000L) != 0) {


                if (vm != null) {
                    // read vm.hasProducts
                    vmHasProducts = vm.getHasProducts();
                }
                updateRegistration(19, vmHasProducts);


                if (vmHasProducts != null) {
                    // read vm.hasProducts.get()
                    vmHasProductsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHasProducts.get());
                }
            if((dirtyFlags & 0x380000L) != 0) {
                if(vmHasProductsGet) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read vm.hasProducts.get() ? View.GONE : View.VISIBLE
                vmHasProductsViewGONEViewVISIBLE = ((vmHasProductsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read vm.hasProducts.get() ? View.VISIBLE : View.GONE
                vmHasProductsViewVISIBLEViewGONE = ((vmHasProductsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The writes begin here. Each write block tests the same mask as the read block that
        // produced its value, so a view is written only in a pass that also read that value. A
        // locally computed default is never written over a current value.
        if ((0x380000L & dirtyFlags) != 0) {

            this.ivAddLine.setVisibility(vmHasProductsViewVISIBLEViewGONE);
            this.llAddDetail.setVisibility(vmHasProductsViewGONEViewVISIBLE);
            this.tvAddLine.setVisibility(vmHasProductsViewVISIBLEViewGONE);
        }
        // The listeners hold no model, so they need attaching only when everything is invalidated.
        // A new model set through setVm takes effect at the next click without any re-attach.
        if ((0x200000L & dirtyFlags) != 0) {

            this.bForeignDisplayCurrency.setOnClickListener(mForeignDisplayCurrencyClickListener);
            this.bHomeDisplayCurrency.setOnClickListener(mHomeDisplayCurrencyClickListener);
            this.ivAddLine.setOnClickListener(mIvAddLineClickListener);
            this.llAddDetail.setOnClickListener(mLlAddDetailClickListener);
            this.tvAddLine.setOnClickListener(mTvAddLineClickListener);
        }
        // The two currency buttons show the sale's foreign and home display currency strings.
        // Their clicks go to ids 3 and 2.
        if ((dirtyFlags & 0x340000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bForeignDisplayCurrency, vmSaleForeignDisplayCurrencyGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bHomeDisplayCurrency, vmSaleHomeDisplayCurrencyGet);
        }
        // mboundView20 receives the payment-credit text. Its container's visibility is set
        // separately under bit 2.
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmSalePaymentCreditsAppliedTextGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmSaleCreditNoteAppliedTextGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotal, vmSaleCustomProductGrandTotalTextGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalCurrency, vmSaleCustomProductGrandTotalCurrencyGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalValue, vmSaleCustomProductGrandTotalGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceGrandTotal, vmSaleCustomProductInvoiceGrandTotalTextGet);
        }
        // One visibility value is applied to the label, currency and value of the invoice grand
        // total, so the three always appear or hide together.
        if ((dirtyFlags & 0x300001L) != 0) {

            this.tvInvoiceGrandTotal.setVisibility(vmSaleCustomProductInvoiceGrandTotalVisibilityViewVISIBLEViewGONE);
            this.tvInvoiceGrandTotalCurrency.setVisibility(vmSaleCustomProductInvoiceGrandTotalVisibilityViewVISIBLEViewGONE);
            this.tvInvoiceGrandTotalValue.setVisibility(vmSaleCustomProductInvoiceGrandTotalVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceGrandTotalCurrency, vmSaleCustomProductInvoiceGrandTotalCurrencyGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceGrandTotalValue, vmSaleCustomProductInvoiceGrandTotalGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotal, vmSaleCustomProductTotalTextGet);
        }
        // The shared currency from slot 11 is written into the subtotal, discount and tax currency
        // labels in one block. Changing it once updates all three.
        if ((dirtyFlags & 0x300800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalCurrency, vmSaleCustomProductTotalCurrencyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDiscountValueCurrency, vmSaleCustomProductTotalCurrencyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTaxCurrency, vmSaleCustomProductTotalCurrencyGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotalValue, vmSaleCustomProductTotalGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDiscountValue, vmSaleCustomProductTotalDiscountGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTaxValue, vmSaleCustomProductTotalTaxGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.vgCreditNoteContainer.setVisibility(vmSaleCreditNoteAppliedVisibilityViewVISIBLEViewGONE);
        }
        // Only bit 17 or a refresh bit rewrites tvCreditNoteInfo, using the size test computed
        // from the credit note list.
        if ((dirtyFlags & 0x320000L) != 0) {

            this.tvCreditNoteInfo.setVisibility(vmCreditNotesSizeInt0ViewGONEViewVISIBLE);
        }
        // The payment-credits container uses the visibility computed in the slot-2 block; its text
        // view was written earlier under bit 8.
        if ((dirtyFlags & 0x300004L) != 0) {

            this.vgAccountCreditPaymentsContainer.setVisibility(vmSalePaymentCreditsAppliedVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id set in the constructor selects one action on the model. An id outside 1
        // to 5 matches no case, and the click does nothing.
        switch(sourceId) {
        // Ids 1, 4 and 5 (llAddDetail, ivAddLine and tvAddLine) all call onAddDetailedClicked.
        // Whichever add control hasProducts leaves visible therefore does the same thing.
        case 1: {
            // localize variables for thread safety
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // A click that arrives while no model is set is ignored rather than throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.onAddDetailedClicked()
                vm.onAddDetailedClicked();
            }
        }
        break;
        // Id 2 comes from bHomeDisplayCurrency and asks the model to switch to the home display
        // currency.
        case 2: {
            // localize variables for thread safety
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.homeDisplayCurrencyClicked()
                vm.homeDisplayCurrencyClicked();
            }
        }
        break;
        // Id 3 comes from bForeignDisplayCurrency and calls the model's foreign-currency handler.
        case 3: {
            // localize variables for thread safety
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.foreignDisplayCurrencyClicked()
                vm.foreignDisplayCurrencyClicked();
            }
        }
        break;
        // Id 4 is ivAddLine, which is visible only while hasProducts is true.
        case 4: {
            // localize variables for thread safety
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.onAddDetailedClicked()
                vm.onAddDetailedClicked();
            }
        }
        break;
        // Id 5 is tvAddLine, which shares the visibility of ivAddLine and so is shown or hidden
        // together with it.
        case 5: {
            // localize variables for thread safety
            // vm
            com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.onAddDetailedClicked()
                vm.onAddDetailedClicked();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sale.customProductInvoiceGrandTotalVisibility
        flag 1 (0x2L): vm.sale.creditNoteAppliedText
        flag 2 (0x4L): vm.sale.paymentCreditsAppliedVisibility
        flag 3 (0x8L): vm.sale.customProductTotalText
        flag 4 (0x10L): vm.sale.customProductGrandTotalCurrency
        flag 5 (0x20L): vm.sale.creditNoteAppliedVisibility
        flag 6 (0x40L): vm.sale.customProductGrandTotal
        flag 7 (0x80L): vm.sale.customProductTotalDiscount
        flag 8 (0x100L): vm.sale.paymentCreditsAppliedText
        flag 9 (0x200L): vm.sale.customProductInvoiceGrandTotalCurrency
        flag 10 (0x400L): vm.sale.customProductGrandTotalText
        flag 11 (0x800L): vm.sale.customProductTotalCurrency
        flag 12 (0x1000L): vm.sale.customProductInvoiceGrandTotalText
        flag 13 (0x2000L): vm.sale.customProductTotal
        flag 14 (0x4000L): vm.sale.customProductInvoiceGrandTotal
        flag 15 (0x8000L): vm.sale.homeDisplayCurrency
        flag 16 (0x10000L): vm.sale.customProductTotalTax
        flag 17 (0x20000L): vm.creditNotes
        flag 18 (0x40000L): vm.sale.foreignDisplayCurrency
        flag 19 (0x80000L): vm.hasProducts
        flag 20 (0x100000L): vm
        flag 21 (0x200000L): invalidate all
        flag 22 (0x400000L): vm.hasProducts.get() is false
        flag 23 (0x800000L): vm.hasProducts.get() is true
        flag 24 (0x1000000L): vm.sale.customProductInvoiceGrandTotalVisibility.get() is false
        flag 25 (0x2000000L): vm.sale.customProductInvoiceGrandTotalVisibility.get() is true
        flag 26 (0x4000000L): vm.sale.paymentCreditsAppliedVisibility.get() is false
        flag 27 (0x8000000L): vm.sale.paymentCreditsAppliedVisibility.get() is true
        flag 28 (0x10000000L): vm.creditNotes.get().size() != 0
        flag 29 (0x20000000L): vm.creditNotes.get().size() == 0
        flag 30 (0x40000000L): vm.sale.creditNoteAppliedVisibility.get() is false
        flag 31 (0x80000000L): vm.sale.creditNoteAppliedVisibility.get() is true
        flag 32 (0x100000000L): vm.hasProducts.get() is false
        flag 33 (0x200000000L): vm.hasProducts.get() is true
    flag mapping end*/
}
