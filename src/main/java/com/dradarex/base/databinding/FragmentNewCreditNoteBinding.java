/*
 * Gives typed access to the views of the fragment_new_credit_note layout and holds the
 * CreditNoteVM bound to them. The static inflate and bind methods create instances through
 * ViewDataBinding using that layout id. A concrete subclass passes the views into this constructor
 * and implements setVm, which is where a new view model turns into view updates. The views cover
 * the credit note's selectors, its line list and totals, the currency exchange inputs and the
 * preview and save buttons.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentNewCreditNoteBinding extends ViewDataBinding {
    /**
     * This field and the next three are all FormFieldSelect. A subclass that passes them out of
     * order still compiles but binds the wrong selector, so the constructor order must be kept.
     */
    @NonNull
    public final FormFieldSelect btnChooseCustomer;

    @NonNull
    public final FormFieldSelect btnChooseDate;

    @NonNull
    public final FormFieldSelect btnChooseInvoice;

    @NonNull
    public final FormFieldSelect btnDescription;

    @NonNull
    public final AnimatedLoadingButton btnPreview;

    @NonNull
    public final AnimatedLoadingButton btnSaveInvoice;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final ConstraintLayout clTotalsBottom;

    @NonNull
    public final LinearLayout containerCurrencyExchange;

    /**
     * The four totals views are all AppCompatTextView, so the same order risk applies: foreign
     * label, foreign value, label, value.
     */
    @NonNull
    public final AppCompatTextView creditNoteBottomTotalForeignLabel;

    @NonNull
    public final AppCompatTextView creditNoteBottomTotalForeignValue;

    @NonNull
    public final AppCompatTextView creditNoteBottomTotalLabel;

    @NonNull
    public final AppCompatTextView creditNoteBottomTotalValue;

    @NonNull
    public final AppCompatEditText etCurrencyRate;

    @NonNull
    public final ImageView ivAddLine;

    @NonNull
    public final MaterialCardView mcNewCreditNote;

    @NonNull
    public final RecyclerView rvCreditNoteRefund;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAddLine;

    @NonNull
    public final AppCompatTextView tvCurrencyHome;

    @NonNull
    public final AppCompatTextView tvCurrencyTarget;

    @NonNull
    public final AppCompatTextView tvGeneralInfo;

    @NonNull
    public final AppCompatTextView tvInvoiceDetails;

    /**
     * Current view model. Only setVm should write it, so that the subclass also gets the chance to
     * schedule a rebind.
     */
    @Bindable
    protected CreditNoteVM mVm;

    /**
     * The view arguments follow field order exactly. _localFieldCount is handed to ViewDataBinding
     * as the number of observable slots the subclass tracks.
     */
    protected FragmentNewCreditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FormFieldSelect btnChooseCustomer, FormFieldSelect btnChooseDate,
            FormFieldSelect btnChooseInvoice, FormFieldSelect btnDescription,
            AnimatedLoadingButton btnPreview, AnimatedLoadingButton btnSaveInvoice,
            ConstraintLayout clButtons, ConstraintLayout clTotalsBottom,
            LinearLayout containerCurrencyExchange, AppCompatTextView creditNoteBottomTotalForeignLabel,
            AppCompatTextView creditNoteBottomTotalForeignValue,
            AppCompatTextView creditNoteBottomTotalLabel, AppCompatTextView creditNoteBottomTotalValue,
            AppCompatEditText etCurrencyRate, ImageView ivAddLine, MaterialCardView mcNewCreditNote,
            RecyclerView rvCreditNoteRefund, NestedScrollView scrollView, TextView tvAddLine,
            AppCompatTextView tvCurrencyHome, AppCompatTextView tvCurrencyTarget,
            AppCompatTextView tvGeneralInfo, AppCompatTextView tvInvoiceDetails) {
        // The base class needs the component, root and slot count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChooseCustomer = btnChooseCustomer;
        this.btnChooseDate = btnChooseDate;
        this.btnChooseInvoice = btnChooseInvoice;
        this.btnDescription = btnDescription;
        this.btnPreview = btnPreview;
        this.btnSaveInvoice = btnSaveInvoice;
        this.clButtons = clButtons;
        this.clTotalsBottom = clTotalsBottom;
        this.containerCurrencyExchange = containerCurrencyExchange;
        this.creditNoteBottomTotalForeignLabel = creditNoteBottomTotalForeignLabel;
        this.creditNoteBottomTotalForeignValue = creditNoteBottomTotalForeignValue;
        this.creditNoteBottomTotalLabel = creditNoteBottomTotalLabel;
        this.creditNoteBottomTotalValue = creditNoteBottomTotalValue;
        this.etCurrencyRate = etCurrencyRate;
        this.ivAddLine = ivAddLine;
        this.mcNewCreditNote = mcNewCreditNote;
        this.rvCreditNoteRefund = rvCreditNoteRefund;
        this.scrollView = scrollView;
        this.tvAddLine = tvAddLine;
        this.tvCurrencyHome = tvCurrencyHome;
        this.tvCurrencyTarget = tvCurrencyTarget;
        this.tvGeneralInfo = tvGeneralInfo;
        this.tvInvoiceDetails = tvInvoiceDetails;
    }

    /**
     * Implemented by the subclass. Accepts null, which clears the view model.
     */
    public abstract void setVm(@Nullable CreditNoteVM vm);

    @Nullable
    public CreditNoteVM getVm() {
        // Null until setVm has been called with a view model.
        return mVm;
    }

    @NonNull
    public static FragmentNewCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component. When attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_new_credit_note and builds its binding in one step.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_credit_note, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewCreditNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view unattached and without parent
        // layout parameters; the caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_credit_note, null, false, component);
    }

    public static FragmentNewCreditNoteBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewCreditNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
        // from fragment_new_credit_note.
        return (FragmentNewCreditNoteBinding)bind(component, view, R.layout.fragment_new_credit_note);
    }
}
