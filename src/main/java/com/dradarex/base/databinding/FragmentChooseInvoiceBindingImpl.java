/*
 * Binds the choose-invoice fragment's views to a ChooseInvoiceVM. Two Boolean observables show or
 * hide the progress bar and the list container, two String observables fill the empty-list text
 * and the search field, and text typed in the search field is written back into the search
 * observable. Each observable read is registered in a numbered slot, so a change reported through
 * onFieldChange sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and refreshes only the views whose masks overlap them. setVm and
 * invalidateAll each reach every read block, through different bits.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.easyinvoice.R;

public class FragmentChooseInvoiceBindingImpl extends FragmentChooseInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by layout tag. The value is the slot in the
        // array mapBindings returns, so slots 5 to 8 come from here and slots 0 to 4 from the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchFieldContainer, 5);
        sViewsWithIds.put(com.dradarex.base.R.id.mcChooseInvoice, 6);
        sViewsWithIds.put(com.dradarex.base.R.id.clChooseInvoiceRoot, 7);
        sViewsWithIds.put(R.id.rvChooseInvoice, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ivSearchFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the two-way half of the search field. On each text change it copies the field's
        // text into vm.searchQuery; if the vm or its searchQuery is null, the typed text stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.searchQuery.get()
            //         is vm.searchQuery.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ivSearchField);
            // localize variables for thread safety
            // vm
            @Nullable com.dradarex.base.ui.main.sales.add_creditnote_refund.choose_invoice.ChooseInvoiceVM vm = mVm;
            // vm.searchQuery
            @Nullable com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmSearchQuery = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm was read once into a local, so the null check and the later call see the same vm
            // even if setVm runs on another thread in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchQuery = vm.getSearchQuery();

                vmJavaLangObjectNull = (vmSearchQuery) != (null);
                if (vmJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 1, which marks flag 0x2
                    // and schedules a rebind that writes the query back into the same field.
                    vmSearchQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentChooseInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and four tagged views, plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChooseInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dradarex.base.utils.ui.SearchField) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clChooseInvoice.setTag(null);
        this.ivSearchField.setTag(null);
        this.loaderInvoiceList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyInvoiceInfo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind; until then hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is kept, but every read mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38) contains it. A full invalidate therefore refreshes all views and also
                // installs the search-field text watcher, which only this bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any field
            // change, setVm or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the vm variable id, the same id setVm passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.add_creditnote_refund.choose_invoice.ChooseInvoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.sales.add_creditnote_refund.choose_invoice.ChooseInvoiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in all four read masks but is not 0x20, so a new vm re-reads every
            // observable and rebinds every view without reinstalling the text watcher. Example:
            // 0x10 & 0x34 = 0x10, so the list container's visibility is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 showProgressBar, 1 searchQuery,
        // 2 isReadyToShow, 3 emptyListDescription. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSearchQuery((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsReadyToShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEmptyListDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // flag; other property ids return false. Flag 0x1 reaches only the 0x31 block and the
        // progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmSearchQuery, int fieldId) {
        // Marks 0x2, so the next pass re-reads only searchQuery and resets the search field text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReadyToShow(androidx.databinding.ObservableField<java.lang.Boolean> VmIsReadyToShow, int fieldId) {
        // Marks 0x4, which among the view updates matches only the 0x34 mask, the list container's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyListDescription(androidx.databinding.ObservableField<java.lang.String> VmEmptyListDescription, int fieldId) {
        // Marks 0x8, which reaches only the 0x38 mask and so only the empty-list text.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.showProgressBar.get()
        boolean vmShowProgressBarGet = false;
        // vm
        com.dradarex.base.ui.main.sales.add_creditnote_refund.choose_invoice.ChooseInvoiceVM vm = mVm;
        // vm.searchQuery.get()
        java.lang.String vmSearchQueryGet = null;
        // vm.searchQuery
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmSearchQuery = null;
        // vm.isReadyToShow
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsReadyToShow = null;
        // vm.emptyListDescription.get()
        java.lang.String vmEmptyListDescriptionGet = null;
        // vm.isReadyToShow.get()
        boolean vmIsReadyToShowGet = false;
        // vm.emptyListDescription
        androidx.databinding.ObservableField<java.lang.String> vmEmptyListDescription = null;
        // vm.showProgressBar
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowProgressBar = null;

        int vmIsReadyToShowGetVmIsReadyToShowViewVISIBLEViewGONE = 0;
        int vmShowProgressBarGetVmShowProgressBarViewVISIBLEViewGONE = 0;

        // 0x3f covers flags 0 to 5; if none is set, no observable is read and none of the view
        // updates below match either.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Re-reading the observable and calling updateRegistration moves slot 0's listener to
            // the current object, dropping the old one, or leaves the slot empty when there is no
            // vm.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.showProgressBar
                    vmShowProgressBar = vm.getShowProgressBar();
                }
                updateRegistration(0, vmShowProgressBar);


                // read vm.showProgressBar.get()
                vmShowProgressBarGet = ViewDataBinding.safeUnbox(vmShowProgressBar != null ? vmShowProgressBar.get() : null);

                if(vmShowProgressBarGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // safeUnbox turns a null vm, null field or null value into false. Example: with vm
                // null, vmShowProgressBar stays null, the unboxed value is false and the progress
                // bar gets View.GONE.
                vmShowProgressBarGetVmShowProgressBarViewVISIBLEViewGONE = ((vmShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.searchQuery
                    vmSearchQuery = vm.getSearchQuery();
                }
                // Registered even when null, so a replaced vm's old searchQuery stops driving this
                // binding.
                updateRegistration(1, vmSearchQuery);


                if (vmSearchQuery != null) {
                    // read vm.searchQuery.get()
                    vmSearchQueryGet = vmSearchQuery.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.isReadyToShow
                    vmIsReadyToShow = vm.isReadyToShow();
                }
                updateRegistration(2, vmIsReadyToShow);


                // read vm.isReadyToShow.get()
                vmIsReadyToShowGet = ViewDataBinding.safeUnbox(vmIsReadyToShow != null ? vmIsReadyToShow.get() : null);

                if(vmIsReadyToShowGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // The same null-to-false rule applies here, so without a vm the list container is
                // hidden.
                vmIsReadyToShowGetVmIsReadyToShowViewVISIBLEViewGONE = ((vmIsReadyToShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.emptyListDescription
                    vmEmptyListDescription = vm.getEmptyListDescription();
                }
                updateRegistration(3, vmEmptyListDescription);


                if (vmEmptyListDescription != null) {
                    // read vm.emptyListDescription.get()
                    vmEmptyListDescriptionGet = vmEmptyListDescription.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Views are touched only after all reads, each under the same mask that computed its
            // value, so a view is set only when its value was produced in this pass.
            this.clChooseInvoice.setVisibility(vmIsReadyToShowGetVmIsReadyToShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSearchField, vmSearchQueryGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidate (0x20). The one listener stays on the field
            // across later passes, so setVm does not need to reinstall it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivSearchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivSearchFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loaderInvoiceList.setVisibility(vmShowProgressBarGetVmShowProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyInvoiceInfo, vmEmptyListDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showProgressBar
        flag 1 (0x2L): vm.searchQuery
        flag 2 (0x4L): vm.isReadyToShow
        flag 3 (0x8L): vm.emptyListDescription
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isReadyToShow.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isReadyToShow.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.showProgressBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
