/*
 * Declares the typed binding for the view_include_tax layout: it exposes the tax-inclusive
 * SwitchMaterial and a bindable BaseSaleVM, and its static inflate and bind methods create or
 * attach the concrete binding through the data binding runtime.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ViewIncludeTaxBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial taxInclusiveSwitch;
    /**
     * Holds whatever the concrete setVm last stored; getVm returns null until a view model has
     * been set.
     */
    @Bindable
    protected BaseSaleVM mVm;

    /**
     * _localFieldCount tells the base binding how many observable slots the concrete subclass will
     * register.
     */
    protected ViewIncludeTaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchMaterial taxInclusiveSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taxInclusiveSwitch = taxInclusiveSwitch;
    }
    public abstract void setVm(@Nullable BaseSaleVM Vm);
    @Nullable
    public BaseSaleVM getVm() {
        return mVm;
    }
    @NonNull
    public static ViewIncludeTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overloads take the component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewIncludeTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewIncludeTaxBinding>inflateInternal(inflater, R.layout.view_include_tax, root, attachToRoot, component);
    }
    @NonNull
    public static ViewIncludeTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewIncludeTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container itself.
        return ViewDataBinding.<ViewIncludeTaxBinding>inflateInternal(inflater, R.layout.view_include_tax, null, false, component);
    }
    public static ViewIncludeTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewIncludeTaxBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from view_include_tax, since the result is
        // cast to this binding type.
        return (ViewIncludeTaxBinding)bind(component, view, R.layout.view_include_tax);
    }
}
