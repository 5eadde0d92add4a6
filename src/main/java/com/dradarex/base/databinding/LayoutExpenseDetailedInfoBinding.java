/*
 * Declares the views and BaseExpenseVM variable of the expense detailed-info layout, leaving setVm
 * to a subclass, and offers static inflate and bind factories. The constructor receives each view
 * already located by the subclass, and getVm returns whatever setVm last stored in mVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM;

public abstract class LayoutExpenseDetailedInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddLine;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final RecyclerView rvExpenseDetailed;

  @NonNull
  public final TextView tvAddLine;

  @NonNull
  public final AppCompatTextView tvDetailedInfo;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalValue;

  @NonNull
  public final View vDivider;

  @Bindable
  protected BaseExpenseVM mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks and sizes the superclass's
   * listener slots. The view arguments are stored as given, so their order must match the caller's
   * casts.
   */
  protected LayoutExpenseDetailedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddLine, ConstraintLayout productLayout,
      RecyclerView rvExpenseDetailed, TextView tvAddLine, AppCompatTextView tvDetailedInfo,
      TextView tvGrandTotal, TextView tvGrandTotalValue, TextView tvSubTotal,
      TextView tvSubTotalValue, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddLine = ivAddLine;
    this.productLayout = productLayout;
    this.rvExpenseDetailed = rvExpenseDetailed;
    this.tvAddLine = tvAddLine;
    this.tvDetailedInfo = tvDetailedInfo;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalValue = tvSubTotalValue;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the vm, mark it dirty and schedule a rebind; the views change only after
   * the rebind runs.
   */
  public abstract void setVm(@Nullable BaseExpenseVM vm);

  @Nullable
  public BaseExpenseVM getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static LayoutExpenseDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpenseDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_expense_detailed_info under root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expense_detailed_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpenseDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpenseDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached; the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expense_detailed_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_expense_detailed_info instead of inflating a new
   * one.
   */
  public static LayoutExpenseDetailedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpenseDetailedInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutExpenseDetailedInfoBinding)bind(component, view, R.layout.layout_expense_detailed_info);
  }
}
