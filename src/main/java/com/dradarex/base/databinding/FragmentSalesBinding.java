/*
 * Declares the binding type for the sales fragment layout. It holds the SalesVM variable, leaves
 * setVm to the implementation, and offers static factories. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those
 * either inflate R.layout.fragment_sales or bind an existing view of that layout.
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
import com.dradarex.base.ui.main.sales.SalesVM;

public abstract class FragmentSalesBinding extends ViewDataBinding {
    /**
     * Marked Bindable so that a setter can announce a change of this property to listeners.
     */
    @Bindable
    protected SalesVM mVm;

    protected FragmentSalesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable SalesVM vm);

    public SalesVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSalesBinding>inflateInternal(inflater, R.layout.fragment_sales, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated unattached.
        return ViewDataBinding.<FragmentSalesBinding>inflateInternal(inflater, R.layout.fragment_sales, null, false, component);
    }
    public static FragmentSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSalesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_sales.
        return (FragmentSalesBinding)bind(component, view, R.layout.fragment_sales);
    }
}
