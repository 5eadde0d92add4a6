/*
 * Declares the typed handle for the tax_summary_toolbar layout, which exposes no view fields. Its
 * static methods inflate that layout or bind an existing view from it, all through
 * ViewDataBinding.inflateInternal or bind with R.layout.tax_summary_toolbar. The shorter overloads
 * pass DataBindingUtil.getDefaultComponent() as the component.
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

/**
 * Binding for tax_summary_toolbar. It has no variables; the screen looks its views up by id.
 */
public abstract class TaxSummaryToolbarBinding extends ViewDataBinding {
  /**
   * _localFieldCount is whatever the subclass watches; this class adds no fields of its own.
   */
  protected TaxSummaryToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TaxSummaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxSummaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxSummaryToolbarBinding>inflateInternal(inflater, R.layout.tax_summary_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TaxSummaryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxSummaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<TaxSummaryToolbarBinding>inflateInternal(inflater, R.layout.tax_summary_toolbar, null, false, component);
  }

  public static TaxSummaryToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxSummaryToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from tax_summary_toolbar.
    return (TaxSummaryToolbarBinding)bind(component, view, R.layout.tax_summary_toolbar);
  }
}
