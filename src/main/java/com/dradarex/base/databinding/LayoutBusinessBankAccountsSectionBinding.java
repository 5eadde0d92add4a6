/*
 * Holds direct references to the views of the layout_business_bank_accounts_section layout, which
 * includes a bank-account RecyclerView, an add button with its label, a heading and a divider, and
 * to the bound BusinessVM. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and hand off to the overloads that take one, which use
 * R.layout.layout_business_bank_accounts_section. A concrete subclass implements setVm and applies
 * the bindings; getVm only reads the protected mVm it writes.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dradarex.base.ui.settings.main.business.preview.BusinessVM;

public abstract class LayoutBusinessBankAccountsSectionBinding extends ViewDataBinding {
  /**
   * The list view for the bank accounts; filling it with an adapter is left to its users.
   */
  @NonNull
  public final RecyclerView bankAccounts;

  /**
   * The section's container layout, exposed so callers can work on the whole section at once.
   */
  @NonNull
  public final ConstraintLayout bankAccountsSection;

  /**
   * The add control is an ImageView with a separate TextView label, so click handling may have to
   * cover both views.
   */
  @NonNull
  public final ImageView btnAddBankAccount;

  @NonNull
  public final TextView tvAddBankAccount;

  @NonNull
  public final AppCompatTextView tvBankAccounts;

  @NonNull
  public final View vDivider;

  @Bindable
  protected BusinessVM mVm;

  /**
   * Every view field is final and set only here, from the views the subclass located, along with
   * its count of observed local fields.
   */
  protected LayoutBusinessBankAccountsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bankAccounts, ConstraintLayout bankAccountsSection,
      ImageView btnAddBankAccount, TextView tvAddBankAccount, AppCompatTextView tvBankAccounts,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccounts = bankAccounts;
    this.bankAccountsSection = bankAccountsSection;
    this.btnAddBankAccount = btnAddBankAccount;
    this.tvAddBankAccount = tvAddBankAccount;
    this.tvBankAccounts = tvBankAccounts;
    this.vDivider = vDivider;
  }

  public abstract void setVm(@Nullable BusinessVM vm);

  @Nullable
  public BusinessVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutBusinessBankAccountsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessBankAccountsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the section layout and returns its binding; root supplies layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<LayoutBusinessBankAccountsSectionBinding>inflateInternal(inflater, R.layout.layout_business_bank_accounts_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBusinessBankAccountsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessBankAccountsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutBusinessBankAccountsSectionBinding>inflateInternal(inflater, R.layout.layout_business_bank_accounts_section, null, false, component);
  }

  public static LayoutBusinessBankAccountsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessBankAccountsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind finds the binding for a view laid out by this section layout, and the
    // result is cast to this type.
    return (LayoutBusinessBankAccountsSectionBinding)bind(component, view, R.layout.layout_business_bank_accounts_section);
  }
}
