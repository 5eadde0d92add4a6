/*
 * Declares the views and bindable view model of a dialog layout: two ValidatedInputField inputs,
 * accept and close icons, a title and a plain View field. Subclasses implement setVm to bind an
 * AddPairOfFieldsDialogVM. The static inflate and bind helpers create or attach an instance for
 * R.layout.pair_of_fields_dialog, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.dialogs.AddPairOfFieldsDialogVM;

public abstract class PairOfFieldsDialogBinding extends ViewDataBinding {

  @NonNull
  public final ValidatedInputField etNameInput;

  @NonNull
  public final ValidatedInputField etValueInput;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivCloseIcon;

  @NonNull
  public final View keyboardFixingView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read it through getVm, and assign it through setVm so the subclass can flag the views for
   * rebinding.
   */
  @Bindable
  protected AddPairOfFieldsDialogVM mVm;

  /**
   * The six views arrive already located by the subclass and are stored as given; _localFieldCount
   * is the number of observable slots the subclass uses.
   */
  protected PairOfFieldsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValidatedInputField etNameInput, ValidatedInputField etValueInput,
      AppCompatImageView ivAccept, AppCompatImageView ivCloseIcon, View keyboardFixingView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNameInput = etNameInput;
    this.etValueInput = etValueInput;
    this.ivAccept = ivAccept;
    this.ivCloseIcon = ivCloseIcon;
    this.keyboardFixingView = keyboardFixingView;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable AddPairOfFieldsDialogVM vm);

  @Nullable
  public AddPairOfFieldsDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static PairOfFieldsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairOfFieldsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<PairOfFieldsDialogBinding>inflateInternal(inflater, R.layout.pair_of_fields_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PairOfFieldsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairOfFieldsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<PairOfFieldsDialogBinding>inflateInternal(inflater, R.layout.pair_of_fields_dialog, null, false, component);
  }

  @NonNull
  public static PairOfFieldsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairOfFieldsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from pair_of_fields_dialog rather than inflating a new
    // one.
    return (PairOfFieldsDialogBinding)bind(component, view, R.layout.pair_of_fields_dialog);
  }
}
