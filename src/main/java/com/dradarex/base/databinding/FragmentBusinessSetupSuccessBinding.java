/*
 * Declares the typed binding for the fragment_business_setup_success layout: a start button, a top
 * image, and a BusinessSetupVM slot in mVm. The inflate and bind overloads all resolve against
 * R.layout.fragment_business_setup_success. The concrete class in the accompanying Impl file
 * supplies setVm and the click wiring.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.businessetup.BusinessSetupVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;

public abstract class FragmentBusinessSetupSuccessBinding extends ViewDataBinding {
  /**
   * Final references assigned once by the constructor, taken from the binding array that the
   * subclass builds.
   */
  @NonNull
  public final AnimatedLoadingButton btnStart;

  @NonNull
  public final AppCompatImageView topImage;

  /**
   * Protected so FragmentBusinessSetupSuccessBindingImpl.setVm can assign it. Click handling there
   * reads this field at the time of each click.
   */
  @Bindable
  protected BusinessSetupVM mVm;

  protected FragmentBusinessSetupSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedLoadingButton btnStart, AppCompatImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.topImage = topImage;
  }

  /**
   * Implemented by FragmentBusinessSetupSuccessBindingImpl, which stores the model, marks it dirty
   * and requests a rebind.
   */
  public abstract void setVm(@Nullable BusinessSetupVM vm);

  @Nullable
  public BusinessSetupVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBusinessSetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app sets one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessSetupSuccessBinding>inflateInternal(inflater, R.layout.fragment_business_setup_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessSetupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessSetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentBusinessSetupSuccessBinding>inflateInternal(inflater, R.layout.fragment_business_setup_success, null, false, component);
  }

  public static FragmentBusinessSetupSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessSetupSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the base type that bind returns. It is valid when the view is the root of this
    // layout.
    return (FragmentBusinessSetupSuccessBinding)bind(component, view, R.layout.fragment_business_setup_success);
  }
}
