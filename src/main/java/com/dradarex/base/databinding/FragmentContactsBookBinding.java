/*
 * Declares the typed handle for the contacts book layout. It holds one final field for each view
 * the layout exposes, plus the ContactsBookVM that the screen displays. Every static inflate and
 * bind overload ends in one of the Object-component forms, which inflate or attach
 * R.layout.fragment_contacts_book through the ViewDataBinding base class. A concrete subclass
 * supplies setVm and the reaction to vm changes. Callers get an instance from these factories and
 * then call setVm so the subclass can refresh the views.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dradarex.base.ui.main.setup.contacts.ContactsBookVM;
import com.dradarex.base.utils.ui.SearchField;

public abstract class FragmentContactsBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactsBookRoot;

  @NonNull
  public final ConstraintLayout clEmptyContacts;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SearchField ivSearchField;

  @NonNull
  public final LinearLayout ivSearchFieldContainer;

  @NonNull
  public final ProgressBar pbContactsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContactsBook;

  @NonNull
  public final TextView tvEmptyContactsInfo;

  /**
   * Kept here so getVm can return it. Writes should go through the subclass's setVm, which also
   * marks the binding dirty and schedules a refresh.
   */
  @Bindable
  protected ContactsBookVM mVm;

  /**
   * Only subclasses call this. _localFieldCount is how many observable fields the subclass tracks,
   * and the view arguments arrive already found in the inflated tree.
   */
  protected FragmentContactsBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContactsBookRoot, ConstraintLayout clEmptyContacts, ImageView ivEmpty,
      SearchField ivSearchField, LinearLayout ivSearchFieldContainer, ProgressBar pbContactsList,
      ProgressBar progressBar, RecyclerView rvContactsBook, TextView tvEmptyContactsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactsBookRoot = clContactsBookRoot;
    this.clEmptyContacts = clEmptyContacts;
    this.ivEmpty = ivEmpty;
    this.ivSearchField = ivSearchField;
    this.ivSearchFieldContainer = ivSearchFieldContainer;
    this.pbContactsList = pbContactsList;
    this.progressBar = progressBar;
    this.rvContactsBook = rvContactsBook;
    this.tvEmptyContactsInfo = tvEmptyContactsInfo;
  }

  public abstract void setVm(@Nullable ContactsBookVM vm);

  @Nullable
  public ContactsBookVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot false, root only supplies
    // layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBookBinding>inflateInternal(inflater, R.layout.fragment_contacts_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentContactsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached here and the caller adds
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentContactsBookBinding>inflateInternal(inflater, R.layout.fragment_contacts_book, null, false, component);
  }

  @NonNull
  public static FragmentContactsBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentContactsBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_contacts_book instead of inflating a new
    // one. The base method returns the general binding type, hence the cast.
    return (FragmentContactsBookBinding)bind(component, view, R.layout.fragment_contacts_book);
  }
}
