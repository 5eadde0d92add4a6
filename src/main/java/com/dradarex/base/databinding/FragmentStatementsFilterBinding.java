/*
 * Declares a binding for the statements filter layout. It exposes six views of the inflated tree
 * as final fields and holds a StatementsFilterVM as its one bound variable. Callers get an
 * instance through the static inflate or bind methods, which pass the layout's resource id to the
 * data binding library. The concrete subclass implements setVm, recording the model and scheduling
 * a rebind.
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

import com.dradarex.base.R;
import com.dradarex.base.ui.main.accounting.statements.StatementsFilterVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

public abstract class FragmentStatementsFilterBinding extends ViewDataBinding {
public final AnimatedLoadingButton btnApply;
public final FormFieldSelect btnChooseCustomer;
public final FormFieldSelect btnDateFrom;
public final FormFieldSelect btnDateTo;
public final NestedScrollView scrollView;
public final AppCompatTextView tvDateRange;
/**
 * Assigned only through a subclass's setVm, and getVm returns it unchanged, so it stays null until
 * a model is bound.
 */
@Bindable
protected StatementsFilterVM mVm;
/**
 * _localFieldCount tells the base class how many observable fields the subclass will register, and
 * the views arrive already located in the inflated tree.
 */
protected FragmentStatementsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatedLoadingButton btnApply,
      FormFieldSelect btnChooseCustomer, FormFieldSelect btnDateFrom, FormFieldSelect btnDateTo,
      NestedScrollView scrollView, AppCompatTextView tvDateRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnChooseCustomer = btnChooseCustomer;
    this.btnDateFrom = btnDateFrom;
    this.btnDateTo = btnDateTo;
    this.scrollView = scrollView;
    this.tvDateRange = tvDateRange;
  }
  public abstract void setVm(@Nullable StatementsFilterVM vm);
  @Nullable
  public StatementsFilterVM getVm() {
    return mVm;
  }
  @NonNull
  public static FragmentStatementsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentStatementsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater unchanged; with attachToRoot false the caller
    // must add the returned root view to its parent.
    return ViewDataBinding.<FragmentStatementsFilterBinding>inflateInternal(inflater, R.layout.fragment_statements_filter, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentStatementsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentStatementsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout parameters.
    return ViewDataBinding.<FragmentStatementsFilterBinding>inflateInternal(inflater, R.layout.fragment_statements_filter, null, false, component);
  }
  @NonNull
  public static FragmentStatementsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentStatementsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding from the layout id, so the cast expects view to be the root of
    // fragment_statements_filter.
    return (FragmentStatementsFilterBinding)bind(component, view, R.layout.fragment_statements_filter);
  }
}
