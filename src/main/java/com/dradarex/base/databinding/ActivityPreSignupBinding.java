/*
 * Declares the typed view handles and the model slot for the pre-signup layout, plus the ways to
 * obtain a binding for it. inflate builds a new view tree from activity_pre_signup, while bind
 * wraps a view that already uses that layout. The concrete subclass supplies setVm and the
 * rebinding logic; this class only stores the view references handed to its constructor.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.auth.presignup.activity.PreSignUpVM;

public abstract class ActivityPreSignupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuthRoot;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvSkip;

  /**
   * Holds the current model; getVm returns it, and subclasses assign it in setVm.
   */
  @Bindable
  protected PreSignUpVM mVm;

  protected ActivityPreSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuthRoot, FrameLayout flContent, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuthRoot = clAuthRoot;
    this.flContent = flContent;
    this.tvSkip = tvSkip;
  }

  public abstract void setVm(@Nullable PreSignUpVM vm);

  @Nullable
  public PreSignUpVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityPreSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreSignupBinding>inflateInternal(inflater, R.layout.activity_pre_signup, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached to any view group.
   */
  @NonNull
  public static ActivityPreSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreSignupBinding>inflateInternal(inflater, R.layout.activity_pre_signup, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from activity_pre_signup.
   */
  public static ActivityPreSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreSignupBinding)bind(component, view, R.layout.activity_pre_signup);
  }
}
