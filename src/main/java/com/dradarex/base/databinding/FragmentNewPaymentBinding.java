/*
 * Binds the new-payment form layout to a PaymentVM. The static inflate and bind factories build an
 * instance from R.layout.fragment_new_payment. The constructor stores the five form views: the
 * save button, amount, date, description and line details. The abstract setVm is left to a
 * subclass, which stores the view model and schedules a rebind. Callers inflate or bind first and
 * then call setVm; until then getVm returns null.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

@SuppressWarnings("unchecked")
public abstract class FragmentNewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnSaveSale;

  @NonNull
  public final ValidatedInputField etAmount;

  @NonNull
  public final FormFieldSelect etDate;

  @NonNull
  public final ValidatedInputField etDescription;

  @NonNull
  public final ValidatedInputField etLineDetails;

  @Bindable
  protected PaymentVM mVm;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks for this binding. The
   * view arguments arrive already located in the inflated hierarchy.
   */
  protected FragmentNewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnSaveSale, ValidatedInputField etAmount, FormFieldSelect etDate,
      ValidatedInputField etDescription, ValidatedInputField etLineDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSale = btnSaveSale;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etLineDetails = etLineDetails;
  }

  public abstract void setVm(@Nullable PaymentVM vm);

  @Nullable
  public PaymentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, so callers without a custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.<FragmentNewPaymentBinding>inflateInternal(inflater, R.layout.fragment_new_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached from
    // any hierarchy.
    return ViewDataBinding.<FragmentNewPaymentBinding>inflateInternal(inflater, R.layout.fragment_new_payment, null, false, component);
  }

  public static FragmentNewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere; the cast assumes that view's layout is
    // fragment_new_payment.
    return (FragmentNewPaymentBinding)bind(component, view, R.layout.fragment_new_payment);
  }
}
