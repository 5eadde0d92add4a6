/*
 * Declares the binding type for the sales-and-expenses summary layout. It exposes the root
 * ConstraintLayout, a month label and a budget LinearLayout as non-null fields. It also holds a
 * SalesExpensesVM variable whose setter is left to the implementation. The constructor stores the
 * views that the implementation finds, given in the order budget container, root, month label. The
 * static inflate and bind methods without a component use DataBindingUtil's default component.
 * Otherwise they inflate or bind R.layout.fragment_sales_expenses_summary.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.home.salesExpenses.SalesExpensesVM;

public abstract class FragmentSalesExpensesSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout budgetContainer;
    @NonNull
    public final ConstraintLayout clSalesExpensesRoot;
    @NonNull
    public final AppCompatTextView tvMonthLabel;
    /**
     * Marked Bindable so that a change of vm can be announced to listeners.
     */
    @Bindable
    protected SalesExpensesVM mVm;

    /**
     * _localFieldCount is the number of observable slots the implementation registers; the three
     * views arrive already found by the implementation.
     */
    protected FragmentSalesExpensesSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout budgetContainer, ConstraintLayout clSalesExpensesRoot, AppCompatTextView tvMonthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.budgetContainer = budgetContainer;
        this.clSalesExpensesRoot = clSalesExpensesRoot;
        this.tvMonthLabel = tvMonthLabel;
    }
    public abstract void setVm(@Nullable SalesExpensesVM vm);

    public SalesExpensesVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSalesExpensesSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSalesExpensesSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; the return value is still
        // the binding.
        return ViewDataBinding.<FragmentSalesExpensesSummaryBinding>inflateInternal(inflater, R.layout.fragment_sales_expenses_summary, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSalesExpensesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSalesExpensesSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is left unattached.
        return ViewDataBinding.<FragmentSalesExpensesSummaryBinding>inflateInternal(inflater, R.layout.fragment_sales_expenses_summary, null, false, component);
    }
    public static FragmentSalesExpensesSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSalesExpensesSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (FragmentSalesExpensesSummaryBinding)bind(component, view, R.layout.fragment_sales_expenses_summary);
    }
}
