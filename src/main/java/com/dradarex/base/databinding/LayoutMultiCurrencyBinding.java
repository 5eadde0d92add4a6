/*
 * Provides a typed handle on the multi-currency layout: seven of its views as final fields, a
 * bindable slot for the view model, and static factories that inflate or bind that layout. Every
 * inflate and bind overload funnels into a variant that takes a binding component and passes
 * R.layout.layout_multi_currency to the data binding runtime. The concrete subclass supplies setVm
 * and the logic that moves values between the model and the views.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class LayoutMultiCurrencyBinding extends ViewDataBinding {
  /**
   * Each view is handed in once by the constructor and never reassigned; the non-null annotation
   * lets callers use these fields without checks.
   */
  @NonNull
  public final FormFieldSelect btnCurrency;

  @NonNull
  public final LinearLayout containerCurrencyExchange;

  @NonNull
  public final AppCompatEditText etCurrencyRate;

  @NonNull
  public final ValidatedInputField ifForeignAccountNumber;

  @NonNull
  public final SwitchMaterial swForeignAccount;

  @NonNull
  public final AppCompatTextView tvCurrencyHome;

  @NonNull
  public final AppCompatTextView tvCurrencyTarget;

  /**
   * Subclasses write this in setVm and getVm returns it as is, so it stays null until a model is
   * set.
   */
  @Bindable
  protected MultiCurrencyVM mVm;

  /**
   * The subclass decides which view from the layout fills each parameter; _localFieldCount is the
   * number of observable slots the runtime reserves for this binding.
   */
  protected LayoutMultiCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormFieldSelect btnCurrency, LinearLayout containerCurrencyExchange,
      AppCompatEditText etCurrencyRate, ValidatedInputField ifForeignAccountNumber,
      SwitchMaterial swForeignAccount, AppCompatTextView tvCurrencyHome,
      AppCompatTextView tvCurrencyTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrency = btnCurrency;
    this.containerCurrencyExchange = containerCurrencyExchange;
    this.etCurrencyRate = etCurrencyRate;
    this.ifForeignAccountNumber = ifForeignAccountNumber;
    this.swForeignAccount = swForeignAccount;
    this.tvCurrencyHome = tvCurrencyHome;
    this.tvCurrencyTarget = tvCurrencyTarget;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed and leaves the
   * views with empty values on the next pass.
   */
  public abstract void setVm(@Nullable MultiCurrencyVM vm);

  @Nullable
  public MultiCurrencyVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static LayoutMultiCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the runtime creates for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<LayoutMultiCurrencyBinding>inflateInternal(inflater, R.layout.layout_multi_currency, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMultiCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMultiCurrencyBinding>inflateInternal(inflater, R.layout.layout_multi_currency, null, false, component);
  }

  public static LayoutMultiCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMultiCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from
    // layout_multi_currency; the cast assumes the view came from that layout.
    return (LayoutMultiCurrencyBinding)bind(component, view, R.layout.layout_multi_currency);
  }
}
