/*
 * Gives typed access to the two FormFieldSelect views, the ValidatedInputField and the heading
 * text of the layout_new_sale_general_info layout, together with the bound BaseSaleVM. It offers
 * the same inflate and bind factories as the detailed-info binding, all keyed by this layout id.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

public abstract class LayoutNewSaleGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldSelect btnChooseCustomer;

  @NonNull
  public final FormFieldSelect btnDate;

  @NonNull
  public final ValidatedInputField ifInvoiceNumber;

  @NonNull
  public final AppCompatTextView tvGeneralInfo;

  /**
   * Null until a subclass's setVm stores a view model; getVm returns it as is.
   */
  @Bindable
  protected BaseSaleVM mVm;

  /**
   * Stores the four views in the order given; btnChooseCustomer and btnDate share a type, so
   * swapping them would compile but wire the wrong widget.
   */
  protected LayoutNewSaleGeneralInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormFieldSelect btnChooseCustomer, FormFieldSelect btnDate,
      ValidatedInputField ifInvoiceNumber, AppCompatTextView tvGeneralInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCustomer = btnChooseCustomer;
    this.btnDate = btnDate;
    this.ifInvoiceNumber = ifInvoiceNumber;
    this.tvGeneralInfo = tvGeneralInfo;
  }

  public abstract void setVm(@Nullable BaseSaleVM vm);

  @Nullable
  public BaseSaleVM getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent and inflates the layout under root, attaching the views
   * only when attachToRoot is true.
   */
  @NonNull
  public static LayoutNewSaleGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewSaleGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewSaleGeneralInfoBinding>inflateInternal(inflater, R.layout.layout_new_sale_general_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewSaleGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewSaleGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewSaleGeneralInfoBinding>inflateInternal(inflater, R.layout.layout_new_sale_general_info, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout rather than inflating a new one.
   */
  @NonNull
  public static LayoutNewSaleGeneralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewSaleGeneralInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNewSaleGeneralInfoBinding)bind(component, view, R.layout.layout_new_sale_general_info);
  }
}
