/*
 * Declares the view references and the bindable vm for the payments-received layout, plus static
 * factories. Each inflate overload passes the layout id to inflateInternal, and bind passes it to
 * bind, with the default component unless one is given. The views are set only by the constructor;
 * mVm is set only through the abstract setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BaseExpenseVM;

public abstract class LayoutExpensePaymentsReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPayment;

  @NonNull
  public final RecyclerView rvExpensePayments;

  @NonNull
  public final Switch swFullyPaid;

  @NonNull
  public final TextView tvAddPayment;

  @NonNull
  public final TextView tvFullyPaid;

  @NonNull
  public final AppCompatTextView tvIsPaidInfo;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  /**
   * Written by the concrete setVm, which also flags a rebind; getVm only returns it and may give
   * null.
   */
  @Bindable
  protected BaseExpenseVM mVm;

  protected LayoutExpensePaymentsReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddPayment, RecyclerView rvExpensePayments, Switch swFullyPaid,
      TextView tvAddPayment, TextView tvFullyPaid, AppCompatTextView tvIsPaidInfo,
      AppCompatTextView tvPaymentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPayment = ivAddPayment;
    this.rvExpensePayments = rvExpensePayments;
    this.swFullyPaid = swFullyPaid;
    this.tvAddPayment = tvAddPayment;
    this.tvFullyPaid = tvFullyPaid;
    this.tvIsPaidInfo = tvIsPaidInfo;
    this.tvPaymentInfo = tvPaymentInfo;
  }

  /**
   * Implementations must store the vm and schedule a rebind;
   * LayoutExpensePaymentsReceivedBindingImpl does both.
   */
  public abstract void setVm(@Nullable BaseExpenseVM vm);

  @Nullable
  public BaseExpenseVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutExpensePaymentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpensePaymentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<LayoutExpensePaymentsReceivedBinding>inflateInternal(inflater, R.layout.layout_expense_payments_received, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpensePaymentsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpensePaymentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LayoutExpensePaymentsReceivedBinding>inflateInternal(inflater, R.layout.layout_expense_payments_received, null, false, component);
  }

  public static LayoutExpensePaymentsReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpensePaymentsReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutExpensePaymentsReceivedBinding)bind(component, view, R.layout.layout_expense_payments_received);
  }
}
