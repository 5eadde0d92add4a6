/*
 * Gives typed access to the views of the layout_new_sale_detailed_info layout and holds the
 * BaseSaleVM bound to it. The static inflate overloads build a new view tree from that layout
 * resource, while bind wraps a view tree that already exists. Every path ends in a ViewDataBinding
 * helper keyed by the same layout id. Because setVm is abstract, the object those factories return
 * is a concrete subclass, and the view model is set through that object.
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
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;

/**
 * Each public view field is final, annotated non-null and assigned exactly once by the
 * constructor, so the references stay fixed for the life of the binding.
 */
public abstract class LayoutNewSaleDetailedInfoBinding extends ViewDataBinding {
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
  public final LinearLayout layoutTotalTax;

  @NonNull
  public final LinearLayout llAddDetail;

  @NonNull
  public final LinearLayout llSwitchDisplayCurrency;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final RecyclerView rvDetailed;

  @NonNull
  public final RecyclerView rvSpecificTaxes;

  @NonNull
  public final TextView tvAddLine;

  @NonNull
  public final TextView tvAddLineNew;

  @NonNull
  public final AppCompatTextView tvCreditNoteInfo;

  @NonNull
  public final AppCompatTextView tvDetailedInfo;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalCurrency;

  @NonNull
  public final TextView tvGrandTotalValue;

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

  @NonNull
  public final TextView tvTotalTax;

  @NonNull
  public final TextView tvTotalTaxCurrency;

  @NonNull
  public final TextView tvTotalTaxValue;

  @NonNull
  public final LinearLayout vgAccountCreditPaymentsContainer;

  @NonNull
  public final LinearLayout vgCreditNoteContainer;

  /**
   * Protected so a subclass's setVm can store the view model here; nothing in this class assigns
   * it, so getVm returns null until a subclass does.
   */
  @Bindable
  protected BaseSaleVM mVm;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding, then stores each view argument in the field of the same name. The argument
   * order must match exactly: many neighbouring parameters share a type, so a swap would still
   * compile but wire the wrong view.
   */
  protected LayoutNewSaleDetailedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bForeignDisplayCurrency, AppCompatButton bHomeDisplayCurrency,
      ConstraintLayout clTotals, CardView cvDisplayCurrency, ImageView ivAddLine,
      ImageView ivAddLineNew, LinearLayout layoutTotalTax, LinearLayout llAddDetail,
      LinearLayout llSwitchDisplayCurrency, ConstraintLayout productLayout,
      RecyclerView rvDetailed, RecyclerView rvSpecificTaxes, TextView tvAddLine,
      TextView tvAddLineNew, AppCompatTextView tvCreditNoteInfo, AppCompatTextView tvDetailedInfo,
      TextView tvGrandTotal, TextView tvGrandTotalCurrency, TextView tvGrandTotalValue,
      TextView tvInvoiceGrandTotal, TextView tvInvoiceGrandTotalCurrency,
      TextView tvInvoiceGrandTotalValue, TextView tvSubTotal, TextView tvSubTotalCurrency,
      TextView tvSubTotalValue, TextView tvSwitchDisplayCurrency, TextView tvTotalDiscount,
      TextView tvTotalDiscountValue, TextView tvTotalDiscountValueCurrency, TextView tvTotalTax,
      TextView tvTotalTaxCurrency, TextView tvTotalTaxValue,
      LinearLayout vgAccountCreditPaymentsContainer, LinearLayout vgCreditNoteContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bForeignDisplayCurrency = bForeignDisplayCurrency;
    this.bHomeDisplayCurrency = bHomeDisplayCurrency;
    this.clTotals = clTotals;
    this.cvDisplayCurrency = cvDisplayCurrency;
    this.ivAddLine = ivAddLine;
    this.ivAddLineNew = ivAddLineNew;
    this.layoutTotalTax = layoutTotalTax;
    this.llAddDetail = llAddDetail;
    this.llSwitchDisplayCurrency = llSwitchDisplayCurrency;
    this.productLayout = productLayout;
    this.rvDetailed = rvDetailed;
    this.rvSpecificTaxes = rvSpecificTaxes;
    this.tvAddLine = tvAddLine;
    this.tvAddLineNew = tvAddLineNew;
    this.tvCreditNoteInfo = tvCreditNoteInfo;
    this.tvDetailedInfo = tvDetailedInfo;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalCurrency = tvGrandTotalCurrency;
    this.tvGrandTotalValue = tvGrandTotalValue;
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
    this.tvTotalTax = tvTotalTax;
    this.tvTotalTaxCurrency = tvTotalTaxCurrency;
    this.tvTotalTaxValue = tvTotalTaxValue;
    this.vgAccountCreditPaymentsContainer = vgAccountCreditPaymentsContainer;
    this.vgCreditNoteContainer = vgCreditNoteContainer;
  }

  /**
   * Left to the concrete subclass; the annotation allows null.
   */
  public abstract void setVm(@Nullable BaseSaleVM vm);

  @Nullable
  public BaseSaleVM getVm() {
    return mVm;
  }

  /**
   * Inflates with the process-wide default DataBindingComponent; when attachToRoot is true the new
   * views are added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutNewSaleDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component; inflateInternal inflates the layout
   * resource and returns its binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static LayoutNewSaleDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewSaleDetailedInfoBinding>inflateInternal(inflater, R.layout.layout_new_sale_detailed_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static LayoutNewSaleDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewSaleDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewSaleDetailedInfoBinding>inflateInternal(inflater, R.layout.layout_new_sale_detailed_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using the
   * default component.
   */
  @NonNull
  public static LayoutNewSaleDetailedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewSaleDetailedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (LayoutNewSaleDetailedInfoBinding)bind(component, view, R.layout.layout_new_sale_detailed_info);
  }
}
