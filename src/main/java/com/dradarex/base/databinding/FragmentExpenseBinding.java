/*
 * Provides the typed binding for the fragment_expense layout. It exposes the save button and
 * scroll view as fields and holds the bound BaseExpenseVM in mVm. Its static inflate and bind
 * entry points all resolve to R.layout.fragment_expense. setVm is abstract here;
 * FragmentExpenseBindingImpl implements it and performs all view updates.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;

public abstract class FragmentExpenseBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnSave;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected BaseExpenseVM mVm;

  protected FragmentExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnSave, NestedScrollView scrollView) {
    // The local field count tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable BaseExpenseVM vm);

  @Nullable
  public BaseExpenseVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpenseBinding>inflateInternal(inflater, R.layout.fragment_expense, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated hierarchy unattached, with no
    // container layout params applied.
    return ViewDataBinding.<FragmentExpenseBinding>inflateInternal(inflater, R.layout.fragment_expense, null, false, component);
  }

  public static FragmentExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated fragment_expense hierarchy instead of inflating a new one; the
    // result is cast to this type.
    return (FragmentExpenseBinding)bind(component, view, R.layout.fragment_expense);
  }
}
