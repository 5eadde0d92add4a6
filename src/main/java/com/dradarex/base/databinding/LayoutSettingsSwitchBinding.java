/*
 * Declares the views and bindable values of a settings switch layout: a text view, an icon, a
 * spacer and a SwitchCompat, plus a button text and an icon drawable. Subclasses push these values
 * into the views through the abstract setters. The static inflate and bind helpers create or
 * attach an instance for R.layout.layout_settings_switch, and the overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.dradarex.base.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public abstract class LayoutSettingsSwitchBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView ivButtonText;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Read these through the getters, and assign them through setButtonText or setIconResource,
   * because those setters flag the views for rebinding.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected Drawable mIconResource;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already located and are stored as given.
   */
  protected LayoutSettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivButtonText, AppCompatImageView ivIcon, Space space,
      SwitchCompat switchCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivButtonText = ivButtonText;
    this.ivIcon = ivIcon;
    this.space = space;
    this.switchCompat = switchCompat;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setIconResource(@Nullable Drawable iconResource);

  @Nullable
  public Drawable getIconResource() {
    return mIconResource;
  }

  @NonNull
  public static LayoutSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the caller's attachToRoot decides whether the inflated view is
    // added to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsSwitchBinding>inflateInternal(inflater, R.layout.layout_settings_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutSettingsSwitchBinding>inflateInternal(inflater, R.layout.layout_settings_switch, null, false, component);
  }

  @NonNull
  public static LayoutSettingsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from layout_settings_switch instead of
    // inflating a new one.
    return (LayoutSettingsSwitchBinding)bind(component, view, R.layout.layout_settings_switch);
  }
}
