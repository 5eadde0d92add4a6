/*
 * Declares the abstract binding for the price input dialog layout. It holds final references to
 * the layout's views, a bindable PriceInputDialogViewModel slot, and static factories that either
 * inflate R.layout.price_input_dialog or bind a view that is already inflated. The non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind. Subclasses must implement setVm.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public abstract class PriceInputDialogBinding extends ViewDataBinding {

    /**
     * Kept protected so that a subclass's setVm can assign it; it is null until setVm is called.
     */
    @Bindable
    protected com.dradarex.base.utils.ui.dialogs.PriceInputDialogViewModel mVm;
    @NonNull
    public final com.dradarex.base.utils.ui.ValidatedInputField etInputEachValue;
    @NonNull
    public final android.widget.LinearLayout exchangeContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView exchangeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAccept;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseIcon;
    @NonNull
    public final android.view.View keyboardFixingView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCurrencyHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCurrencyTarget;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEachWithVat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEachWithVatValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEachWithVatValueCurrency;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalIncludingTax;

    /**
     * Each view argument is stored unchanged in its final field. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable slots that the subclass will register.
     */
    protected PriceInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dradarex.base.utils.ui.ValidatedInputField etInputEachValue
        , android.widget.LinearLayout exchangeContainer
        , androidx.appcompat.widget.AppCompatTextView exchangeTitle
        , androidx.appcompat.widget.AppCompatImageView ivAccept
        , androidx.appcompat.widget.AppCompatImageView ivCloseIcon
        , android.view.View keyboardFixingView
        , com.google.android.material.card.MaterialCardView mcContent
        , androidx.appcompat.widget.AppCompatTextView tvCurrencyHome
        , androidx.appcompat.widget.AppCompatTextView tvCurrencyTarget
        , androidx.appcompat.widget.AppCompatTextView tvEachWithVat
        , androidx.appcompat.widget.AppCompatTextView tvEachWithVatValue
        , androidx.appcompat.widget.AppCompatTextView tvEachWithVatValueCurrency
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTotalIncludingTax
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputEachValue = etInputEachValue;
        this.exchangeContainer = exchangeContainer;
        this.exchangeTitle = exchangeTitle;
        this.ivAccept = ivAccept;
        this.ivCloseIcon = ivCloseIcon;
        this.keyboardFixingView = keyboardFixingView;
        this.mcContent = mcContent;
        this.tvCurrencyHome = tvCurrencyHome;
        this.tvCurrencyTarget = tvCurrencyTarget;
        this.tvEachWithVat = tvEachWithVat;
        this.tvEachWithVatValue = tvEachWithVatValue;
        this.tvEachWithVatValueCurrency = tvEachWithVatValueCurrency;
        this.tvTitle = tvTitle;
        this.tvTotalIncludingTax = tvTotalIncludingTax;
    }

    /**
     * Implementations store the view model in mVm; null is allowed by the annotation.
     */
    public abstract void setVm(@Nullable com.dradarex.base.utils.ui.dialogs.PriceInputDialogViewModel Vm);
    @Nullable
    public com.dradarex.base.utils.ui.dialogs.PriceInputDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PriceInputDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceInputDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates price_input_dialog and returns the binding that ViewDataBinding creates for it,
        // typed as this class.
        return ViewDataBinding.<PriceInputDialogBinding>inflateInternal(inflater, R.layout.price_input_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static PriceInputDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the layout is inflated unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceInputDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent, and the caller
        // must add it to a container.
        return ViewDataBinding.<PriceInputDialogBinding>inflateInternal(inflater, R.layout.price_input_dialog, null, false, component);
    }
    @NonNull
    public static PriceInputDialogBinding bind(@NonNull android.view.View view) {
        // The view should be the root of a price_input_dialog layout, because the layout id is
        // passed along to the binding lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceInputDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes that the lookup for this layout id returns a PriceInputDialogBinding.
        return (PriceInputDialogBinding)bind(component, view, R.layout.price_input_dialog);
    }
}
