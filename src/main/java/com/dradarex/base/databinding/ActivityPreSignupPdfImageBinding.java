/*
 * Abstract binding for the activity_pre_signup_pdf_image layout. It holds final references to the
 * root ConstraintLayout, a close ImageView and a SubsamplingScaleImageView, plus a bindable
 * PreSignUpPdfImageVM. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads wrap a view that is already inflated. A generated subclass
 * supplies the resolved views through the constructor and implements setVm, while getVm only reads
 * the stored field.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dradarex.base.R;
import com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfImageVM;

public abstract class ActivityPreSignupPdfImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuthRoot;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final SubsamplingScaleImageView ivPdfFullImage;

  @Bindable
  protected PreSignUpPdfImageVM mVm;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount tells the base class
   * how many observable local fields it must track.
   */
  protected ActivityPreSignupPdfImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuthRoot, ImageView ivCloseIcon, SubsamplingScaleImageView ivPdfFullImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuthRoot = clAuthRoot;
    this.ivCloseIcon = ivCloseIcon;
    this.ivPdfFullImage = ivPdfFullImage;
  }

  /**
   * The implementation stores the model in mVm, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable PreSignUpPdfImageVM vm);

  @Nullable
  public PreSignUpPdfImageVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityPreSignupPdfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in passing
    // DataBindingUtil's default component instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSignupPdfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreSignupPdfImageBinding>inflateInternal(inflater, R.layout.activity_pre_signup_pdf_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreSignupPdfImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSignupPdfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not attached anywhere
    // and the caller must add it.
    return ViewDataBinding.<ActivityPreSignupPdfImageBinding>inflateInternal(inflater, R.layout.activity_pre_signup_pdf_image, null, false, component);
  }

  public static ActivityPreSignupPdfImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreSignupPdfImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast of the base class result to hold.
    return (ActivityPreSignupPdfImageBinding)bind(component, view, R.layout.activity_pre_signup_pdf_image);
  }
}
