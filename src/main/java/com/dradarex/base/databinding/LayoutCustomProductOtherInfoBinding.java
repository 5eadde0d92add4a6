package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProductVM;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * This class holds all {@link android.view.View}s in layout "layout_custom_product_other_info"
 */
public abstract class LayoutCustomProductOtherInfoBinding extends ViewDataBinding {
// views
    /** {@link ImageView} view id declared in layout "layout_custom_product_other_info" */
    public final ImageView ivOtherInfoArrow;
    /** {@link SwitchMaterial} view id declared in layout "layout_custom_product_other_info" */
    public final SwitchMaterial shippingItemSwitch;
    /** {@link SwitchMaterial} view id declared in layout "layout_custom_product_other_info" */
    public final SwitchMaterial travelItemSwitch;
    /** {@link TextView} view id declared in layout "layout_custom_product_other_info" */
    public final TextView tvOtherInfo;
    /** {@link TextView} view id declared in layout "layout_custom_product_other_info" */
    public final TextView tvRechargeableShippingItem;
    /** {@link TextView} view id declared in layout "layout_custom_product_other_info" */
    public final TextView tvRechargeableTravelItem;

/**
 * The view fields are final and are set once here. _localFieldCount tells the base class how many
 * observable slots to reserve for this layout's expressions.
 */
protected LayoutCustomProductOtherInfoBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    ImageView ivOtherInfoArrow,
    SwitchMaterial shippingItemSwitch,
    SwitchMaterial travelItemSwitch,
    TextView tvOtherInfo,
    TextView tvRechargeableShippingItem,
    TextView tvRechargeableTravelItem
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOtherInfoArrow = ivOtherInfoArrow;
    this.shippingItemSwitch = shippingItemSwitch;
    this.travelItemSwitch = travelItemSwitch;
    this.tvOtherInfo = tvOtherInfo;
    this.tvRechargeableShippingItem = tvRechargeableShippingItem;
    this.tvRechargeableTravelItem = tvRechargeableTravelItem;
}

// variable getters and setters

// getters
    /**
     * Get the current value of the variable <strong>vm</strong> declared in layout "layout_custom_product_other_info".
     * @return <strong>vm</strong>'s current value
     */
    public CustomProductVM getVm() {
        // Returns the value last passed to setVm, which may be null. It is null until setVm is
        // called.
        return mVm;
    }

// setters
    /**
     * Called to set a new value to <code>mVm</code> field
     * @param newVm
     */
    public abstract void setVm(CustomProductVM newVm);

    @Bindable
     protected CustomProductVM mVm;

    /**
     * Uses the default component set through DataBindingUtil, which may be null when none was set.
     */
    public static LayoutCustomProductOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a new view hierarchy from the specified xml resource.
     *
     * <p>
     * LAYOUT ID:
     *      {@link R.layout#layout_custom_product_other_info}
     * </p>
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that the resource's root view should be
     *      placed in.
     * @param attachToRoot True to attach the inflated view to root
     *        layout, false otherwise.
     * @param bindingComponent The bindingComponent whose setters to be
     *      invoked to deal with custom attributes.
     * @return The newly created binding.
     */
    @Deprecated
    public static LayoutCustomProductOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // The cast holds because this layout resource always inflates to this binding type.
        // attachToRoot follows the usual LayoutInflater rules for the given parent.
        return (LayoutCustomProductOtherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_product_other_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a binding from the specified xml resource without a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The newly created binding
     */
    public static LayoutCustomProductOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a binding from the specified xml resource without a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent whose setters to be
     *      invoked to deal with custom attributes.
     * @return The newly created binding
     */
    @Deprecated
    public static LayoutCustomProductOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, layout parameters declared on the layout's root element are not
        // applied to the inflated view.
        return (LayoutCustomProductOtherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_product_other_info, null, false, bindingComponent);
    }

    /**
     * Bind to an existing view hierarchy rooted at <code>View</code>
     *
     * @param view The root view of the hierarchy to bind to.
     * @return The newly created binding.
     */
    public static LayoutCustomProductOtherInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind to an existing view hierarchy rooted at <code>View</code>
     *
     * @param view The root view of the hierarchy to bind to.
     * @param bindingComponent The bindingComponent whose setters to be
     *      invoked to deal with custom attributes.
     * @return The newly created binding.
     */
    @Deprecated
    public static LayoutCustomProductOtherInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to views that already exist. The view must be the root of a hierarchy inflated
        // from layout_custom_product_other_info, or the result cannot be this binding type.
        return (LayoutCustomProductOtherInfoBinding)bind(bindingComponent, view, R.layout.layout_custom_product_other_info);
    }

}
