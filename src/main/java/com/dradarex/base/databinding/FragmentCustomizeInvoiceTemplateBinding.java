/*
 * Declares the binding for the customize-invoice-template layout. Public final fields expose
 * fourteen views: a loading button, a scroll view, nine ValidatedInputField labels, a RecyclerView
 * and two text views. A protected mVm holds the CustomizeInvoiceTemplateVM. Subclasses supply
 * setVm, and callers get an instance through the static inflate overloads, which all load
 * R.layout.fragment_customize_invoice_template, or through bind for a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated versions that take one.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class FragmentCustomizeInvoiceTemplateBinding extends ViewDataBinding {

    @NonNull
    public final AnimatedLoadingButton btnApply;

    @NonNull
    public final NestedScrollView customizeTemplateScrollView;

    @NonNull
    public final ValidatedInputField etEstimateDateLabel;

    @NonNull
    public final ValidatedInputField etEstimateLabel;

    @NonNull
    public final ValidatedInputField etEstimateNumberLabel;

    @NonNull
    public final ValidatedInputField etEstimateTotalLabel;

    @NonNull
    public final ValidatedInputField etInvoiceDateLabel;

    @NonNull
    public final ValidatedInputField etInvoiceLabel;

    @NonNull
    public final ValidatedInputField etInvoiceNumberLabel;

    @NonNull
    public final ValidatedInputField etInvoiceTotalLabel;

    @NonNull
    public final ValidatedInputField etReferenceLabel;

    @NonNull
    public final RecyclerView rvTemplates;

    @NonNull
    public final AppCompatTextView tvDocumentTitles;

    @NonNull
    public final AppCompatTextView tvTemplates;

    @Bindable
    protected CustomizeInvoiceTemplateVM mVm;

    /**
     * The parameter order fixes which view lands in which field, so subclasses must pass the views
     * in exactly this order; _localFieldCount goes to the superclass unchanged.
     */
    protected FragmentCustomizeInvoiceTemplateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AnimatedLoadingButton btnApply, NestedScrollView customizeTemplateScrollView,
        ValidatedInputField etEstimateDateLabel, ValidatedInputField etEstimateLabel,
        ValidatedInputField etEstimateNumberLabel, ValidatedInputField etEstimateTotalLabel,
        ValidatedInputField etInvoiceDateLabel, ValidatedInputField etInvoiceLabel,
        ValidatedInputField etInvoiceNumberLabel, ValidatedInputField etInvoiceTotalLabel,
        ValidatedInputField etReferenceLabel, RecyclerView rvTemplates,
        AppCompatTextView tvDocumentTitles, AppCompatTextView tvTemplates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.customizeTemplateScrollView = customizeTemplateScrollView;
        this.etEstimateDateLabel = etEstimateDateLabel;
        this.etEstimateLabel = etEstimateLabel;
        this.etEstimateNumberLabel = etEstimateNumberLabel;
        this.etEstimateTotalLabel = etEstimateTotalLabel;
        this.etInvoiceDateLabel = etInvoiceDateLabel;
        this.etInvoiceLabel = etInvoiceLabel;
        this.etInvoiceNumberLabel = etInvoiceNumberLabel;
        this.etInvoiceTotalLabel = etInvoiceTotalLabel;
        this.etReferenceLabel = etReferenceLabel;
        this.rvTemplates = rvTemplates;
        this.tvDocumentTitles = tvDocumentTitles;
        this.tvTemplates = tvTemplates;
    }

    /**
     * Each concrete binding supplies this; the inflate and bind factories return this abstract
     * type, so callers set the view model through this method.
     */
    public abstract void setVm(@Nullable CustomizeInvoiceTemplateVM vm);

    @Nullable
    public CustomizeInvoiceTemplateVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCustomizeInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves the same as the four-argument overload called with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static FragmentCustomizeInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null, in
        // which case attachToRoot has no effect and the layout gets no parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customize_invoice_template, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomizeInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static FragmentCustomizeInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
        // returned root view is never attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customize_invoice_template, null, false, component);
    }

    public static FragmentCustomizeInvoiceTemplateBinding bind(@NonNull View view) {
        // Use when the layout was inflated elsewhere; the lookup in the overload below is keyed on
        // R.layout.fragment_customize_invoice_template.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomizeInvoiceTemplateBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCustomizeInvoiceTemplateBinding)bind(component, view, R.layout.fragment_customize_invoice_template);
    }
}
