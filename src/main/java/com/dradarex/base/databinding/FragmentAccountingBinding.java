/*
 * Holds typed references to the views of the fragment_accounting layout plus a bindable
 * AccountingVM. The views are eight AnimatedCenterLoadingButton report buttons, two section
 * labels, the ConstraintLayout container and a ProgressBar. Every reference is final and assigned
 * once in the constructor from positional arguments. The static factories either inflate
 * fragment_accounting or attach to a view already inflated from it. Each overload without a
 * component argument delegates to its deprecated twin using DataBindingUtil.getDefaultComponent().
 * setVm is abstract, so a subclass decides how a new model triggers view updates, while getVm
 * returns the stored model.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.accounting.AccountingVM;
import com.dradarex.base.utils.ui.AnimatedCenterLoadingButton;

public abstract class FragmentAccountingBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedCenterLoadingButton allTransButton;

  @NonNull
  public final AnimatedCenterLoadingButton bestCustomersButton;

  @NonNull
  public final AnimatedCenterLoadingButton bestSellerButton;

  @NonNull
  public final ConstraintLayout clAccounting;

  @NonNull
  public final AnimatedCenterLoadingButton customersAgedButton;

  @NonNull
  public final AppCompatTextView customersLabel;

  @NonNull
  public final AnimatedCenterLoadingButton fullCustomersListButton;

  @NonNull
  public final AnimatedCenterLoadingButton monthlyButton;

  @NonNull
  public final AppCompatTextView productsLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AnimatedCenterLoadingButton statementsButton;

  @NonNull
  public final AnimatedCenterLoadingButton transAccButton;

  /**
   * Written through the subclass's setVm; it is null until a model is assigned, so callers of
   * getVm must allow for null.
   */
  @Bindable
  protected AccountingVM mVm;

  /**
   * Arguments are matched purely by position: adding, removing or reordering a view parameter
   * requires the same change wherever this constructor is called.
   */
  protected FragmentAccountingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedCenterLoadingButton allTransButton,
      AnimatedCenterLoadingButton bestCustomersButton,
      AnimatedCenterLoadingButton bestSellerButton, ConstraintLayout clAccounting,
      AnimatedCenterLoadingButton customersAgedButton, AppCompatTextView customersLabel,
      AnimatedCenterLoadingButton fullCustomersListButton,
      AnimatedCenterLoadingButton monthlyButton, AppCompatTextView productsLabel,
      ProgressBar progressBar, AnimatedCenterLoadingButton statementsButton,
      AnimatedCenterLoadingButton transAccButton) {
    // _localFieldCount is handed to ViewDataBinding and fixes how many observable fields the
    // subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTransButton = allTransButton;
    this.bestCustomersButton = bestCustomersButton;
    this.bestSellerButton = bestSellerButton;
    this.clAccounting = clAccounting;
    this.customersAgedButton = customersAgedButton;
    this.customersLabel = customersLabel;
    this.fullCustomersListButton = fullCustomersListButton;
    this.monthlyButton = monthlyButton;
    this.productsLabel = productsLabel;
    this.progressBar = progressBar;
    this.statementsButton = statementsButton;
    this.transAccButton = transAccButton;
  }

  public abstract void setVm(@Nullable AccountingVM vm);

  @Nullable
  public AccountingVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the fragment returns the
    // unattached view.
    return ViewDataBinding.<FragmentAccountingBinding>inflateInternal(inflater, R.layout.fragment_accounting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentAccountingBinding>inflateInternal(inflater, R.layout.fragment_accounting, null, false, component);
  }

  public static FragmentAccountingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result for the fragment_accounting layout id to this type.
    return (FragmentAccountingBinding)bind(component, view, R.layout.fragment_accounting);
  }
}
