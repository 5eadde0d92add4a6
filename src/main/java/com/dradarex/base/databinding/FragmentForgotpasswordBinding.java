/*
 * Provides the typed binding for the fragment_forgotpassword layout. It exposes its root
 * container, email input, form container, restore button and two text views as non-null fields,
 * and holds the bound ForgotPasswordVm in mVm. The static inflate and bind entry points all
 * resolve to R.layout.fragment_forgotpassword. setVm is abstract;
 * FragmentForgotpasswordBindingImpl implements it and drives the view updates.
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
import com.dradarex.base.ui.auth.forgotpass.ForgotPasswordVm;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class FragmentForgotpasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRegisterRoot;

  @NonNull
  public final ValidatedInputField emailField;

  @NonNull
  public final LinearLayoutCompat llForm;

  @NonNull
  public final AnimatedLoadingButton restorePassword;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ForgotPasswordVm mVm;

  protected FragmentForgotpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRegisterRoot, ValidatedInputField emailField,
      LinearLayoutCompat llForm, AnimatedLoadingButton restorePassword,
      AppCompatTextView subtitle, AppCompatTextView title) {
    // The local field count sizes the base class's table of observable slots that can report
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRegisterRoot = clRegisterRoot;
    this.emailField = emailField;
    this.llForm = llForm;
    this.restorePassword = restorePassword;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setVm(@Nullable ForgotPasswordVm vm);

  @Nullable
  public ForgotPasswordVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forgotpassword under the given parent, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentForgotpasswordBinding>inflateInternal(inflater, R.layout.fragment_forgotpassword, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the hierarchy unattached, without a
    // container's layout params.
    return ViewDataBinding.<FragmentForgotpasswordBinding>inflateInternal(inflater, R.layout.fragment_forgotpassword, null, false, component);
  }

  public static FragmentForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing fragment_forgotpassword hierarchy instead of inflating, then casts the
    // result to this type.
    return (FragmentForgotpasswordBinding)bind(component, view, R.layout.fragment_forgotpassword);
  }
}
