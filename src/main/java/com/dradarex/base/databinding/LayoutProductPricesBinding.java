/*
 * Declares the typed view holder for the layout_product_prices layout, holding the section's
 * container, selling-price list and header, and add-quantity row views as final fields together
 * with a bindable ServiceVM. Static inflate factories inflate that layout resource and static bind
 * factories wrap an existing view; each casts the library's result to this type. The view model is
 * changed only through the abstract setVm, so the concrete binding can mark itself dirty and
 * schedule a rebind.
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
import com.dradarex.base.ui.main.setup.new_service.ServiceVM;

public abstract class LayoutProductPricesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductPrices;

  @NonNull
  public final ImageView ivAddQuantity;

  @NonNull
  public final LinearLayout llAddQuantity;

  @NonNull
  public final RecyclerView rvSellingPrices;

  @NonNull
  public final TextView tvAddQuantity;

  @NonNull
  public final AppCompatTextView tvSellingPrices;

  @Bindable
  protected ServiceVM mVm;

  /**
   * The views arrive already located in the inflated hierarchy, and _localFieldCount sizes the
   * base class's table of observable registrations.
   */
  protected LayoutProductPricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductPrices, ImageView ivAddQuantity, LinearLayout llAddQuantity,
      RecyclerView rvSellingPrices, TextView tvAddQuantity, AppCompatTextView tvSellingPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductPrices = clProductPrices;
    this.ivAddQuantity = ivAddQuantity;
    this.llAddQuantity = llAddQuantity;
    this.rvSellingPrices = rvSellingPrices;
    this.tvAddQuantity = tvAddQuantity;
    this.tvSellingPrices = tvSellingPrices;
  }

  public abstract void setVm(@Nullable ServiceVM vm);

  @Nullable
  public ServiceVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutProductPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's declared layout parameters are not applied by LayoutInflater.
    return (LayoutProductPricesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_prices, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProductPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot only has effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutProductPricesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_prices, root, attachToRoot, bindingComponent);
  }

  public static LayoutProductPricesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the layout id tells the library which binding
    // to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductPricesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutProductPricesBinding)bind(bindingComponent, view, R.layout.layout_product_prices);
  }
}
