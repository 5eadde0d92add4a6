/*
 * Concrete binding for the universal list: it binds a UniversalListVM's search visibility to the
 * search container and binds its search query both ways with the search field. setVm,
 * invalidateAll and the two observable callbacks set bits in mDirtyFlags and schedule a rebind:
 * 0x1 marks a visibility change, 0x2 a query change, 0x4 a new vm and 0x8 a full refresh.
 * executeBindings then updates only the views whose masks match. Typing in the field flows the
 * other way through ivSearchFieldandroidTextAttrChanged, which writes the text into
 * vm.searchQuery.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradarex.base.R;

public class FragmentUniversalListBindingImpl extends FragmentUniversalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The card and RecyclerView are found by id into slots 3
        // and 4, and the other views by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcUniversalList, 3);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.rvUniversalList, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ivSearchFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on each text change. The write is skipped when vm or its
        // searchQuery is null, so text typed before a vm is set is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.searchQuery.get(): vm.searchQuery.set(ivSearchField text)
            java.lang.String ivSearchFieldGetTextToString = TextViewBindingAdapter.getTextString(ivSearchField);
            // vm
            com.dradarex.base.utils.ui.adapter.UniversalListVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchQuery != null
            boolean vmSearchQueryJavaLangObjectNull = false;
            // vm.searchQuery
            androidx.databinding.ObservableField<java.lang.String> vmSearchQuery = null;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmSearchQuery = vm.getSearchQuery();
                // vm.searchQuery != null
                vmSearchQueryJavaLangObjectNull = (vmSearchQuery) != (null);

                if (vmSearchQueryJavaLangObjectNull) {


                    // Setting the field fires onChangeVmSearchQuery, which leads to a pass that
                    // sets the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so this round trip does not loop.
                    vmSearchQuery.set(ivSearchFieldGetTextToString);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentUniversalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the NestedScrollView root, 1 the search container, 2 the
        // search field, 3 the card and 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUniversalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dradarex.base.utils.ui.SearchField) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.ivSearchField.setTag(null);
        this.ivSearchFieldContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills the views and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 3 is the vm, matching notifyPropertyChanged(3) in setVm; other ids return false.
        if (3 == variableId) {
            setVm((com.dradarex.base.utils.ui.adapter.UniversalListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.utils.ui.adapter.UniversalListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x4 is set, so the next pass rereads visibility and query but does not attach
            // the text watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the searchVisibility field and slot 1 the searchQuery field, as registered
        // by updateRegistration. fieldId 0 is a whole-value change, and returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSearchQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmSearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(androidx.databinding.ObservableField<java.lang.String> VmSearchQuery, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that comes in during
            // the pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmSearchVisibility = null;
        java.lang.String vmSearchQueryGet = null;
        int vmSearchVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmSearchVisibilityGet = null;
        com.dradarex.base.utils.ui.adapter.UniversalListVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSearchQuery = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers 0x1, 0x4 and 0x8. For example, a visibility change alone gives flags
                // 0x1: 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the container is
                // updated and the search text is left as it is.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.searchVisibility
                            vmSearchVisibility = vm.getSearchVisibility();
                        }
                        // Moves slot 0 onto the current vm's field, or unregisters it when vm is
                        // null, so a replaced vm no longer triggers rebinds.
                        updateRegistration(0, vmSearchVisibility);

                        // safeUnbox below turns a null Boolean into false, so a null vm, field or
                        // value hides the container.
                        if (vmSearchVisibility != null) {
                            // read vm.searchVisibility.get()
                            vmSearchVisibilityGet = vmSearchVisibility.get();
                        }


                        // read safeUnbox(vm.searchVisibility.get())
                        boolean vmSearchVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmSearchVisibilityGet);
                        if ((dirtyFlags & 0xdL) != 0) {
                            if(vmSearchVisibilityGetBoolean) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read safeUnbox(vm.searchVisibility.get()) ? View.VISIBLE : View.GONE
                        vmSearchVisibilityViewVISIBLEViewGONE = ((vmSearchVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe covers 0x2, 0x4 and 0x8. A null vm or field leaves the query null, and
                // setText then receives null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.searchQuery
                            vmSearchQuery = vm.getSearchQuery();
                        }
                        updateRegistration(1, vmSearchQuery);

                        if (vmSearchQuery != null) {
                            // read vm.searchQuery.get()
                            vmSearchQueryGet = vmSearchQuery.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSearchField, vmSearchQueryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when 0x8 is set, so once per invalidateAll. Because the three
            // callbacks are null, the watcher reports only to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivSearchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivSearchFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivSearchFieldContainer.setVisibility(vmSearchVisibilityViewVISIBLEViewGONE);
        }
    }
}
