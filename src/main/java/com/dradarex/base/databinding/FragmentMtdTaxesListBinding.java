/*
 * Gives typed access to the eleven views of the fragment_mtd_taxes_list layout and to a
 * SimpleListVM variable. The views serve a searchable list with loading and empty states, plus a
 * WebView with its own progress bar and swipe-refresh layout. A concrete subclass looks these
 * views up and passes them to the protected constructor. The static inflate and bind methods reach
 * it through ViewDataBinding with the layout id, using the default binding component unless one is
 * passed.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dradarex.base.utils.ui.SearchField;

public abstract class FragmentMtdTaxesListBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned only in the constructor, from views the subclass found
   * in the inflated layout.
   */
  @NonNull
  public final FrameLayout contentLoadingWrapper;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NestedScrollView emptyViewWrapper;

  @NonNull
  public final SearchField ivSearchField;

  @NonNull
  public final LinearLayout ivSearchFieldContainer;

  @NonNull
  public final ContentLoadingProgressBar listContentLoading;

  @NonNull
  public final ContentLoadingProgressBar loginContentLoading;

  @NonNull
  public final CustomSwipeToRefresh loginSwipeRefresh;

  @NonNull
  public final WebView loginWebView;

  @NonNull
  public final RecyclerView simpleListRecycler;

  @NonNull
  public final CustomSwipeToRefresh taxesSwipeRefresh;

  /**
   * Backing field for getVm, written by the subclass's setVm; it is null until a model is set.
   */
  @Bindable
  protected SimpleListVM mVm;

  /**
   * Parameters arrive in the same order as the fields. Swapping two arguments of the same type,
   * such as the two progress bars or the two swipe-refresh layouts, would still compile but would
   * bind the wrong view.
   */
  protected FragmentMtdTaxesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLoadingWrapper, EmptyView emptyView, NestedScrollView emptyViewWrapper,
      SearchField ivSearchField, LinearLayout ivSearchFieldContainer,
      ContentLoadingProgressBar listContentLoading,
      ContentLoadingProgressBar loginContentLoading, CustomSwipeToRefresh loginSwipeRefresh,
      WebView loginWebView, RecyclerView simpleListRecycler,
      CustomSwipeToRefresh taxesSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingWrapper = contentLoadingWrapper;
    this.emptyView = emptyView;
    this.emptyViewWrapper = emptyViewWrapper;
    this.ivSearchField = ivSearchField;
    this.ivSearchFieldContainer = ivSearchFieldContainer;
    this.listContentLoading = listContentLoading;
    this.loginContentLoading = loginContentLoading;
    this.loginSwipeRefresh = loginSwipeRefresh;
    this.loginWebView = loginWebView;
    this.simpleListRecycler = simpleListRecycler;
    this.taxesSwipeRefresh = taxesSwipeRefresh;
  }

  public abstract void setVm(@Nullable SimpleListVM vm);

  @Nullable
  public SimpleListVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMtdTaxesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtdTaxesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMtdTaxesListBinding>inflateInternal(inflater, R.layout.fragment_mtd_taxes_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMtdTaxesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtdTaxesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMtdTaxesListBinding>inflateInternal(inflater, R.layout.fragment_mtd_taxes_list, null, false, component);
  }

  public static FragmentMtdTaxesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtdTaxesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (FragmentMtdTaxesListBinding)bind(component, view, R.layout.fragment_mtd_taxes_list);
  }
}
