/*
 * Declares the typed handle for the fragment_pre_signup_welcome layout, which exposes no view
 * fields. Its static methods either inflate that layout or bind an existing view from it. Every
 * method reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_pre_signup_welcome, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

/**
 * Binding for fragment_pre_signup_welcome. It has no variables; the screen looks its views up by id.
 */
public abstract class FragmentPreSignupWelcomeBinding extends ViewDataBinding {
  /**
   * The subclass shown passes zero local fields, as nothing observable is watched.
   */
  protected FragmentPreSignupWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPreSignupWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSignupWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreSignupWelcomeBinding>inflateInternal(inflater, R.layout.fragment_pre_signup_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreSignupWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSignupWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentPreSignupWelcomeBinding>inflateInternal(inflater, R.layout.fragment_pre_signup_welcome, null, false, component);
  }

  public static FragmentPreSignupWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreSignupWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_pre_signup_welcome.
    return (FragmentPreSignupWelcomeBinding)bind(component, view, R.layout.fragment_pre_signup_welcome);
  }
}
