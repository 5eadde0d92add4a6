/*
 * Declares the typed handle for the new-sale payments-received layout: a final reference to each
 * of its views, from the balance and paid-info containers to the payments RecyclerView and the
 * fully-paid switch, plus a nullable BaseSaleVM variable that subclasses set through setVm. The
 * static inflate methods create the layout and its binding together through
 * ViewDataBinding.inflateInternal. The bind methods attach a binding to a view already inflated
 * from the same layout. Overloads that take no component pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class LayoutNewSalePaymentsReceivedBinding extends ViewDataBinding {
  /**
   * ConstraintLayout helper that positions constrained views against the farthest edge of the
   * views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clPaidInfo;

  @NonNull
  public final ImageView ivAddLineNew;

  @NonNull
  public final ImageView ivAddPayment;

  @NonNull
  public final ImageView ivFullyPaidTick;

  @NonNull
  public final LinearLayout llAddPayment;

  /**
   * List of received payments; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final SwitchMaterial swFullyPaid;

  @NonNull
  public final TextView tvAddLineNew;

  @NonNull
  public final TextView tvAddPayment;

  @NonNull
  public final TextView tvFullyPaid;

  @NonNull
  public final TextView tvOutstandingBalance;

  @NonNull
  public final TextView tvOutstandingBalanceCurrency;

  @NonNull
  public final TextView tvOutstandingBalanceValue;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  /**
   * Current view model, readable through getVm; storing a new one and scheduling the view refresh
   * are left to setVm in a subclass.
   */
  @Bindable
  protected BaseSaleVM mVm;

  /**
   * Takes views that the caller has already looked up from the inflated layout and stores each
   * one; _localFieldCount tells the base class how many observable fields the subclass may
   * register.
   */
  protected LayoutNewSalePaymentsReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clBalance,
      ConstraintLayout clPaidInfo, ImageView ivAddLineNew, ImageView ivAddPayment,
      ImageView ivFullyPaidTick, LinearLayout llAddPayment, RecyclerView rvPayments,
      SwitchMaterial swFullyPaid, TextView tvAddLineNew, TextView tvAddPayment,
      TextView tvFullyPaid, TextView tvOutstandingBalance, TextView tvOutstandingBalanceCurrency,
      TextView tvOutstandingBalanceValue, AppCompatTextView tvPaymentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clBalance = clBalance;
    this.clPaidInfo = clPaidInfo;
    this.ivAddLineNew = ivAddLineNew;
    this.ivAddPayment = ivAddPayment;
    this.ivFullyPaidTick = ivFullyPaidTick;
    this.llAddPayment = llAddPayment;
    this.rvPayments = rvPayments;
    this.swFullyPaid = swFullyPaid;
    this.tvAddLineNew = tvAddLineNew;
    this.tvAddPayment = tvAddPayment;
    this.tvFullyPaid = tvFullyPaid;
    this.tvOutstandingBalance = tvOutstandingBalance;
    this.tvOutstandingBalanceCurrency = tvOutstandingBalanceCurrency;
    this.tvOutstandingBalanceValue = tvOutstandingBalanceValue;
    this.tvPaymentInfo = tvPaymentInfo;
  }

  /**
   * Implementations must store the model in mVm and request a rebind so the views show its values.
   */
  public abstract void setVm(@Nullable BaseSaleVM vm);

  @Nullable
  public BaseSaleVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutNewSalePaymentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal for binding adapters that need one; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutNewSalePaymentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewSalePaymentsReceivedBinding>inflateInternal(inflater, R.layout.layout_new_sale_payments_received, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewSalePaymentsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view receives no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutNewSalePaymentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewSalePaymentsReceivedBinding>inflateInternal(inflater, R.layout.layout_new_sale_payments_received, null, false, component);
  }

  public static LayoutNewSalePaymentsReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_new_sale_payments_received.
   */
  @Deprecated
  public static LayoutNewSalePaymentsReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNewSalePaymentsReceivedBinding)bind(component, view, R.layout.layout_new_sale_payments_received);
  }
}
