/*
 * Declares the view references and factory methods for the quantity-input dialog layout, leaving
 * setVm to a concrete subclass. The inflate methods build the layout from
 * R.layout.quantity_input_dialog, and bind wraps a view that is already inflated. The view model
 * is kept in mVm and read back through getVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.dialogs.QuantityInputDialogViewModel;

public abstract class QuantityInputDialogBinding extends ViewDataBinding {
  public final ValidatedInputField etInputEachValue;

  public final ValidatedInputField etInputQuantity;

  public final AppCompatImageView ivAccept;

  public final AppCompatImageView ivCloseIcon;

  public final View keyboardFixingView;

  public final AppCompatTextView tvSubTotal;

  public final AppCompatTextView tvSubTotalCurrency;

  public final AppCompatTextView tvSubTotalValue;

  public final AppCompatTextView tvTitle;

  @Bindable
  protected QuantityInputDialogViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments are the
   * slots the subclass cast from its bindings array.
   */
  protected QuantityInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValidatedInputField etInputEachValue, ValidatedInputField etInputQuantity,
      AppCompatImageView ivAccept, AppCompatImageView ivCloseIcon, View keyboardFixingView,
      AppCompatTextView tvSubTotal, AppCompatTextView tvSubTotalCurrency,
      AppCompatTextView tvSubTotalValue, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputEachValue = etInputEachValue;
    this.etInputQuantity = etInputQuantity;
    this.ivAccept = ivAccept;
    this.ivCloseIcon = ivCloseIcon;
    this.keyboardFixingView = keyboardFixingView;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalCurrency = tvSubTotalCurrency;
    this.tvSubTotalValue = tvSubTotalValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store vm in mVm and schedule a rebind.
   */
  public abstract void setVm(QuantityInputDialogViewModel vm);

  public QuantityInputDialogViewModel getVm() {
    return mVm;
  }

  public static QuantityInputDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityInputDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (QuantityInputDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quantity_input_dialog, root, attachToRoot, component);
  }

  public static QuantityInputDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityInputDialogBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and its
    // layout params are not resolved against any parent.
    return (QuantityInputDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quantity_input_dialog, null, false, component);
  }

  public static QuantityInputDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityInputDialogBinding bind(View view, @Nullable Object component) {
    // Relies on the view having been inflated from quantity_input_dialog, which is the layout id
    // passed to the base bind.
    return (QuantityInputDialogBinding)bind(component, view, R.layout.quantity_input_dialog);
  }
}
