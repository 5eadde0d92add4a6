/*
 * Declares the typed view holder for the home screen layout: each public final field keeps one
 * view from R.layout.fragment_home, and the HomeVM model is held in mVm for a subclass to set
 * through setVm. The static inflate overloads build a new view tree from the layout, while the
 * bind overloads wrap a tree that already exists. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones, which call
 * ViewDataBinding.inflateInternal or bind. Since the constructor is protected, callers get
 * instances only through these factories.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.home.HomeVM;
import com.dradarex.base.utils.ui.UnpaidInvoicesView;
import com.github.clans.fab.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each keeps the view instance
   * found in the inflated layout for the life of this binding.
   */
  @NonNull
  public final View bgOverlayHomeMenu;

  @NonNull
  public final ConstraintLayout clHomeRoot;

  @NonNull
  public final FloatingActionButton homeMenuAddInvoice;

  @NonNull
  public final View homeMenuTooltipPlaceholder;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final AppCompatImageView ivArrowNext;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final NestedScrollView nsvHomeRoot;

  @NonNull
  public final DotsIndicator piSalesExpenses;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both unpaid fields have the UnpaidInvoicesView type and differ only in which layout view they
   * hold.
   */
  @NonNull
  public final UnpaidInvoicesView unpaidExpensesView;

  @NonNull
  public final UnpaidInvoicesView unpaidInvoicesView;

  @NonNull
  public final View vCameraLine;

  @NonNull
  public final ViewPager vpSalesExpenses;

  /**
   * Null until setVm stores a model; it is protected so the concrete subclass can write it, and
   * getVm returns it as is.
   */
  @Bindable
  protected HomeVM mVm;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgOverlayHomeMenu, ConstraintLayout clHomeRoot, FloatingActionButton homeMenuAddInvoice,
      View homeMenuTooltipPlaceholder, AppCompatImageView ivArrowBack, AppCompatImageView ivArrowNext,
      AppCompatImageView ivCamera, NestedScrollView nsvHomeRoot, DotsIndicator piSalesExpenses,
      ProgressBar progressBar, UnpaidInvoicesView unpaidExpensesView,
      UnpaidInvoicesView unpaidInvoicesView, View vCameraLine, ViewPager vpSalesExpenses) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking, before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOverlayHomeMenu = bgOverlayHomeMenu;
    this.clHomeRoot = clHomeRoot;
    this.homeMenuAddInvoice = homeMenuAddInvoice;
    this.homeMenuTooltipPlaceholder = homeMenuTooltipPlaceholder;
    this.ivArrowBack = ivArrowBack;
    this.ivArrowNext = ivArrowNext;
    this.ivCamera = ivCamera;
    this.nsvHomeRoot = nsvHomeRoot;
    this.piSalesExpenses = piSalesExpenses;
    this.progressBar = progressBar;
    this.unpaidExpensesView = unpaidExpensesView;
    this.unpaidInvoicesView = unpaidInvoicesView;
    this.vCameraLine = vCameraLine;
    this.vpSalesExpenses = vpSalesExpenses;
  }

  /**
   * Abstract, so the concrete subclass both stores the model and schedules a rebind; null is
   * accepted.
   */
  public abstract void setVm(@Nullable HomeVM vm);

  @Nullable
  public HomeVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when no custom component is
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home into root when attachToRoot is true; otherwise root only
    // supplies layout parameters, and the returned root view stays detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree has no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding, and the cast relies on the view
    // having been inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
