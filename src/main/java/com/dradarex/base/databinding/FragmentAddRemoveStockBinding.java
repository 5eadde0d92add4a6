/*
 * Declares the abstract binding for the add/remove stock layout: it holds six non-null views from
 * that layout and a bindable AddRemoveStockVM, and offers static factories that inflate or bind
 * the layout. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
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
import com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;

/**
 * setVm is abstract, so a subclass decides how a new view model is stored and pushed to the views;
 * getVm only returns the field.
 */
public abstract class FragmentAddRemoveStockBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldSelect btnChoosePurchaseToModify;

  @NonNull
  public final AnimatedLoadingButton btnSaveStock;

  @NonNull
  public final ValidatedInputField etAddRemoveStockQuantity;

  @NonNull
  public final ValidatedInputField etCostPrice;

  @NonNull
  public final ValidatedInputField etStockCurrentValuation;

  @NonNull
  public final FormFieldSelect etStockDate;

  @Bindable
  protected AddRemoveStockVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it.
   */
  protected FragmentAddRemoveStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormFieldSelect btnChoosePurchaseToModify, AnimatedLoadingButton btnSaveStock,
      ValidatedInputField etAddRemoveStockQuantity, ValidatedInputField etCostPrice,
      ValidatedInputField etStockCurrentValuation, FormFieldSelect etStockDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePurchaseToModify = btnChoosePurchaseToModify;
    this.btnSaveStock = btnSaveStock;
    this.etAddRemoveStockQuantity = etAddRemoveStockQuantity;
    this.etCostPrice = etCostPrice;
    this.etStockCurrentValuation = etStockCurrentValuation;
    this.etStockDate = etStockDate;
  }

  public abstract void setVm(@Nullable AddRemoveStockVM vm);

  @Nullable
  public AddRemoveStockVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static FragmentAddRemoveStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRemoveStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use R.layout.fragment_add_remove_stock, so the returned binding matches
    // this class's fields.
    return ViewDataBinding.<FragmentAddRemoveStockBinding>inflateInternal(inflater, R.layout.fragment_add_remove_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRemoveStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRemoveStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAddRemoveStockBinding>inflateInternal(inflater, R.layout.fragment_add_remove_stock, null, false, component);
  }

  @NonNull
  public static FragmentAddRemoveStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRemoveStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_add_remove_stock,
    // the layout id passed here.
    return (FragmentAddRemoveStockBinding)bind(component, view, R.layout.fragment_add_remove_stock);
  }
}
