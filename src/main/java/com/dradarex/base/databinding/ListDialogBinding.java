/*
 * Declares the views and bindable view model of a list dialog layout: a container, a close icon, a
 * search field and its container, a list, a title and an empty-state text. Subclasses implement
 * setVm to push a BaseBottomListVM into the views. The static inflate and bind helpers create or
 * attach an instance for R.layout.list_dialog, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.utils.ui.SearchField;
import com.dradarex.base.utils.ui.dialogs.BaseBottomListVM;

public abstract class ListDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bsDialogList;

  @NonNull
  public final AppCompatImageView ivDialogCloseIcon;

  @NonNull
  public final SearchField ivSearchField;

  @NonNull
  public final LinearLayout ivSearchFieldContainer;

  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  /**
   * Read it through getVm, and assign it through setVm so the subclass can flag the views for
   * rebinding.
   */
  @Bindable
  protected BaseBottomListVM mVm;

  /**
   * The seven views arrive already located by the subclass and are stored as given;
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bsDialogList, AppCompatImageView ivDialogCloseIcon, SearchField ivSearchField,
      LinearLayout ivSearchFieldContainer, RecyclerView rvDialogList,
      AppCompatTextView tvDialogTitle, AppCompatTextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsDialogList = bsDialogList;
    this.ivDialogCloseIcon = ivDialogCloseIcon;
    this.ivSearchField = ivSearchField;
    this.ivSearchFieldContainer = ivSearchFieldContainer;
    this.rvDialogList = rvDialogList;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmptyText = tvEmptyText;
  }

  public abstract void setVm(@Nullable BaseBottomListVM vm);

  @Nullable
  public BaseBottomListVM getVm() {
    return mVm;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ListDialogBinding>inflateInternal(inflater, R.layout.list_dialog, null, false, component);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from list_dialog rather than inflating a new one.
    return (ListDialogBinding)bind(component, view, R.layout.list_dialog);
  }
}
