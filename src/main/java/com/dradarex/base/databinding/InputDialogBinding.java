/*
 * Holds direct references to the views of the input_dialog layout, namely an edit field, accept
 * and close icons and a title, and to the bound InputDialogViewModel. The static inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and hand off to the
 * overloads that take one, which use R.layout.input_dialog. The concrete subclass implements setVm
 * and the wiring of text, title and click handling; getVm only returns the protected mVm that the
 * subclass writes.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.utils.ui.dialogs.InputDialogViewModel;

public abstract class InputDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivAcceptIcon;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected InputDialogViewModel mVm;

  /**
   * The view fields are final and assigned only here, from the views the subclass found in the
   * inflated tree together with its count of observed local fields.
   */
  protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput, AppCompatImageView ivAcceptIcon, ImageView ivCloseIcon,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivAcceptIcon = ivAcceptIcon;
    this.ivCloseIcon = ivCloseIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable InputDialogViewModel vm);

  @Nullable
  public InputDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates input_dialog and returns its binding; root supplies layout params
    // even when attachToRoot is false.
    return ViewDataBinding.<InputDialogBinding>inflateInternal(inflater, R.layout.input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller has to attach getRoot() itself.
    return ViewDataBinding.<InputDialogBinding>inflateInternal(inflater, R.layout.input_dialog, null, false, component);
  }

  public static InputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind finds the binding for a view laid out by input_dialog, and the result is
    // cast to this type.
    return (InputDialogBinding)bind(component, view, R.layout.input_dialog);
  }
}
