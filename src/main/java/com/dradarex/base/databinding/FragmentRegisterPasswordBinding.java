/*
 * Declares the view fields and vm property of the register-password screen's binding, along with
 * static ways to create one from the fragment_register_password layout. A subclass must implement
 * setVm and do the actual binding. inflate builds new views from the layout and binds them, while
 * bind attaches to a view that is already inflated.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.auth.register.password.RegisterPasswordVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox cbPrivacyPolicy;
    @NonNull
    public final ConstraintLayout clRegisterRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llForm;
    @NonNull
    public final ValidatedInputField passwordConfirmationField;
    @NonNull
    public final ValidatedInputField passwordField;
    @NonNull
    public final ProgressBar pbPassword;
    @NonNull
    public final AnimatedLoadingButton registerButton;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final TextView tvPasswordStrength;
    @NonNull
    public final TextView tvPrivacyPolicy;

    /**
     * _localFieldCount is the number of observation slots the subclass will use. Each view
     * argument is stored unchanged in the public field of the same name.
     */
    protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              MaterialCheckBox cbPrivacyPolicy,
                                              ConstraintLayout clRegisterRoot, ConstraintLayout llForm,
                                              ValidatedInputField passwordConfirmationField,
                                              ValidatedInputField passwordField, ProgressBar pbPassword,
                                              AnimatedLoadingButton registerButton, AppCompatTextView subtitle, AppCompatTextView title,
                                              TextView tvPasswordStrength, TextView tvPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPrivacyPolicy = cbPrivacyPolicy;
        this.clRegisterRoot = clRegisterRoot;
        this.llForm = llForm;
        this.passwordConfirmationField = passwordConfirmationField;
        this.passwordField = passwordField;
        this.pbPassword = pbPassword;
        this.registerButton = registerButton;
        this.subtitle = subtitle;
        this.title = title;
        this.tvPasswordStrength = tvPasswordStrength;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @Bindable

    protected RegisterPasswordVM mVm;

    public abstract void setVm(@Nullable RegisterPasswordVM vm);

    @Nullable
    public RegisterPasswordVM getVm() {
        return mVm;
    }

    /**
     * Both non-deprecated factory overloads use the default DataBindingComponent from
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view and without attaching the result anywhere.
        return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, component);
    }
    @NonNull
    public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from fragment_register_password. The cast assumes the layout's
        // binding is this type.
        return (FragmentRegisterPasswordBinding)bind(component, view, R.layout.fragment_register_password);
    }
}
