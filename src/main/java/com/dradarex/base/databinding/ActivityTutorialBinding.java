/*
 * Base binding type for the tutorial screen that exposes the close text view and holds a
 * TutorialVM as its one bindable variable. A concrete subclass passes the mapped view to the
 * constructor and implements setVm; getVm returns whatever was last stored. The inflate and bind
 * overloads all resolve to the activity_tutorial layout id, with DataBindingUtil's default
 * component where none is given.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.tutorial.TutorialVM;

/**
 * Binding for activity_tutorial: the close text shows vm.closeText and its click calls
 * vm.toolbarActionLeft(); the pager and the dots are looked up by id.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  /**
   * The binding manages this view's text and click listener, so setting them directly may be
   * overwritten on the next rebind.
   */
  @NonNull
  public final TextView tvClose;

  /**
   * Null until setVm runs. The click handler in the concrete binding reads it at click time.
   */
  @Bindable
  protected TutorialVM mVm;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }

  /**
   * Implementations must store the model into mVm and request a rebind, or the close text will not
   * follow the new model.
   */
  public abstract void setVm(@Nullable TutorialVM vm);

  @Nullable
  public TutorialVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, with the activity_tutorial layout id.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, so the cast matches.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
