/*
 * Abstract binding for the fragment_new_sale layout. It holds the five views that the layout
 * exposes by id and a bindable BaseSaleVM, and its static inflate and bind methods create an
 * instance from the layout or from an existing view. The concrete subclass supplies setVm and
 * pushes values into the views.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;

public abstract class FragmentNewSaleBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnPreview;

  @NonNull
  public final AnimatedLoadingButton btnSaveInvoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvModifiedDate;

  /**
   * getVm returns this field, and the subclass's setVm writes it and then schedules a rebind.
   */
  @Bindable
  protected BaseSaleVM mVm;

  /**
   * The view arguments arrive already located in the inflated layout. _localFieldCount sizes the
   * table of observed fields that the base class tracks.
   */
  protected FragmentNewSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnPreview, AnimatedLoadingButton btnSaveInvoice, ProgressBar progressBar,
      NestedScrollView scrollView, TextView tvModifiedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnSaveInvoice = btnSaveInvoice;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvModifiedDate = tvModifiedDate;
  }

  public abstract void setVm(@Nullable BaseSaleVM vm);

  @Nullable
  public BaseSaleVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot follow LayoutInflater rules, so
    // passing false still lets root supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSaleBinding>inflateInternal(inflater, R.layout.fragment_new_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentNewSaleBinding>inflateInternal(inflater, R.layout.fragment_new_sale, null, false, component);
  }

  @NonNull
  public static FragmentNewSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind expects view to be the root of an inflated fragment_new_sale layout, and its
    // result is cast to this type.
    return (FragmentNewSaleBinding)bind(component, view, R.layout.fragment_new_sale);
  }
}
