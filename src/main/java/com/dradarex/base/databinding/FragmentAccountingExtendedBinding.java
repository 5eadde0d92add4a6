/*
 * Declares the views and the AccountingVM variable of the extended accounting layout, plus static
 * entry points that inflate or bind it. The constructor receives every view already located and
 * keeps each in a final field. Subclasses implement setVm and the rebind work. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_accounting_extended. The bind overloads
 * cast the result of the base class's bind, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.dradarex.base.utils.ui.MTDButton;

public abstract class FragmentAccountingExtendedBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedCenterLoadingButton accByCategoryButton;

  @NonNull
  public final AnimatedCenterLoadingButton auditButton;

  @NonNull
  public final AnimatedCenterLoadingButton balanceButton;

  @NonNull
  public final AnimatedCenterLoadingButton bestCustomersButton;

  @NonNull
  public final AnimatedCenterLoadingButton bestSellerButton;

  @NonNull
  public final AnimatedCenterLoadingButton cashFlowButton;

  @NonNull
  public final ConstraintLayout clAccounting;

  @NonNull
  public final AnimatedCenterLoadingButton customersAgedButton;

  @NonNull
  public final AppCompatTextView customersLabel;

  @NonNull
  public final AnimatedCenterLoadingButton monthlyButton;

  /**
   * Unlike the other report buttons, this one is typed as MTDButton rather than
   * AnimatedCenterLoadingButton.
   */
  @NonNull
  public final MTDButton mtdButton;

  @NonNull
  public final AppCompatTextView productsLabel;

  @NonNull
  public final AnimatedCenterLoadingButton profitAndLossButton;

  /**
   * A subclass drives this bar's visibility from the bound VM.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AnimatedCenterLoadingButton sellerButton;

  @NonNull
  public final AnimatedCenterLoadingButton statementsButton;

  @NonNull
  public final AnimatedCenterLoadingButton suppliersAgedDebtButton;

  @NonNull
  public final AppCompatTextView suppliersLabel;

  @NonNull
  public final AnimatedCenterLoadingButton topSuppliersButton;

  @NonNull
  public final AnimatedCenterLoadingButton transAccButton;

  @NonNull
  public final AnimatedCenterLoadingButton transCategoryButton;

  @NonNull
  public final AnimatedCenterLoadingButton trialButton;

  @NonNull
  public final AppCompatTextView vatReportsLabel;

  @NonNull
  public final AnimatedCenterLoadingButton vatReturnButton;

  @NonNull
  public final AnimatedCenterLoadingButton vatTransactionsButton;

  /**
   * Written by the subclass's setVm and read by getVm; it stays null until a VM is set.
   */
  @Bindable
  protected AccountingVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views are
   * stored exactly as passed, with no null checks, so callers must supply them in this parameter
   * order.
   */
  protected FragmentAccountingExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedCenterLoadingButton accByCategoryButton, AnimatedCenterLoadingButton auditButton,
      AnimatedCenterLoadingButton balanceButton, AnimatedCenterLoadingButton bestCustomersButton,
      AnimatedCenterLoadingButton bestSellerButton, AnimatedCenterLoadingButton cashFlowButton,
      ConstraintLayout clAccounting, AnimatedCenterLoadingButton customersAgedButton,
      AppCompatTextView customersLabel, AnimatedCenterLoadingButton monthlyButton,
      MTDButton mtdButton, AppCompatTextView productsLabel,
      AnimatedCenterLoadingButton profitAndLossButton, ProgressBar progressBar,
      AnimatedCenterLoadingButton sellerButton, AnimatedCenterLoadingButton statementsButton,
      AnimatedCenterLoadingButton suppliersAgedDebtButton, AppCompatTextView suppliersLabel,
      AnimatedCenterLoadingButton topSuppliersButton, AnimatedCenterLoadingButton transAccButton,
      AnimatedCenterLoadingButton transCategoryButton, AnimatedCenterLoadingButton trialButton,
      AppCompatTextView vatReportsLabel, AnimatedCenterLoadingButton vatReturnButton,
      AnimatedCenterLoadingButton vatTransactionsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accByCategoryButton = accByCategoryButton;
    this.auditButton = auditButton;
    this.balanceButton = balanceButton;
    this.bestCustomersButton = bestCustomersButton;
    this.bestSellerButton = bestSellerButton;
    this.cashFlowButton = cashFlowButton;
    this.clAccounting = clAccounting;
    this.customersAgedButton = customersAgedButton;
    this.customersLabel = customersLabel;
    this.monthlyButton = monthlyButton;
    this.mtdButton = mtdButton;
    this.productsLabel = productsLabel;
    this.profitAndLossButton = profitAndLossButton;
    this.progressBar = progressBar;
    this.sellerButton = sellerButton;
    this.statementsButton = statementsButton;
    this.suppliersAgedDebtButton = suppliersAgedDebtButton;
    this.suppliersLabel = suppliersLabel;
    this.topSuppliersButton = topSuppliersButton;
    this.transAccButton = transAccButton;
    this.transCategoryButton = transCategoryButton;
    this.trialButton = trialButton;
    this.vatReportsLabel = vatReportsLabel;
    this.vatReturnButton = vatReturnButton;
    this.vatTransactionsButton = vatTransactionsButton;
  }

  /**
   * Implementations store the VM and request a rebind of the views that depend on it.
   */
  public abstract void setVm(@Nullable AccountingVM vm);

  @Nullable
  public AccountingVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountingExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountingExtendedBinding>inflateInternal(inflater, R.layout.fragment_accounting_extended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountingExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountingExtendedBinding>inflateInternal(inflater, R.layout.fragment_accounting_extended, null, false, component);
  }

  @NonNull
  public static FragmentAccountingExtendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountingExtendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountingExtendedBinding)bind(component, view, R.layout.fragment_accounting_extended);
  }
}
