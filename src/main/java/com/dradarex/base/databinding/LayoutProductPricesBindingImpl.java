/*
 * Binds a ServiceVM to the product prices layout: the add-quantity row's visibility follows
 * ScreenData.addSellingPriceVisibility, and a click on that row calls the view model's
 * onAddQuantityClicked. mDirtyFlags collects bits for the observable (0x1), the view model (0x2)
 * and full invalidation (0x4); setVm, onFieldChange and invalidateAll set them and executeBindings
 * consumes them. The click listener is created once in the constructor and attached to
 * llAddQuantity only on a full invalidation pass. It reads mVm at click time.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.BR;
import com.dradarex.base.R;

public class LayoutProductPricesBindingImpl extends LayoutProductPricesBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views are found by id; the root and llAddQuantity are located through
        // binding tags, which is why only those two get setTag(null) below.
        sViewsWithIds.put(R.id.tvSellingPrices, 2);
        sViewsWithIds.put(R.id.rvSellingPrices, 3);
        sViewsWithIds.put(R.id.ivAddQuantity, 4);
        sViewsWithIds.put(R.id.tvAddQuantity, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutProductPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six view slots, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProductPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable registration slot, used only for addSellingPriceVisibility.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clProductPrices.setTag(null);
        this.llAddQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // mCallback1 has to exist before this first pass, because that pass is the one that
        // attaches it to llAddQuantity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and it also lies inside
                // the 0x7 visibility mask, so the first pass does both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_service.ServiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_service.ServiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 re-reads the visibility through the new model but does not reattach the click
            // listener, which needs no update because it reads mVm on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataAddSellingPriceVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScreenDataAddSellingPriceVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmScreenDataAddSellingPriceVisibility, int fieldId) {
        // Only BR._all notifications, as sent by ObservableField.set, set bit 0x1; notifications
        // for a specific property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
                
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a change during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmScreenDataAddSellingPriceVisibilityVmScreenDataAddSellingPriceVisibilityGetViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmScreenDataAddSellingPriceVisibility = null;
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM.ScreenData vmScreenData = null;
        boolean vmScreenDataAddSellingPriceVisibilityGet = false;
        com.dradarex.base.ui.main.setup.new_service.ServiceVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.screenData
                        vmScreenData = vm.getScreenData();
                    }

                    // With vm or ScreenData null the observable stays null, safeUnbox yields
                    // false, and the row ends up View.GONE.
                    if (vmScreenData != null) {
                        // read vm.screenData.addSellingPriceVisibility
                        vmScreenDataAddSellingPriceVisibility = vmScreenData.getAddSellingPriceVisibility();
                    }
                    // Moves the slot-0 listener onto the current observable, or unregisters it
                    // when there is none.
                    updateRegistration(0, vmScreenDataAddSellingPriceVisibility);


                        // read vm.screenData.addSellingPriceVisibility.get()
                        vmScreenDataAddSellingPriceVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataAddSellingPriceVisibility != null ? vmScreenDataAddSellingPriceVisibility.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmScreenDataAddSellingPriceVisibilityGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // read vm.screenData.addSellingPriceVisibility.get() ? View.VISIBLE : View.GONE
                        vmScreenDataAddSellingPriceVisibilityVmScreenDataAddSellingPriceVisibilityGetViewVISIBLEViewGONE = ((vmScreenDataAddSellingPriceVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on full invalidation, so a later setVm or field change leaves the attached
        // listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llAddQuantity.setOnClickListener(mCallback1);
        }
        // Any of the three bits reapplies visibility, e.g. dirtyFlags 0x1 after the observable
        // flips from true to false sets GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llAddQuantity.setVisibility(vmScreenDataAddSellingPriceVisibilityVmScreenDataAddSellingPriceVisibilityGetViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not consulted; mCallback1, built with id 1, is the only callback routed here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.main.setup.new_service.ServiceVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click before setVm, or after setVm(null), does nothing.
        if (vmJavaLangObjectNull) {


            vm.onAddQuantityClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.screenData.addSellingPriceVisibility
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.screenData.addSellingPriceVisibility.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.screenData.addSellingPriceVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
