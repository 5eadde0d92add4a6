/*
 * Declares the binding class for the fragment_customer_category layout. It exposes the root
 * LinearLayout, a MaterialCardView, two AppCompatTextView fields and eight FormButton fields, with
 * a bindable CustomerCategoryVM. The inflate overloads pass R.layout.fragment_customer_category to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.customer.category.CustomerCategoryVM;
import com.dradarex.base.utils.ui.FormButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so callers get instances only through inflate or bind.
 */
abstract public class FragmentCustomerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FormButton btnBankAccounts;

  @NonNull
  public final FormButton btnCreditCards;

  @NonNull
  public final FormButton btnIncomeAndExpenseAdjustments;

  @NonNull
  public final FormButton btnIncomeFromInvestments;

  @NonNull
  public final FormButton btnIncomeFromSales;

  @NonNull
  public final FormButton btnIncomeOfDisposalAssets;

  @NonNull
  public final FormButton btnOtherIncome;

  @NonNull
  public final FormButton btnPaymentCashAccount;

  @NonNull
  public final LinearLayout clCustomerCategoryRoot;

  @NonNull
  public final MaterialCardView mcOweI;

  @NonNull
  public final AppCompatTextView tvBankAccounts;

  @NonNull
  public final AppCompatTextView tvIncomeAccounts;

  /**
   * Read by getVm and null until a view model is set through the concrete subclass.
   */
  @Bindable
  protected CustomerCategoryVM mVm;

  /**
   * The view arguments are stored in the same order as the constructor lists them, after
   * ViewDataBinding receives the component, root and local field count.
   */
  protected FragmentCustomerCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormButton btnBankAccounts, FormButton btnCreditCards,
      FormButton btnIncomeAndExpenseAdjustments, FormButton btnIncomeFromInvestments,
      FormButton btnIncomeFromSales, FormButton btnIncomeOfDisposalAssets,
      FormButton btnOtherIncome, FormButton btnPaymentCashAccount,
      LinearLayout clCustomerCategoryRoot, MaterialCardView mcOweI, AppCompatTextView tvBankAccounts,
      AppCompatTextView tvIncomeAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBankAccounts = btnBankAccounts;
    this.btnCreditCards = btnCreditCards;
    this.btnIncomeAndExpenseAdjustments = btnIncomeAndExpenseAdjustments;
    this.btnIncomeFromInvestments = btnIncomeFromInvestments;
    this.btnIncomeFromSales = btnIncomeFromSales;
    this.btnIncomeOfDisposalAssets = btnIncomeOfDisposalAssets;
    this.btnOtherIncome = btnOtherIncome;
    this.btnPaymentCashAccount = btnPaymentCashAccount;
    this.clCustomerCategoryRoot = clCustomerCategoryRoot;
    this.mcOweI = mcOweI;
    this.tvBankAccounts = tvBankAccounts;
    this.tvIncomeAccounts = tvIncomeAccounts;
  }

  /**
   * Implemented by the concrete subclass, which decides how the new view model updates the views.
   */
  public abstract void setVm(@Nullable CustomerCategoryVM vm);

  @Nullable
  public CustomerCategoryVM getVm() {
    return mVm;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed as given to inflateInternal, with this layout's resource
    // id.
    return ViewDataBinding.<FragmentCustomerCategoryBinding>inflateInternal(inflater, R.layout.fragment_customer_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<FragmentCustomerCategoryBinding>inflateInternal(inflater, R.layout.fragment_customer_category, null, false, component);
  }

  /**
   * Binds to an existing view inflated from fragment_customer_category, using the default
   * component.
   */
  public static FragmentCustomerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerCategoryBinding)bind(component, view, R.layout.fragment_customer_category);
  }
}
