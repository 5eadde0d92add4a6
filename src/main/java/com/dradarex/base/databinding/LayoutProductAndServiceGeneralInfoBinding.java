/*
 * Declares the typed view holder for the layout_product_and_service_general_info layout, with one
 * final field per view that the layout binds or names and a bindable ProductAndServiceSharedVM
 * reference. Static inflate factories inflate that layout resource, and static bind factories wrap
 * a view that is already inflated; each casts what the data binding library returns to this type.
 * The view model can only be changed through the abstract setVm, so the concrete binding can mark
 * its bindings dirty and schedule a rebind. getVm just returns the stored reference.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM;
import com.dradarex.base.utils.ui.ValidatedInputField;

public abstract class LayoutProductAndServiceGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clNewProductGeneralInfo;

  @NonNull
  public final ValidatedInputField etDescription;

  @NonNull
  public final AppCompatTextView tvGeneralInfo;

  @NonNull
  public final ValidatedInputField vilName;

  @NonNull
  public final ValidatedInputField vilProductId;

  @NonNull
  public final ValidatedInputField vilServiceId;

  @Bindable
  protected ProductAndServiceSharedVM mVm;

  /**
   * The view arguments arrive already located in the inflated hierarchy, and _localFieldCount
   * sizes the table of observable registrations that ViewDataBinding keeps for this binding.
   */
  protected LayoutProductAndServiceGeneralInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clNewProductGeneralInfo, ValidatedInputField etDescription,
      AppCompatTextView tvGeneralInfo, ValidatedInputField vilName,
      ValidatedInputField vilProductId, ValidatedInputField vilServiceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewProductGeneralInfo = clNewProductGeneralInfo;
    this.etDescription = etDescription;
    this.tvGeneralInfo = tvGeneralInfo;
    this.vilName = vilName;
    this.vilProductId = vilProductId;
    this.vilServiceId = vilServiceId;
  }

  public abstract void setVm(@Nullable ProductAndServiceSharedVM vm);

  @Nullable
  public ProductAndServiceSharedVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutProductAndServiceGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component, so the
    // caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductAndServiceGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the layout parameters declared on the layout's root are not applied by
    // LayoutInflater.
    return (LayoutProductAndServiceGeneralInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_and_service_general_info, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProductAndServiceGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component; attachToRoot only has
    // effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductAndServiceGeneralInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutProductAndServiceGeneralInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_and_service_general_info, root, attachToRoot, bindingComponent);
  }

  public static LayoutProductAndServiceGeneralInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the layout id tells the library which binding
    // to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductAndServiceGeneralInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutProductAndServiceGeneralInfoBinding)bind(bindingComponent, view, R.layout.layout_product_and_service_general_info);
  }
}
