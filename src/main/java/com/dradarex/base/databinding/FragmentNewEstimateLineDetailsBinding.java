/*
 * Gives typed access to the views of the fragment_new_estimate_line_details layout and ties them
 * to the same EstimateVM type used by the estimate form binding. Instances come from the inflate
 * or bind factories, which all defer to ViewDataBinding with the layout id fixed to
 * R.layout.fragment_new_estimate_line_details and return a concrete subclass of this abstract
 * type. The constructor stores each view reference once in a final field, covering the two lists,
 * the totals labels and the display-currency controls. A view model is attached through the
 * abstract setVm and read back through getVm from the shared protected mVm field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM;

public abstract class FragmentNewEstimateLineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bForeignDisplayCurrency;

  @NonNull
  public final AppCompatButton bHomeDisplayCurrency;

  @NonNull
  public final ConstraintLayout clTotals;

  @NonNull
  public final CardView cvDisplayCurrency;

  @NonNull
  public final ImageView ivAddLine;

  @NonNull
  public final ImageView ivAddLineNew;

  @NonNull
  public final LinearLayout llAddDetail;

  @NonNull
  public final LinearLayout llSwitchDisplayCurrency;

  @NonNull
  public final ConstraintLayout productLayout;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or layout manager, so
   * callers must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvDetailed;

  /**
   * Same as rvDetailed: this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSpecificTaxes;

  @NonNull
  public final TextView tvAddLine;

  @NonNull
  public final TextView tvAddLineNew;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalCurrency;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final AppCompatTextView tvInvoiceDetails;

  @NonNull
  public final TextView tvInvoiceGrandTotal;

  @NonNull
  public final TextView tvInvoiceGrandTotalCurrency;

  @NonNull
  public final TextView tvInvoiceGrandTotalValue;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalCurrency;

  @NonNull
  public final TextView tvSubTotalValue;

  @NonNull
  public final TextView tvSwitchDisplayCurrency;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalDiscountValue;

  @NonNull
  public final TextView tvTotalDiscountValueCurrency;

  @Bindable
  protected EstimateVM mVm;

  /**
   * Takes the views in the same order as the field declarations and assigns each to its matching
   * field; because the parameters share types, for example the many TextViews, swapping two
   * arguments would compile and silently point fields at the wrong views.
   */
  protected FragmentNewEstimateLineDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bForeignDisplayCurrency,
      AppCompatButton bHomeDisplayCurrency, ConstraintLayout clTotals,
      CardView cvDisplayCurrency, ImageView ivAddLine, ImageView ivAddLineNew,
      LinearLayout llAddDetail, LinearLayout llSwitchDisplayCurrency,
      ConstraintLayout productLayout, RecyclerView rvDetailed, RecyclerView rvSpecificTaxes,
      TextView tvAddLine, TextView tvAddLineNew, TextView tvGrandTotal,
      TextView tvGrandTotalCurrency, TextView tvGrandTotalValue, AppCompatTextView tvInvoiceDetails,
      TextView tvInvoiceGrandTotal, TextView tvInvoiceGrandTotalCurrency,
      TextView tvInvoiceGrandTotalValue, TextView tvSubTotal, TextView tvSubTotalCurrency,
      TextView tvSubTotalValue, TextView tvSwitchDisplayCurrency, TextView tvTotalDiscount,
      TextView tvTotalDiscountValue, TextView tvTotalDiscountValueCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bForeignDisplayCurrency = bForeignDisplayCurrency;
    this.bHomeDisplayCurrency = bHomeDisplayCurrency;
    this.clTotals = clTotals;
    this.cvDisplayCurrency = cvDisplayCurrency;
    this.ivAddLine = ivAddLine;
    this.ivAddLineNew = ivAddLineNew;
    this.llAddDetail = llAddDetail;
    this.llSwitchDisplayCurrency = llSwitchDisplayCurrency;
    this.productLayout = productLayout;
    this.rvDetailed = rvDetailed;
    this.rvSpecificTaxes = rvSpecificTaxes;
    this.tvAddLine = tvAddLine;
    this.tvAddLineNew = tvAddLineNew;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalCurrency = tvGrandTotalCurrency;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvInvoiceDetails = tvInvoiceDetails;
    this.tvInvoiceGrandTotal = tvInvoiceGrandTotal;
    this.tvInvoiceGrandTotalCurrency = tvInvoiceGrandTotalCurrency;
    this.tvInvoiceGrandTotalValue = tvInvoiceGrandTotalValue;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalCurrency = tvSubTotalCurrency;
    this.tvSubTotalValue = tvSubTotalValue;
    this.tvSwitchDisplayCurrency = tvSwitchDisplayCurrency;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalDiscountValue = tvTotalDiscountValue;
    this.tvTotalDiscountValueCurrency = tvTotalDiscountValueCurrency;
  }

  /**
   * The concrete subclass decides how the model is stored and how the bound views update; null is
   * permitted by the annotation.
   */
  public abstract void setVm(@Nullable EstimateVM vm);

  @Nullable
  public EstimateVM getVm() {
    // May return null if no model has been set yet.
    return mVm;
  }

  @NonNull
  public static FragmentNewEstimateLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload;
    // when attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewEstimateLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed line-details layout and wraps its root in this binding
    // type, so callers never pass a layout id themselves.
    return ViewDataBinding.<FragmentNewEstimateLineDetailsBinding>inflateInternal(inflater, R.layout.fragment_new_estimate_line_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewEstimateLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewEstimateLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached and the caller is
    // responsible for placing it in a container.
    return ViewDataBinding.<FragmentNewEstimateLineDetailsBinding>inflateInternal(inflater, R.layout.fragment_new_estimate_line_details, null, false, component);
  }

  @NonNull
  public static FragmentNewEstimateLineDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component, with no new inflation; the view is
    // expected to come from the line-details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewEstimateLineDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works on the layout id and returns a plain ViewDataBinding, and the cast
    // narrows it to this class for typed field access.
    return (FragmentNewEstimateLineDetailsBinding)bind(component, view, R.layout.fragment_new_estimate_line_details);
  }
}
