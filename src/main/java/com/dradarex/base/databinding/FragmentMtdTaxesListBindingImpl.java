/*
 * Binds the taxes-list screen to a SimpleListVM in both directions. The model's search query
 * drives the search field's text, and text typed into the field is written back into that query.
 * The model's content-background LiveData sets the background colour of the LinearLayout in slot
 * 1. setVm and the two observed fields set dirty bits and request a rebind; executeBindings then
 * re-reads only the affected values, re-registers the observers and pushes the values into the
 * views.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class FragmentMtdTaxesListBindingImpl extends FragmentMtdTaxesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are tagged bound views found without this map; the ids here fill slots 3 to
        // 12, which must match the casts in the private constructor. The ids come from two
        // different R classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taxesSwipeRefresh, 3);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.ivSearchFieldContainer, 4);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.contentLoadingWrapper, 5);
        sViewsWithIds.put(R.id.listContentLoading, 6);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.emptyViewWrapper, 7);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.emptyView, 8);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.simpleListRecycler, 9);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.loginSwipeRefresh, 10);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.loginWebView, 11);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.loginContentLoading, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ivSearchFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getSearchQuery()
            //         is vm.getSearchQuery().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ivSearchField);
            // localize variables for thread safety
            // vm
            com.dradarex.base.ui.list_screen.SimpleListVM vm = mVm;
            // vm.getSearchQuery()
            com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmSearchQuery = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getSearchQuery() != null
            boolean vmSearchQueryJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchQuery = vm.getSearchQuery();

                vmSearchQueryJavaLangObjectNull = (vmSearchQuery) != (null);
                if (vmSearchQueryJavaLangObjectNull) {




                    vmSearchQuery.set(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getContentBackground()
        flag 1 (0x2L): vm.searchQuery
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentMtdTaxesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, the LinearLayout, the search field, and the ten id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMtdTaxesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the content-background LiveData and slot 1 for
        // the search-query field.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.dradarex.base.utils.ui.EmptyView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dradarex.base.utils.ui.SearchField) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (com.dradarex.base.utils.ui.CustomSwipeToRefresh) bindings[10]
            , (android.webkit.WebView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dradarex.base.utils.ui.CustomSwipeToRefresh) bindings[3]
            );
        this.ivSearchField.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the next pass reads every value and reattaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.list_screen.SimpleListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.list_screen.SimpleListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Masks 0xd and 0xe both include 0x4, so after a new model the next pass re-reads both
            // the background and the query from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler makes the base class schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSearchQuery((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmContentBackground, int fieldId) {
        // Only fieldId 0 sets the background bit; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmSearchQuery, int fieldId) {
        // Same rule for the query: fieldId 0 sets bit 0x2, so the next pass re-reads the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.getSearchQuery()
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmSearchQuery = null;
        // vm
        com.dradarex.base.ui.list_screen.SimpleListVM vm = mVm;
        // vm.getContentBackground()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmContentBackground = null;
        // vm.getSearchQuery().get()
        java.lang.String vmSearchQueryGet = null;
        // vm.getContentBackground().getValue()
        java.lang.Integer vmContentBackgroundGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the background bit 0x1, the vm bit 0x4 and the full bit 0x8 combined; a query
            // change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getContentBackground()
                        vmContentBackground = vm.getContentBackground();
                    }
                    // Moves observation slot 0 to the current LiveData, or drops it when there is
                    // none. LiveData is only observed once a lifecycle owner has been set on this
                    // binding.
                    updateLiveDataRegistration(0, vmContentBackground);


                    if (vmContentBackground != null) {
                        // read vm.getContentBackground().getValue()
                        vmContentBackgroundGetValue = vmContentBackground.getValue();
                    }
            }
            // 0xe is the query bit 0x2, the vm bit 0x4 and the full bit 0x8 combined, so a
            // background-only change leaves the query untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getSearchQuery()
                        vmSearchQuery = vm.getSearchQuery();
                    }
                    // Slot 1 follows the current query field; a null field removes the old
                    // registration.
                    updateRegistration(1, vmSearchQuery);


                    if (vmSearchQuery != null) {
                        // read vm.getSearchQuery().get()
                        vmSearchQueryGet = vmSearchQuery.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, so a query
            // written back from typing does not loop through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSearchField, vmSearchQueryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, because the listener reads mVm when it is called and
            // so need not change when the model does.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivSearchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivSearchFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or LiveData value unboxes to 0, so the background becomes a
            // ColorDrawable of colour 0; otherwise the Integer is used directly as the colour int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(vmContentBackgroundGetValue)));
        }
    }
}
