/*
 * Gives typed access to the accounting-detail filter screen's views and to its model, and lets
 * callers create that binding. Each factory that takes no component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload. That overload
 * hands the fixed layout id to ViewDataBinding.inflateInternal or bind. The class is abstract, so
 * the object returned is a concrete subclass. That subclass fills the final view fields once,
 * through the constructor, and implements setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of activity_accouting_detail_filter_view and its AccountingDetailsFilterVM.
 */
public abstract class ActivityAccoutingDetailFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldSelect btnAccount;

  @NonNull
  public final FormFieldSelect btnCategory;

  @NonNull
  public final FormFieldSelect btnComparison;

  @NonNull
  public final FormFieldSelect btnComparisonDate;

  @NonNull
  public final FormFieldSelect btnComparisonEndDate;

  @NonNull
  public final FormFieldSelect btnComparisonStartDate;

  @NonNull
  public final FormFieldSelect btnCurrency;

  @NonNull
  public final FormFieldSelect btnDate;

  @NonNull
  public final FormFieldSelect btnEndDate;

  /**
   * The save action is the only control here that is an AnimatedLoadingButton; all the other btn
   * fields are FormFieldSelect.
   */
  @NonNull
  public final AnimatedLoadingButton btnSaveSale;

  @NonNull
  public final FormFieldSelect btnSort;

  @NonNull
  public final FormFieldSelect btnStartDate;

  @NonNull
  public final FormFieldSelect btnSubCategory;

  @NonNull
  public final ConstraintLayout invoiceToolbar;

  @NonNull
  public final ImageView ivIconX;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final SwitchMaterial switchUnPaid;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView tvActive;

  @Bindable
  protected AccountingDetailsFilterVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track. Twelve parameters share the type FormFieldSelect, so a caller that swaps
   * two of them still compiles but binds the wrong views; arguments must follow this exact order.
   */
  protected ActivityAccoutingDetailFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormFieldSelect btnAccount, FormFieldSelect btnCategory, FormFieldSelect btnComparison, FormFieldSelect btnComparisonDate, FormFieldSelect btnComparisonEndDate, FormFieldSelect btnComparisonStartDate, FormFieldSelect btnCurrency, FormFieldSelect btnDate, FormFieldSelect btnEndDate, AnimatedLoadingButton btnSaveSale, FormFieldSelect btnSort, FormFieldSelect btnStartDate, FormFieldSelect btnSubCategory, ConstraintLayout invoiceToolbar, ImageView ivIconX, NestedScrollView scrollView, FrameLayout switchContainer, SwitchMaterial switchUnPaid, TextView tbTitle, TextView tvActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccount = btnAccount;
    this.btnCategory = btnCategory;
    this.btnComparison = btnComparison;
    this.btnComparisonDate = btnComparisonDate;
    this.btnComparisonEndDate = btnComparisonEndDate;
    this.btnComparisonStartDate = btnComparisonStartDate;
    this.btnCurrency = btnCurrency;
    this.btnDate = btnDate;
    this.btnEndDate = btnEndDate;
    this.btnSaveSale = btnSaveSale;
    this.btnSort = btnSort;
    this.btnStartDate = btnStartDate;
    this.btnSubCategory = btnSubCategory;
    this.invoiceToolbar = invoiceToolbar;
    this.ivIconX = ivIconX;
    this.scrollView = scrollView;
    this.switchContainer = switchContainer;
    this.switchUnPaid = switchUnPaid;
    this.tbTitle = tbTitle;
    this.tvActive = tvActive;
  }

  /**
   * Abstract because the concrete binding decides which views react to a new model; null is
   * accepted, and getVm then returns null.
   */
  public abstract void setVm(@Nullable AccountingDetailsFilterVM vm);

  @Nullable
  public AccountingDetailsFilterVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new tree is added to root; root may be
   * null, and then no parent layout params are applied.
   */
  @NonNull
  public static ActivityAccoutingDetailFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccoutingDetailFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds the result to the given component instead of the default one; the layout id is fixed,
    // so this can only ever produce this binding type.
    return ViewDataBinding.<ActivityAccoutingDetailFilterViewBinding>inflateInternal(inflater, R.layout.activity_accouting_detail_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccoutingDetailFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccoutingDetailFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached; the caller must add it to a
    // window or container itself.
    return ViewDataBinding.<ActivityAccoutingDetailFilterViewBinding>inflateInternal(inflater, R.layout.activity_accouting_detail_filter_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view must come from
   * activity_accouting_detail_filter_view.
   */
  public static ActivityAccoutingDetailFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccoutingDetailFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind always maps to this binding type.
    return (ActivityAccoutingDetailFilterViewBinding)bind(component, view, R.layout.activity_accouting_detail_filter_view);
  }
}
