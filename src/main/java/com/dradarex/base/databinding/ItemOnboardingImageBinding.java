/*
 * Holds the view reference for the item_onboarding_image layout, a single ImageView with no bound
 * variables. The static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and hand off to the overloads that take one, which use
 * R.layout.item_onboarding_image.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public abstract class ItemOnboardingImageBinding extends ViewDataBinding {
  /**
   * The only view exposed; the layout's root container is not a field here.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * imageView is final and set once from the view the subclass located.
   */
  protected ItemOnboardingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemOnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_onboarding_image and returns its binding; root supplies layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<ItemOnboardingImageBinding>inflateInternal(inflater, R.layout.item_onboarding_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemOnboardingImageBinding>inflateInternal(inflater, R.layout.item_onboarding_image, null, false, component);
  }

  public static ItemOnboardingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind finds the binding for a view laid out by item_onboarding_image, and the
    // result is cast to this type.
    return (ItemOnboardingImageBinding)bind(component, view, R.layout.item_onboarding_image);
  }
}
