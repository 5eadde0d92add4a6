/*
 * Base binding type for activity_main that exposes the bottom navigation bar and the content frame
 * as public final fields, set once in the constructor. All the static inflate and bind overloads
 * resolve to the activity_main layout id, so the returned object is the concrete binding created
 * for that layout. Overloads without a component pass DataBindingUtil's default.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main: the navigation host container and the bottom tabs. The layout declares
 * no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Assigned once from the slot the subclass maps to the bottomNavigation id, and non-null for the
   * life of the binding.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Like bottomNavigation, it comes from the subclass's id lookup, so it always points at a view
   * inside this binding's root.
   */
  @NonNull
  public final FrameLayout flContent;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout flContent) {
    // The local field count is passed through unchanged to size the base class's observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent still supplies layout parameters for the root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, so the cast is to the matching type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
