/*
 * Holds typed references to the views of the form_section_financial_info layout, which are two
 * ValidatedInputField inputs and a heading text view, together with a bindable NewCustomerVM. The
 * static factories either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to the base class. setVm
 * is abstract, so the subclass decides how assigning a model marks the views for refresh.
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
import com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class FormSectionFinancialInfoBinding extends ViewDataBinding {
  @NonNull
  public final ValidatedInputField customerTaxNumber;

  @NonNull
  public final ValidatedInputField ifBalance;

  @NonNull
  public final AppCompatTextView tvFinancial;

  /**
   * Written only through the subclass's setVm; getVm hands it back unchanged, so it is null until
   * a model is assigned.
   */
  @Bindable
  protected NewCustomerVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes how many observable fields the
   * subclass may listen to. The view arguments are positional and must arrive in exactly this
   * order.
   */
  protected FormSectionFinancialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValidatedInputField customerTaxNumber, ValidatedInputField ifBalance,
      AppCompatTextView tvFinancial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerTaxNumber = customerTaxNumber;
    this.ifBalance = ifBalance;
    this.tvFinancial = tvFinancial;
  }

  public abstract void setVm(@Nullable NewCustomerVM vm);

  @Nullable
  public NewCustomerVM getVm() {
    return mVm;
  }

  @NonNull
  public static FormSectionFinancialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSectionFinancialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FormSectionFinancialInfoBinding>inflateInternal(inflater, R.layout.form_section_financial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FormSectionFinancialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSectionFinancialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view has no parent and no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FormSectionFinancialInfoBinding>inflateInternal(inflater, R.layout.form_section_financial_info, null, false, component);
  }

  public static FormSectionFinancialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormSectionFinancialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call returns a general ViewDataBinding for the
    // given layout id.
    return (FormSectionFinancialInfoBinding)bind(component, view, R.layout.form_section_financial_info);
  }
}
