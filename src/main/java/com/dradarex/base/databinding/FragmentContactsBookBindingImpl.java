/*
 * Keeps the contacts book screen in step with its ContactsBookVM. Three observable fields of the
 * vm decide which views are shown and what the search box holds, and typing in the search box
 * writes back into the vm. Changes arrive through setVm or onFieldChange, which only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected fields, moves its listeners onto them and applies visibilities and text. The
 * constructor calls invalidateAll, so the first pass reads everything and installs the text
 * watcher.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;

public class FragmentContactsBookBindingImpl extends FragmentContactsBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are looked up by id rather than by binding tag and go into slots 7 to 9 of
        // the bindings array. None of them takes a value from the vm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContactsBookRoot, 7);
        sViewsWithIds.put(R.id.ivEmpty, 8);
        sViewsWithIds.put(R.id.tvEmptyContactsInfo, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the search field's text changes once the watcher is installed, and copies the text
     * into vm.searchQuery. It does nothing if no vm is set or the vm has no searchQuery. If that
     * set leads to a change notice, the next pass writes the same text back, and the library's
     * setText adapter skips it because the text is unchanged.
     */
    private InverseBindingListener ivSearchFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchQuery.get()
            //         is vm.searchQuery.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ivSearchField);
            com.dradarex.base.ui.main.setup.contacts.ContactsBookVM vm = mVm;
            // vm.searchQuery != null
            boolean vmSearchQueryJavaLangObjectNull = false;
            // vm.searchQuery
            com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmSearchQuery1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchQuery1 = vm.getSearchQuery();

                vmSearchQueryJavaLangObjectNull = (vmSearchQuery1) != (null);
                if (vmSearchQueryJavaLangObjectNull) {




                    vmSearchQuery1.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /* dirty flags
        flag 0 (0x1L): vm.isContactsReadyToShow
        flag 1 (0x2L): vm.showProgressBar
        flag 2 (0x4L): vm.searchQuery
        flag 3 (0x8L): vm
        flag 4 (0x10L): initial binding of the text watcher
        flags 5-10 (0x20L-0x400L): branch markers of the visibility ternaries
    */
    private long mDirtyFlags = -1L;
    public FragmentContactsBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover every view the layout indexes: slots 0 to 6 are found by binding tag,
        // and 7 to 9 by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable registrations used below: index 0 for
        // isContactsReadyToShow, 1 for showProgressBar and 2 for searchQuery. onFieldChange and
        // each updateRegistration call must agree on these indices.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.dradarex.base.utils.ui.SearchField) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate views, so they do not stay on the views.
        this.clEmptyContacts.setTag(null);
        this.ivSearchField.setTag(null);
        this.ivSearchFieldContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbContactsList.setTag(null);
        this.progressBar.setTag(null);
        this.rvContactsBook.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Without it no view would reflect the vm, and the search field
        // would never report edits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet every mask tested in executeBindings includes that bit.
                // The pass therefore recomputes all bindings and also installs the text watcher,
                // which only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 the field starts with, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one this binding ties to vm, the same id setVm announces. Any other id is
        // refused by returning false.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.contacts.ContactsBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.setup.contacts.ContactsBookVM Vm) {
        // The field is written before the dirty bit so the pass that follows reads the new vm. A
        // null vm makes executeBindings drop its registrations and show the not-ready state.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that vm changed, then asks for a rebind in which bit 0x8
        // refreshes all three groups.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration. Returning true tells
        // the base class a rebind is needed; false leaves things as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsContactsReadyToShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSearchQuery((com.dradarex.base.utils.ObservableFieldWithCallback) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsContactsReadyToShow(androidx.databinding.ObservableField<java.lang.Boolean> VmIsContactsReadyToShow, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value changes; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchQuery(com.dradarex.base.utils.ObservableFieldWithCallback VmSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsContactsReadyToShow = null;
        java.lang.Boolean vmIsContactsReadyToShowGet = null;
        boolean vmIsContactsReadyToShowGetValue = false;
        boolean vmIsContactsReadyToShowInvertValue = false;
        int vmIsContactsReadyToShowGetValueViewGONEViewVISIBLE = 0;
        int vmIsContactsReadyToShowInvertValueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowProgressBar = null;
        java.lang.Boolean vmShowProgressBarGet = null;
        boolean vmShowProgressBarGetValue = false;
        int vmShowProgressBarGetValueViewVISIBLEViewGONE = 0;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmSearchQuery = null;
        java.lang.String vmSearchQueryGet = null;
        com.dradarex.base.ui.main.setup.contacts.ContactsBookVM vm = mVm;

        // 0x1f covers the three field bits, the vm bit and the initial bit. Each group below adds
        // 0x8 and 0x10 to its own field bit, for example 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.isContactsReadyToShow
                        vmIsContactsReadyToShow = vm.isContactsReadyToShow();
                    }
                    // Moves listener index 0 onto the current field. With a null vm it passes
                    // null, which drops the listener left on a previous vm's field.
                    updateRegistration(0, vmIsContactsReadyToShow);


                    if (vmIsContactsReadyToShow != null) {
                        // read vm.isContactsReadyToShow.get()
                        vmIsContactsReadyToShowGet = vmIsContactsReadyToShow.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isContactsReadyToShow.get())
                    vmIsContactsReadyToShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsContactsReadyToShowGet);
                    // read !vm.isContactsReadyToShow.get()
                    vmIsContactsReadyToShowInvertValue = !(vmIsContactsReadyToShowGetValue);

                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmIsContactsReadyToShowGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmIsContactsReadyToShowInvertValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read vm.isContactsReadyToShow.get() ? View.GONE : View.VISIBLE
                    vmIsContactsReadyToShowGetValueViewGONEViewVISIBLE = (vmIsContactsReadyToShowGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read !vm.isContactsReadyToShow.get() ? View.GONE : View.VISIBLE
                    vmIsContactsReadyToShowInvertValueViewGONEViewVISIBLE = (vmIsContactsReadyToShowInvertValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                    updateRegistration(1, vmShowProgressBar);


                    if (vmShowProgressBar != null) {
                        // read vm.showProgressBar.get()
                        vmShowProgressBarGet = vmShowProgressBar.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showProgressBar.get())
                    vmShowProgressBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressBarGet);

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmShowProgressBarGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read vm.showProgressBar.get() ? View.VISIBLE : View.GONE
                        vmShowProgressBarGetValueViewVISIBLEViewGONE = (vmShowProgressBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.searchQuery
                        vmSearchQuery = vm.getSearchQuery();
                    }
                    // Same listener swap as index 0, applied to the search query field.
                    updateRegistration(2, vmSearchQuery);


                    if (vmSearchQuery != null) {
                        // read vm.searchQuery.get()
                        vmSearchQueryGet = vmSearchQuery.get();
                    }
                }
        }
        // Trace for setVm with a ready vm: bit 0x8 matches 0x19, 0x1a and 0x1c, so visibilities,
        // progress bars and search text are all applied. Bit 0x10 is clear, so the watcher is not
        // added again.
        if ((dirtyFlags & 0x19L) != 0) {

            this.clEmptyContacts.setVisibility(vmIsContactsReadyToShowGetValueViewGONEViewVISIBLE);
            this.ivSearchFieldContainer.setVisibility(vmIsContactsReadyToShowInvertValueViewGONEViewVISIBLE);
            this.rvContactsBook.setVisibility(vmIsContactsReadyToShowInvertValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // vmSearchQueryGet stays null when the vm or its searchQuery is missing, and that null
            // is what the adapter receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivSearchField, vmSearchQueryGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a pass that carries bit 0x10, so edits start flowing into the vm
            // after the first pass and the watcher is not stacked on later passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivSearchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivSearchFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.pbContactsList.setVisibility(vmShowProgressBarGetValueViewVISIBLEViewGONE);
            this.progressBar.setVisibility(vmShowProgressBarGetValueViewVISIBLEViewGONE);
        }
    }
}
