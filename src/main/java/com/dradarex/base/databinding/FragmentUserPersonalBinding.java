/*
 * Binds the user personal settings layout: each view with an id is exposed as a final public
 * field, and the view model is held in mVm. Every static inflate and bind method ends in
 * ViewDataBinding. Either it inflates R.layout.fragment_user_personal, or it wraps a view already
 * inflated from it. The overloads without a component forward to the component overloads with
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setVm, which stores the model and
 * schedules a rebind; getVm only reads the stored field.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.userPersonal.UserPersonalVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class FragmentUserPersonalBinding extends ViewDataBinding {
  /**
   * The subclass drives this button's loading state from vm.savingProfileProgress and sends its
   * clicks to vm.onSaveClicked.
   */
  @NonNull
  public final AnimatedLoadingButton btnUserPersonalSave;

  /**
   * Clicks on this image call vm.onUserPhotoClicked through the subclass's click callback with
   * source id 1.
   */
  @NonNull
  public final ImageView ciUserPersonalImage;

  @NonNull
  public final FrameLayout ciUserPersonalImageWrapper;

  /**
   * Tapping this row calls vm.onChangePasswordClicked; it is the only one of the four rows given a
   * click listener in the subclass.
   */
  @NonNull
  public final ConstraintLayout clChangePassword;

  /**
   * Shown or removed (View.GONE) according to vm.isChangeSecurityPinVisible; a null vm or null
   * value counts as false.
   */
  @NonNull
  public final ConstraintLayout clChangePin;

  @NonNull
  public final ConstraintLayout clCreatePin;

  @NonNull
  public final ConstraintLayout clRemovePin;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Its text comes from vm.personal.email and its error from vm.personal.emailError; name and
   * surname below follow the same pattern.
   */
  @NonNull
  public final ValidatedInputField etUserPersonalEmail;

  @NonNull
  public final ValidatedInputField etUserPersonalName;

  @NonNull
  public final ValidatedInputField etUserPersonalSurname;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivChangePasswordArrow;

  @NonNull
  public final ImageView ivChangePin;

  @NonNull
  public final ImageView ivChangePinArrow;

  @NonNull
  public final ImageView ivCreatePin;

  @NonNull
  public final ImageView ivCreatePinArrow;

  @NonNull
  public final ImageView ivEditPhoto;

  /**
   * Clicks call vm.onRemovePhotoClicked through the callback with source id 2.
   */
  @NonNull
  public final ImageView ivRemovePhoto;

  @NonNull
  public final ImageView ivRemovePin;

  @NonNull
  public final ImageView ivRemovePinArrow;

  @NonNull
  public final ProgressBar pbUserPersonalImage;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvChangePin;

  @NonNull
  public final TextView tvCreatePin;

  @NonNull
  public final TextView tvRemovePin;

  @Bindable
  protected UserPersonalVM mVm;

  /**
   * _localFieldCount sets how many observable slots the binding can register; the subclass passes
   * 10, one for each watched model field. Views arrive already located, so this constructor only
   * stores references.
   */
  protected FragmentUserPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AnimatedLoadingButton btnUserPersonalSave, ImageView ciUserPersonalImage,
                                        FrameLayout ciUserPersonalImageWrapper,
                                        ConstraintLayout clChangePassword, ConstraintLayout clChangePin,
                                        ConstraintLayout clCreatePin, ConstraintLayout clRemovePin,
                                        ConstraintLayout contentContainer,
                                        ValidatedInputField etUserPersonalEmail,
                                        ValidatedInputField etUserPersonalName,
                                        ValidatedInputField etUserPersonalSurname,
                                        ImageView ivChangePassword, ImageView ivChangePasswordArrow,
                                        ImageView ivChangePin, ImageView ivChangePinArrow,
                                        ImageView ivCreatePin, ImageView ivCreatePinArrow,
                                        ImageView ivEditPhoto, ImageView ivRemovePhoto,
                                        ImageView ivRemovePin, ImageView ivRemovePinArrow,
                                        ProgressBar pbUserPersonalImage, TextView tvChangePassword,
                                        TextView tvChangePin, TextView tvCreatePin,
                                        TextView tvRemovePin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserPersonalSave = btnUserPersonalSave;
    this.ciUserPersonalImage = ciUserPersonalImage;
    this.ciUserPersonalImageWrapper = ciUserPersonalImageWrapper;
    this.clChangePassword = clChangePassword;
    this.clChangePin = clChangePin;
    this.clCreatePin = clCreatePin;
    this.clRemovePin = clRemovePin;
    this.contentContainer = contentContainer;
    this.etUserPersonalEmail = etUserPersonalEmail;
    this.etUserPersonalName = etUserPersonalName;
    this.etUserPersonalSurname = etUserPersonalSurname;
    this.ivChangePassword = ivChangePassword;
    this.ivChangePasswordArrow = ivChangePasswordArrow;
    this.ivChangePin = ivChangePin;
    this.ivChangePinArrow = ivChangePinArrow;
    this.ivCreatePin = ivCreatePin;
    this.ivCreatePinArrow = ivCreatePinArrow;
    this.ivEditPhoto = ivEditPhoto;
    this.ivRemovePhoto = ivRemovePhoto;
    this.ivRemovePin = ivRemovePin;
    this.ivRemovePinArrow = ivRemovePinArrow;
    this.pbUserPersonalImage = pbUserPersonalImage;
    this.tvChangePassword = tvChangePassword;
    this.tvChangePin = tvChangePin;
    this.tvCreatePin = tvCreatePin;
    this.tvRemovePin = tvRemovePin;
  }

  /**
   * Implementations must store vm in mVm and request a rebind so that the views pick up the new
   * model.
   */
  public abstract void setVm(@Nullable UserPersonalVM vm);

  @Nullable
  public UserPersonalVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep the meaning they have for
   * LayoutInflater.
   */
  @NonNull
  public static FragmentUserPersonalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPersonalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentUserPersonalBinding>inflateInternal(inflater, R.layout.fragment_user_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPersonalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentUserPersonalBinding>inflateInternal(inflater, R.layout.fragment_user_personal, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from fragment_user_personal for the
   * cast in the two-argument overload to hold.
   */
  public static FragmentUserPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it to this type.
    return (FragmentUserPersonalBinding)bind(component, view, R.layout.fragment_user_personal);
  }
}
