/*
 * Keeps the new-estimate form views in step with an EstimateVM and sends the form's clicks and two
 * switches back into it. Each observable field read from the view model is registered in its own
 * numbered slot. A change in a slot sets that slot's bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears the bits, rereads only the affected values and pushes
 * them onto the views and the three included layouts. A new view model sets a bit that refreshes
 * every value, while the bit set by invalidateAll also attaches the click and checked-change
 * listeners. Every click callback and both inverse listeners read mVm when they fire and do
 * nothing while it is null.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dradarex.base.R;

/**
 * Implements the click callback interface so that all seven OnClickListener instances built in the
 * constructor funnel into _internalCallbackOnClick, each identified by the number it was created
 * with.
 */
public class FragmentNewEstimateBindingImpl extends FragmentNewEstimateBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside binding slot 1, contentLayout: their layout names, the
     * slots 15 to 17 their bindings are stored in, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots, so mapBindings stores those
     * views where the private constructor expects them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the slot count passed to mapBindings, so slots run from 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The three arrays are parallel: the same position in names, slots and layout ids
        // describes one include, so reordering one array without the others puts a binding in the
        // wrong slot.
        sIncludes.setIncludes(1, 
            new String[] {"layout_multi_currency", "fragment_new_estimate_line_details", "layout_section_attachments"},
            new int[] {15, 16, 17},
            new int[] {com.dradarex.base.R.layout.layout_multi_currency, com.dradarex.base.R.layout.fragment_new_estimate_line_details, com.dradarex.base.R.layout.layout_section_attachments});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views land in slots 18, 19 and 20, which the private constructor casts to
        // MaterialCardView, AppCompatTextView and TextView; changing a slot number here means
        // changing that cast too.
        sViewsWithIds.put(R.id.mcNewCreditNote, 18);
        sViewsWithIds.put(R.id.tvGeneralInfo, 19);
        sViewsWithIds.put(R.id.tvActive, 20);
    }
    // views
    @Nullable
    private final com.dradarex.base.databinding.LayoutMultiCurrencyBinding multiCurrencyBinding;
    /**
     * Like multiCurrencyBinding (slot 15) and attachmentsBinding (slot 17), this included binding
     * comes from its mapped slot, 16, and is registered as contained, so invalidation,
     * pending-work checks, the lifecycle owner and the view model are passed on to it from this
     * class.
     */
    @Nullable
    private final com.dradarex.base.databinding.FragmentNewEstimateLineDetailsBinding lineDetailsBinding;
    @Nullable
    private final com.dradarex.base.databinding.LayoutSectionAttachmentsBinding attachmentsBinding;
    /**
     * Shown when vm.estimateState.inclusiveTaxVisibility holds true; GONE when it holds false or
     * null, or when any link in that chain is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout inclusiveTaxContainer;
    /**
     * Shows vm.estimateState.createdDate and is hidden only when that string is empty, so a null
     * value leaves the view visible with no text.
     */
    @NonNull
    private final android.widget.TextView createdDateText;
    /**
     * Built in the constructor with source id 1 and attached once the invalidateAll bit is
     * processed; a click calls _internalCallbackOnClick with 1, which reaches
     * onChooseCustomerClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener chooseCustomerListener;
    /**
     * Source id 5: attached to btnDescription and reaches onNotesClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener notesListener;
    /**
     * Source id 2: attached to btnEstimTerms and reaches onEstimateTermsClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener termsListener;
    /**
     * Source id 6: handed to the AnimatedLoadingButton click adapter for btnSaveInvoice and
     * reaches onApplyClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener applyListener;
    /**
     * Source id 3: attached to btnChooseDate with setOnClickListener and reaches
     * onChooseDateClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener chooseDateListener;
    /**
     * Source id 7: handed to the AnimatedLoadingButton click adapter for btnPreview and reaches
     * onPreviewInvoiceClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener previewListener;
    /**
     * Source id 4: handed, together with btnChooseDate, to FormFieldSelect.onClick, and reaches
     * setTodayDate.
     */
    @Nullable
    private final android.view.View.OnClickListener todayDateListener;
    // listeners
    private InverseBindingListener newCustomerCheckedListener = new InverseBindingListener() {
        // Runs when switchNewCustomer's checked state changes and copies that state into
        // vm.estimateState.active; this is the view-to-model half of the two-way binding, and the
        // setChecked call in executeBindings is the other half.
        @Override
        public void onChange() {
            // Inverse of vm.estimateState.active.get()
            //         is vm.estimateState.active.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchNewCustomer.isChecked();
            // vm.estimateState.active != null
            boolean vmEstimateStateActiveJavaLangObjectNull = false;
            // vm
            com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
            // vm.estimateState
            com.dradarex.base.ui.main.sales.estimates.new_estimate.NewEstimateViewState vmEstimateState = null;
            // vmEstimateState.active
            androidx.databinding.ObservableField<java.lang.Boolean> vmEstimateStateActive = null;
            // vm.estimateState != null
            boolean vmEstimateStateJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Each link of vm.estimateState.active is null-checked in turn; a null anywhere drops
            // the change without a write and without resetting the switch.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEstimateState = vm.getEstimateState();

                vmEstimateStateJavaLangObjectNull = (vmEstimateState) != (null);
                if (vmEstimateStateJavaLangObjectNull) {

                    vmEstimateStateActive = vmEstimateState.getActive();
                    vmEstimateStateActiveJavaLangObjectNull = (vmEstimateStateActive) != (null);
                    if (vmEstimateStateActiveJavaLangObjectNull) {

                        // Setting the field notifies its observers, and because this binding
                        // watches the field in slot 9, bit 0x200 is marked and the next pass
                        // writes the value back through setChecked.
                        vmEstimateStateActive.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as newCustomerCheckedListener, but for taxInclusiveTextView and
     * vm.estimateState.inclusiveTax, which is an ObservableFieldWithCallback rather than a plain
     * ObservableField.
     */
    private InverseBindingListener taxInclusiveCheckedListener = new InverseBindingListener() {
        // Reads isChecked first, then walks vm, estimateState and inclusiveTax, and stops without
        // writing at the first null.
        @Override
        public void onChange() {
            // Inverse of vm.estimateState.inclusiveTax.get()
            //         is vm.estimateState.inclusiveTax.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = taxInclusiveTextView.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vmEstimateState != null
            boolean vmEstimateStateJavaLangObjectNull = false;
            // vm.estimateState.inclusiveTax
            com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmEstimateStateInclusiveTax = null;
            // vm.estimateState
            com.dradarex.base.ui.main.sales.estimates.new_estimate.NewEstimateViewState vmEstimateState = null;
            // vm.estimateState.inclusiveTax != null
            boolean vmEstimateStateInclusiveTaxJavaLangObjectNull = false;
            // vm
            com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEstimateState = vm.getEstimateState();

                vmEstimateStateJavaLangObjectNull = (vmEstimateState) != (null);
                if (vmEstimateStateJavaLangObjectNull) {

                    vmEstimateStateInclusiveTax = vmEstimateState.getInclusiveTax();
                    vmEstimateStateInclusiveTaxJavaLangObjectNull = (vmEstimateStateInclusiveTax) != (null);
                    if (vmEstimateStateInclusiveTaxJavaLangObjectNull) {

                        // While inclusiveTax is observed in slot 2, this write comes back as bit
                        // 0x4, and the next pass checks taxInclusiveTextView from the stored
                        // value.
                        vmEstimateStateInclusiveTax.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // holder for observed fields
    private long mDirtyFlags = -1L;
    // container views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    /**
     * mapBindings walks the view tree under root and fills a 21-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot into its field.
     */
    public FragmentNewEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices read here must agree with those in sIncludes and sViewsWithIds; a mismatch
     * gives a ClassCastException or a view in the wrong field.
     */
    private FragmentNewEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable registration slots, 0 to 12, used by
        // updateRegistration and onFieldChange; the view arguments after it fill the base class
        // fields in declared order.
        super(bindingComponent, root, 13
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[4]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[9]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[10]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[5]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[14]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[13]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // After mapping, each bound view's tag is cleared so it no longer carries the marker
        // mapBindings used to find it; the id-only views in slots 18 to 20 are left alone.
        this.btnChooseCustomer.setTag(null);
        this.btnChooseDate.setTag(null);
        this.btnDescription.setTag(null);
        this.btnEstimTerms.setTag(null);
        this.btnPreview.setTag(null);
        this.btnSaveInvoice.setTag(null);
        this.ifInvoiceNumber.setTag(null);
        // contentLayout sits in slot 1, the slot sIncludes names as the parent of the three
        // included layouts.
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.multiCurrencyBinding = (com.dradarex.base.databinding.LayoutMultiCurrencyBinding) bindings[15];
        // setContainedBinding makes this binding the container of the child, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.multiCurrencyBinding);
        this.lineDetailsBinding = (com.dradarex.base.databinding.FragmentNewEstimateLineDetailsBinding) bindings[16];
        setContainedBinding(this.lineDetailsBinding);
        this.attachmentsBinding = (com.dradarex.base.databinding.LayoutSectionAttachmentsBinding) bindings[17];
        setContainedBinding(this.attachmentsBinding);
        this.inclusiveTaxContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.inclusiveTaxContainer.setTag(null);
        this.createdDateText = (android.widget.TextView) bindings[8];
        this.createdDateText.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.switchContainer.setTag(null);
        this.switchNewCustomer.setTag(null);
        this.taxInclusiveTextView.setTag(null);
        // Stores this binding on the root view so it can be found again from that root through
        // DataBindingUtil.
        setRootTag(root);
        // listeners
        chooseCustomerListener = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // The second argument of each listener is the source id switched on in
        // _internalCallbackOnClick; field names, ids and cases must stay paired, for example
        // notesListener uses 5 and case 5 calls onNotesClicked.
        notesListener = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        termsListener = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        applyListener = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        chooseDateListener = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        previewListener = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        todayDateListener = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        // Marks bit 0x4000 and schedules the first pass, which attaches the listeners and binds
        // every value; without it the views would keep their layout defaults until some field
        // changed.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them; this loses nothing because 0x4000 is in the mask
     * of every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately;
        // otherwise they would keep stale values after a full refresh.
        this.multiCurrencyBinding.invalidateAll();
        this.lineDetailsBinding.invalidateAll();
        this.attachmentsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has any dirty bit or any included binding has pending work;
     * its own flags are read under the lock and the children are asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multiCurrencyBinding.hasPendingBindings()) {
            return true;
        }
        if (lineDetailsBinding.hasPendingBindings()) {
            return true;
        }
        if (attachmentsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3, the vm variable, is accepted; any other id returns false so the caller
     * can tell the variable does not belong to this layout, and a value of the wrong type for id 3
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with null or the same view model, sets bit 0x2000. That bit is in the mask of
     * every value block, so the next pass rereads every expression and re-registers every slot;
     * only the listener setup, which needs 0x4000, is skipped.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells anything observing this binding that its vm property (id 3) changed before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the three included bindings so they follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.multiCurrencyBinding.setLifecycleOwner(lifecycleOwner);
        this.lineDetailsBinding.setLifecycleOwner(lifecycleOwner);
        this.attachmentsBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in a slot reports a change; localFieldId is the slot
     * number given to updateRegistration, and each case casts to the type stored in that slot.
     * Returns whether the change made this binding dirty, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: slot 0 is 0x1, slot 5 is 0x20 and slot 12 is 0x1000, the same
        // bits executeBindings tests.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEstimateStateEstimateNoError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowingPreviewProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEstimateStateInclusiveTax((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEstimateStateCreatedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEstimateStateDateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsSaveClicked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmEstimateStateEstimateNoEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmEstimateStateShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmEstimateStateActiveVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmEstimateStateActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmEstimateStateEstimateNo((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmEstimateStateTerms((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmEstimateStateInclusiveTaxVisibility((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableField reports when its value is set; any
     * other property id returns false and marks nothing.
     */
    private boolean onChangeVmEstimateStateEstimateNoError(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateEstimateNoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: read straight from vm and not from estimateState, which is why this bit is
     * left out of the 0x7fdd mask.
     */
    private boolean onChangeVmShowingPreviewProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmShowingPreviewProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: also written from the view side by taxInclusiveCheckedListener.
     */
    private boolean onChangeVmEstimateStateInclusiveTax(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmEstimateStateInclusiveTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives both the text and the visibility of createdDateText.
     */
    private boolean onChangeVmEstimateStateCreatedDate(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateCreatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives the error shown on btnChooseDate.
     */
    private boolean onChangeVmEstimateStateDateError(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: read straight from vm like slot 1, so it is also left out of 0x7fdd.
     */
    private boolean onChangeVmIsSaveClicked(androidx.databinding.ObservableField<java.lang.Boolean> VmIsSaveClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: drives whether ifInvoiceNumber is editable.
     */
    private boolean onChangeVmEstimateStateEstimateNoEditable(androidx.databinding.ObservableField<java.lang.Boolean> VmEstimateStateEstimateNoEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: drives progressBar visibility.
     */
    private boolean onChangeVmEstimateStateShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> VmEstimateStateShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: drives switchContainer visibility.
     */
    private boolean onChangeVmEstimateStateActiveVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmEstimateStateActiveVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: also written from the view side by newCustomerCheckedListener.
     */
    private boolean onChangeVmEstimateStateActive(androidx.databinding.ObservableField<java.lang.Boolean> VmEstimateStateActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the field object is handed to ifInvoiceNumber.
     */
    private boolean onChangeVmEstimateStateEstimateNo(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmEstimateStateEstimateNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: drives the text of btnEstimTerms.
     */
    private boolean onChangeVmEstimateStateTerms(androidx.databinding.ObservableField<java.lang.String> VmEstimateStateTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: drives inclusiveTaxContainer visibility.
     */
    private boolean onChangeVmEstimateStateInclusiveTaxVisibility(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> VmEstimateStateInclusiveTaxVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads each value whose bits are set, re-registering observables
     * as it goes, then writes those values to the views. The included bindings run last.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any read, so a field that changes
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
        // vm.showingPreviewProgress
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowingPreviewProgress = null;
        // vm.showingPreviewProgress.get()
        java.lang.Boolean vmShowingPreviewProgressGet1 = null;
        // safeUnbox(vm.showingPreviewProgress.get())
        boolean vmShowingPreviewProgressGet = false;
        // vm.isSaveClicked
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSaveClicked = null;
        // vm.isSaveClicked.get()
        java.lang.Boolean vmIsSaveClickedGet1 = null;
        // safeUnbox(vm.isSaveClicked.get())
        boolean vmIsSaveClickedGet = false;
        // vm.estimateState
        com.dradarex.base.ui.main.sales.estimates.new_estimate.NewEstimateViewState vmEstimateState = null;
        // vm.estimateState.estimateNoError
        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateEstimateNoError = null;
        // vm.estimateState.estimateNoError.get()
        java.lang.String vmEstimateStateEstimateNoErrorGet = null;
        // vm.estimateState.notes
        java.lang.String vmEstimateStateNotes = null;
        // vm.estimateState.customer
        com.app.data.entity.customer.CustomerEntity vmEstimateStateCustomer = null;
        // vm.estimateState.customer.name
        java.lang.String vmEstimateStateCustomerName = null;
        // vm.estimateState.date
        java.lang.String vmEstimateStateDate = null;
        // vm.estimateState.inclusiveTax
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmEstimateStateInclusiveTax = null;
        // vm.estimateState.inclusiveTax.get()
        java.lang.Boolean vmEstimateStateInclusiveTaxGet1 = null;
        // safeUnbox(vm.estimateState.inclusiveTax.get())
        boolean vmEstimateStateInclusiveTaxGet = false;
        // vm.estimateState.createdDate
        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateCreatedDate = null;
        // vm.estimateState.createdDate.get()
        java.lang.String vmEstimateStateCreatedDateGet = null;
        // vm.estimateState.createdDate.get() != null
        boolean vmEstimateStateCreatedDateGetJavaLangObjectNull = false;
        // vm.estimateState.createdDate.get().isEmpty()
        boolean vmEstimateStateCreatedDateGetIsEmpty = false;
        // vm.estimateState.createdDate.get().isEmpty() ? View.GONE : 0
        int vmEstimateStateCreatedDateGetIsEmptyViewGONE0 = 0;
        // vm.estimateState.dateError
        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateDateError = null;
        // vm.estimateState.dateError != null
        boolean vmEstimateStateDateErrorJavaLangObjectNull = false;
        // vm.estimateState.dateError.get()
        java.lang.String vmEstimateStateDateErrorGet = null;
        // vm.estimateState.estimateNoEditable
        androidx.databinding.ObservableField<java.lang.Boolean> vmEstimateStateEstimateNoEditable = null;
        // vm.estimateState.estimateNoEditable.get()
        java.lang.Boolean vmEstimateStateEstimateNoEditableGet = null;
        // safeUnbox(vm.estimateState.estimateNoEditable.get())
        boolean vmEstimateStateEstimateNoEditableGet1 = false;
        // vm.estimateState.showProgressBar
        androidx.databinding.ObservableField<java.lang.Boolean> vmEstimateStateShowProgressBar = null;
        // vm.estimateState.showProgressBar.get()
        java.lang.Boolean vmEstimateStateShowProgressBarGet = null;
        // safeUnbox(vm.estimateState.showProgressBar.get())
        boolean vmEstimateStateShowProgressBarGet1 = false;
        // vm.estimateState.showProgressBar.get() ? 0:View.GONE
        int vmEstimateStateShowProgressBarGetVmEstimateStateShowProgressBarGet0ViewGONE = 0;
        // vm.estimateState.activeVisibility
        androidx.databinding.ObservableField<java.lang.Boolean> vmEstimateStateActiveVisibility = null;
        // vm.estimateState.activeVisibility.get()
        java.lang.Boolean vmEstimateStateActiveVisibilityGet = null;
        // safeUnbox(vm.estimateState.activeVisibility.get())
        boolean vmEstimateStateActiveVisibilityGet1 = false;
        // vm.estimateState.activeVisibility.get() ? 0:View.GONE
        int vmEstimateStateActiveVisibilityGetVmEstimateStateActiveVisibilityGet0ViewGONE = 0;
        // vm.estimateState.active
        androidx.databinding.ObservableField<java.lang.Boolean> vmEstimateStateActive = null;
        // vm.estimateState.active.get()
        java.lang.Boolean vmEstimateStateActiveGet = null;
        // safeUnbox(vm.estimateState.active.get())
        boolean vmEstimateStateActiveGet1 = false;
        // vm.estimateState.estimateNo
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmEstimateStateEstimateNo = null;
        // vm.estimateState.estimateNo.get()
        java.lang.String vmEstimateStateEstimateNoGet = null;
        // vm.estimateState.terms
        androidx.databinding.ObservableField<java.lang.String> vmEstimateStateTerms = null;
        // vm.estimateState.terms.get()
        java.lang.String vmEstimateStateTermsGet = null;
        // vm.estimateState.inclusiveTaxVisibility
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.Boolean> vmEstimateStateInclusiveTaxVisibility = null;
        // vm.estimateState.inclusiveTaxVisibility != null
        boolean vmEstimateStateInclusiveTaxVisibilityJavaLangObjectNull = false;
        // vm.estimateState.inclusiveTaxVisibility.get()
        java.lang.Boolean vmEstimateStateInclusiveTaxVisibilityGet = null;
        // safeUnbox(vm.estimateState.inclusiveTaxVisibility.get())
        boolean vmEstimateStateInclusiveTaxVisibilityGet1 = false;
        // vm.estimateState.inclusiveTaxVisibility.get() ? 0:View.GONE
        int vmEstimateStateInclusiveTaxVisibilityGetVmEstimateStateInclusiveTaxVisibilityGet0ViewGONE = 0;

        // 0x7fff covers the 15 tracked bits: slots 0x1 to 0x1000, 0x2000 from setVm and 0x4000
        // from invalidateAll. Each block's mask is its own slot bit plus 0x6000, so a new view
        // model or a full invalidation refreshes every block.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: if only showingPreviewProgress changed, dirtyFlags is 0x2, so this block
            // runs and the 0x7fdd block is skipped because 0x2 & 0x7fdd is 0, leaving
            // estimateState unread.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (vm != null) {
                        // read vm.showingPreviewProgress
                        vmShowingPreviewProgress = vm.getShowingPreviewProgress();
                    }
                    // updateRegistration replaces whatever slot 1 observed with the current field,
                    // or clears the slot when the field is null, so a swapped field object is
                    // followed and the old one stops marking this binding dirty.
                    updateRegistration(1, vmShowingPreviewProgress);


                    // A null field or null value ends as false after safeUnbox, so showLoading
                    // gets false instead of a failed unboxing.
                    if (vmShowingPreviewProgress != null) {
                        // read vm.showingPreviewProgress.get()
                        vmShowingPreviewProgressGet1 = vmShowingPreviewProgress.get();
                    }


                    // read safeUnbox(vm.showingPreviewProgress.get())
                    vmShowingPreviewProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowingPreviewProgressGet1);
            }
            // Same pattern in slot 5 for isSaveClicked, whose result drives the loading state of
            // btnSaveInvoice.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (vm != null) {
                        // read vm.isSaveClicked
                        vmIsSaveClicked = vm.isSaveClicked();
                    }
                    updateRegistration(5, vmIsSaveClicked);


                    if (vmIsSaveClicked != null) {
                        // read vm.isSaveClicked.get()
                        vmIsSaveClickedGet1 = vmIsSaveClicked.get();
                    }


                    // read safeUnbox(vm.isSaveClicked.get())
                    vmIsSaveClickedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSaveClickedGet1);
            }

            // 0x7fdd is 0x7fff without 0x2 and 0x20, so estimateState is fetched only when
            // something read from it may have changed.
            if ((dirtyFlags & 0x7fddL) != 0) {

                    // estimateState itself has no registration slot, so replacing that object on
                    // the view model marks nothing dirty; only the blocks whose bits happen to be
                    // set reread from the new object.
                    if (vm != null) {
                        // read vm.estimateState
                        vmEstimateState = vm.getEstimateState();
                    }


                    // Slot 0: the error text for ifInvoiceNumber, left null when either
                    // estimateState or the field is null.
                    if ((dirtyFlags & 0x6001L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.estimateNoError
                                vmEstimateStateEstimateNoError = vmEstimateState.getEstimateNoError();
                            }
                            updateRegistration(0, vmEstimateStateEstimateNoError);


                            if (vmEstimateStateEstimateNoError != null) {
                                // read vm.estimateState.estimateNoError.get()
                                vmEstimateStateEstimateNoErrorGet = vmEstimateStateEstimateNoError.get();
                            }
                    }
                    // notes, customer, customer name and date are plain getters with no slot, so
                    // this block runs only on 0x2000 or 0x4000; a change to them needs setVm or
                    // invalidateAll before the buttons show it.
                    if ((dirtyFlags & 0x6000L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.notes
                                vmEstimateStateNotes = vmEstimateState.getNotes();
                                // read vm.estimateState.customer
                                vmEstimateStateCustomer = vmEstimateState.getCustomer();
                                // read vm.estimateState.date
                                vmEstimateStateDate = vmEstimateState.getDate();
                            }


                            // A null customer leaves the name null, and btnChooseCustomer is given
                            // that null.
                            if (vmEstimateStateCustomer != null) {
                                // read vm.estimateState.customer.name
                                vmEstimateStateCustomerName = vmEstimateStateCustomer.getName();
                            }
                    }
                    // Slot 2: the checked state for taxInclusiveTextView, false when any link is
                    // null.
                    if ((dirtyFlags & 0x6004L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.inclusiveTax
                                vmEstimateStateInclusiveTax = vmEstimateState.getInclusiveTax();
                            }
                            updateRegistration(2, vmEstimateStateInclusiveTax);


                            if (vmEstimateStateInclusiveTax != null) {
                                // read vm.estimateState.inclusiveTax.get()
                                vmEstimateStateInclusiveTaxGet1 = vmEstimateStateInclusiveTax.get();
                            }


                            // read safeUnbox(vm.estimateState.inclusiveTax.get())
                            vmEstimateStateInclusiveTaxGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEstimateStateInclusiveTaxGet1);
                    }
                    // Slot 3: createdDate feeds both the text and the visibility of
                    // createdDateText.
                    if ((dirtyFlags & 0x6008L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.createdDate
                                vmEstimateStateCreatedDate = vmEstimateState.getCreatedDate();
                            }
                            updateRegistration(3, vmEstimateStateCreatedDate);


                            if (vmEstimateStateCreatedDate != null) {
                                // read vm.estimateState.createdDate.get()
                                vmEstimateStateCreatedDateGet = vmEstimateStateCreatedDate.get();
                            }


                            // read vm.estimateState.createdDate.get() != null
                            vmEstimateStateCreatedDateGetJavaLangObjectNull = (vmEstimateStateCreatedDateGet) != (null);
                            // isEmpty is called only on a non-null string, so null keeps isEmpty
                            // false. Example: an empty string gives GONE, null gives 0 (VISIBLE)
                            // with null text, and any other string gives VISIBLE.
                            if (vmEstimateStateCreatedDateGetJavaLangObjectNull) {


                                // read vm.estimateState.createdDate.get().isEmpty()
                                vmEstimateStateCreatedDateGetIsEmpty = vmEstimateStateCreatedDateGet.isEmpty();
                            }
                        if((dirtyFlags & 0x6008L) != 0) {
                            if(vmEstimateStateCreatedDateGetIsEmpty) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                            // read vm.estimateState.createdDate.get().isEmpty() ? View.GONE : 0
                            vmEstimateStateCreatedDateGetIsEmptyViewGONE0 = ((vmEstimateStateCreatedDateGetIsEmpty) ? (View.GONE) : (0));
                    }
                    // Slot 4: here the null test is on the field, and a non-null field may still
                    // return null, which is passed on as the date error.
                    if ((dirtyFlags & 0x6010L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.dateError
                                vmEstimateStateDateError = vmEstimateState.getDateError();
                            }
                            updateRegistration(4, vmEstimateStateDateError);


                            // read vm.estimateState.dateError != null
                            vmEstimateStateDateErrorJavaLangObjectNull = (vmEstimateStateDateError) != (null);
                            if (vmEstimateStateDateErrorJavaLangObjectNull) {


                                // read vm.estimateState.dateError.get()
                                vmEstimateStateDateErrorGet = vmEstimateStateDateError.get();
                            }
                    }
                    // Slot 6: a null field or value unboxes to false before it reaches the
                    // editable adapter.
                    if ((dirtyFlags & 0x6040L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.estimateNoEditable
                                vmEstimateStateEstimateNoEditable = vmEstimateState.getEstimateNoEditable();
                            }
                            updateRegistration(6, vmEstimateStateEstimateNoEditable);


                            if (vmEstimateStateEstimateNoEditable != null) {
                                // read vm.estimateState.estimateNoEditable.get()
                                vmEstimateStateEstimateNoEditableGet = vmEstimateStateEstimateNoEditable.get();
                            }


                            // read safeUnbox(vm.estimateState.estimateNoEditable.get())
                            vmEstimateStateEstimateNoEditableGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEstimateStateEstimateNoEditableGet);
                    }
                    // Slot 7: true gives 0 (VISIBLE); false, null or a missing field gives GONE.
                    if ((dirtyFlags & 0x6080L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.showProgressBar
                                vmEstimateStateShowProgressBar = vmEstimateState.getShowProgressBar();
                            }
                            updateRegistration(7, vmEstimateStateShowProgressBar);


                            if (vmEstimateStateShowProgressBar != null) {
                                // read vm.estimateState.showProgressBar.get()
                                vmEstimateStateShowProgressBarGet = vmEstimateStateShowProgressBar.get();
                            }


                            // read safeUnbox(vm.estimateState.showProgressBar.get())
                            vmEstimateStateShowProgressBarGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEstimateStateShowProgressBarGet);
                        if((dirtyFlags & 0x6080L) != 0) {
                            if(vmEstimateStateShowProgressBarGet1) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                            // read vm.estimateState.showProgressBar.get() ? 0:View.GONE
                            vmEstimateStateShowProgressBarGetVmEstimateStateShowProgressBarGet0ViewGONE = ((vmEstimateStateShowProgressBarGet1) ? (0) : (View.GONE));
                    }
                    // Slot 8: same true-to-VISIBLE, otherwise-GONE rule, for switchContainer.
                    if ((dirtyFlags & 0x6100L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.activeVisibility
                                vmEstimateStateActiveVisibility = vmEstimateState.getActiveVisibility();
                            }
                            updateRegistration(8, vmEstimateStateActiveVisibility);


                            if (vmEstimateStateActiveVisibility != null) {
                                // read vm.estimateState.activeVisibility.get()
                                vmEstimateStateActiveVisibilityGet = vmEstimateStateActiveVisibility.get();
                            }


                            // read safeUnbox(vm.estimateState.activeVisibility.get())
                            vmEstimateStateActiveVisibilityGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEstimateStateActiveVisibilityGet);
                        if((dirtyFlags & 0x6100L) != 0) {
                            if(vmEstimateStateActiveVisibilityGet1) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                            // read vm.estimateState.activeVisibility.get() ? 0:View.GONE
                            vmEstimateStateActiveVisibilityGetVmEstimateStateActiveVisibilityGet0ViewGONE = ((vmEstimateStateActiveVisibilityGet1) ? (0) : (View.GONE));
                    }
                    // Slot 9: the checked state for switchNewCustomer, false when any link is
                    // null.
                    if ((dirtyFlags & 0x6200L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.active
                                vmEstimateStateActive = vmEstimateState.getActive();
                            }
                            updateRegistration(9, vmEstimateStateActive);


                            if (vmEstimateStateActive != null) {
                                // read vm.estimateState.active.get()
                                vmEstimateStateActiveGet = vmEstimateStateActive.get();
                            }


                            // read safeUnbox(vm.estimateState.active.get())
                            vmEstimateStateActiveGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEstimateStateActiveGet);
                    }
                    // Slot 10: registers the field and reads its value, but the write below hands
                    // ifInvoiceNumber the field object, not that value.
                    if ((dirtyFlags & 0x6400L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.estimateNo
                                vmEstimateStateEstimateNo = vmEstimateState.getEstimateNo();
                            }
                            updateRegistration(10, vmEstimateStateEstimateNo);


                            if (vmEstimateStateEstimateNo != null) {
                                // read vm.estimateState.estimateNo.get()
                                vmEstimateStateEstimateNoGet = vmEstimateStateEstimateNo.get();
                            }
                    }
                    // Slot 11: terms text for btnEstimTerms, null when any link is null.
                    if ((dirtyFlags & 0x6800L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.terms
                                vmEstimateStateTerms = vmEstimateState.getTerms();
                            }
                            updateRegistration(11, vmEstimateStateTerms);


                            if (vmEstimateStateTerms != null) {
                                // read vm.estimateState.terms.get()
                                vmEstimateStateTermsGet = vmEstimateStateTerms.get();
                            }
                    }
                    // Slot 12, mask 0x7000 (0x1000 plus 0x6000): true gives VISIBLE; false, null
                    // or a missing field gives GONE.
                    if ((dirtyFlags & 0x7000L) != 0) {

                            if (vmEstimateState != null) {
                                // read vm.estimateState.inclusiveTaxVisibility
                                vmEstimateStateInclusiveTaxVisibility = vmEstimateState.getInclusiveTaxVisibility();
                            }
                            updateRegistration(12, vmEstimateStateInclusiveTaxVisibility);


                            // read vm.estimateState.inclusiveTaxVisibility != null
                            vmEstimateStateInclusiveTaxVisibilityJavaLangObjectNull = (vmEstimateStateInclusiveTaxVisibility) != (null);
                            if (vmEstimateStateInclusiveTaxVisibilityJavaLangObjectNull) {


                                // read vm.estimateState.inclusiveTaxVisibility.get()
                                vmEstimateStateInclusiveTaxVisibilityGet = vmEstimateStateInclusiveTaxVisibility.get();
                            }


                            // read safeUnbox(vm.estimateState.inclusiveTaxVisibility.get())
                            vmEstimateStateInclusiveTaxVisibilityGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEstimateStateInclusiveTaxVisibilityGet);
                        if((dirtyFlags & 0x7000L) != 0) {
                            if(vmEstimateStateInclusiveTaxVisibilityGet1) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                            // read vm.estimateState.inclusiveTaxVisibility.get() ? 0:View.GONE
                            vmEstimateStateInclusiveTaxVisibilityGetVmEstimateStateInclusiveTaxVisibilityGet0ViewGONE = ((vmEstimateStateInclusiveTaxVisibilityGet1) ? (0) : (View.GONE));
                    }
            }
        }
        // Only invalidateAll sets 0x4000, so listeners are attached once per full invalidation and
        // not on setVm; callbacks still reach a new view model because each reads mVm when it
        // fires.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnChooseCustomer.setOnClickListener(this.chooseCustomerListener);
            this.btnChooseDate.setOnClickListener(this.chooseDateListener);
            // btnChooseDate gets a second listener: todayDateListener goes through the
            // FormFieldSelect.onClick adapter, next to chooseDateListener set above.
            com.dradarex.base.utils.ui.form.FormFieldSelect.onClick(this.btnChooseDate, this.todayDateListener);
            this.btnDescription.setOnClickListener(this.notesListener);
            this.btnEstimTerms.setOnClickListener(this.termsListener);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnPreview, this.previewListener);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnSaveInvoice, this.applyListener);
            // A null plain listener means the installed checked-change listener only calls the
            // inverse listener, which is how user toggles reach the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNewCustomer, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.newCustomerCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.taxInclusiveTextView, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.taxInclusiveCheckedListener);
        }
        // Texts from the plain getters, and the handoff of vm to the included layouts, happen only
        // on 0x2000 or 0x4000.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnChooseCustomer, vmEstimateStateCustomerName);
            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnChooseDate, vmEstimateStateDate);
            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnDescription, vmEstimateStateNotes);
            // The included bindings get the same view model, which may be null, and bind it when
            // executeBindingsOn runs at the end of this pass.
            this.multiCurrencyBinding.setVm(vm);
            this.lineDetailsBinding.setVm(vm);
            this.attachmentsBinding.setVm(vm);
        }
        // Runs on slot 4 or a full refresh; a missing field gives a null error.
        if ((dirtyFlags & 0x6010L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnChooseDate, vmEstimateStateDateErrorGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnEstimTerms, vmEstimateStateTermsGet);
        }
        // btnPreview's loading state follows showingPreviewProgress; with no view model it gets
        // false.
        if ((dirtyFlags & 0x6002L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnPreview, vmShowingPreviewProgressGet);
        }
        // btnSaveInvoice's loading state follows isSaveClicked; with no view model it gets false.
        if ((dirtyFlags & 0x6020L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnSaveInvoice, vmIsSaveClickedGet);
        }
        // ifInvoiceNumber takes three separate writes (editable, error, field), each gated only by
        // its own slot bit plus 0x6000.
        if ((dirtyFlags & 0x6040L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.editable(this.ifInvoiceNumber, vmEstimateStateEstimateNoEditableGet1);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.ifInvoiceNumber, vmEstimateStateEstimateNoErrorGet);
        }
        // Gated on slot 10; the field object itself is passed, so a null field reaches the adapter
        // as null.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifInvoiceNumber, vmEstimateStateEstimateNo);
        }
        // Visibility for the inclusive-tax row, from slot 12's result.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.inclusiveTaxContainer.setVisibility(vmEstimateStateInclusiveTaxVisibilityGetVmEstimateStateInclusiveTaxVisibilityGet0ViewGONE);
        }
        // Text and visibility of createdDateText share bit 0x8 and so always change together.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdDateText, vmEstimateStateCreatedDateGet);
            this.createdDateText.setVisibility(vmEstimateStateCreatedDateGetIsEmptyViewGONE0);
        }
        // Visibility of progressBar, from slot 7's result.
        if ((dirtyFlags & 0x6080L) != 0) {

            this.progressBar.setVisibility(vmEstimateStateShowProgressBarGetVmEstimateStateShowProgressBarGet0ViewGONE);
        }
        // Visibility of switchContainer, from slot 8's result.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.switchContainer.setVisibility(vmEstimateStateActiveVisibilityGetVmEstimateStateActiveVisibilityGet0ViewGONE);
        }
        // The model-to-view half of the two-way binding with newCustomerCheckedListener.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewCustomer, vmEstimateStateActiveGet1);
        }
        // The model-to-view half of the two-way binding with taxInclusiveCheckedListener.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.taxInclusiveTextView, vmEstimateStateInclusiveTaxGet);
        }
        // Included bindings run after this binding's writes, in the same pass, so they bind with
        // the vm handed to them above.
        executeBindingsOn(multiCurrencyBinding);
        executeBindingsOn(lineDetailsBinding);
        executeBindingsOn(attachmentsBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with; each case reads mVm at call time
        // and skips the call when it is null, and an unknown id does nothing. Example: tapping
        // btnPreview fires previewListener (id 7), which reaches onPreviewInvoiceClicked.
        switch(sourceId) {
            // Id 1 comes from chooseCustomerListener on btnChooseCustomer.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onChooseCustomerClicked();
                }
                break;
            }
            // Id 2 comes from termsListener on btnEstimTerms.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onEstimateTermsClicked();
                }
                break;
            }
            // Id 3 comes from chooseDateListener, set directly on btnChooseDate.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onChooseDateClicked();
                }
                break;
            }
            // Id 4 comes from todayDateListener, the listener given to btnChooseDate through
            // FormFieldSelect.onClick.
            case 4: {
                // vm
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setTodayDate();
                }
                break;
            }
            // Id 5 comes from notesListener on btnDescription.
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onNotesClicked();
                }
                break;
            }
            // Id 6 comes from applyListener on btnSaveInvoice, whose loading state follows
            // isSaveClicked.
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onApplyClicked();
                }
                break;
            }
            // Id 7 comes from previewListener on btnPreview, whose loading state follows
            // showingPreviewProgress.
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onPreviewInvoiceClicked();
                }
                break;
            }
        }
    }
}
