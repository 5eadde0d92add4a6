/*
 * Binds the fragment_business_setup_page_1-style pattern to the fragment_calculation_fragment
 * layout. It exposes a LinearLayout container and the NestedScrollView around it, and keeps an
 * MTDVatReportVM in mVm. Inflating and binding all resolve against
 * R.layout.fragment_calculation_fragment, and the concrete subclass implements setVm.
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

public abstract class FragmentCalculationFragmentBinding extends ViewDataBinding {
  /**
   * Exposed as a LinearLayout so code can add or remove child views inside it at runtime. Content
   * placed here scrolls with scrollView.
   */
  @NonNull
  public final LinearLayout calculationsContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Protected so the subclass's setVm can store the model. getVm returns it unchanged, or null
   * before any assignment.
   */
  @Bindable
  protected MTDVatReportVM mVm;

  /**
   * Fields are filled from arguments in order. The container and scroll view have different types,
   * so mixing them up fails to compile.
   */
  protected FragmentCalculationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calculationsContainer, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculationsContainer = calculationsContainer;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable MTDVatReportVM vm);

  @Nullable
  public MTDVatReportVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCalculationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, null unless the app installs one. attachToRoot chooses between
    // adding the views to root and only borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculationFragmentBinding>inflateInternal(inflater, R.layout.fragment_calculation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalculationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag give a detached hierarchy.
    return ViewDataBinding.<FragmentCalculationFragmentBinding>inflateInternal(inflater, R.layout.fragment_calculation_fragment, null, false, component);
  }

  public static FragmentCalculationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of an inflated fragment_calculation_fragment hierarchy, because
    // the layout id picks the binding class before the cast.
    return (FragmentCalculationFragmentBinding)bind(component, view, R.layout.fragment_calculation_fragment);
  }
}
