/*
 * Abstract binding for the filters_dialog layout. It exposes final references to a Barrier, six
 * ValidatedInputField inputs for amount range, client, date range and invoice, accept and close
 * image views, and seven text labels. It also holds a bindable FiltersDialogVM. The static inflate
 * and bind factories pass R.layout.filters_dialog to ViewDataBinding, which builds the generated
 * subclass and resolves the views. That subclass fills these fields through the protected
 * constructor and implements setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.dialogs.FiltersDialogVM;

public abstract class FiltersDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ValidatedInputField etAmountFrom;

  @NonNull
  public final ValidatedInputField etAmountTo;

  @NonNull
  public final ValidatedInputField etClientValue;

  @NonNull
  public final ValidatedInputField etDateFrom;

  @NonNull
  public final ValidatedInputField etDateTo;

  @NonNull
  public final ValidatedInputField etInvoiceValue;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivCloseIcon;

  @NonNull
  public final AppCompatTextView tvAmountFrom;

  @NonNull
  public final AppCompatTextView tvClient;

  @NonNull
  public final AppCompatTextView tvDateFrom;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToAmountFrom;

  @NonNull
  public final AppCompatTextView tvToDateFrom;

  @Bindable
  protected FiltersDialogVM mVm;

  /**
   * The parameter order must match the order in which the generated subclass passes its resolved
   * views, because each argument is assigned to the field of the same name.
   */
  protected FiltersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ValidatedInputField etAmountFrom, ValidatedInputField etAmountTo,
      ValidatedInputField etClientValue, ValidatedInputField etDateFrom, ValidatedInputField etDateTo,
      ValidatedInputField etInvoiceValue, AppCompatImageView ivAccept, AppCompatImageView ivCloseIcon,
      AppCompatTextView tvAmountFrom, AppCompatTextView tvClient, AppCompatTextView tvDateFrom,
      AppCompatTextView tvInvoice, AppCompatTextView tvTitle, AppCompatTextView tvToAmountFrom,
      AppCompatTextView tvToDateFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.etAmountFrom = etAmountFrom;
    this.etAmountTo = etAmountTo;
    this.etClientValue = etClientValue;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.etInvoiceValue = etInvoiceValue;
    this.ivAccept = ivAccept;
    this.ivCloseIcon = ivCloseIcon;
    this.tvAmountFrom = tvAmountFrom;
    this.tvClient = tvClient;
    this.tvDateFrom = tvDateFrom;
    this.tvInvoice = tvInvoice;
    this.tvTitle = tvTitle;
    this.tvToAmountFrom = tvToAmountFrom;
    this.tvToDateFrom = tvToDateFrom;
  }

  /**
   * Abstract because storing the model and scheduling the rebind are done in the generated
   * subclass.
   */
  public abstract void setVm(@Nullable FiltersDialogVM vm);

  @Nullable
  public FiltersDialogVM getVm() {
    // Null until setVm is called, so callers must check before use.
    return mVm;
  }

  @NonNull
  public static FiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root as well as returned in the
    // binding.
    return ViewDataBinding.<FiltersDialogBinding>inflateInternal(inflater, R.layout.filters_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from the root element are not resolved against a
    // container, and the view stays unattached.
    return ViewDataBinding.<FiltersDialogBinding>inflateInternal(inflater, R.layout.filters_dialog, null, false, component);
  }

  public static FiltersDialogBinding bind(@NonNull View view) {
    // Wraps an existing view, for example one already inflated from filters_dialog, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiltersDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is filters_dialog.
    return (FiltersDialogBinding)bind(component, view, R.layout.filters_dialog);
  }
}
