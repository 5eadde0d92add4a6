/*
 * Abstract binding for fragment_color_picker that exposes the apply button, color picker, preview
 * card and containers as final fields and holds a ColorPickerVM. Its inflate and bind factories
 * all resolve to that layout, and the overloads without a component use DataBindingUtil's default
 * one. The concrete subclass wires the vm to the apply button.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.main.business.invoice_template.color_picker.ColorPickerVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.google.android.material.card.MaterialCardView;

import top.defaults.colorpicker.ColorPickerView;

public abstract class FragmentColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnApply;

  @NonNull
  public final ConstraintLayout clColorPickerRoot;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final CoordinatorLayout cooSettings;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final MaterialCardView vColorPreview;

  /**
   * The subclass's click callback reads this at the moment of the click, so the button always acts
   * on whichever vm was set last.
   */
  @Bindable
  protected ColorPickerVM mVm;

  /**
   * Each view is resolved by the subclass before this runs. The local field count passed on is the
   * number of observable slots the subclass uses.
   */
  protected FragmentColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnApply, ConstraintLayout clColorPickerRoot,
      ColorPickerView colorPickerView, CoordinatorLayout cooSettings, FrameLayout flButton,
      MaterialCardView vColorPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clColorPickerRoot = clColorPickerRoot;
    this.colorPickerView = colorPickerView;
    this.cooSettings = cooSettings;
    this.flButton = flButton;
    this.vColorPreview = vColorPreview;
  }

  /**
   * The shown subclass stores the vm, marks it dirty, notifies property id 3 and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable ColorPickerVM vm);

  @Nullable
  public ColorPickerVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentColorPickerBinding>inflateInternal(inflater, R.layout.fragment_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentColorPickerBinding>inflateInternal(inflater, R.layout.fragment_color_picker, null, false, component);
  }

  public static FragmentColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_color_picker layout; the layout id picks the
    // binding that is cast here.
    return (FragmentColorPickerBinding)bind(component, view, R.layout.fragment_color_picker);
  }
}
