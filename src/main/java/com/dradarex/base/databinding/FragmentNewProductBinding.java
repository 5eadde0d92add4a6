/*
 * Holds the new-product layout's views for a ProductVM. The static inflate and bind factories
 * build an instance from R.layout.fragment_new_product. The constructor stores fourteen
 * references: the action buttons, the two tax selectors, the containers, the switch, the labels
 * and three child bindings for general info, pricing levels and attachments. setVm is abstract,
 * and getVm returns the last stored ProductVM, or null before one is set.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.new_product.ProductVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.switchmaterial.SwitchMaterial;

@SuppressWarnings("unchecked")
public abstract class FragmentNewProductBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnAddNew;

  @NonNull
  public final AnimatedLoadingButton btnDeleteCustomer;

  @NonNull
  public final FormFieldSelect btnGovernmentTax;

  @NonNull
  public final FormFieldSelect btnLocalTax;

  @NonNull
  public final ConstraintLayout clNewProductGeneralInfo;

  /**
   * This is a child binding object, not a view; its type is LayoutSectionAttachmentsBinding.
   */
  @NonNull
  public final LayoutSectionAttachmentsBinding layoutNewProductAttachments;

  @NonNull
  public final LayoutProductStockPricingLevelsBinding layoutPricingLevels;

  @NonNull
  public final FrameLayout layoutProductStock;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final SwitchMaterial switchNewCustomer;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final AppCompatTextView tvFinancialInfo;

  /**
   * Despite the tv prefix, the declared type is LayoutProductAndServiceGeneralInfoBinding, not a
   * TextView.
   */
  @NonNull
  public final LayoutProductAndServiceGeneralInfoBinding tvGeneralInfo;

  @Bindable
  protected ProductVM mVm;

  protected FragmentNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnAddNew, AnimatedLoadingButton btnDeleteCustomer,
      FormFieldSelect btnGovernmentTax, FormFieldSelect btnLocalTax,
      ConstraintLayout clNewProductGeneralInfo,
      LayoutSectionAttachmentsBinding layoutNewProductAttachments,
      LayoutProductStockPricingLevelsBinding layoutPricingLevels, FrameLayout layoutProductStock,
      NestedScrollView scrollView, FrameLayout switchContainer, SwitchMaterial switchNewCustomer,
      TextView tvActive, AppCompatTextView tvFinancialInfo,
      LayoutProductAndServiceGeneralInfoBinding tvGeneralInfo) {
    // The superclass tracks _localFieldCount observable slots. Every view and child binding below
    // arrives already located in the inflated hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnDeleteCustomer = btnDeleteCustomer;
    this.btnGovernmentTax = btnGovernmentTax;
    this.btnLocalTax = btnLocalTax;
    this.clNewProductGeneralInfo = clNewProductGeneralInfo;
    this.layoutNewProductAttachments = layoutNewProductAttachments;
    this.layoutPricingLevels = layoutPricingLevels;
    this.layoutProductStock = layoutProductStock;
    this.scrollView = scrollView;
    this.switchContainer = switchContainer;
    this.switchNewCustomer = switchNewCustomer;
    this.tvActive = tvActive;
    this.tvFinancialInfo = tvFinancialInfo;
    this.tvGeneralInfo = tvGeneralInfo;
  }

  public abstract void setVm(@Nullable ProductVM vm);

  @Nullable
  public ProductVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent for callers that have no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.<FragmentNewProductBinding>inflateInternal(inflater, R.layout.fragment_new_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached from
    // any hierarchy.
    return ViewDataBinding.<FragmentNewProductBinding>inflateInternal(inflater, R.layout.fragment_new_product, null, false, component);
  }

  public static FragmentNewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere; the cast assumes that view's layout is
    // fragment_new_product.
    return (FragmentNewProductBinding)bind(component, view, R.layout.fragment_new_product);
  }
}
