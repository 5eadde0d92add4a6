/*
 * Gives typed access to the views of the fragment_business_setup_page_1 layout and keeps the
 * BusinessSetupFirstPageVM that layout reads in mVm. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_business_setup_page_1, and bind wraps an
 * existing hierarchy of that layout. The subclass implements setVm, and getVm returns whatever mVm
 * currently holds.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.businessetup.BusinessSetupFirstPageVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.ValidatedSelectorField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentBusinessSetupPage1Binding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so the references never change over the
   * life of the binding.
   */
  @NonNull
  public final FormFieldSelect btnAddress;

  @NonNull
  public final ValidatedSelectorField btnCurrencyPosition;

  @NonNull
  public final ValidatedSelectorField btnDateFormat;

  @NonNull
  public final FormFieldSelect btnLogo;

  @NonNull
  public final ValidatedSelectorField btnNumberFormat;

  @NonNull
  public final ValidatedInputField companyNameLabel;

  @NonNull
  public final ValidatedSelectorField countryLabel;

  @NonNull
  public final ValidatedSelectorField currencyLabel;

  @NonNull
  public final AnimatedLoadingButton finishButton;

  @NonNull
  public final ValidatedInputField ifHomeAccountNumber;

  /**
   * Unlike its neighbours, llFields is a container rather than a single input. Code can reach the
   * group of views inside it through this one reference.
   */
  @NonNull
  public final LinearLayoutCompat llFields;

  @NonNull
  public final ValidatedInputField nameLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ValidatedInputField surnameLabel;

  /**
   * Each switch has a TextView field with a matching name further down. They are separate
   * references, so changing one does not update the other.
   */
  @NonNull
  public final SwitchMaterial switchGovernmentTaxRegistered;

  @NonNull
  public final SwitchMaterial switchLocalTaxRegistered;

  @NonNull
  public final TextView tvGovernmentTaxRegistered;

  @NonNull
  public final TextView tvLocalTaxRegistered;

  @Bindable
  protected BusinessSetupFirstPageVM mVm;

  /**
   * Fields are filled from the arguments in order. Many arguments share a type, such as
   * ValidatedInputField for nameLabel and surnameLabel, so a reordered call compiles but binds the
   * wrong views.
   */
  protected FragmentBusinessSetupPage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FormFieldSelect btnAddress, ValidatedSelectorField btnCurrencyPosition,
      ValidatedSelectorField btnDateFormat, FormFieldSelect btnLogo,
      ValidatedSelectorField btnNumberFormat, ValidatedInputField companyNameLabel,
      ValidatedSelectorField countryLabel, ValidatedSelectorField currencyLabel,
      AnimatedLoadingButton finishButton, ValidatedInputField ifHomeAccountNumber,
      LinearLayoutCompat llFields, ValidatedInputField nameLabel, ProgressBar progressBar,
      ValidatedInputField surnameLabel, SwitchMaterial switchGovernmentTaxRegistered,
      SwitchMaterial switchLocalTaxRegistered, TextView tvGovernmentTaxRegistered,
      TextView tvLocalTaxRegistered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress = btnAddress;
    this.btnCurrencyPosition = btnCurrencyPosition;
    this.btnDateFormat = btnDateFormat;
    this.btnLogo = btnLogo;
    this.btnNumberFormat = btnNumberFormat;
    this.companyNameLabel = companyNameLabel;
    this.countryLabel = countryLabel;
    this.currencyLabel = currencyLabel;
    this.finishButton = finishButton;
    this.ifHomeAccountNumber = ifHomeAccountNumber;
    this.llFields = llFields;
    this.nameLabel = nameLabel;
    this.progressBar = progressBar;
    this.surnameLabel = surnameLabel;
    this.switchGovernmentTaxRegistered = switchGovernmentTaxRegistered;
    this.switchLocalTaxRegistered = switchLocalTaxRegistered;
    this.tvGovernmentTaxRegistered = tvGovernmentTaxRegistered;
    this.tvLocalTaxRegistered = tvLocalTaxRegistered;
  }

  /**
   * getVm sees the model only if the implementation assigns mVm here.
   */
  public abstract void setVm(@Nullable BusinessSetupFirstPageVM vm);

  @Nullable
  public BusinessSetupFirstPageVM getVm() {
    return mVm;
  }

  /**
   * Fills in the default DataBindingComponent, which is null unless the app has set one.
   * attachToRoot decides whether the new views are added to root or only take its layout
   * parameters.
   */
  @NonNull
  public static FragmentBusinessSetupPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSetupPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessSetupPage1Binding>inflateInternal(inflater, R.layout.fragment_business_setup_page_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessSetupPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSetupPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag produce a detached hierarchy for the caller to attach.
    return ViewDataBinding.<FragmentBusinessSetupPage1Binding>inflateInternal(inflater, R.layout.fragment_business_setup_page_1, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_business_setup_page_1 hierarchy.
   */
  public static FragmentBusinessSetupPage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessSetupPage1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is narrowed with a cast.
    return (FragmentBusinessSetupPage1Binding)bind(component, view, R.layout.fragment_business_setup_page_1);
  }
}
