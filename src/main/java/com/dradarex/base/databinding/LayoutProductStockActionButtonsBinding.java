/*
 * Declares the binding type for the stock action buttons layout. It holds typed references to the
 * layout's image, text and container views, plus the bound ProductVM. A concrete subclass supplies
 * setVm and the actual view updates. Callers get an instance by inflating the layout through an
 * inflate overload, or by attaching to an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component on to the ones that take it.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.new_product.ProductVM;

public abstract class LayoutProductStockActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddStock;

  @NonNull
  public final ImageView ivOpeningValuation;

  @NonNull
  public final ImageView ivRemoveStock;

  @NonNull
  public final ConstraintLayout openingValuationAction;

  @NonNull
  public final ConstraintLayout stockActions;

  @NonNull
  public final TextView tvAddLine;

  @NonNull
  public final TextView tvAddStock;

  @NonNull
  public final TextView tvRemoveStock;

  /**
   * The current view model, read by getVm and by the subclass when it computes visibilities and
   * handles clicks; it stays null until setVm is called.
   */
  @Bindable
  protected ProductVM mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass may register for change tracking.
   */
  protected LayoutProductStockActionButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddStock, ImageView ivOpeningValuation,
      ImageView ivRemoveStock, ConstraintLayout openingValuationAction,
      ConstraintLayout stockActions, TextView tvAddLine, TextView tvAddStock,
      TextView tvRemoveStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddStock = ivAddStock;
    this.ivOpeningValuation = ivOpeningValuation;
    this.ivRemoveStock = ivRemoveStock;
    this.openingValuationAction = openingValuationAction;
    this.stockActions = stockActions;
    this.tvAddLine = tvAddLine;
    this.tvAddStock = tvAddStock;
    this.tvRemoveStock = tvRemoveStock;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable ProductVM vm);

  @Nullable
  public ProductVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutProductStockActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductStockActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<LayoutProductStockActionButtonsBinding>inflateInternal(inflater, R.layout.layout_product_stock_action_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductStockActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductStockActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // left detached.
    return ViewDataBinding.<LayoutProductStockActionButtonsBinding>inflateInternal(inflater, R.layout.layout_product_stock_action_buttons, null, false, component);
  }

  public static LayoutProductStockActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductStockActionButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_product_stock_action_buttons.
    return (LayoutProductStockActionButtonsBinding)bind(component, view, R.layout.layout_product_stock_action_buttons);
  }
}
