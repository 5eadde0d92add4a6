/*
 * Binds the new credit note screen's views to a CreditNoteVM and its GeneralViewState screen data,
 * and sends the screen's clicks back to the view model. Each observable field the view model
 * exposes is registered under a local id from 0 to 19. A change to one of them sets the matching
 * bit in mDirtyFlags, requestRebind schedules executeBindings, and that pass reads only the dirty
 * fields and pushes them into text, visibility and loading-state setters. Bit 20 marks a new view
 * model and bit 21 a full refresh, and every mask tested in executeBindings contains bit 21. The
 * exchange-rate edit text is two-way, so typed text is written back into exchangeRate, and two
 * included layouts get the same view model and are bound at the end of each pass.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;
import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM;
import com.dradarex.base.ui.main.sales.add_creditnote_refund.GeneralViewState;
import com.dradarex.base.utils.ObservableFieldWithCallback;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

/**
 * Holds the views found by mapBindings, the dirty-bit state and eight click listeners. Every
 * listener reports to _internalCallbackOnClick through this class's OnClickListener.Listener
 * implementation, each tagged with its own source id.
 */
public class FragmentNewCreditNoteBindingImpl extends FragmentNewCreditNoteBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: 27 binding slots in all, with the two layouts included
     * inside the view at slot 1 stored at slots 21 and 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their binding slots, so mapBindings still
     * fills slots 23 to 26 (a MaterialCardView, a text view, an ImageView and a ConstraintLayout)
     * for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The names and layout resources line up by position with the slot numbers:
        // fragment_invoice_details fills slot 21 and layout_section_attachments fills slot 22,
        // which the constructor casts to the two child bindings.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_invoice_details", "layout_section_attachments"},
            new int[] {21, 22},
            new int[] {R.layout.fragment_invoice_details,
                R.layout.layout_section_attachments});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcNewCreditNote, 23);
        sViewsWithIds.put(R.id.tvGeneralInfo, 24);
        sViewsWithIds.put(R.id.ivAddLine, 25);
        sViewsWithIds.put(R.id.clButtons, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Binding of the included fragment_invoice_details layout at slot 21. It gets the view model
     * in executeBindings and is run from there through executeBindingsOn.
     */
    @NonNull
    private final com.dradarex.base.databinding.FragmentInvoiceDetailsBinding mboundView11;
    /**
     * Slot 11, the add-line row: clicking it dispatches id 5, and its visibility follows
     * addCreditVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView111;
    /**
     * Binding of the included layout_section_attachments at slot 22, handled the same way as
     * mboundView11.
     */
    @NonNull
    private final com.dradarex.base.databinding.LayoutSectionAttachmentsBinding mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback217;
    /**
     * Eight click listeners with ids 1 to 8. They are created once in the constructor and attached
     * to views only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback218;
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback216;
    private final android.view.View.OnClickListener mCallback212;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCurrencyRateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etCurrencyRate and copies the text into
        // vm.screenData.exchangeRate, which is the write-back half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of vm.screenData.exchangeRate.get()
            //         is vm.screenData.exchangeRate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCurrencyRate);
            // Each link (vm, screenData, exchangeRate) is checked in turn. If any of them is null,
            // the typed text is dropped and the view model keeps its old value.
            CreditNoteVM vm = mVm;
            if (vm != null) {
                GeneralViewState vmScreenData = vm.getScreenData();
                if (vmScreenData != null) {
                    ObservableFieldWithCallback<java.lang.String> vmScreenDataExchangeRate = vmScreenData.getExchangeRate();
                    if (vmScreenDataExchangeRate != null) {
                        // Setting the field notifies its listeners, which reach onFieldChange case
                        // 1. That marks bit 0x2 and schedules a pass that writes the same text
                        // back to the view.
                        vmScreenDataExchangeRate.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view tree once and returns a 27-element array
     * indexed by the slots set up in sIncludes and sViewsWithIds, which the private constructor
     * then unpacks.
     */
    public FragmentNewCreditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. Each cast assumes its slot holds the declared view
     * type; a mismatch throws ClassCastException when the binding is built.
     */
    private FragmentNewCreditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed up is the number of local observable ids this binding tracks, 0 to 19. It
        // matches the cases in onFieldChange and the ids given to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 20
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[2]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[4]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[3]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[13]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[20]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate each bound view, which leaves the views' tag
        // slot free once the slots are read.
        this.btnChooseCustomer.setTag(null);
        this.btnChooseDate.setTag(null);
        this.btnChooseInvoice.setTag(null);
        this.btnDescription.setTag(null);
        this.btnPreview.setTag(null);
        this.btnSaveInvoice.setTag(null);
        this.clTotalsBottom.setTag(null);
        this.containerCurrencyExchange.setTag(null);
        this.creditNoteBottomTotalForeignLabel.setTag(null);
        this.creditNoteBottomTotalForeignValue.setTag(null);
        this.creditNoteBottomTotalLabel.setTag(null);
        this.creditNoteBottomTotalValue.setTag(null);
        this.etCurrencyRate.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dradarex.base.databinding.FragmentInvoiceDetailsBinding) bindings[21];
        // Links the included binding to this one. It is paired with the setVm, setLifecycleOwner,
        // invalidateAll and executeBindingsOn calls that drive the child from here.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (com.dradarex.base.databinding.LayoutSectionAttachmentsBinding) bindings[22];
        setContainedBinding(this.mboundView12);
        this.rvCreditNoteRefund.setTag(null);
        this.scrollView.setTag(null);
        this.tvAddLine.setTag(null);
        this.tvCurrencyHome.setTag(null);
        this.tvCurrencyTarget.setTag(null);
        this.tvInvoiceDetails.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 6);
        // Each listener forwards to _internalCallbackOnClick with the source id given here. The
        // field suffix runs 211 above the id, so mCallback212 is id 1 and mCallback219 is id 8.
        // Which view gets which listener is decided only in the full-refresh block of
        // executeBindings.
        mCallback213 = new OnClickListener(this, 2);
        mCallback214 = new OnClickListener(this, 3);
        mCallback218 = new OnClickListener(this, 7);
        mCallback215 = new OnClickListener(this, 4);
        mCallback219 = new OnClickListener(this, 8);
        mCallback216 = new OnClickListener(this, 5);
        mCallback212 = new OnClickListener(this, 1);
        // Called last, so the first scheduled pass sees every field assigned above. It replaces
        // the all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this screen and both included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 21 appears in every mask
                // tested in executeBindings. For example, 0x200000 & 0x300400 is non-zero, so the
                // save button's loading state is reread along with everything else, including the
                // listener setup that only bit 21 triggers.
                mDirtyFlags = 0x200000L;
        }
        // The children keep their own dirty state, so they are invalidated directly.
        // executeBindingsOn at the end of executeBindings then runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding still has
     * pending work. The lock covers only the read of mDirtyFlags; the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings keep separate dirty state, so each is asked in turn and the first
        // pending one returns true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3, which it routes to setVm. Any other id leaves the binding
     * untouched and returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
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
     * Sets the view model and marks bit 20. That bit is in every mask of executeBindings except
     * the listener block, so the next pass rereads every field from the new view model, moves each
     * registration to the new observables and passes the view model to both included layouts.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding under the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        // Schedules a pass instead of binding at once, so several changes made before it runs are
        // merged into one executeBindings call.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both included bindings so they follow the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration in executeBindings, for example 1 for vm.screenData.exchangeRate.
     * Returning true says a dirty bit was set, which lets the base class schedule a rebind; an id
     * outside 0 to 19 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataExchangeRate((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataExchangeTargetCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataBottomTotalForeignValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmScreenDataBottomContainerVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmScreenDataDateDisplayed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataBottomTotalForeignVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmScreenDataIsExchangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmScreenDataExchangeHomeCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmScreenDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsSaveClicked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmScreenDataBottomTotalForeignLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmScreenDataAddCreditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmScreenDataBottomTotalLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmScreenDataAddCreditVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmScreenDataInvoiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmScreenDataAppliedAmountsHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmScreenDataBottomTotalValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmIsPreviewClicked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmScreenDataCreditNoteItemsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit equal to 1 shifted left by its local id, here 0x1 for id 0. An
     * ObservableField reports fieldId 0 when its whole value is set, so other property ids are
     * ignored and return false, causing no rebind.
     */
    private boolean onChangeVmScreenDataCustomerName(androidx.databinding.ObservableField<java.lang.String> VmScreenDataCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is also reached by typing in etCurrencyRate, since the inverse listener writes the
     * text into this same field and the next pass writes it back to the view.
     */
    private boolean onChangeVmScreenDataExchangeRate(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataExchangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataExchangeTargetCurrency(androidx.databinding.ObservableField<java.lang.String> VmScreenDataExchangeTargetCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataBottomTotalForeignValue(androidx.databinding.ObservableField<java.lang.String> VmScreenDataBottomTotalForeignValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataBottomContainerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataBottomContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataDateDisplayed(androidx.databinding.ObservableField<java.lang.String> VmScreenDataDateDisplayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataBottomTotalForeignVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataBottomTotalForeignVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataIsExchangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsExchangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataExchangeHomeCurrency(androidx.databinding.ObservableField<java.lang.String> VmScreenDataExchangeHomeCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataDescription(androidx.databinding.ObservableField<java.lang.String> VmScreenDataDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * isSaveClicked belongs to the view model itself, not to screenData. Its bit 0x400 is
     * therefore left out of the 0x3bfbff mask in executeBindings and read in its own block.
     */
    private boolean onChangeVmIsSaveClicked(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSaveClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataBottomTotalForeignLabel(androidx.databinding.ObservableField<java.lang.String> VmScreenDataBottomTotalForeignLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataAddCreditText(androidx.databinding.ObservableField<java.lang.String> VmScreenDataAddCreditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataBottomTotalLabel(androidx.databinding.ObservableField<java.lang.String> VmScreenDataBottomTotalLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataAddCreditVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataAddCreditVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataInvoiceName(androidx.databinding.ObservableField<java.lang.String> VmScreenDataInvoiceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataAppliedAmountsHeaderText(androidx.databinding.ObservableField<java.lang.String> VmScreenDataAppliedAmountsHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataBottomTotalValue(androidx.databinding.ObservableField<java.lang.String> VmScreenDataBottomTotalValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like isSaveClicked, isPreviewClicked belongs to the view model directly. Its bit 0x40000 is
     * read in the separate block guarded by 0x340000.
     */
    private boolean onChangeVmIsPreviewClicked(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPreviewClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest local id, 19, bit 0x80000. Bits 20 and 21 above it are set only by setVm and
     * invalidateAll, never by an observable handler.
     */
    private boolean onChangeVmScreenDataCreditNoteItemsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataCreditNoteItemsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots and clears the dirty bits, reads and
     * re-registers each dirty observable from the view model, calls the view setters guarded by
     * the same masks, and finally runs the two included bindings. Each mask is the field's own bit
     * plus bits 20 and 21, so a field is touched when it changed, when the view model was
     * replaced, or on a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a change that arrives while this
        // pass runs sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps the whole pass on one view model even if setVm runs meanwhile.
        // With a null view model every value keeps its default below, so texts are set to null and
        // every bound visibility becomes GONE.
        CreditNoteVM vm = mVm;
        // These defaults only matter when their read block is skipped. Each setter below uses the
        // same mask as its read block, so a default such as visibility 0 is never applied to a
        // view.
        boolean vmIsSaveClickedGet = false;
        boolean vmIsPreviewClickedGet = false;
        java.lang.String vmScreenDataCustomerNameGet = null;
        java.lang.String vmScreenDataDateDisplayedGet = null;
        java.lang.String vmScreenDataInvoiceNameGet = null;
        java.lang.String vmScreenDataDescriptionGet = null;
        java.lang.String vmScreenDataExchangeRateGet = null;
        java.lang.String vmScreenDataExchangeTargetCurrencyGet = null;
        java.lang.String vmScreenDataExchangeHomeCurrencyGet = null;
        java.lang.String vmScreenDataBottomTotalForeignLabelGet = null;
        java.lang.String vmScreenDataBottomTotalForeignValueGet = null;
        java.lang.String vmScreenDataBottomTotalLabelGet = null;
        java.lang.String vmScreenDataBottomTotalValueGet = null;
        java.lang.String vmScreenDataAddCreditTextGet = null;
        java.lang.String vmScreenDataAppliedAmountsHeaderTextGet = null;
        int vmScreenDataBottomContainerVisibilityGetInvisibleInt = 0;
        int vmScreenDataBottomTotalForeignVisibilityGetInvisibleInt = 0;
        int vmScreenDataIsExchangeVisibleGetInvisibleInt = 0;
        int vmScreenDataAddCreditVisibilityGetInvisibleInt = 0;
        int vmScreenDataCreditNoteItemsVisibilityGetInvisibleInt = 0;

        // 0x3fffff covers bits 0 to 21; a pass with none of them set reads nothing from the view
        // model.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Save-button loading state: bit 10 (0x400) together with the view-model and refresh
            // bits.
            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableField<java.lang.Boolean> vmIsSaveClicked = null;
                if (vm != null) {
                    // read vm.isSaveClicked
                    vmIsSaveClicked = vm.isSaveClicked();
                }
                // Registering under id 10 makes a later set on this field come back through
                // onFieldChange case 10. A null field drops the earlier registration, so a
                // replaced view model stops driving this view.
                updateRegistration(10, vmIsSaveClicked);
                // read vm.isSaveClicked.get()
                vmIsSaveClickedGet = ViewDataBinding.safeUnbox(vmIsSaveClicked != null ? vmIsSaveClicked.get() : null);
            }
            // 0x3bfbff is 0x3fffff without 0x400 and 0x40000, the two fields held on the view
            // model itself. screenData is therefore fetched only when one of its own fields, the
            // view model or the refresh bit is dirty.
            if ((dirtyFlags & 0x3bfbffL) != 0) {
                GeneralViewState vmScreenData = null;
                if (vm != null) {
                    // read vm.screenData
                    vmScreenData = vm.getScreenData();
                }

                // Example: after only customerName changes, dirtyFlags is 0x1. Then 0x1 & 0x3bfbff
                // is non-zero, so screenData is fetched and this block runs, and every other
                // screenData block below is skipped because its mask shares no bit with 0x1.
                if ((dirtyFlags & 0x300001L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataCustomerName = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.customerName
                        vmScreenDataCustomerName = vmScreenData.getCustomerName();
                    }
                    // Re-registering on each read keeps the listener on whichever ObservableField
                    // screenData currently returns. If the view model hands out a new field
                    // object, the old one is no longer watched.
                    updateRegistration(0, vmScreenDataCustomerName);
                    if (vmScreenDataCustomerName != null) {
                        // read vm.screenData.customerName.get()
                        vmScreenDataCustomerNameGet = vmScreenDataCustomerName.get();
                    }
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                    ObservableFieldWithCallback<java.lang.String> vmScreenDataExchangeRate = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.exchangeRate
                        vmScreenDataExchangeRate = vmScreenData.getExchangeRate();
                    }
                    // exchangeRate is an ObservableFieldWithCallback but is registered like the
                    // plain fields, so its changes set bit 0x2 through onFieldChange case 1.
                    updateRegistration(1, vmScreenDataExchangeRate);
                    if (vmScreenDataExchangeRate != null) {
                        // read vm.screenData.exchangeRate.get()
                        vmScreenDataExchangeRateGet = vmScreenDataExchangeRate.get();
                    }
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataExchangeTargetCurrency = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.exchangeTargetCurrency
                        vmScreenDataExchangeTargetCurrency = vmScreenData.getExchangeTargetCurrency();
                    }
                    updateRegistration(2, vmScreenDataExchangeTargetCurrency);
                    if (vmScreenDataExchangeTargetCurrency != null) {
                        // read vm.screenData.exchangeTargetCurrency.get()
                        vmScreenDataExchangeTargetCurrencyGet = vmScreenDataExchangeTargetCurrency.get();
                    }
                }
                if ((dirtyFlags & 0x300008L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataBottomTotalForeignValue = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.bottomTotalForeignValue
                        vmScreenDataBottomTotalForeignValue = vmScreenData.getBottomTotalForeignValue();
                    }
                    updateRegistration(3, vmScreenDataBottomTotalForeignValue);
                    if (vmScreenDataBottomTotalForeignValue != null) {
                        // read vm.screenData.bottomTotalForeignValue.get()
                        vmScreenDataBottomTotalForeignValueGet = vmScreenDataBottomTotalForeignValue.get();
                    }
                }
                if ((dirtyFlags & 0x300010L) != 0) {
                    ObservableField<java.lang.Boolean> vmScreenDataBottomContainerVisibility = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.bottomContainerVisibility
                        vmScreenDataBottomContainerVisibility = vmScreenData.getBottomContainerVisibility();
                    }
                    // safeUnbox turns a null field or null value into false, which the ternary
                    // below maps to View.GONE. A missing flag therefore hides the totals container
                    // instead of showing it.
                    updateRegistration(4, vmScreenDataBottomContainerVisibility);
                    // read vm.screenData.bottomContainerVisibility.get()
                    boolean vmScreenDataBottomContainerVisibilityGet = ViewDataBinding.safeUnbox(vmScreenDataBottomContainerVisibility != null ? vmScreenDataBottomContainerVisibility.get() : null);
                    if ((dirtyFlags & 0x300010L) != 0) {
                        if (vmScreenDataBottomContainerVisibilityGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read vm.screenData.bottomContainerVisibility.get() ? View.VISIBLE : View.GONE
                    vmScreenDataBottomContainerVisibilityGetInvisibleInt = ((vmScreenDataBottomContainerVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x300020L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataDateDisplayed = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.dateDisplayed
                        vmScreenDataDateDisplayed = vmScreenData.getDateDisplayed();
                    }
                    updateRegistration(5, vmScreenDataDateDisplayed);
                    if (vmScreenDataDateDisplayed != null) {
                        // read vm.screenData.dateDisplayed.get()
                        vmScreenDataDateDisplayedGet = vmScreenDataDateDisplayed.get();
                    }
                }
                if ((dirtyFlags & 0x300040L) != 0) {
                    ObservableField<java.lang.Boolean> vmScreenDataBottomTotalForeignVisibility = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.bottomTotalForeignVisibility
                        vmScreenDataBottomTotalForeignVisibility = vmScreenData.getBottomTotalForeignVisibility();
                    }
                    updateRegistration(6, vmScreenDataBottomTotalForeignVisibility);
                    // read vm.screenData.bottomTotalForeignVisibility.get()
                    boolean vmScreenDataBottomTotalForeignVisibilityGet = ViewDataBinding.safeUnbox(vmScreenDataBottomTotalForeignVisibility != null ? vmScreenDataBottomTotalForeignVisibility.get() : null);
                    if ((dirtyFlags & 0x300040L) != 0) {
                        if (vmScreenDataBottomTotalForeignVisibilityGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read vm.screenData.bottomTotalForeignVisibility.get() ? View.VISIBLE : View.GONE
                    vmScreenDataBottomTotalForeignVisibilityGetInvisibleInt = ((vmScreenDataBottomTotalForeignVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                    ObservableField<java.lang.Boolean> vmScreenDataIsExchangeVisible = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.isExchangeVisible
                        vmScreenDataIsExchangeVisible = vmScreenData.isExchangeVisible();
                    }
                    updateRegistration(7, vmScreenDataIsExchangeVisible);
                    // read vm.screenData.isExchangeVisible.get()
                    boolean vmScreenDataIsExchangeVisibleGet = ViewDataBinding.safeUnbox(vmScreenDataIsExchangeVisible != null ? vmScreenDataIsExchangeVisible.get() : null);
                    if ((dirtyFlags & 0x300080L) != 0) {
                        if (vmScreenDataIsExchangeVisibleGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read vm.screenData.isExchangeVisible.get() ? View.VISIBLE : View.GONE
                    vmScreenDataIsExchangeVisibleGetInvisibleInt = ((vmScreenDataIsExchangeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x300100L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataExchangeHomeCurrency = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.exchangeHomeCurrency
                        vmScreenDataExchangeHomeCurrency = vmScreenData.getExchangeHomeCurrency();
                    }
                    updateRegistration(8, vmScreenDataExchangeHomeCurrency);
                    if (vmScreenDataExchangeHomeCurrency != null) {
                        // read vm.screenData.exchangeHomeCurrency.get()
                        vmScreenDataExchangeHomeCurrencyGet = vmScreenDataExchangeHomeCurrency.get();
                    }
                }
                if ((dirtyFlags & 0x300200L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataDescription = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.description
                        vmScreenDataDescription = vmScreenData.getDescription();
                    }
                    updateRegistration(9, vmScreenDataDescription);
                    if (vmScreenDataDescription != null) {
                        // read vm.screenData.description.get()
                        vmScreenDataDescriptionGet = vmScreenDataDescription.get();
                    }
                }
                if ((dirtyFlags & 0x300800L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataBottomTotalForeignLabel = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.bottomTotalForeignLabel
                        vmScreenDataBottomTotalForeignLabel = vmScreenData.getBottomTotalForeignLabel();
                    }
                    updateRegistration(11, vmScreenDataBottomTotalForeignLabel);
                    if (vmScreenDataBottomTotalForeignLabel != null) {
                        // read vm.screenData.bottomTotalForeignLabel.get()
                        vmScreenDataBottomTotalForeignLabelGet = vmScreenDataBottomTotalForeignLabel.get();
                    }
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataAddCreditText = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.addCreditText
                        vmScreenDataAddCreditText = vmScreenData.getAddCreditText();
                    }
                    updateRegistration(12, vmScreenDataAddCreditText);
                    if (vmScreenDataAddCreditText != null) {
                        // read vm.screenData.addCreditText.get()
                        vmScreenDataAddCreditTextGet = vmScreenDataAddCreditText.get();
                    }
                }
                if ((dirtyFlags & 0x302000L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataBottomTotalLabel = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.bottomTotalLabel
                        vmScreenDataBottomTotalLabel = vmScreenData.getBottomTotalLabel();
                    }
                    updateRegistration(13, vmScreenDataBottomTotalLabel);
                    if (vmScreenDataBottomTotalLabel != null) {
                        // read vm.screenData.bottomTotalLabel.get()
                        vmScreenDataBottomTotalLabelGet = vmScreenDataBottomTotalLabel.get();
                    }
                }
                if ((dirtyFlags & 0x304000L) != 0) {
                    ObservableField<java.lang.Boolean> vmScreenDataAddCreditVisibility = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.addCreditVisibility
                        vmScreenDataAddCreditVisibility = vmScreenData.getAddCreditVisibility();
                    }
                    updateRegistration(14, vmScreenDataAddCreditVisibility);
                    // read vm.screenData.addCreditVisibility.get()
                    boolean vmScreenDataAddCreditVisibilityGet = ViewDataBinding.safeUnbox(vmScreenDataAddCreditVisibility != null ? vmScreenDataAddCreditVisibility.get() : null);
                    if ((dirtyFlags & 0x304000L) != 0) {
                        if (vmScreenDataAddCreditVisibilityGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read vm.screenData.addCreditVisibility.get() ? View.VISIBLE : View.GONE
                    vmScreenDataAddCreditVisibilityGetInvisibleInt = ((vmScreenDataAddCreditVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x308000L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataInvoiceName = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.invoiceName
                        vmScreenDataInvoiceName = vmScreenData.getInvoiceName();
                    }
                    updateRegistration(15, vmScreenDataInvoiceName);
                    if (vmScreenDataInvoiceName != null) {
                        // read vm.screenData.invoiceName.get()
                        vmScreenDataInvoiceNameGet = vmScreenDataInvoiceName.get();
                    }
                }
                if ((dirtyFlags & 0x310000L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataAppliedAmountsHeaderText = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.appliedAmountsHeaderText
                        vmScreenDataAppliedAmountsHeaderText = vmScreenData.getAppliedAmountsHeaderText();
                    }
                    updateRegistration(16, vmScreenDataAppliedAmountsHeaderText);
                    if (vmScreenDataAppliedAmountsHeaderText != null) {
                        // read vm.screenData.appliedAmountsHeaderText.get()
                        vmScreenDataAppliedAmountsHeaderTextGet = vmScreenDataAppliedAmountsHeaderText.get();
                    }
                }
                if ((dirtyFlags & 0x320000L) != 0) {
                    ObservableField<java.lang.String> vmScreenDataBottomTotalValue = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.bottomTotalValue
                        vmScreenDataBottomTotalValue = vmScreenData.getBottomTotalValue();
                    }
                    updateRegistration(17, vmScreenDataBottomTotalValue);
                    if (vmScreenDataBottomTotalValue != null) {
                        // read vm.screenData.bottomTotalValue.get()
                        vmScreenDataBottomTotalValueGet = vmScreenDataBottomTotalValue.get();
                    }
                }
                // One visibility value drives two views, rvCreditNoteRefund and tvInvoiceDetails,
                // in the setter block guarded by 0x380000.
                if ((dirtyFlags & 0x380000L) != 0) {
                    ObservableField<java.lang.Boolean> vmScreenDataCreditNoteItemsVisibility = null;
                    if (vmScreenData != null) {
                        // read vm.screenData.creditNoteItemsVisibility
                        vmScreenDataCreditNoteItemsVisibility = vmScreenData.getCreditNoteItemsVisibility();
                    }
                    updateRegistration(19, vmScreenDataCreditNoteItemsVisibility);
                    // read vm.screenData.creditNoteItemsVisibility.get()
                    boolean vmScreenDataCreditNoteItemsVisibilityGet = ViewDataBinding.safeUnbox(vmScreenDataCreditNoteItemsVisibility != null ? vmScreenDataCreditNoteItemsVisibility.get() : null);
                    if ((dirtyFlags & 0x380000L) != 0) {
                        if (vmScreenDataCreditNoteItemsVisibilityGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read vm.screenData.creditNoteItemsVisibility.get() ? View.VISIBLE : View.GONE
                    vmScreenDataCreditNoteItemsVisibilityGetInvisibleInt = ((vmScreenDataCreditNoteItemsVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Read after the screenData group. Its mask 0x340000 holds bit 18 plus the view-model
            // and refresh bits.
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableField<java.lang.Boolean> vmIsPreviewClicked = null;
                if (vm != null) {
                    // read vm.isPreviewClicked
                    vmIsPreviewClicked = vm.isPreviewClicked();
                }
                updateRegistration(18, vmIsPreviewClicked);
                // read vm.isPreviewClicked.get()
                vmIsPreviewClickedGet = ViewDataBinding.safeUnbox(vmIsPreviewClicked != null ? vmIsPreviewClicked.get() : null);
            }
        }

        // Only a full refresh attaches listeners. setVm alone sets bit 20, which is not in
        // 0x200000, so listeners are attached once and _internalCallbackOnClick reads mVm at click
        // time instead.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.btnChooseCustomer.setOnClickListener(mCallback212);
            this.btnChooseDate.setOnClickListener(mCallback214);
            // btnChooseDate gets two listeners: the plain click with id 3 and, through
            // FormFieldSelect.onClick, the one with id 4, which _internalCallbackOnClick sends to
            // setTodayDate.
            FormFieldSelect.onClick(this.btnChooseDate, mCallback215);
            this.btnChooseInvoice.setOnClickListener(mCallback213);
            this.btnDescription.setOnClickListener(mCallback217);
            // The save and preview buttons take their listeners through
            // AnimatedLoadingButton.onClick, with ids 7 and 8, which lead to onApplyClicked and
            // onPreviewClicked.
            AnimatedLoadingButton.onClick(this.btnPreview, mCallback219);
            AnimatedLoadingButton.onClick(this.btnSaveInvoice, mCallback218);
            // Hands the inverse listener to a text watcher on etCurrencyRate, with the before, on
            // and after callbacks left null. Every text change then runs the inverse listener,
            // which sets exchangeRate and marks bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrencyRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrencyRateandroidTextAttrChanged);
            // The add-line row at slot 11 uses id 5, dispatched to onAddDetailedItemClicked.
            this.mboundView111.setOnClickListener(mCallback216);
        }
        // Text setters follow the listener block. Each runs only when its field, the view model or
        // the refresh bit is dirty.
        if ((dirtyFlags & 0x300001L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnChooseCustomer, vmScreenDataCustomerNameGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnChooseDate, vmScreenDataDateDisplayedGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnChooseInvoice, vmScreenDataInvoiceNameGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnDescription, vmScreenDataDescriptionGet);
        }
        // Loading states come from the view model's isPreviewClicked and isSaveClicked flags. A
        // null field or value passes false because safeUnbox yields false.
        if ((dirtyFlags & 0x340000L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnPreview, vmIsPreviewClickedGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnSaveInvoice, vmIsSaveClickedGet);
        }
        // clTotalsBottom becomes GONE when bottomContainerVisibility is false or null, so it takes
        // no space in the layout.
        if ((dirtyFlags & 0x300010L) != 0) {

            this.clTotalsBottom.setVisibility(vmScreenDataBottomContainerVisibilityGetInvisibleInt);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            this.containerCurrencyExchange.setVisibility(vmScreenDataIsExchangeVisibleGetInvisibleInt);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditNoteBottomTotalForeignLabel, vmScreenDataBottomTotalForeignLabelGet);
        }
        // Both foreign-total views share one visibility value, so the label and value appear and
        // hide together.
        if ((dirtyFlags & 0x300040L) != 0) {

            this.creditNoteBottomTotalForeignLabel.setVisibility(vmScreenDataBottomTotalForeignVisibilityGetInvisibleInt);
            this.creditNoteBottomTotalForeignValue.setVisibility(vmScreenDataBottomTotalForeignVisibilityGetInvisibleInt);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditNoteBottomTotalForeignValue, vmScreenDataBottomTotalForeignValueGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditNoteBottomTotalLabel, vmScreenDataBottomTotalLabelGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditNoteBottomTotalValue, vmScreenDataBottomTotalValueGet);
        }
        // Writing the text back after an edit does not loop, because
        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what it
        // already shows. Example: typing 1.25 sets exchangeRate to 1.25, bit 0x2 triggers this
        // block, and the unchanged text is skipped, so the cursor stays put.
        if ((dirtyFlags & 0x300002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrencyRate, vmScreenDataExchangeRateGet);
        }
        // Bit 20 or 21 alone hands the view model to both included layouts. Their own bindings
        // react to it when executeBindingsOn runs below.
        if ((dirtyFlags & 0x300000L) != 0) {

                    this.mboundView11.setVm(vm);
                    this.mboundView12.setVm(vm);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            this.mboundView111.setVisibility(vmScreenDataAddCreditVisibilityGetInvisibleInt);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            this.rvCreditNoteRefund.setVisibility(vmScreenDataCreditNoteItemsVisibilityGetInvisibleInt);
            this.tvInvoiceDetails.setVisibility(vmScreenDataCreditNoteItemsVisibilityGetInvisibleInt);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddLine, vmScreenDataAddCreditTextGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyHome, vmScreenDataExchangeHomeCurrencyGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyTarget, vmScreenDataExchangeTargetCurrencyGet);
        }
        // tvInvoiceDetails is touched by two blocks: its visibility comes from
        // creditNoteItemsVisibility and its text from appliedAmountsHeaderText.
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceDetails, vmScreenDataAppliedAmountsHeaderTextGet);
        }
        // Included layouts are bound last, after this layout's views, so they run with the view
        // model passed to them earlier in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id set in the constructor. Each case rereads mVm and does
        // nothing while no view model is set, so a click before setVm, or after setting null, is
        // dropped. Ids 1 to 8 each call one view-model method, and any other id has no effect.
        switch(sourceId) {
            // Id 1 comes from btnChooseCustomer.
            case 1: {
                // localize variables for thread safety
                CreditNoteVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // The check reads the local copy, so mVm changing between the check and the call
                // cannot make the call land on null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onChooseCustomerClicked();
                }
                break;
            }
            // Id 2 comes from btnChooseInvoice.
            case 2: {
                // localize variables for thread safety
                CreditNoteVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onChooseInvoiceClicked();
                }
                break;
            }
            // Id 3 is the plain click listener on btnChooseDate.
            case 3: {
                // localize variables for thread safety
                CreditNoteVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onChooseDateClicked();
                }
                break;
            }
            // Id 7 is the save button. The cases are not in id order, but each one ends in break,
            // so their order has no effect.
            case 7: {
                // localize variables for thread safety
                CreditNoteVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onApplyClicked();
                }
                break;
            }
            // Id 4 is the listener handed to FormFieldSelect.onClick on btnChooseDate, so this
            // path calls setTodayDate instead of onChooseDateClicked.
            case 4: {
                // localize variables for thread safety
                CreditNoteVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setTodayDate();
                }
                break;
            }
            // Id 8 is the preview button, wired through AnimatedLoadingButton.onClick.
            case 8: {
                // localize variables for thread safety
                CreditNoteVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onPreviewClicked();
                }
                break;
            }
            // Id 5 is the add-line row held in mboundView111.
            case 5: {
                // localize variables for thread safety
                CreditNoteVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAddDetailedItemClicked();
                }
                break;
            }
            // Id 6 comes from btnDescription.
            case 6: {
                // localize variables for thread safety
                CreditNoteVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onDescriptionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.screenData.customerName
        flag 1 (0x2L): vm.screenData.exchangeRate
        flag 2 (0x4L): vm.screenData.exchangeTargetCurrency
        flag 3 (0x8L): vm.screenData.bottomTotalForeignValue
        flag 4 (0x10L): vm.screenData.bottomContainerVisibility
        flag 5 (0x20L): vm.screenData.dateDisplayed
        flag 6 (0x40L): vm.screenData.bottomTotalForeignVisibility
        flag 7 (0x80L): vm.screenData.isExchangeVisible
        flag 8 (0x100L): vm.screenData.exchangeHomeCurrency
        flag 9 (0x200L): vm.screenData.description
        flag 10 (0x400L): vm.isSaveClicked
        flag 11 (0x800L): vm.screenData.bottomTotalForeignLabel
        flag 12 (0x1000L): vm.screenData.addCreditText
        flag 13 (0x2000L): vm.screenData.bottomTotalLabel
        flag 14 (0x4000L): vm.screenData.addCreditVisibility
        flag 15 (0x8000L): vm.screenData.invoiceName
        flag 16 (0x10000L): vm.screenData.appliedAmountsHeaderText
        flag 17 (0x20000L): vm.screenData.bottomTotalValue
        flag 18 (0x40000L): vm.isPreviewClicked
        flag 19 (0x80000L): vm.screenData.creditNoteItemsVisibility
        flag 20 (0x100000L): vm
        flag 21 (0x200000L): null
        flag 22 (0x400000L): vm.screenData.isExchangeVisible.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.screenData.isExchangeVisible.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): vm.screenData.bottomContainerVisibility.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): vm.screenData.bottomContainerVisibility.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): vm.screenData.creditNoteItemsVisibility.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): vm.screenData.creditNoteItemsVisibility.get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): vm.screenData.bottomTotalForeignVisibility.get() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): vm.screenData.bottomTotalForeignVisibility.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): vm.screenData.addCreditVisibility.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): vm.screenData.addCreditVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
