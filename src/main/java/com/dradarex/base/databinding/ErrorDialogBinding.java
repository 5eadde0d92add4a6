/*
 * Declares the typed view holder for the error_dialog layout. It has four final view fields set
 * once by the constructor, the bindable view-model field mVm, and static factories that either
 * inflate the layout or bind a view already inflated from it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.error_dialog, so the data-binding
 * library picks the binding from that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.utils.ui.dialogs.ErrorDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of error_dialog: icon, title and message from the ErrorDialogViewModel and the
 * button that dismisses the dialog.
 */
public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnErrorClose;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @Bindable
  protected ErrorDialogViewModel mVm;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * is how many observable fields the subclass watches; ErrorDialogBindingImpl passes 3.
   */
  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnErrorClose, AppCompatImageView ivErrorIcon, AppCompatTextView tvErrorMessage,
      AppCompatTextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorClose = btnErrorClose;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * Abstract so each subclass can record the change in its own dirty flags and schedule a rebind.
   */
  public abstract void setVm(@Nullable ErrorDialogViewModel vm);

  @Nullable
  public ErrorDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, null, false, component);
  }

  public static ErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from error_dialog; the cast relies on the library returning the
    // binding registered for that layout id.
    return (ErrorDialogBinding)bind(component, view, R.layout.error_dialog);
  }
}
