/*
 * Gives typed access to the auth screen's logo view and lets callers create that binding. The
 * plain factories fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the fixed layout id to ViewDataBinding's inflate and bind helpers. The
 * concrete subclass hands in the logo view through the constructor.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

/**
 * Holds the views of activity_auth. It has no variables; the logo is shown and hidden by the activity.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toolbarImageLogo;

  /**
   * The single view argument is stored once and never reassigned.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView toolbarImageLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarImageLogo = toolbarImageLogo;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent follow LayoutInflater; a null parent inflates without parent
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_auth; the cast relies on that layout id.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
