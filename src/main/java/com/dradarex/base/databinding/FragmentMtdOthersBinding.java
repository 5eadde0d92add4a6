/*
 * Gives typed access to the scroll view and inner LinearLayout of the fragment_mtd_others layout
 * and to an MTDVatReportVM variable. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind. Both fall back to the
 * default binding component when none is given. A concrete subclass supplies the views and decides
 * how setVm passes the model on.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM;

public abstract class FragmentMtdOthersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Read by getVm and written only by the subclass's setVm, so it is null until a model is set.
   */
  @Bindable
  protected MTDVatReportVM mVm;

  protected FragmentMtdOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable MTDVatReportVM vm);

  @Nullable
  public MTDVatReportVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMtdOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtdOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMtdOthersBinding>inflateInternal(inflater, R.layout.fragment_mtd_others, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMtdOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtdOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMtdOthersBinding>inflateInternal(inflater, R.layout.fragment_mtd_others, null, false, component);
  }

  public static FragmentMtdOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtdOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mtd_others layout for the cast to hold.
    return (FragmentMtdOthersBinding)bind(component, view, R.layout.fragment_mtd_others);
  }
}
