/*
 * Binds the user personal settings layout to a UserPersonalVM, using a long bit mask of pending
 * changes. setVm sets bit 0x400, and invalidateAll sets bit 0x800. Each of ten watched model
 * fields is registered in its own local slot and, when it changes, sets its own low bit through
 * onFieldChange. executeBindings takes a snapshot of the mask and clears it under the lock. It
 * then rereads and re-registers only the model values whose bits are set, and pushes text, errors,
 * visibility and the loading state to the views. Four click listeners report back by source id to
 * _internalCallbackOnClick, which calls the current vm's handler or does nothing when no vm is
 * set.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

/**
 * Implements the callback listener interface so the four OnClickListener instances built in the
 * constructor can report clicks back here together with their source id.
 */
public class FragmentUserPersonalBindingImpl extends FragmentUserPersonalBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no binding expressions. Each maps to its fixed slot in the
        // bindings array, and slots 12 to 14 take their ids from com.dradarex.base.easyinvoice.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 11);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.ciUserPersonalImageWrapper, 12);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.ivEditPhoto, 13);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.pbUserPersonalImage, 14);
        sViewsWithIds.put(R.id.ivChangePassword, 15);
        sViewsWithIds.put(R.id.tvChangePassword, 16);
        sViewsWithIds.put(R.id.ivChangePasswordArrow, 17);
        sViewsWithIds.put(R.id.ivCreatePin, 18);
        sViewsWithIds.put(R.id.tvCreatePin, 19);
        sViewsWithIds.put(R.id.ivCreatePinArrow, 20);
        sViewsWithIds.put(R.id.ivChangePin, 21);
        sViewsWithIds.put(R.id.tvChangePin, 22);
        sViewsWithIds.put(R.id.ivChangePinArrow, 23);
        sViewsWithIds.put(R.id.ivRemovePin, 24);
        sViewsWithIds.put(R.id.tvRemovePin, 25);
        sViewsWithIds.put(R.id.ivRemovePinArrow, 26);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Each listener wraps this binding with a source id: mCallback143 uses 1 (photo), mCallback144
     * uses 2 (remove photo), mCallback145 uses 3 (change password) and mCallback146 uses 4 (save).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks the view tree under root and fills a 27-slot array. Slots 0 to 10 hold the
     * root and the views that carry bindings, and slots 11 to 26 hold the views listed in
     * sViewsWithIds.
     */
    public FragmentUserPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUserPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 matches the local slots 0 to 9 used by updateRegistration and
        // onFieldChange. Each array index must line up with the view's position in the layout; for
        // example, slot 10 is the save button and slot 12 is the image wrapper from sViewsWithIds.
        super(bindingComponent, root, 10
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags on the views that carry bindings once mapBindings has located them.
        this.btnUserPersonalSave.setTag(null);
        this.ciUserPersonalImage.setTag(null);
        this.clChangePassword.setTag(null);
        this.clChangePin.setTag(null);
        this.clCreatePin.setTag(null);
        this.clRemovePin.setTag(null);
        this.etUserPersonalEmail.setTag(null);
        this.etUserPersonalName.setTag(null);
        this.etUserPersonalSurname.setTag(null);
        this.ivRemovePhoto.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback144 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mCallback143 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Sets 0x800 so that the first executeBindings pass runs every branch and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The initial all-ones value makes this true even
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.userPersonal.UserPersonalVM) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.settings.userPersonal.UserPersonalVM Vm) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x400 is part of every value guard but not of the 0x800-only listener block,
        // so a new vm refreshes all values but leaves the click listeners untouched.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of the vm property, id 3, that it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. The
        // return value says whether a rebind is needed, and an unknown slot returns false. Slot n
        // maps to bit 1 << n; for example, slot 6 (surname) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRemoveSecurityPinVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPersonalSurnameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPersonalEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSavingProfileProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPersonalEmail((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsChangeSecurityPinVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPersonalSurname((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsCreateSecurityPinVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPersonalName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPersonalNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id for "all properties", which an ObservableField reports when its value is
     * set; other property ids are ignored and return false.
     */
    private boolean onChangeVmIsRemoveSecurityPinVisible(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which selects the surname error branch (guard 0xc02) on the next pass.
     */
    private boolean onChangeVmPersonalSurnameError(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonalEmailError(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is a LiveData registered through updateLiveDataRegistration, but a change still
     * arrives with fieldId 0 and sets 0x8.
     */
    private boolean onChangeVmSavingProfileProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, so only the email text is re-read and re-applied, not the email error.
     */
    private boolean onChangeVmPersonalEmail(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsChangeSecurityPinVisible(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonalSurname(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCreateSecurityPinVisible(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonalName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which is the bit that 0xe00 adds to the full-refresh bits for the name
     * error branch.
     */
    private boolean onChangeVmPersonalNameError(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so that every branch in this pass uses the same model even if setVm runs
        // meanwhile.
        com.dradarex.base.ui.settings.userPersonal.UserPersonalVM vm = mVm;
        java.lang.String vmPersonalSurnameGet = null;
        java.lang.String vmPersonalNameGet = null;
        java.lang.String vmPersonalSurnameError = null;
        androidx.databinding.ObservableField<java.lang.String> vmPersonalSurnameError1 = null;
        boolean vmSavingProfileProgressGetValue = false;
        boolean vmIsRemoveSecurityPinVisibleGet = false;
        boolean vmIsChangeSecurityPinVisibleGet = false;
        boolean vmIsCreateSecurityPinVisibleGet = false;
        java.lang.String vmPersonalNameError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRemoveSecurityPinVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsCreateSecurityPinVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsChangeSecurityPinVisible = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmPersonalName = null;
        int vmIsRemoveSecurityPinVisibleGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPersonalEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSavingProfileProgress = null;
        int vmIsCreateSecurityPinVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsChangeSecurityPinVisibleGetViewVISIBLEViewGONE = 0;
        java.lang.String vmPersonalEmailError1 = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmPersonalEmail = null;
        com.dradarex.base.ui.settings.userPersonal.UserPersonalVM.UserPersonalData vmPersonal = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmPersonalSurname = null;
        java.lang.String vmPersonalEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPersonalNameError1 = null;

        // 0xfff covers bits 0 to 11, which are all the bits that onFieldChange, setVm and
        // invalidateAll can set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 = 0x800 | 0x400 | 0x1, so this branch runs on full invalidation, on a new vm,
            // or when slot 0 changes.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.isRemoveSecurityPinVisible
                        vmIsRemoveSecurityPinVisible = vm.isRemoveSecurityPinVisible();
                    }
                    // Registering again on each pass moves the listener onto whatever observable
                    // the current vm returns; a null unregisters slot 0.
                    updateRegistration(0, vmIsRemoveSecurityPinVisible);


                    if (vmIsRemoveSecurityPinVisible != null) {
                        // read vm.isRemoveSecurityPinVisible.get()
                        vmIsRemoveSecurityPinVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRemoveSecurityPinVisible.get());
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(vmIsRemoveSecurityPinVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vmIsRemoveSecurityPinVisible.get() ? View.VISIBLE : View.GONE
                    vmIsRemoveSecurityPinVisibleGetViewVISIBLEViewGONE = ((vmIsRemoveSecurityPinVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xf56 is the union of the full-refresh bits and the six personal field bits (0x200,
            // 0x100, 0x40, 0x10, 0x4, 0x2). vm.getPersonal() is read only when at least one of
            // those fields needs refreshing.
            if ((dirtyFlags & 0xf56L) != 0) {


                    if (vm != null) {
                        // read vm.personal
                        vmPersonal = vm.getPersonal();
                    }



                    // Each sub-branch re-registers and reads only its own field. A null vmPersonal
                    // leaves that value null, and the null is then passed on to the view.
                    if ((dirtyFlags & 0xc02L) != 0) {

                            if (vmPersonal != null) {
                                // read vm.personal.surnameError
                                vmPersonalSurnameError1 = vmPersonal.getSurnameError();
                            }
                            updateRegistration(1, vmPersonalSurnameError1);


                            if (vmPersonalSurnameError1 != null) {
                                // read vm.personal.surnameError.get()
                                vmPersonalSurnameError = vmPersonalSurnameError1.get();
                            }
                    }
                    if ((dirtyFlags & 0xc04L) != 0) {

                            if (vmPersonal != null) {
                                // read vm.personal.emailError
                                vmPersonalEmailError = vmPersonal.getEmailError();
                            }
                            updateRegistration(2, vmPersonalEmailError);


                            if (vmPersonalEmailError != null) {
                                // read vm.personal.emailError.get()
                                vmPersonalEmailError1 = vmPersonalEmailError.get();
                            }
                    }
                    if ((dirtyFlags & 0xc10L) != 0) {

                            if (vmPersonal != null) {
                                // read vm.personal.email
                                vmPersonalEmail = vmPersonal.getEmail();
                            }
                            // Slot 4 holds an ObservableFieldWithCallback, which is still
                            // registered like the other observables.
                            updateRegistration(4, vmPersonalEmail);


                            if (vmPersonalEmail != null) {
                                // read vm.personal.email.get()
                                vmPersonalEmailGet = vmPersonalEmail.get();
                            }
                    }
                    if ((dirtyFlags & 0xc40L) != 0) {

                            if (vmPersonal != null) {
                                // read vm.personal.surname
                                vmPersonalSurname = vmPersonal.getSurname();
                            }
                            updateRegistration(6, vmPersonalSurname);


                            if (vmPersonalSurname != null) {
                                // read vm.personal.surname.get()
                                vmPersonalSurnameGet = vmPersonalSurname.get();
                            }
                    }
                    // 0xd00 = 0xc00 | 0x100, the name text's slot 8.
                    if ((dirtyFlags & 0xd00L) != 0) {

                            if (vmPersonal != null) {
                                // read vm.personal.name
                                vmPersonalName = vmPersonal.getName();
                            }
                            updateRegistration(8, vmPersonalName);


                            if (vmPersonalName != null) {
                                // read vm.personal.name.get()
                                vmPersonalNameGet = vmPersonalName.get();
                            }
                    }
                    // 0xe00 = 0xc00 | 0x200, the name error's slot 9.
                    if ((dirtyFlags & 0xe00L) != 0) {

                            if (vmPersonal != null) {
                                // read vm.personal.nameError
                                vmPersonalNameError1 = vmPersonal.getNameError();
                            }
                            updateRegistration(9, vmPersonalNameError1);


                            if (vmPersonalNameError1 != null) {
                                // read vm.personal.nameError.get()
                                vmPersonalNameError = vmPersonalNameError1.get();
                            }
                    }
            }
            // 0xc08 adds slot 3's bit. getValue() is null until the LiveData is set, and safeUnbox
            // turns that into false, meaning no loading indicator.
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (vm != null) {
                        // read vm.savingProfileProgress
                        vmSavingProfileProgress = vm.getSavingProfileProgress();
                    }
                    // LiveData needs updateLiveDataRegistration rather than updateRegistration to
                    // be observed in slot 3.
                    updateLiveDataRegistration(3, vmSavingProfileProgress);


                    if (vmSavingProfileProgress != null) {
                        // read vm.savingProfileProgress.getValue()
                        vmSavingProfileProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSavingProfileProgress.getValue());
                    }
            }
            // Same pattern as the remove-pin branch, using slot 5 and guard 0xc20.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.isChangeSecurityPinVisible
                        vmIsChangeSecurityPinVisible = vm.isChangeSecurityPinVisible();
                    }
                    updateRegistration(5, vmIsChangeSecurityPinVisible);


                    if (vmIsChangeSecurityPinVisible != null) {
                        // read vm.isChangeSecurityPinVisible.get()
                        vmIsChangeSecurityPinVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsChangeSecurityPinVisible.get());
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(vmIsChangeSecurityPinVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vmIsChangeSecurityPinVisible.get() ? View.VISIBLE : View.GONE
                    vmIsChangeSecurityPinVisibleGetViewVISIBLEViewGONE = ((vmIsChangeSecurityPinVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern using slot 7 and guard 0xc80, for the create-pin row.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.isCreateSecurityPinVisible
                        vmIsCreateSecurityPinVisible = vm.isCreateSecurityPinVisible();
                    }
                    updateRegistration(7, vmIsCreateSecurityPinVisible);


                    if (vmIsCreateSecurityPinVisible != null) {
                        // read vm.isCreateSecurityPinVisible.get()
                        vmIsCreateSecurityPinVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCreateSecurityPinVisible.get());
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(vmIsCreateSecurityPinVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vmIsCreateSecurityPinVisible.get() ? View.VISIBLE : View.GONE
                    vmIsCreateSecurityPinVisibleGetViewVISIBLEViewGONE = ((vmIsCreateSecurityPinVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // The listener objects never change, so they are attached only on a full invalidation
            // (0x800) and not on setVm; they read mVm at click time instead. The save button gets
            // its listener through the AnimatedLoadingButton.onClick adapter rather than
            // setOnClickListener.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnUserPersonalSave, mCallback146);
            this.ciUserPersonalImage.setOnClickListener(mCallback143);
            this.clChangePassword.setOnClickListener(mCallback145);
            this.ivRemovePhoto.setOnClickListener(mCallback144);
        }
        // The view-side blocks use the same masks as the reads above, so a view is updated only
        // when the value it shows was re-read in this pass.
        if ((dirtyFlags & 0xc08)  != 0) {

            // Passes false when vm or its LiveData is null, or when no value is set yet.
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnUserPersonalSave, vmSavingProfileProgressGetValue);
        }
        if ((dirtyFlags & 0xc20)  != 0) {

            // clChangePin, clCreatePin and clRemovePin each get View.VISIBLE or View.GONE from
            // their own flag, independently of one another.
            this.clChangePin.setVisibility(vmIsChangeSecurityPinVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80)  != 0) {

            this.clCreatePin.setVisibility(vmIsCreateSecurityPinVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01)  != 0) {

            this.clRemovePin.setVisibility(vmIsRemoveSecurityPinVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04)  != 0) {

            // Receives null when vm, personal or emailError is null.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etUserPersonalEmail, vmPersonalEmailError1);
        }
        if ((dirtyFlags & 0xc10)  != 0) {

            // Passes the observable field itself, not its current string, to the adapter.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etUserPersonalEmail, vmPersonalEmail);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etUserPersonalName, vmPersonalNameError);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The name and surname fields are updated through the same two adapters as the email
            // field.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etUserPersonalName, vmPersonalName);
        }
        if ((dirtyFlags & 0xc02)  != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.etUserPersonalSurname, vmPersonalSurnameError);
        }
        if ((dirtyFlags & 0xc40)  != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.etUserPersonalSurname, vmPersonalSurname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id with no
        // case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.userPersonal.UserPersonalVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The null check and the call below use the same local copy, so a setVm between
                // them cannot cause a call on a different or null model.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Source 1 comes from ciUserPersonalImage.
                    vm.onUserPhotoClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.userPersonal.UserPersonalVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Source 2 comes from ivRemovePhoto.
                    vm.onRemovePhotoClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.userPersonal.UserPersonalVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Source 3 comes from clChangePassword.
                    vm.onChangePasswordClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.userPersonal.UserPersonalVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Source 4 comes from btnUserPersonalSave, whose listener was attached through
                    // the AnimatedLoadingButton.onClick adapter.
                    vm.onSaveClicked();
                }
                break;
            }
        }
    }
}
