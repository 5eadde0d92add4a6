/*
 * Holds typed references to the opening valuation form's views and to the SetOpeningValuationVM
 * bound to them. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_set_opening_valuation, or from bind on a view already inflated from that
 * layout. Each overload resolves a binding component, defaulting to DataBindingUtil's. The
 * concrete subclass implements setVm and the rebinding.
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
import com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

public abstract class FragmentSetOpeningValuationBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnSaveSale;

  @NonNull
  public final FormFieldSelect btnStartDate;

  @NonNull
  public final ValidatedInputField etQuantity;

  @NonNull
  public final ValidatedInputField etStockOpeningValuation;

  /**
   * Current model, returned by getVm and read by the subclass on every rebind; it stays null until
   * setVm is called.
   */
  @Bindable
  protected SetOpeningValuationVM mVm;

  /**
   * The four views must arrive in the order the subclass unpacks them, since each is stored into
   * the matching final field.
   */
  protected FragmentSetOpeningValuationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedLoadingButton btnSaveSale, FormFieldSelect btnStartDate,
      ValidatedInputField etQuantity, ValidatedInputField etStockOpeningValuation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSale = btnSaveSale;
    this.btnStartDate = btnStartDate;
    this.etQuantity = etQuantity;
    this.etStockOpeningValuation = etStockOpeningValuation;
  }

  /**
   * The subclass stores the model and schedules a rebind of the views.
   */
  public abstract void setVm(@Nullable SetOpeningValuationVM vm);

  @Nullable
  public SetOpeningValuationVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetOpeningValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetOpeningValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetOpeningValuationBinding>inflateInternal(inflater, R.layout.fragment_set_opening_valuation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetOpeningValuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetOpeningValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSetOpeningValuationBinding>inflateInternal(inflater, R.layout.fragment_set_opening_valuation, null, false, component);
  }

  @NonNull
  public static FragmentSetOpeningValuationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetOpeningValuationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_set_opening_valuation layout, since bind resolves
    // the binding by that layout id.
    return (FragmentSetOpeningValuationBinding)bind(component, view, R.layout.fragment_set_opening_valuation);
  }
}
