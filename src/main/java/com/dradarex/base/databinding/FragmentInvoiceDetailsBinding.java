/*
 * Holds typed references to the views of R.layout.fragment_invoice_details and to the CreditNoteVM
 * they are bound to. Instances come from the static inflate overloads, which create a new view
 * tree, or from the bind overloads, which wrap an existing one. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do the work. The
 * protected constructor stores the views once, and the model reaches mVm only through setVm in a
 * concrete subclass.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM;

public abstract class FragmentInvoiceDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so the order in which a
   * subclass passes the views must match the parameter order.
   */
  @NonNull
  public final ConstraintLayout clTotals;

  @NonNull
  public final TextView paidAmountDescription;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final RecyclerView rvDetailed;

  @NonNull
  public final TextView tvGrandTotalForeignCurrency;

  /**
   * The fields with a 2 suffix form a second currency, label and value set beside the unsuffixed
   * ones; this class treats all of them as independent views.
   */
  @NonNull
  public final TextView tvGrandTotalForeignCurrency2;

  @NonNull
  public final TextView tvGrandTotalForeignLabel;

  @NonNull
  public final TextView tvGrandTotalForeignLabel2;

  @NonNull
  public final TextView tvGrandTotalForeignValue;

  @NonNull
  public final TextView tvGrandTotalForeignValue2;

  @NonNull
  public final AppCompatTextView tvInvoiceDetails;

  @NonNull
  public final TextView tvTotalCurrency;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Null until a subclass's setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected CreditNoteVM mVm;

  protected FragmentInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTotals, TextView paidAmountDescription,
      ConstraintLayout productLayout, RecyclerView rvDetailed, TextView tvGrandTotalForeignCurrency,
      TextView tvGrandTotalForeignCurrency2, TextView tvGrandTotalForeignLabel,
      TextView tvGrandTotalForeignLabel2, TextView tvGrandTotalForeignValue,
      TextView tvGrandTotalForeignValue2, AppCompatTextView tvInvoiceDetails,
      TextView tvTotalCurrency, TextView tvTotalLabel, TextView tvTotalValue) {
    // The base constructor receives the binding component, the root view and the observable slot
    // count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTotals = clTotals;
    this.paidAmountDescription = paidAmountDescription;
    this.productLayout = productLayout;
    this.rvDetailed = rvDetailed;
    this.tvGrandTotalForeignCurrency = tvGrandTotalForeignCurrency;
    this.tvGrandTotalForeignCurrency2 = tvGrandTotalForeignCurrency2;
    this.tvGrandTotalForeignLabel = tvGrandTotalForeignLabel;
    this.tvGrandTotalForeignLabel2 = tvGrandTotalForeignLabel2;
    this.tvGrandTotalForeignValue = tvGrandTotalForeignValue;
    this.tvGrandTotalForeignValue2 = tvGrandTotalForeignValue2;
    this.tvInvoiceDetails = tvInvoiceDetails;
    this.tvTotalCurrency = tvTotalCurrency;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
  }

  /**
   * Abstract so the subclass can store the model and arrange the rebind; null is accepted.
   */
  public abstract void setVm(@Nullable CreditNoteVM vm);

  @Nullable
  public CreditNoteVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a caller without a custom component needs only the
    // inflater and the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the intended parent; with attachToRoot false it only informs the layout parameters,
    // and the returned root is not added to it.
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, null, false, component);
  }

  public static FragmentInvoiceDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_invoice_details, whose layout
    // id the base class uses to resolve the binding.
    return (FragmentInvoiceDetailsBinding)bind(component, view, R.layout.fragment_invoice_details);
  }
}
