/*
 * Holds typed references to the views of the form_section_supplier_financial_info layout, which
 * are one ValidatedInputField for the balance and a heading text view, plus a bindable SupplierVM.
 * The static factories either inflate that layout or attach to an existing view from it. Each
 * overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to the base class. setVm
 * is abstract, so the subclass defines how a new model schedules a refresh.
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
import com.dradarex.base.ui.main.setup.new_supplier.SupplierVM;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class FormSectionSupplierFinancialInfoBinding extends ViewDataBinding {
  @NonNull
  public final ValidatedInputField ifBalance;

  @NonNull
  public final AppCompatTextView tvFinancial;

  /**
   * Stays null until setVm is called; getVm returns whatever was last assigned.
   */
  @Bindable
  protected SupplierVM mVm;

  /**
   * The view arguments are positional: ifBalance first, then tvFinancial.
   */
  protected FormSectionSupplierFinancialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ValidatedInputField ifBalance, AppCompatTextView tvFinancial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifBalance = ifBalance;
    this.tvFinancial = tvFinancial;
  }

  public abstract void setVm(@Nullable SupplierVM vm);

  @Nullable
  public SupplierVM getVm() {
    return mVm;
  }

  @NonNull
  public static FormSectionSupplierFinancialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSectionSupplierFinancialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<FormSectionSupplierFinancialInfoBinding>inflateInternal(inflater, R.layout.form_section_supplier_financial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FormSectionSupplierFinancialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSectionSupplierFinancialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<FormSectionSupplierFinancialInfoBinding>inflateInternal(inflater, R.layout.form_section_supplier_financial_info, null, false, component);
  }

  public static FormSectionSupplierFinancialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormSectionSupplierFinancialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (FormSectionSupplierFinancialInfoBinding)bind(component, view, R.layout.form_section_supplier_financial_info);
  }
}
