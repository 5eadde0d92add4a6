/*
 * Holds typed references to the views of the fragment_business layout, along with the BusinessVM
 * that the layout reads through the protected mVm field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_business. The bind overloads instead wrap
 * a hierarchy that is already inflated. setVm is abstract, so a concrete subclass decides how the
 * model is stored and rebound; getVm only reads mVm back.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.main.business.preview.BusinessVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.ValidatedSelectorField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentBusinessBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so one binding instance
   * always points at the same view objects. A fresh inflation of the layout needs a new binding
   * rather than reuse of an old one.
   */
  @NonNull
  public final SwitchMaterial alwaysCopyMeOnMailSwitch;

  @NonNull
  public final SwitchMaterial alwaysDeliveryNoteSwitch;

  @NonNull
  public final FormFieldSelect btnAddress;

  @NonNull
  public final FormFieldSelect btnCreditNoteEmail;

  /**
   * Several controls of the same kind are split between FormFieldSelect and ValidatedSelectorField
   * types. Code that reads or configures a field must use the declared type, since the two are not
   * interchangeable here.
   */
  @NonNull
  public final ValidatedSelectorField btnCurrencyPosition;

  @NonNull
  public final FormFieldSelect btnCustomizeTemplate;

  @NonNull
  public final ValidatedSelectorField btnDateFormat;

  @NonNull
  public final AppCompatTextView btnDeleteCompany;

  @NonNull
  public final FormFieldSelect btnDeliveryNoteEmail;

  @NonNull
  public final FormFieldSelect btnEstimEmail;

  @NonNull
  public final FormFieldSelect btnEstimTerms;

  @NonNull
  public final FormFieldSelect btnFooter;

  @NonNull
  public final FormFieldSelect btnInvoiceEmail;

  @NonNull
  public final FormFieldSelect btnInvoiceTerms;

  @NonNull
  public final FormFieldSelect btnLogo;

  @NonNull
  public final ValidatedSelectorField btnNumberFormat;

  @NonNull
  public final FormFieldSelect btnRefundEmail;

  @NonNull
  public final AnimatedLoadingButton btnSaveCompany;

  @NonNull
  public final FormFieldSelect btnSignature;

  @NonNull
  public final FormFieldSelect btnStatementEmail;

  /**
   * These two fields are bindings of nested layouts, not views. The views inside those sections
   * are reached through their own fields, for example businessSalesSection followed by one of its
   * members.
   */
  @NonNull
  public final LayoutBusinessSalesSectionBinding businessSalesSection;

  @NonNull
  public final LayoutBusinessSalesTaxesBinding businessSalesTaxes;

  @NonNull
  public final ValidatedSelectorField countryLabel;

  @NonNull
  public final SwitchMaterial doNotTrackStockSwitch;

  @NonNull
  public final ValidatedSelectorField etBusinessType;

  @NonNull
  public final ValidatedInputField etCCEmail;

  @NonNull
  public final ValidatedInputField etCompanyName;

  @NonNull
  public final ValidatedSelectorField etCurrency;

  @NonNull
  public final ValidatedInputField etEmail;

  @NonNull
  public final ValidatedInputField etEmployeesNumber;

  @NonNull
  public final ValidatedSelectorField etIndustryName;

  @NonNull
  public final FormFieldSelect etTaxNextYearEnd;

  @NonNull
  public final ValidatedInputField ifHomeAccountNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAlwaysCopyMeOnMail;

  @NonNull
  public final AppCompatTextView tvAlwaysDeliveryNote;

  @NonNull
  public final AppCompatTextView tvBusinessInfo;

  @NonNull
  public final AppCompatTextView tvBusinessSalesInfo;

  @NonNull
  public final AppCompatTextView tvBusinessStockInfo;

  @NonNull
  public final AppCompatTextView tvDoNotTrackStock;

  @Bindable
  protected BusinessVM mVm;

  /**
   * Arguments are assigned to fields purely by position. Many neighbours share a type, for example
   * FormFieldSelect btnEstimEmail and btnEstimTerms, so swapping two of them still compiles but
   * wires the wrong view to the field. _localFieldCount goes unchanged to ViewDataBinding as the
   * number of observable fields this binding tracks.
   */
  protected FragmentBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial alwaysCopyMeOnMailSwitch, SwitchMaterial alwaysDeliveryNoteSwitch,
      FormFieldSelect btnAddress, FormFieldSelect btnCreditNoteEmail,
      ValidatedSelectorField btnCurrencyPosition, FormFieldSelect btnCustomizeTemplate,
      ValidatedSelectorField btnDateFormat, AppCompatTextView btnDeleteCompany,
      FormFieldSelect btnDeliveryNoteEmail, FormFieldSelect btnEstimEmail,
      FormFieldSelect btnEstimTerms, FormFieldSelect btnFooter, FormFieldSelect btnInvoiceEmail,
      FormFieldSelect btnInvoiceTerms, FormFieldSelect btnLogo,
      ValidatedSelectorField btnNumberFormat, FormFieldSelect btnRefundEmail,
      AnimatedLoadingButton btnSaveCompany, FormFieldSelect btnSignature,
      FormFieldSelect btnStatementEmail, LayoutBusinessSalesSectionBinding businessSalesSection,
      LayoutBusinessSalesTaxesBinding businessSalesTaxes, ValidatedSelectorField countryLabel,
      SwitchMaterial doNotTrackStockSwitch, ValidatedSelectorField etBusinessType,
      ValidatedInputField etCCEmail, ValidatedInputField etCompanyName,
      ValidatedSelectorField etCurrency, ValidatedInputField etEmail,
      ValidatedInputField etEmployeesNumber, ValidatedSelectorField etIndustryName,
      FormFieldSelect etTaxNextYearEnd, ValidatedInputField ifHomeAccountNumber,
      ProgressBar progressBar, NestedScrollView scrollView, AppCompatTextView tvAlwaysCopyMeOnMail,
      AppCompatTextView tvAlwaysDeliveryNote, AppCompatTextView tvBusinessInfo,
      AppCompatTextView tvBusinessSalesInfo, AppCompatTextView tvBusinessStockInfo,
      AppCompatTextView tvDoNotTrackStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysCopyMeOnMailSwitch = alwaysCopyMeOnMailSwitch;
    this.alwaysDeliveryNoteSwitch = alwaysDeliveryNoteSwitch;
    this.btnAddress = btnAddress;
    this.btnCreditNoteEmail = btnCreditNoteEmail;
    this.btnCurrencyPosition = btnCurrencyPosition;
    this.btnCustomizeTemplate = btnCustomizeTemplate;
    this.btnDateFormat = btnDateFormat;
    this.btnDeleteCompany = btnDeleteCompany;
    this.btnDeliveryNoteEmail = btnDeliveryNoteEmail;
    this.btnEstimEmail = btnEstimEmail;
    this.btnEstimTerms = btnEstimTerms;
    this.btnFooter = btnFooter;
    this.btnInvoiceEmail = btnInvoiceEmail;
    this.btnInvoiceTerms = btnInvoiceTerms;
    this.btnLogo = btnLogo;
    this.btnNumberFormat = btnNumberFormat;
    this.btnRefundEmail = btnRefundEmail;
    this.btnSaveCompany = btnSaveCompany;
    this.btnSignature = btnSignature;
    this.btnStatementEmail = btnStatementEmail;
    this.businessSalesSection = businessSalesSection;
    this.businessSalesTaxes = businessSalesTaxes;
    this.countryLabel = countryLabel;
    this.doNotTrackStockSwitch = doNotTrackStockSwitch;
    this.etBusinessType = etBusinessType;
    this.etCCEmail = etCCEmail;
    this.etCompanyName = etCompanyName;
    this.etCurrency = etCurrency;
    this.etEmail = etEmail;
    this.etEmployeesNumber = etEmployeesNumber;
    this.etIndustryName = etIndustryName;
    this.etTaxNextYearEnd = etTaxNextYearEnd;
    this.ifHomeAccountNumber = ifHomeAccountNumber;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvAlwaysCopyMeOnMail = tvAlwaysCopyMeOnMail;
    this.tvAlwaysDeliveryNote = tvAlwaysDeliveryNote;
    this.tvBusinessInfo = tvBusinessInfo;
    this.tvBusinessSalesInfo = tvBusinessSalesInfo;
    this.tvBusinessStockInfo = tvBusinessStockInfo;
    this.tvDoNotTrackStock = tvDoNotTrackStock;
  }

  /**
   * The implementing class must set mVm here for getVm to see the value, because getVm reads only
   * that field.
   */
  public abstract void setVm(@Nullable BusinessVM vm);

  @Nullable
  public BusinessVM getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which stays null unless the app installs a default
   * component. With attachToRoot false, root only supplies layout parameters and the new views are
   * not added to it.
   */
  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_business so the binding mapper can build the concrete subclass that
    // matches this layout.
    return ViewDataBinding.<FragmentBusinessBinding>inflateInternal(inflater, R.layout.fragment_business, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters on the layout's root element have no parent to
   * resolve against.
   */
  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag together give a detached hierarchy that the caller attaches
    // later.
    return ViewDataBinding.<FragmentBusinessBinding>inflateInternal(inflater, R.layout.fragment_business, null, false, component);
  }

  /**
   * Meant for a view that is the root of an already inflated fragment_business hierarchy. The
   * layout id passed below selects which binding class is built.
   */
  public static FragmentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The cast holds only if
    // the mapper produced a binding for this layout.
    return (FragmentBusinessBinding)bind(component, view, R.layout.fragment_business);
  }
}
