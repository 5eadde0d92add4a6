/*
 * Holds typed references to the views of the sales filter layout and to the SalesFiltersVM bound
 * to them. Callers get an instance in one of two ways: an inflate overload, which inflates
 * R.layout.fragment_sales_filter, or bind, on a view already inflated from that layout. Both paths
 * go through ViewDataBinding with a binding component, which defaults to DataBindingUtil's. The
 * concrete subclass supplies setVm and all rebinding; this class only exposes the views and the
 * current model.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.filters.SalesFiltersVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentSalesFilterBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnApply;

  @NonNull
  public final FormFieldSelect btnEndDate;

  @NonNull
  public final FormFieldSelect btnStartDate;

  @NonNull
  public final MaterialCardView mcNewCustomer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout switchContainerPaid;

  @NonNull
  public final FrameLayout switchContainerUnpaid;

  @NonNull
  public final SwitchMaterial switchPaid;

  @NonNull
  public final SwitchMaterial switchUnPaid;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvUnPaid;

  /**
   * Current model, read by getVm and by the subclass on every rebind; it stays null until setVm is
   * called.
   */
  @Bindable
  protected SalesFiltersVM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments must arrive in the order the subclass unpacks them from its bindings array,
   * because each is stored into the matching final field.
   */
  protected FragmentSalesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnApply, FormFieldSelect btnEndDate, FormFieldSelect btnStartDate,
      MaterialCardView mcNewCustomer, ScrollView scrollView, FrameLayout switchContainerPaid,
      FrameLayout switchContainerUnpaid, SwitchMaterial switchPaid, SwitchMaterial switchUnPaid,
      TextView tvPaid, TextView tvUnPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.mcNewCustomer = mcNewCustomer;
    this.scrollView = scrollView;
    this.switchContainerPaid = switchContainerPaid;
    this.switchContainerUnpaid = switchContainerUnpaid;
    this.switchPaid = switchPaid;
    this.switchUnPaid = switchUnPaid;
    this.tvPaid = tvPaid;
    this.tvUnPaid = tvUnPaid;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null makes the next pass show
   * empty text, unchecked switches and hidden switch containers.
   */
  public abstract void setVm(@Nullable SalesFiltersVM vm);

  @Nullable
  public SalesFiltersVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSalesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root; when
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSalesFilterBinding>inflateInternal(inflater, R.layout.fragment_sales_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSalesFilterBinding>inflateInternal(inflater, R.layout.fragment_sales_filter, null, false, component);
  }

  @NonNull
  public static FragmentSalesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_sales_filter layout, since bind looks up the binding
    // by that layout id.
    return (FragmentSalesFilterBinding)bind(component, view, R.layout.fragment_sales_filter);
  }
}
