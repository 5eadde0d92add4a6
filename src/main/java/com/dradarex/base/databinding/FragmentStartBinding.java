/*
 * Abstract binding for the fragment_start layout that exposes the login and register buttons, the
 * root constraint layout, the page indicator and the view pager as final fields, and holds a
 * StartVM. The static inflate and bind factories hand the layout id to ViewDataBinding's helpers,
 * which build the concrete binding for that layout.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradarex.base.R;
import com.dradarex.base.ui.auth.start.StartVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentStartBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedLoadingButton btnLogin;
    @NonNull
    public final AnimatedLoadingButton btnRegister;
    @NonNull
    public final ConstraintLayout clStartRoot;
    @NonNull
    public final DotsIndicator pageIndicatorView;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected StartVM mVm;
    protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnimatedLoadingButton btnLogin,
        AnimatedLoadingButton btnRegister,
        ConstraintLayout clStartRoot,
        DotsIndicator pageIndicatorView,
        ViewPager viewPager
    ) {
        // The base class is given the local observable count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.clStartRoot = clStartRoot;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }
    /**
     * The concrete class decides whether setting the VM also schedules a rebind.
     */
    public abstract void setVm(@Nullable StartVM vm);
    @Nullable
    public StartVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters apply.
        return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, component);
    }
    public static FragmentStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_start.
        return (FragmentStartBinding)bind(component, view, R.layout.fragment_start);
    }
}
