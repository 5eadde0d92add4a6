/*
 * Declares the view fields and bindable vm slot for the invoice-preview layout, and offers static
 * factories that either inflate R.layout.fragment_invoice_preview_details or bind an existing
 * view. setVm is abstract, so every object these factories return is a subclass that supplies it,
 * while getVm simply returns mVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoicePreviewDetailsVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public abstract class FragmentInvoicePreviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnDone;

  @NonNull
  public final AnimatedLoadingButton btnShare;

  @NonNull
  public final ImageView icInvoiceTemplate;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ConstraintLayout invoiceToolbar;

  @NonNull
  public final ImageView ivIconX;

  @NonNull
  public final PDFViewPager pdfPager;

  @NonNull
  public final TextView tbTitle;

  @Bindable
  protected InvoicePreviewDetailsVM mVm;

  /**
   * Only stores the views it is given, after the base constructor has set up _localFieldCount
   * listener slots.
   */
  protected FragmentInvoicePreviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnDone, AnimatedLoadingButton btnShare, ImageView icInvoiceTemplate,
      ImageView icShare, ConstraintLayout invoiceToolbar, ImageView ivIconX, PDFViewPager pdfPager,
      TextView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.icInvoiceTemplate = icInvoiceTemplate;
    this.icShare = icShare;
    this.invoiceToolbar = invoiceToolbar;
    this.ivIconX = ivIconX;
    this.pdfPager = pdfPager;
    this.tbTitle = tbTitle;
  }

  public abstract void setVm(@Nullable InvoicePreviewDetailsVM vm);

  @Nullable
  public InvoicePreviewDetailsVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the new root is added to parent only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentInvoicePreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoicePreviewDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_preview_details, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static FragmentInvoicePreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoicePreviewDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_preview_details, null, false, component);
  }

  /**
   * The view is expected to be the root of fragment_invoice_preview_details, and the result is
   * cast to this type.
   */
  @NonNull
  public static FragmentInvoicePreviewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicePreviewDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInvoicePreviewDetailsBinding)bind(component, view, R.layout.fragment_invoice_preview_details);
  }
}
