/*
 * Gives typed access to the views of the fragment_new_estimate layout and ties them to an
 * EstimateVM. Callers get an instance from one of the inflate or bind factories, which resolve the
 * layout resource and a binding component through ViewDataBinding and return a concrete subclass
 * of this abstract type. A view model is then handed over through setVm, and getVm reads it back
 * from the protected mVm field. Every view field is final and set once in the constructor, so the
 * references never change for the life of the binding.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentNewEstimateBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldSelect btnChooseCustomer;

  @NonNull
  public final FormFieldSelect btnChooseDate;

  @NonNull
  public final FormFieldSelect btnDescription;

  @NonNull
  public final FormFieldSelect btnEstimTerms;

  @NonNull
  public final AnimatedLoadingButton btnPreview;

  @NonNull
  public final AnimatedLoadingButton btnSaveInvoice;

  @NonNull
  public final ValidatedInputField ifInvoiceNumber;

  @NonNull
  public final MaterialCardView mcNewCreditNote;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final SwitchMaterial switchNewCustomer;

  @NonNull
  public final SwitchMaterial taxInclusiveTextView;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final AppCompatTextView tvGeneralInfo;

  @Bindable
  protected EstimateVM mVm;

  /**
   * Receives the views already found in the inflated layout and stores each in its final field;
   * _bindingComponent and _localFieldCount pass straight to ViewDataBinding for its own setup.
   */
  protected FragmentNewEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormFieldSelect btnChooseCustomer, FormFieldSelect btnChooseDate,
      FormFieldSelect btnDescription, FormFieldSelect btnEstimTerms,
      AnimatedLoadingButton btnPreview, AnimatedLoadingButton btnSaveInvoice,
      ValidatedInputField ifInvoiceNumber, MaterialCardView mcNewCreditNote, ProgressBar progressBar,
      NestedScrollView scrollView, FrameLayout switchContainer, SwitchMaterial switchNewCustomer,
      SwitchMaterial taxInclusiveTextView, TextView tvActive, AppCompatTextView tvGeneralInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCustomer = btnChooseCustomer;
    this.btnChooseDate = btnChooseDate;
    this.btnDescription = btnDescription;
    this.btnEstimTerms = btnEstimTerms;
    this.btnPreview = btnPreview;
    this.btnSaveInvoice = btnSaveInvoice;
    this.ifInvoiceNumber = ifInvoiceNumber;
    this.mcNewCreditNote = mcNewCreditNote;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.switchContainer = switchContainer;
    this.switchNewCustomer = switchNewCustomer;
    this.taxInclusiveTextView = taxInclusiveTextView;
    this.tvActive = tvActive;
    this.tvGeneralInfo = tvGeneralInfo;
  }

  /**
   * Left to the concrete subclass, which decides how the model is kept and how the views are
   * refreshed; the annotation allows null.
   */
  public abstract void setVm(@Nullable EstimateVM vm);

  @Nullable
  public EstimateVM getVm() {
    // May be null when setVm has not yet been called.
    return mVm;
  }

  @NonNull
  public static FragmentNewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload; when
    // attachToRoot is false, root only provides layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload in this class builds the same
    // fragment_new_estimate view tree.
    return ViewDataBinding.<FragmentNewEstimateBinding>inflateInternal(inflater, R.layout.fragment_new_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view has no parent, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentNewEstimateBinding>inflateInternal(inflater, R.layout.fragment_new_estimate, null, false, component);
  }

  @NonNull
  public static FragmentNewEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, and the cast narrows
    // it to this type.
    return (FragmentNewEstimateBinding)bind(component, view, R.layout.fragment_new_estimate);
  }
}
