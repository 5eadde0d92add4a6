/*
 * Abstract binding for the fragment_universal_list layout: it keeps final references to the search
 * field, its container, the card and the RecyclerView, plus a bindable UniversalListVM. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component on to
 * deprecated overloads, which call ViewDataBinding with the layout id. The subclass implements
 * setVm, and getVm returns the stored field.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.utils.ui.adapter.UniversalListVM;

@SuppressWarnings("unchecked")
public abstract class FragmentUniversalListBinding extends ViewDataBinding {

    @NonNull
    public final com.dradarex.base.utils.ui.SearchField ivSearchField;

    @NonNull
    public final LinearLayout ivSearchFieldContainer;

    @NonNull
    public final com.google.android.material.card.MaterialCardView mcUniversalList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUniversalList;

    /**
     * Null until setVm stores a view model; getVm returns it unchanged.
     */
    @Bindable
    protected UniversalListVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The universal list
     * Impl passes 2, one for search visibility and one for the query.
     */
    protected FragmentUniversalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dradarex.base.utils.ui.SearchField ivSearchField, LinearLayout ivSearchFieldContainer,
        com.google.android.material.card.MaterialCardView mcUniversalList,
        androidx.recyclerview.widget.RecyclerView rvUniversalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearchField = ivSearchField;
        this.ivSearchFieldContainer = ivSearchFieldContainer;
        this.mcUniversalList = mcUniversalList;
        this.rvUniversalList = rvUniversalList;
    }

    public abstract void setVm(@Nullable UniversalListVM vm);

    @Nullable
    public UniversalListVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentUniversalListBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; a null root gives it no parent
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUniversalListBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
    Object bindingComponent) {
        return ViewDataBinding.<FragmentUniversalListBinding>inflateInternal(inflater, R.layout.fragment_universal_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUniversalListBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates without a parent, because the overload it calls passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUniversalListBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    Object bindingComponent) {
        return ViewDataBinding.<FragmentUniversalListBinding>inflateInternal(inflater, R.layout.fragment_universal_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUniversalListBinding bind(@NonNull
    View view) {
        // The view is expected to be the root of fragment_universal_list, since the result is cast
        // to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUniversalListBinding bind(@NonNull
    View view, @Nullable
    Object bindingComponent) {
        return (FragmentUniversalListBinding)bind(bindingComponent, view, R.layout.fragment_universal_list);
    }
}
