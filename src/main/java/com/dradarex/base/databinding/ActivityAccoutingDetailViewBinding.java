/*
 * Gives typed access to the report screen's views, namely three icons, a PDF pager, a progress bar
 * and two texts, together with an AccountingDetailsVM slot. The static factories are keyed to
 * activity_accouting_detail_view. The plain overloads look up the default component and forward to
 * the deprecated ones, which call the ViewDataBinding helpers.
 * ActivityAccoutingDetailViewBindingImpl is the subclass that assigns these views by index and
 * wires them to the model.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.accounting.accountingDetails.AccountingDetailsVM;
import es.voghdev.pdfviewpager.library.PDFViewPager;

/**
 * Holds the views of the report viewer and its AccountingDetailsVM: title, progress, the select-account hint and the close, share and menu icons.
 */
public abstract class ActivityAccoutingDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView ivIconX;

  /**
   * Unlike the other views, the pager is bound to nothing; the implementation only finds it by id,
   * so the screen code must drive it directly.
   */
  @NonNull
  public final PDFViewPager pdfPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView tvSelectAccountFirst;

  /**
   * Written only by setVm in the implementation; getVm returns whatever was last set, including
   * null.
   */
  @Bindable
  protected AccountingDetailsVM mVm;

  /**
   * All three ImageView parameters share one type, so their order (menu, share, X) must match
   * exactly or the click handlers land on the wrong icons.
   */
  protected ActivityAccoutingDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icMenu, ImageView icShare, ImageView ivIconX, PDFViewPager pdfPager, ProgressBar progressBar, TextView tbTitle, TextView tvSelectAccountFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMenu = icMenu;
    this.icShare = icShare;
    this.ivIconX = ivIconX;
    this.pdfPager = pdfPager;
    this.progressBar = progressBar;
    this.tbTitle = tbTitle;
    this.tvSelectAccountFirst = tvSelectAccountFirst;
  }

  /**
   * The implementation records the model and schedules a rebind, so views change on the next frame
   * and not inside this call.
   */
  public abstract void setVm(@Nullable AccountingDetailsVM vm);

  @Nullable
  public AccountingDetailsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAccoutingDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccoutingDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the caller's component instead of the default one; attachToParent works as in
    // LayoutInflater.
    return ViewDataBinding.<ActivityAccoutingDetailViewBinding>inflateInternal(inflater, R.layout.activity_accouting_detail_view, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAccoutingDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccoutingDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityAccoutingDetailViewBinding>inflateInternal(inflater, R.layout.activity_accouting_detail_view, null, false, component);
  }

  @NonNull
  public static ActivityAccoutingDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccoutingDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only for a view inflated from activity_accouting_detail_view.
    return (ActivityAccoutingDetailViewBinding)bind(component, view, R.layout.activity_accouting_detail_view);
  }
}
