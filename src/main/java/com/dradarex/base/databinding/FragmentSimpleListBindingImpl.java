/*
 * Binds a list screen's layout to a SimpleListVM: the constructor captures the views, creates one
 * click callback and keeps an inverse text listener, then calls invalidateAll so the first pass
 * applies everything. Four ViewModel observables (content background, search query, filter-button
 * visibility, action-button flag) are registered under local ids 0–3, and each change sets its own
 * dirty bit (0x1, 0x2, 0x4, 0x8). setVm sets 0x10 and invalidateAll sets 0x20. executeBindings
 * takes and clears the mask under the object lock, re-reads only the inputs whose bits are set and
 * pushes them into views. Typed search text goes back into the query, and filter-icon clicks call
 * the VM.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;

import com.dradarex.base.easyinvoice.R;

/**
 * The Listener interface lets every click callback built here funnel into
 * _internalCallbackOnClick, tagged with its source id.
 */
public class FragmentSimpleListBindingImpl extends FragmentSimpleListBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map gives id-only views fixed slots 5–12 in the bindings array; slots 0–4 hold the
        // views that carry expressions, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchFieldContainer, 5);
        sViewsWithIds.put(R.id.recyclerViewParent, 6);
        sViewsWithIds.put(R.id.emptyViewWrapper, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.monthSelectorHeaderView, 9);
        sViewsWithIds.put(R.id.simpleListRecycler, 10);
        sViewsWithIds.put(R.id.contentLoadingWrapper, 11);
        sViewsWithIds.put(R.id.contentLoading, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    /**
     * Reads the field's current text and writes it into the VM's search query; if the VM or its
     * query is null the typed text is simply not stored. It is attached only when bit 0x20 is set.
     */
    private InverseBindingListener ivSearchFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getSearchQuery().get()
            //         is vm.getSearchQuery().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ivSearchField);
            // localize variables for thread safety
            // vm
            com.dradarex.base.ui.list_screen.SimpleListVM vm = mVm;
            // vm.getSearchQuery()
            com.dradarex.base.utils.ObservableFieldWithCallback vmSearchQueryJavaLangObjectNull = null;
            // vm.getSearchQuery() != null
            boolean vmSearchQueryJavaLangObjectNullJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm is copied into a local once, so a concurrent setVm cannot swap the VM between
            // the null check and the set.
            vmJavaLangObjectNull = (vm) != (null);
            // vm != null ? vm.getSearchQuery() : null
            vmSearchQueryJavaLangObjectNull = ((vmJavaLangObjectNull) ? (vm.getSearchQuery()) : (null));
            // vm.getSearchQuery() != null
            vmSearchQueryJavaLangObjectNullJavaLangObjectNull = (vmSearchQueryJavaLangObjectNull) != (null);
            if (vmSearchQueryJavaLangObjectNullJavaLangObjectNull) {




                vmSearchQueryJavaLangObjectNull.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentSimpleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count for indices 0–12; sIncludes is null because the layout includes no
        // other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local ids 0–3 used by onFieldChange
        // and the register calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.github.clans.fab.FloatingActionButton) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dradarex.base.utils.ui.EmptyView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dradarex.base.utils.ui.SearchField) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dradarex.base.utils.ui.MonthSelectorHeaderView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.dradarex.base.utils.ui.CustomSwipeToRefresh) bindings[0]
            );
        // mapBindings finds the bound views through their layout tags, so the tags are cleared
        // once the views are held in fields.
        this.actionButton.setTag(null);
        this.ivFilters.setTag(null);
        this.ivSearchField.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Must come last, after every field and the callback exist, because the pass it schedules
        // uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings
                // (0x31, 0x32, 0x30, 0x34, 0x38), so it alone forces every value to be recomputed
                // and the listeners to be attached.
                mDirtyFlags = 0x20L;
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
        // Id 3 is the vm variable; any other id returns false so the caller knows it was not
        // accepted, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.list_screen.SimpleListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.list_screen.SimpleListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every per-input mask, so a new VM makes the next pass re-read all inputs
            // and move each observable registration to the new VM's objects.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own vm property before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration; an
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSearchQuery((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFilterButtonVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowActionButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmContentBackground, int fieldId) {
        // fieldId 0 means the whole observable changed; returning true asks the base class for a
        // rebind limited to the background (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmSearchQuery, int fieldId) {
        // Bit 0x2 limits the rebind to the search text (mask 0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterButtonVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmFilterButtonVisibility, int fieldId) {
        // Bit 0x4 limits the rebind to the filter icon's visibility (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowActionButton(androidx.databinding.ObservableBoolean VmShowActionButton, int fieldId) {
        // Bit 0x8 limits the rebind to the action button's visibility (mask 0x38).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change that arrives later in this pass
        // sets a bit in the fresh mask and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmContentBackgroundInt = null;
        boolean vmIsFilterAppliedBoolean = false;
        androidx.databinding.ObservableField vmFilterButtonVisibility = null;
        androidx.databinding.ObservableBoolean vmShowActionButton = null;
        com.dradarex.base.utils.ObservableFieldWithCallback vmSearchQuery = null;
        java.lang.String vmSearchQueryGet = null;
        boolean vmFilterButtonVisibilityBooleanBoolean = false;
        androidx.lifecycle.MutableLiveData vmContentBackground = null;
        com.dradarex.base.ui.list_screen.SimpleListVM vm = mVm;
        int vmIvFiltersAndroidColorWhiteVmIvFiltersAndroidColorGrayDark = 0;
        android.graphics.drawable.Drawable vmIsFilterAppliedBooleanDrawableVmIvFiltersAndroidDrawableOvalBlueThinVmIvFiltersAndroidDrawableOvalTransparent = null;
        int vmFilterButtonVisibilityBooleanViewGONEViewVISIBLE = 0;
        boolean vmShowActionButtonBoolean = false;
        int vmShowActionButtonBooleanViewGONEViewVISIBLE = 0;

        // 0x3f covers the six input bits 0x1–0x20; if none is set, no value is read and every view
        // update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a background change alone gives dirtyFlags 0x1, and 0x1 & 0x31 is non-zero,
            // so only this block and the matching view update run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.getContentBackground()
                        vmContentBackground = vm.getContentBackground();
                    }
                // Runs even when the LiveData is null, so a registration left from an earlier VM
                // in slot 0 is dropped rather than still firing.
                updateLiveDataRegistration(0, vmContentBackground);


                if (vmContentBackground != null) {
                    // read vm.getContentBackground().getValue()
                    vmContentBackgroundInt = (java.lang.Integer) vmContentBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.getSearchQuery()
                        vmSearchQuery = vm.getSearchQuery();
                    }
                // Same reasoning as the slot-0 call: passing null removes the old query
                // registration when there is no VM.
                updateRegistration(1, vmSearchQuery);


                if (vmSearchQuery != null) {
                    // read vm.getSearchQuery().get()
                    vmSearchQueryGet = (java.lang.String) vmSearchQuery.get();
                }
            }
            // isFilterApplied is a plain getter with no registration, so it is re-read only when
            // the VM is set or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.isFilterApplied()
                        vmIsFilterAppliedBoolean = vm.isFilterApplied();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(vmIsFilterAppliedBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isFilterApplied() ? @drawable/oval_blue_thin : @drawable/oval_transparent
                    vmIsFilterAppliedBooleanDrawableVmIvFiltersAndroidDrawableOvalBlueThinVmIvFiltersAndroidDrawableOvalTransparent = ((vmIsFilterAppliedBoolean) ? (AppCompatResources.getDrawable(ivFilters.getContext(), com.dradarex.base.R.drawable.oval_blue_thin)) : (AppCompatResources.getDrawable(ivFilters.getContext(), com.dradarex.base.R.drawable.oval_transparent)));
                    // read vm.isFilterApplied() ? @color/white : @color/gray_dark
                    vmIvFiltersAndroidColorWhiteVmIvFiltersAndroidColorGrayDark = getColorFromResource(ivFilters, (vmIsFilterAppliedBoolean) ? (com.dradarex.base.R.color.white) : (com.dradarex.base.R.color.gray_dark));
            }
            // safeUnbox turns a null field or a null Boolean into false, so the filter icon is
            // GONE unless the value is exactly true.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (vm != null) {
                        // read vm.getFilterButtonVisibility()
                        vmFilterButtonVisibility = vm.getFilterButtonVisibility();
                    }
                updateRegistration(2, vmFilterButtonVisibility);


                    // read vm.getFilterButtonVisibility().get()
                    vmFilterButtonVisibilityBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterButtonVisibility != null ? (java.lang.Boolean) vmFilterButtonVisibility.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmFilterButtonVisibilityBooleanBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.getFilterButtonVisibility().get() ? View.VISIBLE : View.GONE
                    vmFilterButtonVisibilityBooleanViewGONEViewVISIBLE = ((vmFilterButtonVisibilityBooleanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no VM or no observable, the flag stays false and the action button is set to
            // GONE.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.getShowActionButton()
                        vmShowActionButton = vm.getShowActionButton();
                    }
                updateRegistration(3, vmShowActionButton);


                    if (vmShowActionButton != null) {
                        // read vm.getShowActionButton().get()
                        vmShowActionButtonBoolean = vmShowActionButton.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmShowActionButtonBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read vm.getShowActionButton().get() ? View.VISIBLE : View.GONE
                    vmShowActionButtonBooleanViewGONEViewVISIBLE = ((vmShowActionButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The values computed above keep their defaults (0 or null) when their block was skipped,
        // so each view is written only under the same mask that produced its value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.actionButton.setVisibility(vmShowActionButtonBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFilters, vmIsFilterAppliedBooleanDrawableVmIvFiltersAndroidDrawableOvalBlueThinVmIvFiltersAndroidDrawableOvalTransparent);
            // setImageTintList exists only from API 21; on older builds the filter icon still gets
            // its background but keeps its own tint.
            if (getBuildSdkInt() >= 21) {
                this.ivFilters.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIvFiltersAndroidColorWhiteVmIvFiltersAndroidColorGrayDark));
            }
        }
        // Both listeners read mVm when they fire rather than holding it, so they are set only on a
        // full invalidate and do not need re-attaching when setVm runs.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivFilters.setOnClickListener(mCallback151);
            // The inverse listener goes in the after-text-changed slot; the three other hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivSearchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivSearchFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivFilters.setVisibility(vmFilterButtonVisibilityBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // vmSearchQueryGet is null when there is no VM or query.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSearchField, vmSearchQueryGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null Integer unboxes to 0, and colour 0 is fully transparent, so with no VM the
            // container gets a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(vmContentBackgroundInt)));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.dradarex.base.ui.list_screen.SimpleListVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because only callback id 1 exists; a click while no VM is set
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onFilterButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
