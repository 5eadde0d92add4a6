/*
 * Abstract binding for the fragment_pre_signup_pdf layout. It holds the four views a subclass
 * passes to its constructor plus a bindable PreSignUpPdfVM field, and leaves setVm to the
 * subclass. Each static inflate and bind method passes that layout id to ViewDataBinding and casts
 * the result back to this type.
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

public abstract class FragmentPreSignupPdfBinding extends ViewDataBinding {

    @NonNull
    public final com.dradarex.base.utils.ui.GradientBackgroundView appCompatImageView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPreSignUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Protected so the subclass's setVm can write it; it stays null until setVm runs, and getVm
     * returns it as is.
     */
    @Bindable
    protected com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfVM mVm;


    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The view
     * arguments must arrive already cast from the subclass's bindings array.
     */
    protected FragmentPreSignupPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dradarex.base.utils.ui.GradientBackgroundView appCompatImageView2
        , androidx.recyclerview.widget.RecyclerView rvPreSignUp
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.rvPreSignUp = rvPreSignUp;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
    public abstract void setVm(@Nullable com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfVM vm);

    @Nullable
    public com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPreSignupPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreSignupPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPreSignupPdfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_signup_pdf, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPreSignupPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreSignupPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return (FragmentPreSignupPdfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_signup_pdf, null, false, component);
    }
    /**
     * view must come from fragment_pre_signup_pdf, since that layout id is what the binding is
     * made against.
     */
    public static FragmentPreSignupPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPreSignupPdfBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPreSignupPdfBinding)bind(component, view, R.layout.fragment_pre_signup_pdf);
    }
}
