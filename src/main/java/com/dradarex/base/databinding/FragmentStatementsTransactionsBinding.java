/*
 * Declares a binding for the statement transactions layout. It exposes seventeen views of the
 * inflated tree as final fields and holds a StatementsTransactionsVM as its one bound variable.
 * The views include a checkbox, a flexbox of balances, a list with its header and empty-state
 * text, two loading buttons, and text views for statement and total balances with their currencies
 * and values. The static inflate and bind methods hand the layout's resource id to the data
 * binding library and return the binding it creates. setVm is left abstract for the concrete
 * subclass.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.accounting.statements.statementsTransactions.StatementsTransactionsVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentStatementsTransactionsBinding extends ViewDataBinding {
public final AppCompatCheckBox cbAllStatements;
public final FlexboxLayout flBalances;
public final View statementsTransactionsBackground;
public final ConstraintLayout statementsTransactionsButtons;
public final TextView statementsTransactionsEmptyInfo;
public final RecyclerView statementsTransactionsList;
public final ConstraintLayout statementsTransactionsListHeader;
public final AnimatedLoadingButton statementsTransactionsPreview;
public final AnimatedLoadingButton statementsTransactionsShare;
public final AppCompatTextView tvAmount;
public final AppCompatTextView tvDetails;
public final AppCompatTextView tvStatementBalance;
public final AppCompatTextView tvStatementBalanceCurrency;
public final AppCompatTextView tvStatementBalanceValue;
public final AppCompatTextView tvTotalBalance;
public final AppCompatTextView tvTotalBalanceCurrency;
public final AppCompatTextView tvTotalBalanceValue;
/**
 * Assigned only through a subclass's setVm; getVm returns it unchanged, so it is null before any
 * model is bound.
 */
@Bindable
protected StatementsTransactionsVM mVm;
/**
 * The view arguments come from the inflated layout and are stored as given; _localFieldCount tells
 * the base class how many observable fields the subclass will register.
 */
protected FragmentStatementsTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbAllStatements, FlexboxLayout flBalances,
      View statementsTransactionsBackground, ConstraintLayout statementsTransactionsButtons,
      TextView statementsTransactionsEmptyInfo, RecyclerView statementsTransactionsList,
      ConstraintLayout statementsTransactionsListHeader,
      AnimatedLoadingButton statementsTransactionsPreview,
      AnimatedLoadingButton statementsTransactionsShare, AppCompatTextView tvAmount,
      AppCompatTextView tvDetails, AppCompatTextView tvStatementBalance,
      AppCompatTextView tvStatementBalanceCurrency, AppCompatTextView tvStatementBalanceValue,
      AppCompatTextView tvTotalBalance, AppCompatTextView tvTotalBalanceCurrency,
      AppCompatTextView tvTotalBalanceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllStatements = cbAllStatements;
    this.flBalances = flBalances;
    this.statementsTransactionsBackground = statementsTransactionsBackground;
    this.statementsTransactionsButtons = statementsTransactionsButtons;
    this.statementsTransactionsEmptyInfo = statementsTransactionsEmptyInfo;
    this.statementsTransactionsList = statementsTransactionsList;
    this.statementsTransactionsListHeader = statementsTransactionsListHeader;
    this.statementsTransactionsPreview = statementsTransactionsPreview;
    this.statementsTransactionsShare = statementsTransactionsShare;
    this.tvAmount = tvAmount;
    this.tvDetails = tvDetails;
    this.tvStatementBalance = tvStatementBalance;
    this.tvStatementBalanceCurrency = tvStatementBalanceCurrency;
    this.tvStatementBalanceValue = tvStatementBalanceValue;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceCurrency = tvTotalBalanceCurrency;
    this.tvTotalBalanceValue = tvTotalBalanceValue;
  }
  /**
   * Takes a nullable model; storing it and scheduling the rebind are left to the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable StatementsTransactionsVM vm);
  @Nullable
  public StatementsTransactionsVM getVm() {
    return mVm;
  }
  @NonNull
  public static FragmentStatementsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which the overload below receives as an
    // explicit parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentStatementsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater unchanged; with attachToRoot false the caller
    // must add the returned root view to its parent.
    return ViewDataBinding.<FragmentStatementsTransactionsBinding>inflateInternal(inflater, R.layout.fragment_statements_transactions, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentStatementsTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the layout is inflated detached through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentStatementsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no parent layout parameters and is
    // returned unattached.
    return ViewDataBinding.<FragmentStatementsTransactionsBinding>inflateInternal(inflater, R.layout.fragment_statements_transactions, null, false, component);
  }
  @NonNull
  public static FragmentStatementsTransactionsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment root; the lookup uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentStatementsTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout id, so the cast expects view to be the root
    // of fragment_statements_transactions.
    return (FragmentStatementsTransactionsBinding)bind(component, view, R.layout.fragment_statements_transactions);
  }
}
