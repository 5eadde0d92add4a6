/*
 * Declares typed view handles and a vm property for the fragment_choose_purchase_to_modify layout,
 * plus static factories that either inflate that layout or bind an existing view of it. Each
 * overload without a component passes DataBindingUtil's default component to the matching overload
 * that takes one. All of them end in ViewDataBinding's inflate or bind with this layout id.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.new_product.choose_purchase_to_modify.ChoosePurchaseToModifyVM;

public abstract class FragmentChoosePurchaseToModifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rvChoosePurchaseToModify;

  @NonNull
  public final TextView tvHeaderCostPrice;

  @NonNull
  public final TextView tvHeaderDate;

  @NonNull
  public final TextView tvHeaderQuantityLeft;

  /**
   * Holds the vm last given to setVm; getVm returns it, and it is null until one is set.
   */
  @Bindable
  protected ChoosePurchaseToModifyVM mVm;

  /**
   * The subclass resolves the view references before calling this, so the fields are final and
   * assigned exactly once here.
   */
  protected FragmentChoosePurchaseToModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, RecyclerView rvChoosePurchaseToModify,
      TextView tvHeaderCostPrice, TextView tvHeaderDate, TextView tvHeaderQuantityLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.rvChoosePurchaseToModify = rvChoosePurchaseToModify;
    this.tvHeaderCostPrice = tvHeaderCostPrice;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderQuantityLeft = tvHeaderQuantityLeft;
  }

  /**
   * Each subclass decides what storing a vm triggers, such as marking dirty flags and requesting a
   * rebind.
   */
  public abstract void setVm(@Nullable ChoosePurchaseToModifyVM vm);

  @Nullable
  public ChoosePurchaseToModifyVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChoosePurchaseToModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePurchaseToModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentChoosePurchaseToModifyBinding>inflateInternal(inflater, R.layout.fragment_choose_purchase_to_modify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePurchaseToModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePurchaseToModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentChoosePurchaseToModifyBinding>inflateInternal(inflater, R.layout.fragment_choose_purchase_to_modify, null, false, component);
  }

  public static FragmentChoosePurchaseToModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosePurchaseToModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a fragment_choose_purchase_to_modify layout; the layout
    // id picks the binding that is cast here.
    return (FragmentChoosePurchaseToModifyBinding)bind(component, view, R.layout.fragment_choose_purchase_to_modify);
  }
}
