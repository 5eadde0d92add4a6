/*
 * Declares the typed handle for the fragment_general_settings layout: one final field per view
 * that has an id or a binding expression, plus the observed view model slot mVm. The static
 * inflate and bind factories pass the layout resource id to the androidx data binding library. The
 * library builds the concrete FragmentGeneralSettingsBindingImpl, maps the views and hands them to
 * the protected constructor. Callers then supply the view model through setVm, whose
 * implementation stores it and schedules a rebind. getVm returns whatever was last set, which is
 * null until setVm is called.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.main.general.GeneralSettingsVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.DeveloperOptionsView;
import com.dradarex.base.utils.ui.SubscriptionStatusView;
import com.dradarex.base.utils.ui.UserButton;

public abstract class FragmentGeneralSettingsBinding extends ViewDataBinding {
  @Bindable
  protected GeneralSettingsVM mVm;

  public final AppCompatImageView appCompatImageView2;

  public final AppCompatTextView appCompatTextView2;

  public final AppCompatTextView btnPurchaseHistory;

  public final AnimatedLoadingButton btnShowSubscriptionsPlans;

  public final UserButton btnUserProfile;

  public final LinearLayoutCompat clHomeRoot;

  public final DeveloperOptionsView developerOptions;

  public final AppCompatTextView goBackToEIClassicTextVew;

  public final LinearLayoutCompat llVersion;

  public final ConstraintLayout purchaseBtnContainer;

  public final SubscriptionStatusView subscriptionStatusView;

  public final AppCompatTextView tvFinancial;

  public final AppCompatTextView tvHelp;

  public final AppCompatTextView tvPrivacyPolicyNameLabel;

  public final AppCompatTextView tvReportBug;

  public final AppCompatTextView tvReviewHint;

  public final AppCompatTextView tvTutorial;

  public final AppCompatTextView tvVersionNameLabel;

  public final AppCompatTextView tvVersionValueLabel;

  /**
   * FragmentGeneralSettingsBindingImpl calls this with views cast from its mapped bindings array,
   * in parameter order. _localFieldCount is the number of observable fields the subclass watches,
   * six there, matching the slots 0 to 5 it registers.
   */
  protected FragmentGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2,
      AppCompatTextView btnPurchaseHistory, AnimatedLoadingButton btnShowSubscriptionsPlans,
      UserButton btnUserProfile, LinearLayoutCompat clHomeRoot, DeveloperOptionsView developerOptions,
      AppCompatTextView goBackToEIClassicTextVew, LinearLayoutCompat llVersion,
      ConstraintLayout purchaseBtnContainer, SubscriptionStatusView subscriptionStatusView,
      AppCompatTextView tvFinancial, AppCompatTextView tvHelp,
      AppCompatTextView tvPrivacyPolicyNameLabel, AppCompatTextView tvReportBug,
      AppCompatTextView tvReviewHint, AppCompatTextView tvTutorial, AppCompatTextView tvVersionNameLabel,
      AppCompatTextView tvVersionValueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnPurchaseHistory = btnPurchaseHistory;
    this.btnShowSubscriptionsPlans = btnShowSubscriptionsPlans;
    this.btnUserProfile = btnUserProfile;
    this.clHomeRoot = clHomeRoot;
    this.developerOptions = developerOptions;
    this.goBackToEIClassicTextVew = goBackToEIClassicTextVew;
    this.llVersion = llVersion;
    this.purchaseBtnContainer = purchaseBtnContainer;
    this.subscriptionStatusView = subscriptionStatusView;
    this.tvFinancial = tvFinancial;
    this.tvHelp = tvHelp;
    this.tvPrivacyPolicyNameLabel = tvPrivacyPolicyNameLabel;
    this.tvReportBug = tvReportBug;
    this.tvReviewHint = tvReviewHint;
    this.tvTutorial = tvTutorial;
    this.tvVersionNameLabel = tvVersionNameLabel;
    this.tvVersionValueLabel = tvVersionValueLabel;
  }

  /**
   * Null is accepted and clears the model. On the next pass texts, icons and the user name become
   * null, the go-back text is hidden, appCompatTextView2 is shown and every click handler does
   * nothing.
   */
  public abstract void setVm(@Nullable GeneralSettingsVM vm);

  public GeneralSettingsVM getVm() {
    return mVm;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true. Root may be null, in which
   * case the layout's root element gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated factories resolve the same layout resource through inflateInternal, so a
    // binding built by any inflate form has the same concrete type and view mapping.
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view is detached
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_general_settings instead of inflating a new
   * one. The cast relies on the view being that layout's root.
   */
  public static FragmentGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentGeneralSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGeneralSettingsBinding)bind(component, view, R.layout.fragment_general_settings);
  }
}
