/*
 * Declares the typed binding for the choose-invoice layout. It exposes the two constraint layouts,
 * the search field and its container, the progress bar, the card, the invoice list and the
 * empty-list text as final view references. It also holds a bindable view-model field that
 * subclasses fill through setVm. Its static inflate and bind overloads pass this layout's resource
 * id to the data-binding runtime, and the shorter overloads supply the default binding component.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.add_creditnote_refund.choose_invoice.ChooseInvoiceVM;
import com.dradarex.base.utils.ui.SearchField;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentChooseInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChooseInvoice;

  @NonNull
  public final ConstraintLayout clChooseInvoiceRoot;

  @NonNull
  public final SearchField ivSearchField;

  @NonNull
  public final LinearLayout ivSearchFieldContainer;

  @NonNull
  public final ProgressBar loaderInvoiceList;

  @NonNull
  public final MaterialCardView mcChooseInvoice;

  @NonNull
  public final RecyclerView rvChooseInvoice;

  @NonNull
  public final TextView tvEmptyInvoiceInfo;

  /**
   * Protected and marked bindable so subclasses can use it; getVm returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected ChooseInvoiceVM mVm;

  /**
   * Each view reference is assigned once here and never changes afterwards, since every field is
   * final; the local field count sizes the observable registration slots in the base class.
   */
  protected FragmentChooseInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChooseInvoice, ConstraintLayout clChooseInvoiceRoot,
      SearchField ivSearchField, LinearLayout ivSearchFieldContainer, ProgressBar loaderInvoiceList,
      MaterialCardView mcChooseInvoice, RecyclerView rvChooseInvoice, TextView tvEmptyInvoiceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseInvoice = clChooseInvoice;
    this.clChooseInvoiceRoot = clChooseInvoiceRoot;
    this.ivSearchField = ivSearchField;
    this.ivSearchFieldContainer = ivSearchFieldContainer;
    this.loaderInvoiceList = loaderInvoiceList;
    this.mcChooseInvoice = mcChooseInvoice;
    this.rvChooseInvoice = rvChooseInvoice;
    this.tvEmptyInvoiceInfo = tvEmptyInvoiceInfo;
  }

  public abstract void setVm(@Nullable ChooseInvoiceVM vm);

  @Nullable
  public ChooseInvoiceVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChooseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_choose_invoice against root, attaches it only
    // when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentChooseInvoiceBinding>inflateInternal(inflater, R.layout.fragment_choose_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated view detached, so no parent's layout parameters
    // are applied to it.
    return ViewDataBinding.<FragmentChooseInvoiceBinding>inflateInternal(inflater, R.layout.fragment_choose_invoice, null, false, component);
  }

  @NonNull
  public static FragmentChooseInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the runtime's binding
    // for that layout id is a FragmentChooseInvoiceBinding.
    return (FragmentChooseInvoiceBinding)bind(component, view, R.layout.fragment_choose_invoice);
  }
}
