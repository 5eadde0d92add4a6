/*
 * Abstract binding for the fragment_tabbed_lists_screen layout: it holds final references to the
 * layout's eight views plus a bindable TabbedScreenVM. Its static inflate and bind overloads
 * either inflate the layout or attach to an existing view. The overloads that take no component
 * pass DataBindingUtil's default component on to the deprecated overloads, which hand the layout
 * id to ViewDataBinding. Subclasses supply setVm, and getVm returns whatever was last stored in
 * mVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.TabbedScreenVM;
import com.dradarex.base.utils.ui.CustomSwipeToRefresh;
import com.dradarex.base.utils.ui.TabLayoutComponent;

@SuppressWarnings("unchecked")
public abstract class FragmentTabbedListsScreenBinding extends ViewDataBinding {

    @NonNull
    public final com.github.clans.fab.FloatingActionButton actionButton;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout contentLayout;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar contentLoading;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final CustomSwipeToRefresh mainSwipeRefresh;

    @NonNull
    public final TabLayoutComponent tabLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The view model that the layout expressions read; it is null until a subclass's setVm stores
     * one, and getVm returns it as is.
     */
    @Bindable
    protected TabbedScreenVM mVm;

    /**
     * Receives views the subclass has already located and keeps them in final fields.
     * _localFieldCount is how many observable slots the subclass will watch; the tabbed Impl
     * passes 2.
     */
    protected FragmentTabbedListsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.clans.fab.FloatingActionButton actionButton,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.coordinatorlayout.widget.CoordinatorLayout contentLayout,
        androidx.core.widget.ContentLoadingProgressBar contentLoading, FrameLayout fragment,
        CustomSwipeToRefresh mainSwipeRefresh, TabLayoutComponent tabLayout,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.contentLoading = contentLoading;
        this.fragment = fragment;
        this.mainSwipeRefresh = mainSwipeRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * The implementation in this package stores vm in mVm, marks it dirty and schedules a rebind;
     * null is accepted.
     */
    public abstract void setVm(@Nullable TabbedScreenVM vm);

    @Nullable
    public TabbedScreenVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTabbedListsScreenBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with a null root it gets no
        // parent layout params, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabbedListsScreenBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
    Object bindingComponent) {
        return ViewDataBinding.<FragmentTabbedListsScreenBinding>inflateInternal(inflater, R.layout.fragment_tabbed_lists_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTabbedListsScreenBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates detached, because the overload it calls passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabbedListsScreenBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object bindingComponent) {
        return ViewDataBinding.<FragmentTabbedListsScreenBinding>inflateInternal(inflater, R.layout.fragment_tabbed_lists_screen, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTabbedListsScreenBinding bind(@NonNull
    View view) {
        // The view is expected to be the root of fragment_tabbed_lists_screen, since the overload
        // below casts the binding found for that layout id to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabbedListsScreenBinding bind(@NonNull
    View view, @Nullable
    Object bindingComponent) {
        return (FragmentTabbedListsScreenBinding)bind(bindingComponent, view, R.layout.fragment_tabbed_lists_screen);
    }
}
