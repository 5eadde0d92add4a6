/*
 * Declares the typed handle for the new-sale other-info layout: one final reference per view in
 * that layout, plus a nullable BaseSaleVM variable that LayoutNewSaleOtherInfoBindingImpl binds.
 * The static inflate methods create the layout and its binding together through
 * ViewDataBinding.inflateInternal. The bind methods attach a binding to a view already inflated
 * from the same layout. Overloads that take no component pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

public abstract class LayoutNewSaleOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldSelect btnEstimTerms;

  @NonNull
  public final AppCompatTextView errorDueDays;

  /**
   * ConstraintLayout helper whose visibility applies to every view it references, so one
   * setVisibility call shows or hides the whole section body.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ValidatedInputField ifPoReference;

  @NonNull
  public final ImageView ivOtherInfoArrow;

  @NonNull
  public final TextView tvDaysLabel;

  @NonNull
  public final TextView tvDueDays;

  @NonNull
  public final ValidatedInputField tvEtDue;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvPoReferenceLabel;

  /**
   * Current view model, readable through getVm; storing a new one and scheduling the view refresh
   * are left to setVm in the subclass.
   */
  @Bindable
  protected BaseSaleVM mVm;

  /**
   * Receives views that the caller has already looked up from the inflated layout;
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected LayoutNewSaleOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormFieldSelect btnEstimTerms, AppCompatTextView errorDueDays, Group groupContent,
      ValidatedInputField ifPoReference, ImageView ivOtherInfoArrow, TextView tvDaysLabel,
      TextView tvDueDays, ValidatedInputField tvEtDue, TextView tvOtherInfo,
      TextView tvPoReferenceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEstimTerms = btnEstimTerms;
    this.errorDueDays = errorDueDays;
    this.groupContent = groupContent;
    this.ifPoReference = ifPoReference;
    this.ivOtherInfoArrow = ivOtherInfoArrow;
    this.tvDaysLabel = tvDaysLabel;
    this.tvDueDays = tvDueDays;
    this.tvEtDue = tvEtDue;
    this.tvOtherInfo = tvOtherInfo;
    this.tvPoReferenceLabel = tvPoReferenceLabel;
  }

  /**
   * Implementations must store the model in mVm and request a rebind so the views pick up its
   * values.
   */
  public abstract void setVm(@Nullable BaseSaleVM vm);

  @Nullable
  public BaseSaleVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutNewSaleOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal for binding adapters that need one; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutNewSaleOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewSaleOtherInfoBinding>inflateInternal(inflater, R.layout.layout_new_sale_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewSaleOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view receives no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutNewSaleOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewSaleOtherInfoBinding>inflateInternal(inflater, R.layout.layout_new_sale_other_info, null, false, component);
  }

  public static LayoutNewSaleOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_new_sale_other_info.
   */
  @Deprecated
  public static LayoutNewSaleOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewSaleOtherInfoBinding)bind(component, view, R.layout.layout_new_sale_other_info);
  }
}
