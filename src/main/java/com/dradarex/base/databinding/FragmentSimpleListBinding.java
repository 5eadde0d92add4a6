/*
 * Declares the binding for the fragment_simple_list layout: twelve views held as final fields plus
 * a bindable SimpleListVM, with static inflate and bind factories. All factories end in
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a component
 * use DataBindingUtil's default component. How the vm reaches the views is left to the concrete
 * subclass through setVm.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.list_screen.SimpleListVM;
import com.dradarex.base.utils.ui.CustomSwipeToRefresh;
import com.dradarex.base.utils.ui.EmptyView;
import com.dradarex.base.utils.ui.MonthSelectorHeaderView;
import com.dradarex.base.utils.ui.SearchField;
import com.github.clans.fab.FloatingActionButton;

/**
 * A concrete subclass supplies setVm and the binding logic for this layout.
 */
public abstract class FragmentSimpleListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final FrameLayout contentLoadingWrapper;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NestedScrollView emptyViewWrapper;

  @NonNull
  public final AppCompatImageView ivFilters;

  @NonNull
  public final SearchField ivSearchField;

  @NonNull
  public final LinearLayout ivSearchFieldContainer;

  @NonNull
  public final MonthSelectorHeaderView monthSelectorHeaderView;

  @NonNull
  public final ConstraintLayout recyclerViewParent;

  @NonNull
  public final RecyclerView simpleListRecycler;

  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  /**
   * Written only through a subclass's setVm; getVm returns it as is, so it is null until set.
   */
  @Bindable
  protected SimpleListVM mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass will
   * watch. Every view reference arrives already resolved from the layout.
   */
  protected FragmentSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton actionButton, ContentLoadingProgressBar contentLoading,
      FrameLayout contentLoadingWrapper, EmptyView emptyView, NestedScrollView emptyViewWrapper,
      AppCompatImageView ivFilters, SearchField ivSearchField, LinearLayout ivSearchFieldContainer,
      MonthSelectorHeaderView monthSelectorHeaderView, ConstraintLayout recyclerViewParent,
      RecyclerView simpleListRecycler, CustomSwipeToRefresh swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLoading = contentLoading;
    this.contentLoadingWrapper = contentLoadingWrapper;
    this.emptyView = emptyView;
    this.emptyViewWrapper = emptyViewWrapper;
    this.ivFilters = ivFilters;
    this.ivSearchField = ivSearchField;
    this.ivSearchFieldContainer = ivSearchFieldContainer;
    this.monthSelectorHeaderView = monthSelectorHeaderView;
    this.recyclerViewParent = recyclerViewParent;
    this.simpleListRecycler = simpleListRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVm(@Nullable SimpleListVM vm);

  @Nullable
  public SimpleListVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component that is forwarded as given.
   */
  @NonNull
  @Deprecated
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleListBinding>inflateInternal(inflater, R.layout.fragment_simple_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached and without parent layout params.
   */
  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal.
    return ViewDataBinding.<FragmentSimpleListBinding>inflateInternal(inflater, R.layout.fragment_simple_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_simple_list, using the default component.
   */
  public static FragmentSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id to pick the matching binding, and the result is cast to
    // this type.
    return (FragmentSimpleListBinding)bind(component, view, R.layout.fragment_simple_list);
  }
}
