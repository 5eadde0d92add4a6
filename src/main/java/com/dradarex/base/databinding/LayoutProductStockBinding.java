/*
 * Declares the binding type for the product stock section. It keeps references to the quantity
 * input, the section container and header, the bindings of the two included layouts for overall
 * stock values and stock action buttons, and the bound ProductVM. A concrete subclass implements
 * setVm and pushes the model on to both included bindings. Instances come from the inflate
 * overloads, or from bind on an already inflated view; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.new_product.ProductVM;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class LayoutProductStockBinding extends ViewDataBinding {
  @NonNull
  public final ValidatedInputField etQuantity;

  /**
   * The binding of an included layout rather than a view; its model and its rebinds are driven by
   * this binding's subclass.
   */
  @NonNull
  public final LayoutOverallStockValuesBinding overallValues;

  @NonNull
  public final ConstraintLayout productStockSection;

  /**
   * The included action buttons binding, which the subclass hands the same ProductVM as this
   * binding.
   */
  @NonNull
  public final LayoutProductStockActionButtonsBinding stockActionButtons;

  @NonNull
  public final AppCompatTextView stockHeader;

  /**
   * Null until setVm is called; the subclass reads it to reach the stock data fields.
   */
  @Bindable
  protected ProductVM mVm;

  protected LayoutProductStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValidatedInputField etQuantity, LayoutOverallStockValuesBinding overallValues,
      ConstraintLayout productStockSection, LayoutProductStockActionButtonsBinding stockActionButtons,
      AppCompatTextView stockHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuantity = etQuantity;
    this.overallValues = overallValues;
    this.productStockSection = productStockSection;
    this.stockActionButtons = stockActionButtons;
    this.stockHeader = stockHeader;
  }

  public abstract void setVm(@Nullable ProductVM vm);

  @Nullable
  public ProductVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root stays outside root, which only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutProductStockBinding>inflateInternal(inflater, R.layout.layout_product_stock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductStockBinding>inflateInternal(inflater, R.layout.layout_product_stock, null, false, component);
  }

  public static LayoutProductStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_product_stock.
    return (LayoutProductStockBinding)bind(component, view, R.layout.layout_product_stock);
  }
}
