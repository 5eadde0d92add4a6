/*
 * Binds GeneralSettingsVM to the general settings screen and turns its observable state into view
 * updates. Six observables on the model each own one bit in mDirtyFlags: two text LiveData, two
 * drawable LiveData, a user-name LiveData and an ObservableField<Boolean>. Change callbacks set
 * those bits through onFieldChange, setVm sets the model bit and invalidateAll sets the
 * all-bindings bit. executeBindings then takes and clears the bits, rereads only the affected
 * observables, re-registers observers, and pushes values into views and into the two included
 * settings-switch bindings. On a full invalidation it also attaches nine click listeners, each
 * routed by a numeric source id through _internalCallbackOnClick to a model method looked up at
 * click time.
 */
package com.dradarex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.generated.callback.OnClickListener;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.UserButton;

public class FragmentGeneralSettingsBindingImpl extends FragmentGeneralSettingsBinding implements OnClickListener.Listener {

    /**
     * Describes the two included layout_settings_switch layouts that sit inside mapped view 1
     * (clHomeRoot); their bindings land at slots 11 and 12 of the 22-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_settings_switch", "layout_settings_switch"},
            new int[] {11, 12},
            new int[] { com.dradarex.base.R.layout.layout_settings_switch,
                com.dradarex.base.R.layout.layout_settings_switch});
        // Views that have ids but no binding expressions, mapped to slots 13 to 21 of the bindings
        // array; the slots below 11 are found through binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.subscriptionStatusView, 13);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.purchaseBtnContainer, 14);
        sViewsWithIds.put(com.dradarex.base.R.id.btnPurchaseHistory, 15);
        sViewsWithIds.put(com.dradarex.base.R.id.appCompatImageView2, 16);
        sViewsWithIds.put(com.dradarex.base.R.id.developerOptions, 17);
        sViewsWithIds.put(com.dradarex.base.R.id.tvFinancial, 18);
        sViewsWithIds.put(com.dradarex.base.R.id.llVersion, 19);
        sViewsWithIds.put(com.dradarex.base.R.id.tvVersionNameLabel, 20);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.tvVersionValueLabel, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Binding for the first included switch (slot 11), which shows the pass code text and lock
     * icon; mboundView11 (slot 12) shows the sounds text and icon.
     */
    @NonNull
    private final com.dradarex.base.databinding.LayoutSettingsSwitchBinding mboundView1;
    @NonNull
    private final com.dradarex.base.databinding.LayoutSettingsSwitchBinding mboundView11;
    // listeners
    private final OnClickListener mCallback15;
    /**
     * Each callback carries the source id given in the constructor, and _internalCallbackOnClick
     * switches on that id. The field-name numbers do not match the ids: mCallback12 carries id 1,
     * and so on up to mCallback20 with id 9.
     */
    private final OnClickListener mCallback19;
    private final OnClickListener mCallback16;
    private final OnClickListener mCallback12;
    private final OnClickListener mCallback17;
    private final OnClickListener mCallback13;
    private final OnClickListener mCallback20;
    private final OnClickListener mCallback14;
    private final OnClickListener mCallback18;

