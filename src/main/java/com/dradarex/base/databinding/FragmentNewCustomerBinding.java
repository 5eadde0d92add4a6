/*
 * Gives typed access to the views of the fragment_new_customer layout and holds the NewCustomerVM
 * bound to them. Instances come from the static inflate and bind methods, which pass the layout id
 * to ViewDataBinding. A concrete subclass fills the view fields through the constructor and
 * implements setVm to push a view model into the views. The views cover the customer form's input
 * fields and selectors, the active switch, the section headings and the add and delete buttons.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentNewCustomerBinding extends ViewDataBinding {
    /**
     * Both buttons are AnimatedLoadingButton, so their constructor order decides which one is add
     * and which is delete.
     */
    @NonNull
    public final AnimatedLoadingButton btnAddNewCustomer;

    @NonNull
    public final AnimatedLoadingButton btnDeleteCustomer;

    /**
     * The six FormFieldSelect fields from here on share a type. A subclass that swaps two of them
     * still compiles but binds the wrong selector.
     */
    @NonNull
    public final FormFieldSelect btnDeliveryAddress;

    @NonNull
    public final FormFieldSelect btnEstimTerms;

    @NonNull
    public final FormFieldSelect btnGroup;

    @NonNull
    public final FormFieldSelect btnInvoiceAddress;

    @NonNull
    public final FormFieldSelect btnNotes;

    @NonNull
    public final FormFieldSelect btnType;

    /**
     * edPaymentTerms, ifCustomerRef, ifEmail and ifName are all ValidatedInputField and share the
     * same order risk. etCurrency, despite its prefix, is a FormFieldSelect.
     */
    @NonNull
    public final ValidatedInputField edPaymentTerms;

    @NonNull
    public final FormFieldSelect etCurrency;

    @NonNull
    public final ValidatedInputField ifCustomerRef;

    @NonNull
    public final ValidatedInputField ifEmail;

    @NonNull
    public final ValidatedInputField ifName;

    @NonNull
    public final MaterialCardView mcNewCustomer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout switchContainer;

    @NonNull
    public final SwitchMaterial switchNewCustomer;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final AppCompatTextView tvAdditional;

    @NonNull
    public final AppCompatTextView tvGeneralInfo;

    @NonNull
    public final AppCompatTextView tvInvoiceInfo;

    @NonNull
    public final AppCompatTextView tvPaymentInfo;

    @NonNull
    public final TextView tvPaymentTerms;

    /**
     * Current view model. Write it through setVm so the subclass can mark its bindings for
     * refresh.
     */
    @Bindable
    protected NewCustomerVM mVm;

    /**
     * The view arguments follow field order exactly. _localFieldCount tells ViewDataBinding how
     * many observable slots the subclass tracks.
     */
    protected FragmentNewCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AnimatedLoadingButton btnAddNewCustomer, AnimatedLoadingButton btnDeleteCustomer,
            FormFieldSelect btnDeliveryAddress, FormFieldSelect btnEstimTerms,
            FormFieldSelect btnGroup, FormFieldSelect btnInvoiceAddress,
            FormFieldSelect btnNotes, FormFieldSelect btnType,
            ValidatedInputField edPaymentTerms, FormFieldSelect etCurrency,
            ValidatedInputField ifCustomerRef, ValidatedInputField ifEmail,
            ValidatedInputField ifName, MaterialCardView mcNewCustomer, ScrollView scrollView,
            FrameLayout switchContainer, SwitchMaterial switchNewCustomer, TextView tvActive,
            AppCompatTextView tvAdditional, AppCompatTextView tvGeneralInfo,
            AppCompatTextView tvInvoiceInfo, AppCompatTextView tvPaymentInfo,
            TextView tvPaymentTerms) {
        // The base class needs the component, root and slot count before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewCustomer = btnAddNewCustomer;
        this.btnDeleteCustomer = btnDeleteCustomer;
        this.btnDeliveryAddress = btnDeliveryAddress;
        this.btnEstimTerms = btnEstimTerms;
        this.btnGroup = btnGroup;
        this.btnInvoiceAddress = btnInvoiceAddress;
        this.btnNotes = btnNotes;
        this.btnType = btnType;
        this.edPaymentTerms = edPaymentTerms;
        this.etCurrency = etCurrency;
        this.ifCustomerRef = ifCustomerRef;
        this.ifEmail = ifEmail;
        this.ifName = ifName;
        this.mcNewCustomer = mcNewCustomer;
        this.scrollView = scrollView;
        this.switchContainer = switchContainer;
        this.switchNewCustomer = switchNewCustomer;
        this.tvActive = tvActive;
        this.tvAdditional = tvAdditional;
        this.tvGeneralInfo = tvGeneralInfo;
        this.tvInvoiceInfo = tvInvoiceInfo;
        this.tvPaymentInfo = tvPaymentInfo;
        this.tvPaymentTerms = tvPaymentTerms;
    }

    /**
     * Implemented by the subclass; null clears the view model.
     */
    public abstract void setVm(@Nullable NewCustomerVM vm);

    @Nullable
    public NewCustomerVM getVm() {
        // Null until setVm has been given a view model.
        return mVm;
    }

    @NonNull
    public static FragmentNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component. When attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_new_customer and builds its binding together.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_customer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the new root stays unattached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_customer, null, false, component);
    }

    public static FragmentNewCustomerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
        // from fragment_new_customer.
        return (FragmentNewCustomerBinding)bind(component, view, R.layout.fragment_new_customer);
    }
}
