/*
 * Abstract binding for the fragment_pre_signup_webapp layout. It keeps three views passed in by a
 * subclass and has no bindable variable. The static inflate and bind methods pass that layout id
 * to ViewDataBinding and cast the result back to this type.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public abstract class FragmentPreSignupWebappBinding extends ViewDataBinding {

    @NonNull
    public final com.dradarex.base.utils.ui.GradientBackgroundView appCompatImageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;


    /**
     * Stores the three views in final fields for the life of the binding; _localFieldCount goes
     * straight to the base class.
     */
    protected FragmentPreSignupWebappBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dradarex.base.utils.ui.GradientBackgroundView appCompatImageView2
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentPreSignupWebappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot false the caller
        // attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreSignupWebappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPreSignupWebappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_signup_webapp, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPreSignupWebappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreSignupWebappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the layout's root gets no layout parameters from a
        // parent.
        return (FragmentPreSignupWebappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_signup_webapp, null, false, component);
    }
    public static FragmentPreSignupWebappBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_pre_signup_webapp, since that layout id is
        // passed to the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPreSignupWebappBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPreSignupWebappBinding)bind(component, view, R.layout.fragment_pre_signup_webapp);
    }
}
