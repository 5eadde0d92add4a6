/*
 * Binding base class for the recurrence section of a sale form, typed to
 * R.layout.layout_recurrency_section with one bindable BaseSaleVM. It exposes fifteen views as
 * final fields, set once in the constructor from the views the concrete subclass finds. The static
 * inflate overloads and bind delegate to ViewDataBinding with the default or a given component,
 * and setVm is left for the subclass to store the model and refresh the layout.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM;
import com.dradarex.base.utils.ui.form.FormFieldSelect;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class LayoutRecurrencySectionBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial automaticallyEmailSwitch;

  @NonNull
  public final AppCompatTextView automaticallyEmailText;

  @NonNull
  public final FormFieldSelect firstReccurenceDateEditText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one change
   * here can show or hide several recurrence controls together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView lastDateTextView;

  @NonNull
  public final FormFieldSelect lastRecurringFrequencyEditText;

  /**
   * The code types this as an AppCompatTextView, so only text-view operations are available on it.
   */
  @NonNull
  public final AppCompatTextView makeRecurringCheckBox;

  @NonNull
  public final TextView nextInvoiceSendingDateTextView;

  @NonNull
  public final FormFieldSelect numberOfRecurrencesTextView;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final AppCompatTextView recurrenceTitleTextView;

  @NonNull
  public final FormFieldSelect recurringFrequencyEditText;

  @NonNull
  public final SwitchMaterial recurringSwitch;

  @NonNull
  public final SwitchMaterial setTheEndDateCheckBoxSwitch;

  @NonNull
  public final AppCompatTextView theEndDateText;

  /**
   * Bindable sale view-model read by the layout's expressions; it is null until setVm is called.
   */
  @Bindable
  protected BaseSaleVM mVm;

  /**
   * _localFieldCount is the number of observables the subclass registers; the views come from its
   * lookup of the inflated tree, and each is stored once and never reassigned.
   */
  protected LayoutRecurrencySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial automaticallyEmailSwitch,
      AppCompatTextView automaticallyEmailText, FormFieldSelect firstReccurenceDateEditText,
      Group group, TextView lastDateTextView, FormFieldSelect lastRecurringFrequencyEditText,
      AppCompatTextView makeRecurringCheckBox, TextView nextInvoiceSendingDateTextView,
      FormFieldSelect numberOfRecurrencesTextView, ConstraintLayout productLayout,
      AppCompatTextView recurrenceTitleTextView, FormFieldSelect recurringFrequencyEditText,
      SwitchMaterial recurringSwitch, SwitchMaterial setTheEndDateCheckBoxSwitch,
      AppCompatTextView theEndDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automaticallyEmailSwitch = automaticallyEmailSwitch;
    this.automaticallyEmailText = automaticallyEmailText;
    this.firstReccurenceDateEditText = firstReccurenceDateEditText;
    this.group = group;
    this.lastDateTextView = lastDateTextView;
    this.lastRecurringFrequencyEditText = lastRecurringFrequencyEditText;
    this.makeRecurringCheckBox = makeRecurringCheckBox;
    this.nextInvoiceSendingDateTextView = nextInvoiceSendingDateTextView;
    this.numberOfRecurrencesTextView = numberOfRecurrencesTextView;
    this.productLayout = productLayout;
    this.recurrenceTitleTextView = recurrenceTitleTextView;
    this.recurringFrequencyEditText = recurringFrequencyEditText;
    this.recurringSwitch = recurringSwitch;
    this.setTheEndDateCheckBoxSwitch = setTheEndDateCheckBoxSwitch;
    this.theEndDateText = theEndDateText;
  }

  /**
   * Implementations are expected to store the model in mVm and schedule a rebind; null is allowed
   * and clears the model.
   */
  public abstract void setVm(@Nullable BaseSaleVM vm);

  @Nullable
  public BaseSaleVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutRecurrencySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecurrencySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the recurrence layout under root, attaching it only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<LayoutRecurrencySectionBinding>inflateInternal(inflater, R.layout.layout_recurrency_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecurrencySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecurrencySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params.
    return ViewDataBinding.<LayoutRecurrencySectionBinding>inflateInternal(inflater, R.layout.layout_recurrency_section, null, false, component);
  }

  public static LayoutRecurrencySectionBinding bind(@NonNull View view) {
    // Binds a recurrence view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecurrencySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout; the result is cast to this type.
    return (LayoutRecurrencySectionBinding)bind(component, view, R.layout.layout_recurrency_section);
  }
}
