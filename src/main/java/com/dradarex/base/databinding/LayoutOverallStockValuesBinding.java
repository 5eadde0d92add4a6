/*
 * Declares the data-binding base for the overall stock values layout, holding public references to
 * five text views and a bindable ProductVM. Its static inflate and bind factories all resolve to
 * R.layout.layout_overall_stock_values. Subclasses implement setVm and push values into the views.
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
import com.dradarex.base.ui.main.setup.new_product.ProductVM;

public abstract class LayoutOverallStockValuesBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView creditNoteBottomTotalForeignLabel;
    public final androidx.appcompat.widget.AppCompatTextView creditNoteBottomTotalLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvOverallStockQuantityValue;
    public final TextView tvOverallStockValuationCurrency;
    public final androidx.appcompat.widget.AppCompatTextView tvOverallStockValuationValue;
    // variables
    @Bindable
    protected ProductVM mVm;

    /**
     * Stores the views the subclass takes from the inflated tree; _localFieldCount passes through
     * to ViewDataBinding as the number of observables the subclass may register.
     */
    protected LayoutOverallStockValuesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView creditNoteBottomTotalForeignLabel
        , androidx.appcompat.widget.AppCompatTextView creditNoteBottomTotalLabel
        , androidx.appcompat.widget.AppCompatTextView tvOverallStockQuantityValue
        , TextView tvOverallStockValuationCurrency
        , androidx.appcompat.widget.AppCompatTextView tvOverallStockValuationValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditNoteBottomTotalForeignLabel = creditNoteBottomTotalForeignLabel;
        this.creditNoteBottomTotalLabel = creditNoteBottomTotalLabel;
        this.tvOverallStockQuantityValue = tvOverallStockQuantityValue;
        this.tvOverallStockValuationCurrency = tvOverallStockValuationCurrency;
        this.tvOverallStockValuationValue = tvOverallStockValuationValue;
    }
    /**
     * Subclasses store the model and schedule a rebind; getVm returns whatever was last stored,
     * which is null before any set.
     */
    public abstract void setVm(@Nullable ProductVM Vm);
    @Nullable
    public ProductVM getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root, as LayoutInflater does.
     */
    @NonNull
    public static LayoutOverallStockValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOverallStockValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOverallStockValuesBinding>inflateInternal(inflater, R.layout.layout_overall_stock_values, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOverallStockValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOverallStockValuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // view tree.
        return ViewDataBinding.<LayoutOverallStockValuesBinding>inflateInternal(inflater, R.layout.layout_overall_stock_values, null, false, component);
    }
    /**
     * Binds a view that is already inflated rather than inflating a new one; the cast assumes the
     * view was inflated from layout_overall_stock_values.
     */
    @NonNull
    public static LayoutOverallStockValuesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOverallStockValuesBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOverallStockValuesBinding)bind(component, view, R.layout.layout_overall_stock_values);
    }
}
