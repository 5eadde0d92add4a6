/*
 * Base binding type for the web view screen that exposes the included toolbar's binding and holds
 * a BaseViewModel as its one bindable variable. The concrete subclass supplies the toolbar binding
 * and implements setVm, and its rebind passes the model on to the toolbar. getVm returns the
 * stored field. The inflate and bind overloads all resolve to the activity_web_view layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.app.base.BaseViewModel;

/**
 * Binding for activity_web_view: the toolbar shows the view model's title; the screen looks its
 * other views up by id.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view: the toolbar's own views and model are reached through
   * it.
   */
  @NonNull
  public final ToolbarLayoutBinding webToolbar;

  /**
   * Typed as BaseViewModel, so any screen model that extends it can be set.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding webToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webToolbar = webToolbar;
  }

  /**
   * Implementations store the model into mVm and schedule a rebind that forwards it to webToolbar.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, with the activity_web_view layout id.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, so the cast matches.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
