/*
 * Declares the views and the vm variable of the fragment_bank layout, along with static entry
 * points that either inflate that layout or bind an existing view and return it typed as this
 * class. The concrete subclass supplies setVm and the binding work. Every overload ends in
 * inflateInternal or bind with R.layout.fragment_bank, using the default component when none is
 * given.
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
import com.dradarex.base.ui.main.home.bank.BankVM;

public abstract class FragmentBankBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BankVM mVm;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clBankRoot;
    public final androidx.appcompat.widget.AppCompatImageView ivLogoPig;
    public final com.dradarex.base.utils.ui.CountingTextView tvBankSaldo;
    public final androidx.appcompat.widget.AppCompatTextView tvBankSaldoDetails;
    public final androidx.appcompat.widget.AppCompatTextView tvBankSaldoDetails2;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the five views
     * arrive already found and are only stored.
     */
    protected FragmentBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clBankRoot,
        androidx.appcompat.widget.AppCompatImageView ivLogoPig,
        com.dradarex.base.utils.ui.CountingTextView tvBankSaldo,
        androidx.appcompat.widget.AppCompatTextView tvBankSaldoDetails,
        androidx.appcompat.widget.AppCompatTextView tvBankSaldoDetails2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBankRoot = clBankRoot;
        this.ivLogoPig = ivLogoPig;
        this.tvBankSaldo = tvBankSaldo;
        this.tvBankSaldoDetails = tvBankSaldoDetails;
        this.tvBankSaldoDetails2 = tvBankSaldoDetails2;
    }

    /**
     * Each subclass decides whether setting vm schedules a rebind.
     */
    public abstract void setVm(@Nullable BankVM Vm);
    @Nullable
    public BankVM getVm() {
        return mVm;
    }

    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * As with LayoutInflater, root supplies layout parameters, and the view is added to root only
     * when attachToRoot is true.
     */
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank,
            root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the inflated view is not attached anywhere.
        return (FragmentBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank,
            null, false, component);
    }

    public static FragmentBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_bank, the layout id
        // passed to bind.
        return (FragmentBankBinding)bind(component, view, R.layout.fragment_bank);
    }
}
