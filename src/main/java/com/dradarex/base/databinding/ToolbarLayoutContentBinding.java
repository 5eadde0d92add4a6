/*
 * Declares the binding type for toolbar_layout_content: it keeps references to the views that
 * carry an id in that layout and holds the vm variable. The binding pass that writes vm values
 * into those views belongs to the subclass; this class supplies only the view fields and the
 * inflate and bind entry points. ToolbarLayoutBindingImpl holds one of these for the include
 * inside its Toolbar and forwards its own vm to it through setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.app.base.BaseViewModel;

/**
 * Holds the toolbar content views; the vm supplies title, icons and click actions.
 */
public abstract class ToolbarLayoutContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLeft;

  @NonNull
  public final ImageView ivToolbarActionLeft;

  @NonNull
  public final ImageView ivToolbarActionMenu;

  /**
   * This field holds an AppCompatTextView, so the right action is shown as text, not as an image.
   */
  @NonNull
  public final AppCompatTextView ivToolbarActionRight;

  @NonNull
  public final ImageView ivToolbarLogout;

  @NonNull
  public final LinearLayout toolbarActionRightContainer;

  @NonNull
  public final AppCompatImageView toolbarImageLogo;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final View viewBusinessTooltipPlaceholder;

  /**
   * Stored by the subclass's setVm; getVm returns the value last set, or null before any set.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected ToolbarLayoutContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLeft, ImageView ivToolbarActionLeft, ImageView ivToolbarActionMenu, AppCompatTextView ivToolbarActionRight, ImageView ivToolbarLogout, LinearLayout toolbarActionRightContainer, AppCompatImageView toolbarImageLogo, AppCompatTextView toolbarTitle, View viewBusinessTooltipPlaceholder) {
    // _localFieldCount is the number of observable fields the subclass tracks; the view fields
    // below are assigned after the base constructor returns, so they are still null inside it.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLeft = containerLeft;
    this.ivToolbarActionLeft = ivToolbarActionLeft;
    this.ivToolbarActionMenu = ivToolbarActionMenu;
    this.ivToolbarActionRight = ivToolbarActionRight;
    this.ivToolbarLogout = ivToolbarLogout;
    this.toolbarActionRightContainer = toolbarActionRightContainer;
    this.toolbarImageLogo = toolbarImageLogo;
    this.toolbarTitle = toolbarTitle;
    this.viewBusinessTooltipPlaceholder = viewBusinessTooltipPlaceholder;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolbarLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload lets the caller
    // choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutContentBinding>inflateInternal(inflater, R.layout.toolbar_layout_content, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<ToolbarLayoutContentBinding>inflateInternal(inflater, R.layout.toolbar_layout_content, null, false, component);
  }

  public static ToolbarLayoutContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of bind to this type; the layout id tells the lookup which binding
    // to build for the view.
    return (ToolbarLayoutContentBinding)bind(component, view, R.layout.toolbar_layout_content);
  }
}
