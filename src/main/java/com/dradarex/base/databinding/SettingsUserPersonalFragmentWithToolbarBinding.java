/*
 * Declares the typed view references for the settings_user_personal_fragment_with_toolbar layout,
 * with a UserPersonalVM as its variable. The inflate and bind overloads without a component
 * forward DataBindingUtil's default component. The deprecated overloads pass the layout id to
 * ViewDataBinding and return the concrete subclass. The subclass implements setVm and fills the
 * bindable mVm that getVm returns. The included toolbar is reachable as a ToolbarLayoutBinding in
 * settingsToolbar.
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
import com.dradarex.base.ui.settings.userPersonal.UserPersonalVM;

public abstract class SettingsUserPersonalFragmentWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarLayoutBinding settingsToolbar;

  /**
   * Written by the subclass's setVm. It is null until a view model is set.
   */
  @Bindable
  protected UserPersonalVM mVm;

  protected SettingsUserPersonalFragmentWithToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentContainer, ConstraintLayout contentLayout,
      ToolbarLayoutBinding settingsToolbar) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.settingsToolbar = settingsToolbar;
  }

  public abstract void setVm(@Nullable UserPersonalVM vm);

  @Nullable
  public UserPersonalVM getVm() {
    return mVm;
  }

  @NonNull
  public static SettingsUserPersonalFragmentWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, it supplies only layout parameters; the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsUserPersonalFragmentWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsUserPersonalFragmentWithToolbarBinding>inflateInternal(inflater, R.layout.settings_user_personal_fragment_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsUserPersonalFragmentWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsUserPersonalFragmentWithToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SettingsUserPersonalFragmentWithToolbarBinding>inflateInternal(inflater, R.layout.settings_user_personal_fragment_with_toolbar, null, false, component);
  }

  @NonNull
  public static SettingsUserPersonalFragmentWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsUserPersonalFragmentWithToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated. The cast succeeds only for views inflated from
    // this layout.
    return (SettingsUserPersonalFragmentWithToolbarBinding)bind(component, view, R.layout.settings_user_personal_fragment_with_toolbar);
  }
}
