/*
 * Declares the views and BaseExpenseVM variable of the expense general-info layout and provides
 * static inflate and bind factories, leaving setVm to a subclass. The constructor stores views
 * already located by the subclass, and getVm returns what setVm last put in mVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM;
import com.dradarex.base.utils.ui.FormButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class LayoutExpenseGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final FormButton btnDate;

  @NonNull
  public final FormButton btnSupplier;

  @NonNull
  public final ValidatedInputField etDetails;

  @NonNull
  public final ValidatedInputField etDue;

  @NonNull
  public final ValidatedInputField etInvoiceNumber;

  @NonNull
  public final TextView tvDueDays;

  @NonNull
  public final AppCompatTextView tvGeneralInfo;

  @Bindable
  protected BaseExpenseVM mVm;

  /**
   * _localFieldCount sizes the superclass's slots for the observables the subclass tracks. Views
   * are stored as passed, so argument order must line up with the caller's casts.
   */
  protected LayoutExpenseGeneralInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormButton btnDate, FormButton btnSupplier, ValidatedInputField etDetails,
      ValidatedInputField etDue, ValidatedInputField etInvoiceNumber, TextView tvDueDays,
      AppCompatTextView tvGeneralInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnSupplier = btnSupplier;
    this.etDetails = etDetails;
    this.etDue = etDue;
    this.etInvoiceNumber = etInvoiceNumber;
    this.tvDueDays = tvDueDays;
    this.tvGeneralInfo = tvGeneralInfo;
  }

  /**
   * Implementations record the vm and schedule a rebind; the views update only when the rebind
   * runs.
   */
  public abstract void setVm(@Nullable BaseExpenseVM vm);

  @Nullable
  public BaseExpenseVM getVm() {
    return mVm;
  }

  /**
   * Passes the default DataBindingComponent from DataBindingUtil, which is null unless one was
   * set.
   */
  @NonNull
  public static LayoutExpenseGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpenseGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_expense_general_info under root, attaching only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expense_general_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpenseGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpenseGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view stays detached for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_expense_general_info, null, false, component);
  }

  /**
   * For a view already inflated from layout_expense_general_info, wrapping it instead of inflating
   * a new one.
   */
  public static LayoutExpenseGeneralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpenseGeneralInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutExpenseGeneralInfoBinding)bind(component, view, R.layout.layout_expense_general_info);
  }
}
