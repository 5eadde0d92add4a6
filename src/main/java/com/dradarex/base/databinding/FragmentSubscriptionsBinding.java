/*
 * Declares the public view fields and the vm slot for the subscriptions screen, and offers static
 * ways to build that binding from a LayoutInflater or from an existing view. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the fragment_subscriptions
 * layout, and the concrete subclass supplies setVm and the binding logic.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.subscriptions.SubscriptionsVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btMonthlySub;

  @NonNull
  public final AppCompatButton btTermsOfUse;

  @NonNull
  public final AnimatedLoadingButton btnBuy;

  @NonNull
  public final LinearLayout llPlanTypesLayout;

  @NonNull
  public final ConstraintLayout llSubscriptionContent;

  @NonNull
  public final LinearLayout llSubscriptionPointsList;

  @NonNull
  public final MaterialCardView mcSubscription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAccessToAllFeatures;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTopDesc;

  /**
   * Bindable holder of the current vm; the subclass's setVm writes it, and getVm returns null
   * until one is set.
   */
  @Bindable
  protected SubscriptionsVM mVm;

  /**
   * Subclasses pass the resolved views in exactly this parameter order; the observable field count
   * goes to the base class unchanged.
   */
  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btMonthlySub, AppCompatButton btTermsOfUse, AnimatedLoadingButton btnBuy,
      LinearLayout llPlanTypesLayout, ConstraintLayout llSubscriptionContent,
      LinearLayout llSubscriptionPointsList, MaterialCardView mcSubscription,
      ProgressBar progressBar, TextView tvAccessToAllFeatures, TextView tvDateType, TextView tvPrice,
      TextView tvSubTopDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMonthlySub = btMonthlySub;
    this.btTermsOfUse = btTermsOfUse;
    this.btnBuy = btnBuy;
    this.llPlanTypesLayout = llPlanTypesLayout;
    this.llSubscriptionContent = llSubscriptionContent;
    this.llSubscriptionPointsList = llSubscriptionPointsList;
    this.mcSubscription = mcSubscription;
    this.progressBar = progressBar;
    this.tvAccessToAllFeatures = tvAccessToAllFeatures;
    this.tvDateType = tvDateType;
    this.tvPrice = tvPrice;
    this.tvSubTopDesc = tvSubTopDesc;
  }

  public abstract void setVm(@Nullable SubscriptionsVM vm);

  @Nullable
  public SubscriptionsVM getVm() {
    return mVm;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * and the caller adds the view itself.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_subscriptions; the cast in the two-argument form
   * relies on the view coming from that layout.
   */
  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionsBinding)bind(component, view, R.layout.fragment_subscriptions);
  }
}
