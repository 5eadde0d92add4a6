/*
 * Gives typed access to the views of the fragment_new_supplier layout and holds the SupplierVM
 * bound to it. Callers get an instance either by inflating the layout through the inflate
 * overloads or by wrapping an already inflated view with bind; each non-deprecated overload fills
 * in DataBindingUtil's default component and passes to its deprecated twin. The view references
 * are fixed at construction, while the view model is stored in mVm and can change later through
 * setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.new_supplier.SupplierVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.FormButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setVm has no body here, so a concrete subclass must supply how a new view model
 * reaches the views.
 */
public abstract class FragmentNewSupplierBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnAddNewSupplier;

  @NonNull
  public final AppCompatTextView btnDeleteSupplier;

  @NonNull
  public final FormButton btnInvoiceAddress;

  @NonNull
  public final FormButton btnNotes;

  @NonNull
  public final ValidatedInputField ifEmail;

  @NonNull
  public final ValidatedInputField ifName;

  @NonNull
  public final ValidatedInputField ifSupplierRef;

  @NonNull
  public final MaterialCardView mcNewSupplier;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final SwitchCompat switchNewSupplier;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final AppCompatTextView tvAdditional;

  @NonNull
  public final AppCompatTextView tvGeneralInfo;

  @NonNull
  public final AppCompatTextView tvInvoiceInfo;

  /**
   * Starts null and stays so until setVm runs; getVm returns whatever is stored here.
   */
  @Bindable
  protected SupplierVM mVm;

  /**
   * Each view argument is stored unchanged in the field of the same name; _root and
   * _localFieldCount pass straight to ViewDataBinding, which needs them to track the root view and
   * its observed fields.
   */
  protected FragmentNewSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnAddNewSupplier, AppCompatTextView btnDeleteSupplier,
      FormButton btnInvoiceAddress, FormButton btnNotes, ValidatedInputField ifEmail,
      ValidatedInputField ifName, ValidatedInputField ifSupplierRef,
      MaterialCardView mcNewSupplier, ProgressBar progressBar, ScrollView scrollView,
      FrameLayout switchContainer, SwitchCompat switchNewSupplier, TextView tvActive,
      AppCompatTextView tvAdditional, AppCompatTextView tvGeneralInfo,
      AppCompatTextView tvInvoiceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewSupplier = btnAddNewSupplier;
    this.btnDeleteSupplier = btnDeleteSupplier;
    this.btnInvoiceAddress = btnInvoiceAddress;
    this.btnNotes = btnNotes;
    this.ifEmail = ifEmail;
    this.ifName = ifName;
    this.ifSupplierRef = ifSupplierRef;
    this.mcNewSupplier = mcNewSupplier;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.switchContainer = switchContainer;
    this.switchNewSupplier = switchNewSupplier;
    this.tvActive = tvActive;
    this.tvAdditional = tvAdditional;
    this.tvGeneralInfo = tvGeneralInfo;
    this.tvInvoiceInfo = tvInvoiceInfo;
  }

  /**
   * Passing null is allowed by the annotation, which lets a caller detach the view model from the
   * layout.
   */
  public abstract void setVm(@Nullable SupplierVM vm);

  @Nullable
  public SupplierVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and when attachToRoot is true the
    // inflated layout is also added to root.
    return ViewDataBinding.<FragmentNewSupplierBinding>inflateInternal(inflater, R.layout.fragment_new_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root view gets no layout parameters from
    // any container until it is added to one.
    return ViewDataBinding.<FragmentNewSupplierBinding>inflateInternal(inflater, R.layout.fragment_new_supplier, null, false, component);
  }

  public static FragmentNewSupplierBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_new_supplier, such as one returned by a fragment's
    // own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast to this class.
    return (FragmentNewSupplierBinding)bind(component, view, R.layout.fragment_new_supplier);
  }
}