    /**
     * Entry point used by the library. mapBindings walks the inflated tree once, fills a 22-slot
     * array from binding tags, the sViewsWithIds table and the sIncludes description, then hands
     * the array to the private constructor.
     */
    public FragmentGeneralSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching slots 0 to 5 handled by
        // onFieldChange and used by the registration calls in executeBindings.
        super(bindingComponent, root, 
            6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[3]
            , (com.dradarex.base.utils.ui.UserButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.dradarex.base.utils.ui.DeveloperOptionsView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.dradarex.base.utils.ui.SubscriptionStatusView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // The tags on bound views were needed only to find them while mapping, so they are cleared
        // once the views are held in fields.
        this.appCompatTextView2.setTag(null);
        this.btnShowSubscriptionsPlans.setTag(null);
        this.btnUserProfile.setTag(null);
        this.clHomeRoot.setTag(null);
        this.goBackToEIClassicTextVew.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The included bindings were built during mapping; setContainedBinding links them to this
        // binding so their rebind requests are routed through it.
        this.mboundView1 = (com.dradarex.base.databinding.LayoutSettingsSwitchBinding) bindings[11];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.dradarex.base.databinding.LayoutSettingsSwitchBinding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.tvHelp.setTag(null);
        this.tvPrivacyPolicyNameLabel.setTag(null);
        this.tvReportBug.setTag(null);
        this.tvReviewHint.setTag(null);
        this.tvTutorial.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // object instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 8);
        mCallback16 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 9);
        mCallback14 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 7);
        // Sets only the all-bindings bit in place of the all-ones starting value of mDirtyFlags.
        // Because every section mask includes 0x80, the first executeBindings reads every
        // observable and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by change callbacks and by setVm and read in executeBindings, so
        // each of those accesses locks on this.
        synchronized(this) {
                // Plain assignment rather than OR is enough: bit 7 alone already makes every
                // section of executeBindings run, so other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the single rebind request for this binding.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included switch still has dirty bits;
            // the included bindings are checked outside this lock because they guard their own
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same property id that setVm notifies. Any other id returns false without
        // touching state, and a non-null variable of another type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.main.general.GeneralSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.ui.settings.main.general.GeneralSettingsVM Vm) {
        // Bit 6 (0x40) is in every section mask, so a new model makes the next pass re-read all
        // six observables and move their registrations. For example, dirty bits 0x40 AND 0xc1 is
        // non-zero, so the pass code text is re-read.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that property 3 changed, then asks the library for a
        // rebind, which it schedules rather than running on the spot.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The library observes LiveData only when a lifecycle owner is set, so the owner is
        // forwarded to both included bindings too. Without it, the five LiveData values are read
        // once per pass but later changes trigger nothing; the ObservableField is observed either
        // way.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each case casts to the type registered in that slot. Returning true
        // tells the library a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassCodeButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsGoBackToEIClassicVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEnableSoundsButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPassCodeLockIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmEnableSoundsIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassCodeButtonText(androidx.lifecycle.MutableLiveData<String> VmPassCodeButtonText, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData and ObservableField report, sets
        // bit 0 (0x1); any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives both visibility updates in executeBindings, since the go-back text and
     * appCompatTextView2 share this one Boolean.
     */
    private boolean onChangeVmIsGoBackToEIClassicVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsGoBackToEIClassicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) on its own re-reads only the user name and updates btnUserProfile; 0x4 AND 0xc1
     * is zero, so the other sections are skipped.
     */
    private boolean onChangeVmUserName(androidx.lifecycle.LiveData<String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes only the sounds switch text in mboundView11.
     */
    private boolean onChangeVmEnableSoundsButtonText(androidx.lifecycle.MutableLiveData<String> VmEnableSoundsButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes only the pass code switch icon in mboundView1.
     */
    private boolean onChangeVmPassCodeLockIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmPassCodeLockIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes only the sounds switch icon in mboundView11.
     */
    private boolean onChangeVmEnableSoundsIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmEnableSoundsIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserNameGetValue = null;
        int vmIsGoBackToEIClassicVisibleOtherVmGoBackToEIClassicTextVewAndroidxDatabindingViewDataBindingSafeUnboxVmIsGoBackToEIClassicVisibleGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassCodeButtonText = null;
        android.graphics.drawable.Drawable vmEnableSoundsIconGetValue = null;
        android.graphics.drawable.Drawable vmPassCodeLockIconGetValue = null;
        java.lang.String vmEnableSoundsButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUserName = null;
        int vmIsGoBackToEIClassicVisibleOtherVmGoBackToEIClassicTextVewAndroidxDatabindingViewDataBindingSafeUnboxVmIsGoBackToEIClassicVisibleGetViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEnableSoundsButtonText = null;
        java.lang.String vmPassCodeButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmPassCodeLockIcon = null;
        java.lang.Boolean vmIsGoBackToEIClassicVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmEnableSoundsIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsGoBackToEIClassicVisible = null;
        // The model is read once into a local so the whole pass uses one instance even if setVm
        // runs meanwhile. When it is null, every observable and value stays null, and the views
        // receive null texts and icons.
        com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;

        // 0xff covers bits 0 to 7. Each block below masks its own bit plus 0xc0, the model and
        // all-bindings bits, as 0xc1 does for the pass code text. A block therefore runs when its
        // observable changed, the model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.passCodeButtonText
                        vmPassCodeButtonText = vm.getPassCodeButtonText();
                    }
                    // Registering on every pass moves the observer to whatever LiveData the model
                    // now returns and drops the one on the previous object; a null argument leaves
                    // slot 0 with no observer.
                    updateLiveDataRegistration(0, vmPassCodeButtonText);


                    if (vmPassCodeButtonText != null) {
                        // read vm.passCodeButtonText.getValue()
                        vmPassCodeButtonTextGetValue = vmPassCodeButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isGoBackToEIClassicVisible
                        vmIsGoBackToEIClassicVisible = vm.isGoBackToEIClassicVisible();
                    }
                    // The ObservableField uses updateRegistration rather than the LiveData
                    // variant, so it is observed without a lifecycle owner.
                    updateRegistration(1, vmIsGoBackToEIClassicVisible);


                    if (vmIsGoBackToEIClassicVisible != null) {
                        // read vm.isGoBackToEIClassicVisible.get()
                        vmIsGoBackToEIClassicVisibleGetValue = vmIsGoBackToEIClassicVisible.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmIsGoBackToEIClassicVisibleGetValue)) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isGoBackToEIClassicVisible.get())
                    vmIsGoBackToEIClassicVisibleOtherVmGoBackToEIClassicTextVewAndroidxDatabindingViewDataBindingSafeUnboxVmIsGoBackToEIClassicVisibleGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsGoBackToEIClassicVisibleGetValue))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // safeUnbox turns a null Boolean into false, so with no model or no value the
                    // go-back text is GONE and appCompatTextView2 is VISIBLE. True swaps them,
                    // since the two expressions are exact opposites.
                    vmIsGoBackToEIClassicVisibleOtherVmGoBackToEIClassicTextVewAndroidxDatabindingViewDataBindingSafeUnboxVmIsGoBackToEIClassicVisibleGetViewVISIBLEViewGONE1 = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsGoBackToEIClassicVisibleGetValue))) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Slot 2 is a read-only LiveData whose value may be null until something is
                    // posted; null is passed straight to UserButton.setUserName.
                    updateLiveDataRegistration(2, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.enableSoundsButtonText
                        vmEnableSoundsButtonText = vm.getEnableSoundsButtonText();
                    }
                    updateLiveDataRegistration(3, vmEnableSoundsButtonText);


                    if (vmEnableSoundsButtonText != null) {
                        // read vm.enableSoundsButtonText.getValue()
                        vmEnableSoundsButtonTextGetValue = vmEnableSoundsButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.passCodeLockIcon
                        vmPassCodeLockIcon = vm.getPassCodeLockIcon();
                    }
                    updateLiveDataRegistration(4, vmPassCodeLockIcon);


                    if (vmPassCodeLockIcon != null) {
                        // read vm.passCodeLockIcon.getValue()
                        vmPassCodeLockIconGetValue = vmPassCodeLockIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.enableSoundsIcon
                        vmEnableSoundsIcon = vm.getEnableSoundsIcon();
                    }
                    updateLiveDataRegistration(5, vmEnableSoundsIcon);


                    if (vmEnableSoundsIcon != null) {
                        // read vm.enableSoundsIcon.getValue()
                        vmEnableSoundsIconGetValue = vmEnableSoundsIcon.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, not when the model changes, because
        // each callback looks up mVm when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.appCompatTextView2.setOnClickListener(mCallback20);
            AnimatedLoadingButton.onClick(this.btnShowSubscriptionsPlans, mCallback13);
            this.btnUserProfile.setOnClickListener(mCallback12);
            this.goBackToEIClassicTextVew.setOnClickListener(mCallback19);
            this.tvHelp.setOnClickListener(mCallback18);
            this.tvPrivacyPolicyNameLabel.setOnClickListener(mCallback14);
            this.tvReportBug.setOnClickListener(mCallback16);
            this.tvReviewHint.setOnClickListener(mCallback15);
            this.tvTutorial.setOnClickListener(mCallback17);
        }
        // Both views are set in the same block from the same Boolean, so one is always VISIBLE
        // when the other is GONE.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.appCompatTextView2.setVisibility(vmIsGoBackToEIClassicVisibleOtherVmGoBackToEIClassicTextVewAndroidxDatabindingViewDataBindingSafeUnboxVmIsGoBackToEIClassicVisibleGetViewVISIBLEViewGONE1);
            this.goBackToEIClassicTextVew.setVisibility(vmIsGoBackToEIClassicVisibleOtherVmGoBackToEIClassicTextVewAndroidxDatabindingViewDataBindingSafeUnboxVmIsGoBackToEIClassicVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            UserButton.setUserName(this.btnUserProfile, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // These calls only set variables on the included bindings; their own views change when
            // executeBindingsOn runs them at the end of this pass.
            this.mboundView1.setButtonText(vmPassCodeButtonTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView1.setIconResource(vmPassCodeLockIconGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView11.setButtonText(vmEnableSoundsButtonTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView11.setIconResource(vmEnableSoundsIconGetValue);
        }
        // Included bindings run last, after their variables were set above, so they render this
        // pass's values during the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. Every case reads mVm into a
        // local and calls the matching model method only when it is non-null, so clicks before
        // setVm or after setVm(null) do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onUserButtonClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onUserButtonClicked();
                }
                break;
            }
            // Id 2 arrives from btnShowSubscriptionsPlans through the listener handed to
            // AnimatedLoadingButton.onClick.
            case 2: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.showSubscriptionPlans()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {






                    vm.showSubscriptionPlans();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onPrivacyPolicyClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPrivacyPolicyClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onReviewButtonClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onReviewButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.showBugReportWindow()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showBugReportWindow();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onTutorialClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onTutorialClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onHelpClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onHelpClicked();
                }
                break;
            }
            // Id 8 belongs to goBackToEIClassicTextVew, which is visible only while
            // isGoBackToEIClassicVisible holds true.
            case 8: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onGoBackToEasyInvoiceClassicClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onGoBackToEasyInvoiceClassicClicked();
                }
                break;
            }
            // Id 9 belongs to appCompatTextView2, whose visibility is always the opposite of the
            // go-back text.
            case 9: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.settings.main.general.GeneralSettingsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onDeleteAccountClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onDeleteAccountClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passCodeButtonText
        flag 1 (0x2L): vm.isGoBackToEIClassicVisible
        flag 2 (0x4L): vm.userName
        flag 3 (0x8L): vm.enableSoundsButtonText
        flag 4 (0x10L): vm.passCodeLockIcon
        flag 5 (0x20L): vm.enableSoundsIcon
        flag 6 (0x40L): vm
        flag 7 (0x80L): all bindings invalidated
        flags 8-11 (0x100L-0x800L): branches of the visibility expressions on safeUnbox(vm.isGoBackToEIClassicVisible.get())
    flag mapping end*/
}
