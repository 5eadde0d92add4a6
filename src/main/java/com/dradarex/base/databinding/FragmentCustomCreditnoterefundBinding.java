/*
 * Declares the typed handle for the credit note refund layout. It holds final fields for the two
 * validated inputs, the save button and the three currency and total labels, plus the CreditNoteVM
 * being shown. The static inflate and bind overloads all end in the Object-component forms, which
 * inflate or attach R.layout.fragment_custom_creditnoterefund through the ViewDataBinding base
 * class. setVm is left to a concrete subclass, which is where changes to the vm reach the views.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class FragmentCustomCreditnoterefundBinding extends ViewDataBinding {
  @NonNull
  public final ValidatedInputField amountWithoutTax;

  @NonNull
  public final AnimatedLoadingButton btnSaveItem;

  @NonNull
  public final ValidatedInputField itemDescription;

  @NonNull
  public final AppCompatTextView tvCurrencyHome;

  @NonNull
  public final AppCompatTextView tvCurrencyTarget;

  @NonNull
  public final AppCompatTextView tvTotalIncludingTax;

  /**
   * Returned by getVm. Only the subclass's setVm should assign it, so that the binding is also
   * marked dirty.
   */
  @Bindable
  protected CreditNoteVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  protected FragmentCustomCreditnoterefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ValidatedInputField amountWithoutTax,
      AnimatedLoadingButton btnSaveItem, ValidatedInputField itemDescription,
      AppCompatTextView tvCurrencyHome, AppCompatTextView tvCurrencyTarget,
      AppCompatTextView tvTotalIncludingTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountWithoutTax = amountWithoutTax;
    this.btnSaveItem = btnSaveItem;
    this.itemDescription = itemDescription;
    this.tvCurrencyHome = tvCurrencyHome;
    this.tvCurrencyTarget = tvCurrencyTarget;
    this.tvTotalIncludingTax = tvTotalIncludingTax;
  }

  public abstract void setVm(@Nullable CreditNoteVM vm);

  @Nullable
  public CreditNoteVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCustomCreditnoterefundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given root; attachToRoot decides whether the inflated
    // view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomCreditnoterefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomCreditnoterefundBinding>inflateInternal(inflater, R.layout.fragment_custom_creditnoterefund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomCreditnoterefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomCreditnoterefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result stays detached until the caller adds getRoot()
    // somewhere.
    return ViewDataBinding.<FragmentCustomCreditnoterefundBinding>inflateInternal(inflater, R.layout.fragment_custom_creditnoterefund, null, false, component);
  }

  @NonNull
  public static FragmentCustomCreditnoterefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomCreditnoterefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one. The base bind returns
    // the general type, hence the cast.
    return (FragmentCustomCreditnoterefundBinding)bind(component, view, R.layout.fragment_custom_creditnoterefund);
  }
}
