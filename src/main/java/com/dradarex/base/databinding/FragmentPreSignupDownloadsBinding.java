/*
 * Declares the typed handle for the fragment_pre_signup_downloads layout, which exposes no view
 * fields. Its static methods either inflate that layout or bind an existing view from it. Every
 * method reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_pre_signup_downloads, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding for fragment_pre_signup_downloads. It has no variables; the screen looks its views up by id.
 */
public abstract class FragmentPreSignupDownloadsBinding extends ViewDataBinding {
  /**
   * The subclass shown passes zero local fields, since nothing observable is watched.
   */
  protected FragmentPreSignupDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPreSignupDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSignupDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreSignupDownloadsBinding>inflateInternal(inflater, R.layout.fragment_pre_signup_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreSignupDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSignupDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentPreSignupDownloadsBinding>inflateInternal(inflater, R.layout.fragment_pre_signup_downloads, null, false, component);
  }

  public static FragmentPreSignupDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreSignupDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_pre_signup_downloads.
    return (FragmentPreSignupDownloadsBinding)bind(component, view, R.layout.fragment_pre_signup_downloads);
  }
}
