/*
 * Declares the typed handle for fragment_register_email. It holds eight final view fields set once
 * in the constructor, among them three ValidatedInputField inputs and the AnimatedLoadingButton,
 * plus the bindable RegisterEmailVM field. Static factories inflate the layout or bind an existing
 * view, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_register_email. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setVm and fills the view fields.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.auth.register.email.RegisterEmailVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

/**
 * Holds the views of fragment_register_email and its RegisterEmailVM.
 */
public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRegisterRoot;

  @NonNull
  public final ValidatedInputField emailField;

  @NonNull
  public final LinearLayoutCompat llForm;

  @NonNull
  public final ValidatedInputField nameLabel;

  @NonNull
  public final AnimatedLoadingButton nextStep;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ValidatedInputField surnameLabel;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected RegisterEmailVM mVm;

  /**
   * Arguments are matched by position, in alphabetical order of the field names. Swapping two of
   * the same type, such as nameLabel and surnameLabel, would compile and put the wrong view in
   * each field.
   */
  protected FragmentRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRegisterRoot, ValidatedInputField emailField, LinearLayoutCompat llForm, ValidatedInputField nameLabel, AnimatedLoadingButton nextStep, AppCompatTextView subtitle, ValidatedInputField surnameLabel, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRegisterRoot = clRegisterRoot;
    this.emailField = emailField;
    this.llForm = llForm;
    this.nameLabel = nameLabel;
    this.nextStep = nextStep;
    this.subtitle = subtitle;
    this.surnameLabel = surnameLabel;
    this.title = title;
  }

  /**
   * Abstract so the subclass can decide which views a new view model refreshes.
   */
  public abstract void setVm(@Nullable RegisterEmailVM vm);

  @Nullable
  public RegisterEmailVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root has no parent layout parameters until it is added to one.
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, null, false, component);
  }

  public static FragmentRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_register_email; the cast relies on the binding looked
    // up for that layout id.
    return (FragmentRegisterEmailBinding)bind(component, view, R.layout.fragment_register_email);
  }
}
