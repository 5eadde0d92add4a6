/*
 * Declares the binding class for the fragment_custom_product layout. It holds final references to
 * the layout's tax selectors, save button, text inputs, progress bar and the nested binding of the
 * otherInfo section, and a bindable CustomProductVM. The static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or bind with R.layout.fragment_custom_product. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.ValidatedSelectorField;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete subclass chosen for
 * this layout.
 */
abstract public class FragmentCustomProductBinding extends ViewDataBinding {
  @NonNull
  public final ValidatedSelectorField btnGovernmentTax;

  @NonNull
  public final ValidatedSelectorField btnLocalTax;

  @NonNull
  public final AnimatedLoadingButton btnSaveSale;

  @NonNull
  public final ValidatedInputField etDescription;

  @NonNull
  public final ValidatedInputField etDiscount;

  @NonNull
  public final ValidatedInputField etEachWithTax;

  @NonNull
  public final ValidatedInputField etEachWithoutTax;

  @NonNull
  public final ValidatedInputField etProductName;

  @NonNull
  public final ValidatedInputField etQuantity;

  /**
   * A binding object for the included layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutCustomProductOtherInfoBinding otherInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stays null until setVm is called on the concrete subclass.
   */
  @Bindable
  protected CustomProductVM mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored as
   * given.
   */
  protected FragmentCustomProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValidatedSelectorField btnGovernmentTax, ValidatedSelectorField btnLocalTax,
      AnimatedLoadingButton btnSaveSale, ValidatedInputField etDescription,
      ValidatedInputField etDiscount, ValidatedInputField etEachWithTax,
      ValidatedInputField etEachWithoutTax, ValidatedInputField etProductName,
      ValidatedInputField etQuantity, LayoutCustomProductOtherInfoBinding otherInfo,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGovernmentTax = btnGovernmentTax;
    this.btnLocalTax = btnLocalTax;
    this.btnSaveSale = btnSaveSale;
    this.etDescription = etDescription;
    this.etDiscount = etDiscount;
    this.etEachWithTax = etEachWithTax;
    this.etEachWithoutTax = etEachWithoutTax;
    this.etProductName = etProductName;
    this.etQuantity = etQuantity;
    this.otherInfo = otherInfo;
    this.progressBar = progressBar;
  }

  /**
   * The concrete subclass decides how a new view model updates the views.
   */
  public abstract void setVm(@Nullable CustomProductVM vm);

  @Nullable
  public CustomProductVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root is only used for layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentCustomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomProductBinding>inflateInternal(inflater, R.layout.fragment_custom_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentCustomProductBinding>inflateInternal(inflater, R.layout.fragment_custom_product, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from fragment_custom_product.
   */
  public static FragmentCustomProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomProductBinding)bind(component, view, R.layout.fragment_custom_product);
  }
}
