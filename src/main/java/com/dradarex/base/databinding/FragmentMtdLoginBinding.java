/*
 * Gives typed access to the three views of the fragment_mtd_login layout and to an MTDLoginVM
 * variable. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Each uses the default binding component unless one is
 * passed in. A concrete subclass supplies the views and decides what setVm does, while callers
 * reach the views through the public final fields and the model through getVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.mtd.login.MTDLoginVM;
import com.dradarex.base.utils.ui.CustomSwipeToRefresh;

public abstract class FragmentMtdLoginBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loginContentLoading;

  @NonNull
  public final CustomSwipeToRefresh loginSwipeRefresh;

  @NonNull
  public final WebView loginWebView;

  /**
   * Backing field for getVm; only the subclass's setVm writes it, so it stays null until a view
   * model is set.
   */
  @Bindable
  protected MTDLoginVM mVm;

  /**
   * Receives the views the subclass has already looked up; the final fields are assigned once here
   * and never change afterwards.
   */
  protected FragmentMtdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loginContentLoading, CustomSwipeToRefresh loginSwipeRefresh,
      WebView loginWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContentLoading = loginContentLoading;
    this.loginSwipeRefresh = loginSwipeRefresh;
    this.loginWebView = loginWebView;
  }

  public abstract void setVm(@Nullable MTDLoginVM vm);

  @Nullable
  public MTDLoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMtdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMtdLoginBinding>inflateInternal(inflater, R.layout.fragment_mtd_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMtdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentMtdLoginBinding>inflateInternal(inflater, R.layout.fragment_mtd_login, null, false, component);
  }

  public static FragmentMtdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mtd_login layout; the cast relies on the binding
    // made for that layout id being of this type.
    return (FragmentMtdLoginBinding)bind(component, view, R.layout.fragment_mtd_login);
  }
}
