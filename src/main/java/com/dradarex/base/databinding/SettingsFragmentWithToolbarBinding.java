/*
 * Declares the typed view references for the settings_fragment_with_toolbar layout and the static
 * ways to create a binding for it. The inflate and bind overloads without a component call the
 * ones that take DataBindingUtil's default component. Those pass the layout id to ViewDataBinding,
 * which inflates or binds it and returns the concrete subclass. setVm is abstract; the subclass
 * stores the bindable mVm that getVm returns. The included toolbar is exposed as its own
 * ToolbarLayoutBinding in mainToolbar.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.app.base.BaseViewModel;

public abstract class SettingsFragmentWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView gradientBackground;

  @NonNull
  public final ToolbarLayoutBinding mainToolbar;

  /**
   * Protected so the implementing subclass can assign it in setVm. It stays null until a view
   * model is set.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected SettingsFragmentWithToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentContainer, ConstraintLayout contentLayout,
      AppCompatImageView gradientBackground, ToolbarLayoutBinding mainToolbar) {
    // _localFieldCount is the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.gradientBackground = gradientBackground;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingsFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies only layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentWithToolbarBinding>inflateInternal(inflater, R.layout.settings_fragment_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SettingsFragmentWithToolbarBinding>inflateInternal(inflater, R.layout.settings_fragment_with_toolbar, null, false, component);
  }

  @NonNull
  public static SettingsFragmentWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentWithToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view. The cast holds only if the view was inflated from this
    // layout.
    return (SettingsFragmentWithToolbarBinding)bind(component, view, R.layout.settings_fragment_with_toolbar);
  }
}
