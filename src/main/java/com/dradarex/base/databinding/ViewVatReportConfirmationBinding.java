/*
 * Declares typed view handles and a bindable view model for the VAT report confirmation layout,
 * plus static entry points that inflate that layout or attach to an existing view. Each entry
 * point goes through ViewDataBinding.inflateInternal or bind with the same layout resource. The
 * concrete subclass supplies setVm and the logic that refreshes the views.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM;
import com.dradarex.base.utils.ui.LeftRightTextView;

/**
 * The five view fields are final, are set once in the constructor from views the subclass finds in
 * the inflated hierarchy, and are read directly by callers.
 */
public abstract class ViewVatReportConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final LeftRightTextView tvBundleNumber;
    @NonNull
    public final LeftRightTextView tvPaymentIndicator;
    @NonNull
    public final AppCompatTextView tvPeriodLabel;
    @NonNull
    public final LeftRightTextView tvProcessingDate;
    @NonNull
    public final LeftRightTextView tvReferenceNumber;
    /**
     * Marked bindable; the subclass's setVm also reports a property change for it after storing
     * it.
     */
    @Bindable
    protected MTDVatReportVM mVm;

    protected ViewVatReportConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, LeftRightTextView tvBundleNumber, LeftRightTextView tvPaymentIndicator, AppCompatTextView tvPeriodLabel, LeftRightTextView tvProcessingDate, LeftRightTextView tvReferenceNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBundleNumber = tvBundleNumber;
        this.tvPaymentIndicator = tvPaymentIndicator;
        this.tvPeriodLabel = tvPeriodLabel;
        this.tvProcessingDate = tvProcessingDate;
        this.tvReferenceNumber = tvReferenceNumber;
    }

    @NonNull
    public static ViewVatReportConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload lets a caller pass its own component
        // instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVatReportConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVatReportConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vat_report_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVatReportConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVatReportConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new root is not attached anywhere
        // and gets no layout params from a parent.
        return (ViewVatReportConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_vat_report_confirmation, null, false, component);
    }

    @NonNull
    public static ViewVatReportConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVatReportConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this same layout, since the result is cast to
        // this binding type.
        return (ViewVatReportConfirmationBinding)bind(component, view, R.layout.view_vat_report_confirmation);
    }

    @Nullable
    public MTDVatReportVM getVm() {
        return mVm;
    }

    /**
     * The implementation stores the model and schedules a rebind. getVm returns whatever was last
     * stored here, including null.
     */
    public abstract void setVm(@Nullable com.dradarex.base.ui.mtd.vat_report.MTDVatReportVM Vm);
}
