/*
 * Declares the login screen binding: typed, non-null references to the views of
 * R.layout.fragment_login, the LoginVM that the layout reads, and static ways to create or attach
 * a binding. The inflate overloads build new views from the layout, while bind wraps a view
 * already inflated from it. All of them go through ViewDataBinding and are cast to this type.
 * Subclasses supply setVm and the logic that updates the views.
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
import com.dradarex.base.ui.auth.login.LoginVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRegisterRoot;

  @NonNull
  public final ValidatedInputField emailField;

  @NonNull
  public final AppCompatTextView forgotButton;

  @NonNull
  public final LinearLayoutCompat llForm;

  @NonNull
  public final AnimatedLoadingButton loginButton;

  @NonNull
  public final ValidatedInputField passwordField;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected LoginVM mVm;

  /**
   * _localFieldCount sizes the base class's table of observable registrations. The views arrive
   * already looked up by the subclass.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRegisterRoot, ValidatedInputField emailField,
      AppCompatTextView forgotButton, LinearLayoutCompat llForm, AnimatedLoadingButton loginButton,
      ValidatedInputField passwordField, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRegisterRoot = clRegisterRoot;
    this.emailField = emailField;
    this.forgotButton = forgotButton;
    this.llForm = llForm;
    this.loginButton = loginButton;
    this.passwordField = passwordField;
    this.title = title;
  }

  public abstract void setVm(@Nullable LoginVM vm);

  @Nullable
  public LoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent. attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new view is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Meant for a view inflated from fragment_login. It uses the default component and returns the
    // binding for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
