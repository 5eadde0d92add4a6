/*
 * Abstract binding for the fragment_standard_scheme layout that exposes its card, scroll view and
 * summary recycler as final fields and holds an MTDVatReportVM. The static inflate and bind
 * factories pass the layout id to ViewDataBinding's helpers, which return the concrete binding
 * class registered for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentStandardSchemeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView mcTaxSummary;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final RecyclerView summaryRecycler;
    @Bindable
    protected MTDVatReportVM mVm;
    protected FragmentStandardSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView mcTaxSummary,
        androidx.core.widget.NestedScrollView scrollView,
        RecyclerView summaryRecycler
    ) {
        // _localFieldCount sizes the base class's table of observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.mcTaxSummary = mcTaxSummary;
        this.scrollView = scrollView;
        this.summaryRecycler = summaryRecycler;
    }
    public abstract void setVm(@Nullable MTDVatReportVM vm);
    @Nullable
    public MTDVatReportVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentStandardSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component and forward to
        // the component-taking ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStandardSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the returned root view itself.
        return ViewDataBinding.<FragmentStandardSchemeBinding>inflateInternal(inflater, R.layout.fragment_standard_scheme, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStandardSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStandardSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no layout parameters from a container.
        return ViewDataBinding.<FragmentStandardSchemeBinding>inflateInternal(inflater, R.layout.fragment_standard_scheme, null, false, component);
    }
    public static FragmentStandardSchemeBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStandardSchemeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStandardSchemeBinding)bind(component, view, R.layout.fragment_standard_scheme);
    }
}
