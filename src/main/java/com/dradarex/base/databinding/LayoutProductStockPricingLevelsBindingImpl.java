/*
 * Concrete pricing-levels binding that keeps the add-pricing-level controls in step with the
 * view-model's hasPricingLevels ObservableBoolean and sends their clicks to the view-model. State
 * lives in mDirtyFlags: bit 0x1 means the boolean changed, 0x2 means a new vm was set, and 0x4
 * means a full invalidation. setVm, onFieldChange and invalidateAll set these bits under a lock
 * and request a rebind. executeBindings then takes and clears the bits and updates listeners and
 * visibility. Three callback objects with source ids 1 to 3 all route to _internalCallbackOnClick,
 * which calls vm.addPricingLevelClicked when a vm is present.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class LayoutProductStockPricingLevelsBindingImpl extends LayoutProductStockPricingLevelsBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 4 to 7 of the bindings array;
        // slots 0 to 3 hold the tagged views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPricingLevelsHeader, 4);
        sViewsWithIds.put(R.id.ivAddPricingLevelNew, 5);
        sViewsWithIds.put(R.id.tvAddPricingLevelNew, 6);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.rvPricingLevels, 7);
    }
    // listeners
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback77;
    /**
     * Callback source ids are 1 for the linear layout, 2 for the add image and 3 for the add text,
     * matching the switch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback75;

    public LayoutProductStockPricingLevelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 8-slot array, one slot for each view index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProductStockPricingLevelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because hasPricingLevels, registered at index 0, is the only
        // observable this binding watches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags the layout used for view lookup, and setRootTag stores this binding on
        // the root so that a later bind on the same view can find it.
        this.attachmentsSection.setTag(null);
        this.ivAddPricingLevel.setTag(null);
        this.llAddPricingLevel.setTag(null);
        this.tvAddPricingLevel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state so the first executeBindings attaches the click listeners
        // and computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 is inside the 0x7 mask, so visibility is still
                // recomputed along with the listeners.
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
        // Only variable id 3 (the vm) is known here; any other id returns false so the caller
        // knows the variable was not taken.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm as replaced so that executeBindings re-reads hasPricingLevels from the
            // new object.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vm property changed, then schedules the
        // refresh.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the registration made by updateRegistration(0, ...) in executeBindings; other
        // indices do not exist, so they report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPricingLevels((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasPricingLevels(androidx.databinding.ObservableBoolean VmHasPricingLevels, int fieldId) {
        // ObservableBoolean reports a change of its whole value with field id 0; only then is a
        // rebind needed.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM vm = mVm;
        boolean vmHasPricingLevelsGetValue = false;
        int vmHasPricingLevelsViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean vmHasPricingLevels = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmHasPricingLevelsViewVisibleViewGone = 0;

        // Any of the three bits can change what hasPricingLevels resolves to, so the value is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.hasPricingLevels
                    vmHasPricingLevels = vm.getHasPricingLevels();
                }
                // Moves the change listener to the current observable, or drops it when the vm or
                // its field is null, so a replaced vm stops driving these views.
                updateRegistration(0, vmHasPricingLevels);


                // A null vm or observable leaves the value false, which shows the linear layout
                // and hides the image and text.
                if (vmHasPricingLevels != null) {
                    // read vm.hasPricingLevels.get()
                    vmHasPricingLevelsGetValue = vmHasPricingLevels.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmHasPricingLevelsGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.hasPricingLevels.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmHasPricingLevelsViewVisibleViewGone = ((vmHasPricingLevelsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.hasPricingLevels.get() ? View.GONE : View.VISIBLE
                vmHasPricingLevelsViewGoneViewVisible = ((vmHasPricingLevelsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners are attached only on full invalidation because each callback reads mVm at
        // click time, so a new vm needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAddPricingLevel.setOnClickListener(mCallback76);
            this.llAddPricingLevel.setOnClickListener(mCallback75);
            this.tvAddPricingLevel.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivAddPricingLevel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmHasPricingLevelsViewVisibleViewGone);
            this.llAddPricingLevel.setVisibility(vmHasPricingLevelsViewGoneViewVisible);
            this.tvAddPricingLevel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmHasPricingLevelsViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // All three sources trigger the same action; mVm is read once into a local so the null
        // check and the call use the same object, and a click is ignored while no vm is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addPricingLevelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addPricingLevelClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.setup.new_product.ProductAndServiceSharedVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addPricingLevelClicked();
                }
                break;
            }
        }
    }
}
