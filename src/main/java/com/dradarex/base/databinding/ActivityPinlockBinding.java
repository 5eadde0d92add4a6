/*
 * Base binding type for the PIN entry screen. It exposes every id'd view of activity_pinlock as a
 * public final field and holds a PinlockVM as its one bindable variable. Subclasses supply the
 * views through the constructor and implement setVm; getVm simply returns the stored field. All
 * the inflate and bind overloads resolve to the activity_pinlock layout id, and the ones without a
 * component argument use DataBindingUtil's default component.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.lock.PinlockVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.UserPhotoView;

/**
 * Holds the views of activity_pinlock and the PinlockVM that drives them.
 */
public abstract class ActivityPinlockBinding extends ViewDataBinding {
  /**
   * The one AnimatedLoadingButton here, from the app's ui utilities; all the other controls are
   * appcompat views.
   */
  @NonNull
  public final AnimatedLoadingButton btnSkipPin;

  /**
   * button0 to button9 and buttonClear are text views, while buttonErase is an image view, so
   * click handling must treat them as plain views rather than Buttons.
   */
  @NonNull
  public final AppCompatTextView button0;

  @NonNull
  public final AppCompatTextView button1;

  @NonNull
  public final AppCompatTextView button2;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatTextView button4;

  @NonNull
  public final AppCompatTextView button5;

  @NonNull
  public final AppCompatTextView button6;

  @NonNull
  public final AppCompatTextView button7;

  @NonNull
  public final AppCompatTextView button8;

  @NonNull
  public final AppCompatTextView button9;

  @NonNull
  public final AppCompatTextView buttonClear;

  @NonNull
  public final AppCompatImageView buttonErase;

  /**
   * The root ConstraintLayout is exposed as a field, so the screen does not need an id lookup to
   * reach it.
   */
  @NonNull
  public final ConstraintLayout clPinlockRoot;

  /**
   * This is the binding of the included toolbar layout, not a single view; its own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding pinToolbar;

  /**
   * st1 to st4 are four separate image views with no container field of their own.
   */
  @NonNull
  public final AppCompatImageView st1;

  @NonNull
  public final AppCompatImageView st2;

  @NonNull
  public final AppCompatImageView st3;

  @NonNull
  public final AppCompatImageView st4;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * A custom view type from the app's ui utilities, held like any other view.
   */
  @NonNull
  public final UserPhotoView userPhotoView;

  @Bindable
  protected PinlockVM mVm;

  protected ActivityPinlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnSkipPin, AppCompatTextView button0, AppCompatTextView button1, AppCompatTextView button2, AppCompatTextView button3, AppCompatTextView button4, AppCompatTextView button5, AppCompatTextView button6, AppCompatTextView button7, AppCompatTextView button8, AppCompatTextView button9, AppCompatTextView buttonClear, AppCompatImageView buttonErase, ConstraintLayout clPinlockRoot, ToolbarLayoutBinding pinToolbar, AppCompatImageView st1, AppCompatImageView st2, AppCompatImageView st3, AppCompatImageView st4, AppCompatTextView tvSubTitle, UserPhotoView userPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkipPin = btnSkipPin;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonClear = buttonClear;
    this.buttonErase = buttonErase;
    this.clPinlockRoot = clPinlockRoot;
    this.pinToolbar = pinToolbar;
    this.st1 = st1;
    this.st2 = st2;
    this.st3 = st3;
    this.st4 = st4;
    this.tvSubTitle = tvSubTitle;
    this.userPhotoView = userPhotoView;
  }

  /**
   * Implementations store the model into mVm. Whether a rebind follows is up to the subclass.
   */
  public abstract void setVm(@Nullable PinlockVM vm);

  @Nullable
  public PinlockVM getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityPinlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, with the activity_pinlock layout id.
    return ViewDataBinding.<ActivityPinlockBinding>inflateInternal(inflater, R.layout.activity_pinlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and nothing attached, so the root is returned detached.
    return ViewDataBinding.<ActivityPinlockBinding>inflateInternal(inflater, R.layout.activity_pinlock, null, false, component);
  }

  public static ActivityPinlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, so the cast matches.
    return (ActivityPinlockBinding)bind(component, view, R.layout.activity_pinlock);
  }
}
