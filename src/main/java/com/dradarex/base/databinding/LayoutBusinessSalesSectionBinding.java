/*
 * Declares the typed view references and the BusinessVM slot for the sales-section layout, leaving
 * setVm to a concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_business_sales_section. The
 * data-binding library then picks the concrete binding from that layout id. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The view fields are final and set
 * once in the constructor, so mVm is the only state that changes after construction.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.main.business.preview.BusinessVM;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A subclass must implement setVm and pass every view to the constructor in its parameter order.
 */
public abstract class LayoutBusinessSalesSectionBinding extends ViewDataBinding {
    /**
     * The view fields are annotated non-null and assigned exactly once. Removing a view from the
     * layout means removing both its field and its constructor parameter.
     */
    @NonNull
    public final ImageView btnAddGeneralTaxRateSale;
    @NonNull
    public final TextView btnAddGeneralTaxRateSaleLabel;
    @NonNull
    public final ImageView btnAddLocalTaxRateSale;
    @NonNull
    public final TextView btnAddLocalTaxRateSaleLabel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView generalTaxRates;
    @NonNull
    public final AppCompatTextView generalTaxType;
    @NonNull
    public final AppCompatImageView generalTaxTypeArrow;
    @NonNull
    public final ValidatedInputField govTaxNumber;
    @NonNull
    public final AppCompatTextView govTaxNumberLabel;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Toggling
     * groupContent or groupRegisteredLocal therefore shows or hides several views together.
     */
    @NonNull
    public final Group groupContent;
    @NonNull
    public final Group groupRegisteredLocal;
    @NonNull
    public final SwitchMaterial gstRegisteredSwitch;
    @NonNull
    public final SwitchMaterial localSalesTaxSwitch;
    @NonNull
    public final ConstraintLayout localTaxLayoutContainer;
    @NonNull
    public final ValidatedInputField localTaxNumber;
    @NonNull
    public final AppCompatTextView localTaxNumberLabel;
    @NonNull
    public final RecyclerView localTaxRates;
    @NonNull
    public final AppCompatTextView localTaxType;
    @NonNull
    public final LinearLayout salesTaxSection;
    @NonNull
    public final AppCompatTextView tvGSTRegisteredButton;
    @NonNull
    public final AppCompatTextView tvGeneralSalesTaxButton;
    @NonNull
    public final AppCompatTextView tvLocalRateSaleLabel;
    @NonNull
    public final AppCompatTextView tvLocalSalesTaxButton;
    @NonNull
    public final AppCompatTextView tvLocalSalesTaxName;
    @NonNull
    public final AppCompatTextView tvRateSaleLabel;
    @NonNull
    public final AppCompatTextView tvSalesTax;
    @Bindable
    protected BusinessVM mVm;

    /**
     * The arguments are assigned by position, so swapping two of the same type in a subclass call
     * would silently bind the wrong views.
     */
    protected LayoutBusinessSalesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnAddGeneralTaxRateSale, TextView btnAddGeneralTaxRateSaleLabel,
        ImageView btnAddLocalTaxRateSale, TextView btnAddLocalTaxRateSaleLabel,
        ConstraintLayout contentLayout, RecyclerView generalTaxRates, AppCompatTextView generalTaxType,
        AppCompatImageView generalTaxTypeArrow, ValidatedInputField govTaxNumber,
        AppCompatTextView govTaxNumberLabel, Group groupContent, Group groupRegisteredLocal,
        SwitchMaterial gstRegisteredSwitch, SwitchMaterial localSalesTaxSwitch,
        ConstraintLayout localTaxLayoutContainer, ValidatedInputField localTaxNumber,
        AppCompatTextView localTaxNumberLabel, RecyclerView localTaxRates, AppCompatTextView localTaxType,
        LinearLayout salesTaxSection, AppCompatTextView tvGSTRegisteredButton,
        AppCompatTextView tvGeneralSalesTaxButton, AppCompatTextView tvLocalRateSaleLabel,
        AppCompatTextView tvLocalSalesTaxButton, AppCompatTextView tvLocalSalesTaxName,
        AppCompatTextView tvRateSaleLabel, AppCompatTextView tvSalesTax) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddGeneralTaxRateSale = btnAddGeneralTaxRateSale;
        this.btnAddGeneralTaxRateSaleLabel = btnAddGeneralTaxRateSaleLabel;
        this.btnAddLocalTaxRateSale = btnAddLocalTaxRateSale;
        this.btnAddLocalTaxRateSaleLabel = btnAddLocalTaxRateSaleLabel;
        this.contentLayout = contentLayout;
        this.generalTaxRates = generalTaxRates;
        this.generalTaxType = generalTaxType;
        this.generalTaxTypeArrow = generalTaxTypeArrow;
        this.govTaxNumber = govTaxNumber;
        this.govTaxNumberLabel = govTaxNumberLabel;
        this.groupContent = groupContent;
        this.groupRegisteredLocal = groupRegisteredLocal;
        this.gstRegisteredSwitch = gstRegisteredSwitch;
        this.localSalesTaxSwitch = localSalesTaxSwitch;
        this.localTaxLayoutContainer = localTaxLayoutContainer;
        this.localTaxNumber = localTaxNumber;
        this.localTaxNumberLabel = localTaxNumberLabel;
        this.localTaxRates = localTaxRates;
        this.localTaxType = localTaxType;
        this.salesTaxSection = salesTaxSection;
        this.tvGSTRegisteredButton = tvGSTRegisteredButton;
        this.tvGeneralSalesTaxButton = tvGeneralSalesTaxButton;
        this.tvLocalRateSaleLabel = tvLocalRateSaleLabel;
        this.tvLocalSalesTaxButton = tvLocalSalesTaxButton;
        this.tvLocalSalesTaxName = tvLocalSalesTaxName;
        this.tvRateSaleLabel = tvRateSaleLabel;
        this.tvSalesTax = tvSalesTax;
    }

    /**
     * How a new VM is stored and applied to the views is left to the concrete binding.
     */
    public abstract void setVm(@Nullable BusinessVM Vm);

    @Nullable
    public BusinessVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutBusinessSalesSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBusinessSalesSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id and returns the binding created for it. root and attachToRoot
        // behave as they do for LayoutInflater.
        return ViewDataBinding.<LayoutBusinessSalesSectionBinding>inflateInternal(inflater, R.layout.layout_business_sales_section, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBusinessSalesSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, delegating with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBusinessSalesSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the layout is inflated detached, and the root's
        // layout params are not resolved against any parent.
        return ViewDataBinding.<LayoutBusinessSalesSectionBinding>inflateInternal(inflater, R.layout.layout_business_sales_section, null, false, component);
    }

    @NonNull
    public static LayoutBusinessSalesSectionBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBusinessSalesSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding class is created for the view, and the result is
        // narrowed to this type.
        return (LayoutBusinessSalesSectionBinding)bind(component, view, R.layout.layout_business_sales_section);
    }
}
