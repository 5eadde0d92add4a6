/*
 * Holds direct references to the views of the fragment_with_toolbar layout and to the bound
 * BaseViewModel, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and hand off to the overloads that take one. Those call the
 * ViewDataBinding helpers with R.layout.fragment_with_toolbar. The concrete subclass implements
 * setVm and does the actual view wiring; getVm only reads the protected mVm field that the
 * subclass writes.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.app.base.BaseViewModel;

public abstract class FragmentWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View bgOverlayMenu;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarLayoutBinding mainToolbar;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * Every view field is final and assigned only here; the subclass passes the views it located in
   * the inflated tree, plus its count of observed local fields.
   */
  protected FragmentWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgOverlayMenu, FrameLayout contentContainer, ConstraintLayout contentLayout,
      ToolbarLayoutBinding mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOverlayMenu = bgOverlayMenu;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; root supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<FragmentWithToolbarBinding>inflateInternal(inflater, R.layout.fragment_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is inflated detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentWithToolbarBinding>inflateInternal(inflater, R.layout.fragment_with_toolbar, null, false, component);
  }

  public static FragmentWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for a view laid out by fragment_with_toolbar, and
    // the result is cast to this type.
    return (FragmentWithToolbarBinding)bind(component, view, R.layout.fragment_with_toolbar);
  }
}
