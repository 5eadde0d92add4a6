/*
 * Abstract binding for the fragment_new_service layout, holding twelve id-bearing views, two
 * bindings of included layouts and a bindable ServiceVM. The two binding fields give access to the
 * pricing-levels and general-info sections, whose own views are reached through them. Instances
 * come from the static inflate or bind methods, and a subclass implements setVm and the view
 * updates.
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
import com.dradarex.base.ui.main.setup.new_service.ServiceVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Every view and binding field is final and is assigned once in the constructor.
 */
public abstract class FragmentNewServiceBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnAddNew;

  @NonNull
  public final AnimatedLoadingButton btnDeleteProductService;

  @NonNull
  public final FormFieldSelect btnGovernmentTax;

  @NonNull
  public final FormFieldSelect btnLocalTax;

  @NonNull
  public final ConstraintLayout clNewProductGeneralInfo;

  @NonNull
  public final ValidatedInputField erServiceCost;

  @NonNull
  public final FrameLayout layoutNewProductAttachments;

  /**
   * Binding of the included pricing-levels layout rather than a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutProductStockPricingLevelsBinding layoutPricingLevels;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial switchActive;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final AppCompatTextView tvFinancialInfo;

  /**
   * Despite the tv prefix, this field is the binding of the included general-info layout, not a
   * text view.
   */
  @NonNull
  public final LayoutProductAndServiceGeneralInfoBinding tvGeneralInfo;

  /**
   * Set through the abstract setVm, which a subclass implements; getVm returns whatever was last
   * stored.
   */
  @Bindable
  protected ServiceVM mVm;

  /**
   * Views and included bindings arrive already resolved from the inflated layout, and the
   * constructor only stores them.
   */
  protected FragmentNewServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnAddNew, AnimatedLoadingButton btnDeleteProductService,
      FormFieldSelect btnGovernmentTax, FormFieldSelect btnLocalTax, ConstraintLayout clNewProductGeneralInfo,
      ValidatedInputField erServiceCost, FrameLayout layoutNewProductAttachments,
      LayoutProductStockPricingLevelsBinding layoutPricingLevels, NestedScrollView scrollView,
      SwitchMaterial switchActive, FrameLayout switchContainer, TextView tvActive,
      AppCompatTextView tvFinancialInfo, LayoutProductAndServiceGeneralInfoBinding tvGeneralInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnDeleteProductService = btnDeleteProductService;
    this.btnGovernmentTax = btnGovernmentTax;
    this.btnLocalTax = btnLocalTax;
    this.clNewProductGeneralInfo = clNewProductGeneralInfo;
    this.erServiceCost = erServiceCost;
    this.layoutNewProductAttachments = layoutNewProductAttachments;
    this.layoutPricingLevels = layoutPricingLevels;
    this.scrollView = scrollView;
    this.switchActive = switchActive;
    this.switchContainer = switchContainer;
    this.tvActive = tvActive;
    this.tvFinancialInfo = tvFinancialInfo;
    this.tvGeneralInfo = tvGeneralInfo;
  }

  public abstract void setVm(@Nullable ServiceVM vm);

  @Nullable
  public ServiceVM getVm() {
    return mVm;
  }

  /**
   * Convenience overload that uses the default binding component. root and attachToRoot follow
   * LayoutInflater rules.
   */
  @NonNull
  public static FragmentNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewServiceBinding>inflateInternal(inflater, R.layout.fragment_new_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentNewServiceBinding>inflateInternal(inflater, R.layout.fragment_new_service, null, false, component);
  }

  @NonNull
  public static FragmentNewServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind expects view to be the root of a fragment_new_service layout, and its result
    // is cast to this type.
    return (FragmentNewServiceBinding)bind(component, view, R.layout.fragment_new_service);
  }
}
