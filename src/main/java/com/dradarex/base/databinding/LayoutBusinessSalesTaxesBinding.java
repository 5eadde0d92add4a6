/*
 * Declares the typed views and the BusinessVM slot for the sales-taxes layout: two tax containers,
 * each with a switch and label, plus a heading. setVm is left to a concrete subclass. The static
 * inflate and bind overloads all resolve through R.layout.layout_business_sales_taxes, and the
 * shorter forms supply DataBindingUtil.getDefaultComponent(). The views are fixed at construction,
 * so mVm is the only mutable state.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.main.business.preview.BusinessVM;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A subclass must implement setVm and pass the seven views in the constructor's parameter order.
 */
public abstract class LayoutBusinessSalesTaxesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout governmentTaxLayout;
    @NonNull
    public final ConstraintLayout localTaxLayout;
    /**
     * The government and local switches share a type, so the constructor order is the only thing
     * keeping them apart.
     */
    @NonNull
    public final SwitchMaterial switchGovernmentTaxRegistered;
    @NonNull
    public final SwitchMaterial switchLocalTaxRegistered;
    @NonNull
    public final TextView tvGovernmentTaxRegistered;
    @NonNull
    public final TextView tvLocalTaxRegistered;
    @NonNull
    public final AppCompatTextView tvSalesTax;
    /**
     * Written by the concrete setVm and read back through getVm.
     */
    @Bindable
    protected BusinessVM mVm;

    /**
     * The two ConstraintLayouts, the two switches and the two TextViews each share a type, so
     * positional mistakes in a caller still compile.
     */
    protected LayoutBusinessSalesTaxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout governmentTaxLayout, ConstraintLayout localTaxLayout,
        SwitchMaterial switchGovernmentTaxRegistered, SwitchMaterial switchLocalTaxRegistered,
        TextView tvGovernmentTaxRegistered, TextView tvLocalTaxRegistered,
        AppCompatTextView tvSalesTax) {
        // The local field count tells ViewDataBinding how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.governmentTaxLayout = governmentTaxLayout;
        this.localTaxLayout = localTaxLayout;
        this.switchGovernmentTaxRegistered = switchGovernmentTaxRegistered;
        this.switchLocalTaxRegistered = switchLocalTaxRegistered;
        this.tvGovernmentTaxRegistered = tvGovernmentTaxRegistered;
        this.tvLocalTaxRegistered = tvLocalTaxRegistered;
        this.tvSalesTax = tvSalesTax;
    }

    /**
     * How a new VM reaches the views is decided by the concrete binding.
     */
    public abstract void setVm(@Nullable BusinessVM Vm);

    @Nullable
    public BusinessVM getVm() {
        // Returns null until a VM has been stored.
        return mVm;
    }

    @NonNull
    public static LayoutBusinessSalesTaxesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBusinessSalesTaxesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding creation both go through the layout id. Passing attachToRoot true
        // adds the layout to root as LayoutInflater would.
        return ViewDataBinding.<LayoutBusinessSalesTaxesBinding>inflateInternal(inflater, R.layout.layout_business_sales_taxes, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBusinessSalesTaxesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBusinessSalesTaxesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<LayoutBusinessSalesTaxesBinding>inflateInternal(inflater, R.layout.layout_business_sales_taxes, null, false, component);
    }

    @NonNull
    public static LayoutBusinessSalesTaxesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBusinessSalesTaxesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Creates or looks up the binding for an already inflated view by the layout id and
        // narrows it to this type.
        return (LayoutBusinessSalesTaxesBinding)bind(component, view, R.layout.layout_business_sales_taxes);
    }
}
