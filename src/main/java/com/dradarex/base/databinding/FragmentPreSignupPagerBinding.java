/*
 * Declares the typed handle for fragment_pre_signup_pager: the btnNext AnimatedLoadingButton, the
 * bindable PreSignUpPagerVM field and static factories that inflate the layout or bind an existing
 * view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_pre_signup_pager. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.auth.presignup.fragments.PreSignUpPagerVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;

/**
 * Holds the views of fragment_pre_signup_pager; the Next button calls the PreSignUpPagerVM.
 */
public abstract class FragmentPreSignupPagerBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnNext;

  /**
   * Stored by the subclass's setVm and read when the button is clicked, so the click goes to
   * whichever view model is bound at that moment.
   */
  @Bindable
  protected PreSignUpPagerVM mVm;

  /**
   * btnNext arrives already found in the inflated tree; the subclass passes zero local fields.
   */
  protected FragmentPreSignupPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatedLoadingButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  /**
   * Abstract so the subclass decides what a change of view model updates.
   */
  public abstract void setVm(@Nullable PreSignUpPagerVM vm);

  @Nullable
  public PreSignUpPagerVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPreSignupPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSignupPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreSignupPagerBinding>inflateInternal(inflater, R.layout.fragment_pre_signup_pager, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPreSignupPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSignupPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FragmentPreSignupPagerBinding>inflateInternal(inflater, R.layout.fragment_pre_signup_pager, null, false, component);
  }

  @NonNull
  public static FragmentPreSignupPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreSignupPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_pre_signup_pager; the cast relies on the lookup by
    // that layout id.
    return (FragmentPreSignupPagerBinding)bind(component, view, R.layout.fragment_pre_signup_pager);
  }
}
