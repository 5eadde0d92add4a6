/*
 * Declares the typed binding for the change-password layout. It holds the three validated input
 * fields and the loading save button as final references, and keeps the view model in a bindable
 * field. Concrete subclasses supply setVm and the update logic. Every static inflate and bind
 * method goes to the data-binding runtime with this layout's resource id, and the shorter
 * overloads fill in the default binding component.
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
import com.dradarex.base.ui.settings.change_password.ChangePasswordVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedLoadingButton btnSavePasswords;

  @NonNull
  public final ValidatedInputField etConfirmNewPassword;

  @NonNull
  public final ValidatedInputField etNewPassword;

  @NonNull
  public final ValidatedInputField etOldPassword;

  /**
   * Protected so a subclass can read it during binding; getVm returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected ChangePasswordVM mVm;

  /**
   * The local field count tells the base class how many observable registration slots the subclass
   * needs.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedLoadingButton btnSavePasswords, ValidatedInputField etConfirmNewPassword,
      ValidatedInputField etNewPassword, ValidatedInputField etOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePasswords = btnSavePasswords;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
  }

  public abstract void setVm(@Nullable ChangePasswordVM vm);

  @Nullable
  public ChangePasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, which the runtime accepts as having no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime producing a binding for R.layout.fragment_change_password;
    // the view is expected to be the root of that inflated layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
