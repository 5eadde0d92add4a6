/*
 * Binding base class for the pricing-levels layout: it holds typed references to eight views of
 * R.layout.layout_product_stock_pricing_levels and one bindable ProductAndServiceSharedVM
 * variable. The static inflate and bind factories create or attach an instance through
 * ViewDataBinding, which builds the concrete subclass. The subclass fills the view fields once in
 * the constructor, and setVm triggers its refresh of the views.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM;

public abstract class LayoutProductStockPricingLevelsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attachmentsSection;

  @NonNull
  public final ImageView ivAddPricingLevel;

  @NonNull
  public final ImageView ivAddPricingLevelNew;

  @NonNull
  public final LinearLayout llAddPricingLevel;

  @NonNull
  public final RecyclerView rvPricingLevels;

  @NonNull
  public final TextView tvAddPricingLevel;

  @NonNull
  public final TextView tvAddPricingLevelNew;

  @NonNull
  public final AppCompatTextView tvPricingLevelsHeader;

  /**
   * Bindable view-model that the layout expressions read; it stays null until setVm is called, and
   * getVm simply returns it.
   */
  @Bindable
  protected ProductAndServiceSharedVM mVm;

  /**
   * The view arguments are already located in the inflated tree by the subclass; _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass will register listeners for.
   */
  protected LayoutProductStockPricingLevelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout attachmentsSection, ImageView ivAddPricingLevel,
      ImageView ivAddPricingLevelNew, LinearLayout llAddPricingLevel, RecyclerView rvPricingLevels,
      TextView tvAddPricingLevel, TextView tvAddPricingLevelNew,
      AppCompatTextView tvPricingLevelsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsSection = attachmentsSection;
    this.ivAddPricingLevel = ivAddPricingLevel;
    this.ivAddPricingLevelNew = ivAddPricingLevelNew;
    this.llAddPricingLevel = llAddPricingLevel;
    this.rvPricingLevels = rvPricingLevels;
    this.tvAddPricingLevel = tvAddPricingLevel;
    this.tvAddPricingLevelNew = tvAddPricingLevelNew;
    this.tvPricingLevelsHeader = tvPricingLevelsHeader;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind so the views reflect the new
   * model; null is accepted.
   */
  public abstract void setVm(@Nullable ProductAndServiceSharedVM vm);

  @Nullable
  public ProductAndServiceSharedVM getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static LayoutProductStockPricingLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductStockPricingLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root (attaching it only when attachToRoot is true)
    // and returns the binding for the new root view.
    return ViewDataBinding.<LayoutProductStockPricingLevelsBinding>inflateInternal(inflater, R.layout.layout_product_stock_pricing_levels, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductStockPricingLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductStockPricingLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated tree is not attached, and the LayoutInflater cannot derive
    // layout params from a parent.
    return ViewDataBinding.<LayoutProductStockPricingLevelsBinding>inflateInternal(inflater, R.layout.layout_product_stock_pricing_levels, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static LayoutProductStockPricingLevelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductStockPricingLevelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout; the cast assumes the binding found for that
    // layout id is of this type.
    return (LayoutProductStockPricingLevelsBinding)bind(component, view, R.layout.layout_product_stock_pricing_levels);
  }
}
