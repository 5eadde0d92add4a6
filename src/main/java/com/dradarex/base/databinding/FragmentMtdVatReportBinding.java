/*
 * Gives typed access to the views of the fragment_mtd_vat_report layout and holds the
 * MTDVatReportVM they are bound to. Callers get an instance from one of the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. FragmentMtdVatReportBindingImpl does the
 * actual work: it maps the views into the final fields through this constructor and implements
 * setVm to schedule a rebind. After creating the binding, set the view model. A lifecycle owner
 * must also be set for its LiveData fields to be observed.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.CustomSwipeToRefresh;
import com.dradarex.base.utils.ui.TabLayoutComponent;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMtdVatReportBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AnimatedLoadingButton btnSubmit;

    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final ContentLoadingProgressBar contentLoading;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final CustomSwipeToRefresh mainSwipeRefresh;

    @NonNull
    public final TabLayoutComponent tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Current view model. FragmentMtdVatReportBindingImpl.setVm writes it and also marks the
     * bindings dirty, so assign it through setVm and not directly.
     */
    @Bindable
    protected MTDVatReportVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks (3 in
     * FragmentMtdVatReportBindingImpl). The view arguments arrive in field order and are stored as
     * given.
     */
    protected FragmentMtdVatReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, AnimatedLoadingButton btnSubmit, CoordinatorLayout contentLayout,
            ContentLoadingProgressBar contentLoading, FrameLayout fragment,
            CustomSwipeToRefresh mainSwipeRefresh, TabLayoutComponent tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnSubmit = btnSubmit;
        this.contentLayout = contentLayout;
        this.contentLoading = contentLoading;
        this.fragment = fragment;
        this.mainSwipeRefresh = mainSwipeRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable MTDVatReportVM vm);

    @Nullable
    public MTDVatReportVM getVm() {
        // Null until setVm is called, or after setVm is given null.
        return mVm;
    }

    @NonNull
    public static FragmentMtdVatReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component. When attachToRoot is false, root only
        // supplies layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMtdVatReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_mtd_vat_report and builds its binding in one step, using the
        // given component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mtd_vat_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMtdVatReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMtdVatReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the root view is left unattached and gets no parent layout
        // parameters; the caller must add it to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mtd_vat_report, null, false, component);
    }

    public static FragmentMtdVatReportBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMtdVatReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
        // from fragment_mtd_vat_report.
        return (FragmentMtdVatReportBinding)bind(component, view, R.layout.fragment_mtd_vat_report);
    }
}
