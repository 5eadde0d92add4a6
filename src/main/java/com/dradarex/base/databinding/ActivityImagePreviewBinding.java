/*
 * Gives typed access to the image-preview screen's X icon and title, plus an ImagePreviewVM slot,
 * and lets callers create that binding. The plain inflate and bind overloads use the default
 * component and forward to deprecated ones that pass activity_image_preview to ViewDataBinding.
 * ActivityImagePreviewBindingImpl fills the two views through the constructor and implements
 * setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.common.ImagePreviewVM;

/**
 * Binding for activity_image_preview: the title shows vm.viewTitle and the X icon's click calls
 * vm.onXIconClicked(); the image view is looked up by id.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconX;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the implementation's setVm; getVm returns the last value, which may be null.
   */
  @Bindable
  protected ImagePreviewVM mVm;

  /**
   * The ImageView comes before the TextView; the implementation reads them from binding slots 1
   * and 2.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconX, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconX = ivIconX;
    this.tvTitle = tvTitle;
  }

  /**
   * Setting the model only schedules a rebind, so the title updates on the next pass and not
   * inside this call.
   */
  public abstract void setVm(@Nullable ImagePreviewVM vm);

  @Nullable
  public ImagePreviewVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's component in place of the default one; root and attachToRoot follow
    // LayoutInflater.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must attach the returned root.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_image_preview.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
