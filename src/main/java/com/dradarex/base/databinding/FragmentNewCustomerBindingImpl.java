/*
 * Connects a customer-editing layout to a NewCustomerVM: it finds the views, observes the model's
 * observable fields and LiveData, and copies their values into the views, while ten click
 * listeners send taps back to model methods. Each observed value owns one bit of mDirtyFlags and a
 * registration slot with the same number. A change sets that bit and schedules a rebind, and
 * executeBindings then refreshes only the views tied to set bits. Setting the model sets bit 23
 * and invalidateAll sets bit 24, and every per-value mask includes both, so either one refreshes
 * everything. Two included sub-bindings get the same model, lifecycle owner and invalidation, and
 * run at the end of each pass.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

/**
 * Implements the click callback interface, so each OnClickListener built in the constructor
 * reports back through _internalCallbackOnClick with its own fixed source id.
 */
public class FragmentNewCustomerBindingImpl extends FragmentNewCustomerBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Layout maps shared by every instance; the static block builds them once and the public
     * constructor hands them to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 slots match the size of the array that mapBindings fills: indexes 0 to 19 hold
        // views with binding markers (0 is the ScrollView), 20 and 21 hold the included bindings,
        // and 22 to 27 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The financial layout included inside the view at index 1 (financialSectionContainer)
        // becomes its own binding, stored at index 20 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"form_section_financial_info"},
            new int[] {20},
            new int[] {R.layout.form_section_financial_info});
        // The attachments layout included inside index 14 (attachmentsContainer) becomes its own
        // binding at index 21.
        sIncludes.setIncludes(14, 
            new String[] {"layout_section_attachments"},
            new int[] {21},
            new int[] {R.layout.layout_section_attachments});
        // These views have ids but no expressions; mapBindings finds them by id and stores them at
        // indexes 22 to 27, which the private constructor passes on to the superclass as the card
        // and the title text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcNewCustomer, 22);
        sViewsWithIds.put(R.id.tvGeneralInfo, 23);
        sViewsWithIds.put(R.id.tvInvoiceInfo, 24);
        sViewsWithIds.put(R.id.tvPaymentInfo, 25);
        sViewsWithIds.put(R.id.tvAdditional, 26);
        sViewsWithIds.put(R.id.tvActive, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat financialSectionContainer;
    /**
     * Child binding for the included financial layout; it gets this binding's model, lifecycle
     * owner and invalidation, and its own pass runs at the end of every executeBindings.
     */
    @NonNull
    private final com.dradarex.base.databinding.FormSectionFinancialInfoBinding financialInfoSection;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat attachmentsContainer;
    /**
     * Child binding for the included attachments layout, managed the same way as
     * financialInfoSection.
     */
    @NonNull
    private final com.dradarex.base.databinding.LayoutSectionAttachmentsBinding attachmentsSection;
    /**
     * Container whose visibility follows vm.showAllFields; GONE when that LiveData or its value is
     * null.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat showAllFieldsContainer;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mActiveSwitchClickListener;
    @NonNull
    private final android.view.View.OnClickListener mTypeClickListener;
    @NonNull
    private final android.view.View.OnClickListener mEstimateTermsClickListener;
    @NonNull
    private final android.view.View.OnClickListener mCurrencyClickListener;
    @NonNull
    private final android.view.View.OnClickListener mGroupClickListener;
    /**
     * Source id 9. It is attached through AnimatedLoadingButton.onClick rather than
     * setOnClickListener, and on tap it calls onAcceptClicked with false.
     */
    @NonNull
    private final android.view.View.OnClickListener mAddNewCustomerClickListener;
    /**
     * Source id 10. The delete button that carries it is shown only while vm.editMode holds true.
     */
    @NonNull
    private final android.view.View.OnClickListener mDeleteCustomerClickListener;
    @NonNull
    private final android.view.View.OnClickListener mInvoiceAddressClickListener;
    @NonNull
    private final android.view.View.OnClickListener mNotesClickListener;
    @NonNull
    private final android.view.View.OnClickListener mDeliveryAddressClickListener;

    /**
     * mapBindings walks the inflated tree once and returns the 28-entry array. The private
     * constructor then casts each entry to its view type, so the indexes used there must agree
     * with the static maps and with the layout.
     */
    public FragmentNewCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentNewCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of registration slots, 0 to 22, that updateRegistration and
        // onFieldChange use. The casts are ordered to match the superclass constructor's
        // parameters, so reordering them would put views in the wrong fields.
        super(bindingComponent, root, 23
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[18]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[19]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[9]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[13]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[4]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[8]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[15]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[3]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[11]
            , (com.dradarex.base.utils.ui.form.FormFieldSelect) bindings[6]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[10]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[5]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings found these views by their markers. Clearing the tags removes those markers
        // now that each view has its place in the array.
        this.btnAddNewCustomer.setTag(null);
        this.btnDeleteCustomer.setTag(null);
        this.btnDeliveryAddress.setTag(null);
        this.btnEstimTerms.setTag(null);
        this.btnGroup.setTag(null);
        this.btnInvoiceAddress.setTag(null);
        this.btnNotes.setTag(null);
        this.btnType.setTag(null);
        this.edPaymentTerms.setTag(null);
        this.etCurrency.setTag(null);
        this.ifCustomerRef.setTag(null);
        this.ifEmail.setTag(null);
        this.ifName.setTag(null);
        // Index 1 is the view that sIncludes names as the host of the financial include. It keeps
        // its own field here next to its child binding.
        this.financialSectionContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.financialSectionContainer.setTag(null);
        this.financialInfoSection = (com.dradarex.base.databinding.FormSectionFinancialInfoBinding) bindings[20];
        // Registers this binding as the child's container, so the child's rebind requests go
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.financialInfoSection);
        this.attachmentsContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.attachmentsContainer.setTag(null);
        this.attachmentsSection = (com.dradarex.base.databinding.LayoutSectionAttachmentsBinding) bindings[21];
        setContainedBinding(this.attachmentsSection);
        // Index 7 holds the block whose visibility vm.showAllFields drives.
        this.showAllFieldsContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.showAllFieldsContainer.setTag(null);
        this.scrollView.setTag(null);
        this.switchContainer.setTag(null);
        this.switchNewCustomer.setTag(null);
        this.tvPaymentTerms.setTag(null);
        // Stores this binding on the root view, so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // listeners
        mDeliveryAddressClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mTypeClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mEstimateTermsClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 6);
        mCurrencyClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mInvoiceAddressClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        mAddNewCustomerClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 9);
        mDeleteCustomerClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 10);
        mGroupClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mNotesClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 7);
        mActiveSwitchClickListener = new com.dradarex.base.generated.callback.OnClickListener(this, 8);
        // Sets only bit 24 and requests a rebind, so the first pass reads every value, registers
        // every observer and attaches every listener.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. Bit 24 alone is enough because every block
     * mask in executeBindings includes it. For example, the flags become 0x1000000, and 0x1000000
     * & 0x1800001 is nonzero, so the name error is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The children keep their own flags, so each is invalidated separately before the single
        // rebind request.
        financialInfoSection.invalidateAll();
        attachmentsSection.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either child still has bits set. The binding's own flags are read
     * under the same lock that guards every write to mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (financialInfoSection.hasPendingBindings()) {
            return true;
        }
        if (attachmentsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is cast to NewCustomerVM. Any other id returns false,
     * so the caller knows the value was not applied. A value of another type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 23. Every per-value mask includes 0x800000, so the next
     * pass reads all values again from the new model and re-registers observers. Only the listener
     * block, masked by 0x1000000 alone, is skipped. A null model is accepted, and every read then
     * falls back to null, false or GONE.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // 3 is the same id that setVariable maps to the model, so observers of this binding are
        // told that the model changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so changes that arrive before the
        // next pass are merged into one pass.
        super.requestRebind();
    }

    /**
     * LiveData registrations (slots 1, 4, 5, 7, 12 and 17) observe through the lifecycle owner.
     * The same owner is forwarded to both children so their LiveData follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        financialInfoSection.setLifecycleOwner(lifecycleOwner);
        attachmentsSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and each case's cast
     * must match the type registered in that slot. An id outside 0 to 22 returns false and marks
     * nothing. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowTypeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPaymentTermsError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataName((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTargetEntityType((androidx.lifecycle.MutableLiveData<com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM.EntityType>) object, fieldId);
            case 6 :
                return onChangeVmScreenDataPaymentTerms((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowAllFieldsExtended((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmScreenDataEstimateTerms((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmScreenDataIsActiveVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmScreenDataNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmScreenDataCustomerCurrencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmSavingCustomerProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmCurrentPaymentTermsDays((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmScreenDataCustomerReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmScreenDataInvoiceAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmShowAllFields((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmScreenDataDeliveryAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmScreenDataCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmScreenDataEmail((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmTermsError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmScreenDataIsActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, vm.nameError. Only a change with fieldId 0 is taken; it sets 0x1 and leads the next
     * pass into the 0x1800001 blocks, which read the error again and set it on ifName. Any other
     * fieldId returns false and schedules nothing.
     */
    private boolean onChangeVmNameError(androidx.databinding.ObservableField<java.lang.String> VmNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the showTypeButton LiveData. Bit 0x2 makes the 0x1800002 blocks recompute btnType's
     * visibility.
     */
    private boolean onChangeVmShowTypeButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowTypeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, paymentTermsError. Bit 0x4 makes the 0x1800004 blocks reread it and set it as
     * edPaymentTerms' error.
     */
    private boolean onChangeVmPaymentTermsError(androidx.databinding.ObservableField<java.lang.String> VmPaymentTermsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, screenData.name. Bit 0x8 makes the next pass hand that field to ifName again through
     * setFieldText.
     */
    private boolean onChangeVmScreenDataName(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the editMode LiveData. Bit 0x10 recomputes btnDeleteCustomer's visibility.
     */
    private boolean onChangeVmEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the targetEntityType LiveData. Bit 0x20 makes the next pass reread the entity name
     * shown as btnType's text.
     */
    private boolean onChangeVmTargetEntityType(androidx.lifecycle.MutableLiveData<com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM.EntityType> VmTargetEntityType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, screenData.paymentTerms. Bit 0x40 hands that field to edPaymentTerms again.
     */
    private boolean onChangeVmScreenDataPaymentTerms(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataPaymentTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the showAllFieldsExtended LiveData. Bit 0x80 recomputes btnGroup's visibility.
     */
    private boolean onChangeVmShowAllFieldsExtended(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowAllFieldsExtended, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, screenData.estimateTerms. Bit 0x100 updates btnEstimTerms' text.
     */
    private boolean onChangeVmScreenDataEstimateTerms(androidx.databinding.ObservableField<java.lang.String> VmScreenDataEstimateTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, screenData.isActiveVisible. Bit 0x200 recomputes switchContainer's visibility.
     */
    private boolean onChangeVmScreenDataIsActiveVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsActiveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, screenData.notes. Bit 0x400 updates btnNotes' text.
     */
    private boolean onChangeVmScreenDataNotes(androidx.databinding.ObservableField<java.lang.String> VmScreenDataNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, screenData.customerCurrencyName. Bit 0x800 updates etCurrency's text.
     */
    private boolean onChangeVmScreenDataCustomerCurrencyName(androidx.databinding.ObservableField<java.lang.String> VmScreenDataCustomerCurrencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, the savingCustomerProgress LiveData. Bit 0x1000 switches the loading state of
     * btnAddNewCustomer.
     */
    private boolean onChangeVmSavingCustomerProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSavingCustomerProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, currentPaymentTermsDays. Bit 0x2000 updates tvPaymentTerms' text.
     */
    private boolean onChangeVmCurrentPaymentTermsDays(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmCurrentPaymentTermsDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, screenData.customerReference. Bit 0x4000 hands that field to ifCustomerRef again.
     */
    private boolean onChangeVmScreenDataCustomerReference(androidx.databinding.ObservableField<java.lang.String> VmScreenDataCustomerReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, screenData.invoiceAddress. Bit 0x8000 updates btnInvoiceAddress' text.
     */
    private boolean onChangeVmScreenDataInvoiceAddress(androidx.databinding.ObservableField<java.lang.String> VmScreenDataInvoiceAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, emailError. Example: the field fires with fieldId 0, bit 0x10000 is set, the next
     * pass sees 0x10000 & 0x1810000 nonzero and calls setError on ifEmail, and every other block
     * stays idle.
     */
    private boolean onChangeVmEmailError(androidx.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, the showAllFields LiveData. Bit 0x20000 recomputes showAllFieldsContainer's
     * visibility.
     */
    private boolean onChangeVmShowAllFields(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowAllFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, screenData.deliveryAddress. Bit 0x40000 updates btnDeliveryAddress' text.
     */
    private boolean onChangeVmScreenDataDeliveryAddress(androidx.databinding.ObservableField<java.lang.String> VmScreenDataDeliveryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, screenData.category. Bit 0x80000 updates btnGroup's text.
     */
    private boolean onChangeVmScreenDataCategory(androidx.databinding.ObservableField<java.lang.String> VmScreenDataCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, screenData.email. Bit 0x100000 hands that field to ifEmail again.
     */
    private boolean onChangeVmScreenDataEmail(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmScreenDataEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, termsError. Bit 0x200000 sets the error shown on btnEstimTerms.
     */
    private boolean onChangeVmTermsError(androidx.databinding.ObservableField<java.lang.String> VmTermsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, screenData.isActive. Bit 0x400000 sets the switch's checked state.
     */
    private boolean onChangeVmScreenDataIsActive(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass in two phases: it reads and re-registers every value whose mask meets
     * the snapshot of dirty bits, then it pushes those values into the views under the same masks,
     * then it runs both children. Each write uses the same mask as the read that feeds it. So a
     * default (null, false, 0) reaches a view only when the model, the field or its value is
     * really null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change reported while this pass runs
        // then sets a fresh bit and triggers another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every block in this pass uses the same instance
        // even if setVm runs meanwhile.
        com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmNameError = null;
        java.lang.String vmNameErrorGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowTypeButton = null;
        boolean vmShowTypeButtonGetValue = false;
        int vmShowTypeButtonViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentTermsError = null;
        java.lang.String vmPaymentTermsErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditMode = null;
        boolean vmEditModeGetValue = false;
        int vmEditModeViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM.EntityType> vmTargetEntityType = null;
        com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM.EntityType vmTargetEntityTypeGetValue = null;
        java.lang.String vmTargetEntityTypeValueEntityName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAllFieldsExtended = null;
        boolean vmShowAllFieldsExtendedGetValue = false;
        int vmShowAllFieldsExtendedViewVisibleViewGone = 0;
        com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM.ScreenData vmScreenData = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataName = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataPaymentTerms = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataEstimateTerms = null;
        java.lang.String vmScreenDataEstimateTermsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsActiveVisible = null;
        boolean vmScreenDataIsActiveVisibleGet = false;
        int vmScreenDataIsActiveVisibleViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataNotes = null;
        java.lang.String vmScreenDataNotesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataCustomerCurrencyName = null;
        java.lang.String vmScreenDataCustomerCurrencyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataCustomerReference = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataInvoiceAddress = null;
        java.lang.String vmScreenDataInvoiceAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataDeliveryAddress = null;
        java.lang.String vmScreenDataDeliveryAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataCategory = null;
        java.lang.String vmScreenDataCategoryGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmScreenDataEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataIsActive = null;
        boolean vmScreenDataIsActiveGet = false;
        com.dradarex.base.utils.ui.ValidatedInputField.ValueFormatter vmPaymentTermsFieldValueFormatter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSavingCustomerProgress = null;
        boolean vmSavingCustomerProgressGetValue = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmCurrentPaymentTermsDays = null;
        java.lang.String vmCurrentPaymentTermsDaysGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmailError = null;
        java.lang.String vmEmailErrorGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAllFields = null;
        boolean vmShowAllFieldsGetValue = false;
        int vmShowAllFieldsViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTermsError = null;
        java.lang.String vmTermsErrorGet = null;

        // 0x1ffffff covers bits 0 to 24; when none of them is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Each mask is one value's own bit plus 0x1800000 (bits 23 and 24). A block therefore
            // runs when that value changed, the model was replaced, or everything was invalidated;
            // here 0x1800001 = 0x1 | 0x800000 | 0x1000000.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (vm != null) {
                        // read vm.nameError
                        vmNameError = vm.getNameError();
                    }
                    // Registering even a null observable moves slot 0 to the current object, so
                    // after a model swap the old field no longer drives this binding.
                    updateRegistration(0, vmNameError);


                    if (vmNameError != null) {
                        // read vm.nameError.get()
                        vmNameErrorGet = vmNameError.get();
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (vm != null) {
                        // read vm.showTypeButton
                        vmShowTypeButton = vm.getShowTypeButton();
                    }
                    // LiveData has its own registration call, and its observation goes through the
                    // lifecycle owner given to setLifecycleOwner.
                    updateLiveDataRegistration(1, vmShowTypeButton);


                    // read vm.showTypeButton.getValue()
                    vmShowTypeButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTypeButton != null ? vmShowTypeButton.getValue() : null);
                    // safeUnbox has turned a null LiveData or null value into false, which gives
                    // GONE. The bits set below record which branch was taken, and they go only
                    // into the local copy, because mDirtyFlags was already cleared.
                    if ((dirtyFlags & 0x1800002L) != 0) {
                        if (vmShowTypeButtonGetValue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read vm.showTypeButton.getValue() ? View.VISIBLE : View.GONE
                    vmShowTypeButtonViewVisibleViewGone = ((vmShowTypeButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Payment terms error for edPaymentTerms. It stays null when the model or the field is
            // null, and that null is passed to setError.
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (vm != null) {
                        // read vm.paymentTermsError
                        vmPaymentTermsError = vm.getPaymentTermsError();
                    }
                    updateRegistration(2, vmPaymentTermsError);


                    if (vmPaymentTermsError != null) {
                        // read vm.paymentTermsError.get()
                        vmPaymentTermsErrorGet = vmPaymentTermsError.get();
                    }
            }
            // Example: editMode holding true gives VISIBLE for btnDeleteCustomer. A null model, a
            // null LiveData or a null value gives false and hides the button with GONE.
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (vm != null) {
                        // read vm.editMode
                        vmEditMode = vm.getEditMode();
                    }
                    updateLiveDataRegistration(4, vmEditMode);


                    // read vm.editMode.getValue()
                    vmEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditMode != null ? vmEditMode.getValue() : null);
                    if ((dirtyFlags & 0x1800010L) != 0) {
                        if (vmEditModeGetValue) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // read vm.editMode.getValue() ? View.VISIBLE : View.GONE
                    vmEditModeViewVisibleViewGone = ((vmEditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Two null checks guard the chain. If the LiveData or its current EntityType is null,
            // the entity name stays null and btnType's text is set from null.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (vm != null) {
                        // read vm.targetEntityType
                        vmTargetEntityType = vm.getTargetEntityType();
                    }
                    updateLiveDataRegistration(5, vmTargetEntityType);


                    // Only getValue is read here; the EntityType object itself has no slot, so a
                    // change inside it is not observed.
                    if (vmTargetEntityType != null) {
                        // read vm.targetEntityType.getValue()
                        vmTargetEntityTypeGetValue = vmTargetEntityType.getValue();
                    }


                    if (vmTargetEntityTypeGetValue != null) {
                        // read vm.targetEntityType.getValue().entityName
                        vmTargetEntityTypeValueEntityName = vmTargetEntityTypeGetValue.getEntityName();
                    }
            }
            // Drives btnGroup's visibility, separately from the showAllFields flag that drives
            // showAllFieldsContainer.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (vm != null) {
                        // read vm.showAllFieldsExtended
                        vmShowAllFieldsExtended = vm.getShowAllFieldsExtended();
                    }
                    updateLiveDataRegistration(7, vmShowAllFieldsExtended);


                    // read vm.showAllFieldsExtended.getValue()
                    vmShowAllFieldsExtendedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAllFieldsExtended != null ? vmShowAllFieldsExtended.getValue() : null);
                    if ((dirtyFlags & 0x1800080L) != 0) {
                        if (vmShowAllFieldsExtendedGetValue) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read vm.showAllFieldsExtended.getValue() ? View.VISIBLE : View.GONE
                    vmShowAllFieldsExtendedViewVisibleViewGone = ((vmShowAllFieldsExtendedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1dccf48 is the union of the twelve screenData bits (3, 6, 8, 9, 10, 11, 14, 15,
            // 18, 19, 20, 22) with bits 23 and 24, so screenData is fetched once whenever any of
            // its fields must be read again. ScreenData itself has no slot, so only a field
            // change, a new model or invalidateAll leads to reading it again.
            if ((dirtyFlags & 0x1dccf48L) != 0) {

                    if (vm != null) {
                        // read vm.screenData
                        vmScreenData = vm.getScreenData();
                    }

                // ifName is handed the ObservableFieldWithCallback itself through setFieldText,
                // not its current string.
                if ((dirtyFlags & 0x1800008L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.name
                            vmScreenDataName = vmScreenData.getName();
                        }
                        updateRegistration(3, vmScreenDataName);


                        if (vmScreenDataName != null) {
                            // read vm.screenData.name.get()
                            vmScreenDataName.get();
                        }
                }
                // As with name, edPaymentTerms receives the paymentTerms field object rather than
                // its string.
                if ((dirtyFlags & 0x1800040L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.paymentTerms
                            vmScreenDataPaymentTerms = vmScreenData.getPaymentTerms();
                        }
                        updateRegistration(6, vmScreenDataPaymentTerms);


                        if (vmScreenDataPaymentTerms != null) {
                            // read vm.screenData.paymentTerms.get()
                            vmScreenDataPaymentTerms.get();
                        }
                }
                // Estimate terms text for btnEstimTerms; null when screenData, the field or its
                // value is null.
                if ((dirtyFlags & 0x1800100L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.estimateTerms
                            vmScreenDataEstimateTerms = vmScreenData.getEstimateTerms();
                        }
                        updateRegistration(8, vmScreenDataEstimateTerms);


                        if (vmScreenDataEstimateTerms != null) {
                            // read vm.screenData.estimateTerms.get()
                            vmScreenDataEstimateTermsGet = vmScreenDataEstimateTerms.get();
                        }
                }
                // isActiveVisible holds a Boolean in an ObservableField; safeUnbox maps a null
                // field or value to false, which hides switchContainer.
                if ((dirtyFlags & 0x1800200L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.isActiveVisible
                            vmScreenDataIsActiveVisible = vmScreenData.isActiveVisible();
                        }
                        updateRegistration(9, vmScreenDataIsActiveVisible);


                        // read vm.screenData.isActiveVisible.get()
                        vmScreenDataIsActiveVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataIsActiveVisible != null ? vmScreenDataIsActiveVisible.get() : null);
                        if ((dirtyFlags & 0x1800200L) != 0) {
                            if (vmScreenDataIsActiveVisibleGet) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }


                        // read vm.screenData.isActiveVisible.get() ? View.VISIBLE : View.GONE
                        vmScreenDataIsActiveVisibleViewVisibleViewGone = ((vmScreenDataIsActiveVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Notes text for btnNotes.
                if ((dirtyFlags & 0x1800400L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.notes
                            vmScreenDataNotes = vmScreenData.getNotes();
                        }
                        updateRegistration(10, vmScreenDataNotes);


                        if (vmScreenDataNotes != null) {
                            // read vm.screenData.notes.get()
                            vmScreenDataNotesGet = vmScreenDataNotes.get();
                        }
                }
                // Currency name text shown on etCurrency, which is a select field rather than free
                // input.
                if ((dirtyFlags & 0x1800800L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.customerCurrencyName
                            vmScreenDataCustomerCurrencyName = vmScreenData.getCustomerCurrencyName();
                        }
                        updateRegistration(11, vmScreenDataCustomerCurrencyName);


                        if (vmScreenDataCustomerCurrencyName != null) {
                            // read vm.screenData.customerCurrencyName.get()
                            vmScreenDataCustomerCurrencyNameGet = vmScreenDataCustomerCurrencyName.get();
                        }
                }
                // ifCustomerRef is handed the customerReference field object itself.
                if ((dirtyFlags & 0x1804000L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.customerReference
                            vmScreenDataCustomerReference = vmScreenData.getCustomerReference();
                        }
                        updateRegistration(14, vmScreenDataCustomerReference);


                        if (vmScreenDataCustomerReference != null) {
                            // read vm.screenData.customerReference.get()
                            vmScreenDataCustomerReference.get();
                        }
                }
                // Invoice address text for btnInvoiceAddress.
                if ((dirtyFlags & 0x1808000L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.invoiceAddress
                            vmScreenDataInvoiceAddress = vmScreenData.getInvoiceAddress();
                        }
                        updateRegistration(15, vmScreenDataInvoiceAddress);


                        if (vmScreenDataInvoiceAddress != null) {
                            // read vm.screenData.invoiceAddress.get()
                            vmScreenDataInvoiceAddressGet = vmScreenDataInvoiceAddress.get();
                        }
                }
                // Delivery address text for btnDeliveryAddress.
                if ((dirtyFlags & 0x1840000L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.deliveryAddress
                            vmScreenDataDeliveryAddress = vmScreenData.getDeliveryAddress();
                        }
                        updateRegistration(18, vmScreenDataDeliveryAddress);


                        if (vmScreenDataDeliveryAddress != null) {
                            // read vm.screenData.deliveryAddress.get()
                            vmScreenDataDeliveryAddressGet = vmScreenDataDeliveryAddress.get();
                        }
                }
                // Category text, shown on btnGroup.
                if ((dirtyFlags & 0x1880000L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.category
                            vmScreenDataCategory = vmScreenData.getCategory();
                        }
                        updateRegistration(19, vmScreenDataCategory);


                        if (vmScreenDataCategory != null) {
                            // read vm.screenData.category.get()
                            vmScreenDataCategoryGet = vmScreenDataCategory.get();
                        }
                }
                // ifEmail is handed the email field object itself; its error comes separately from
                // vm.emailError.
                if ((dirtyFlags & 0x1900000L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.email
                            vmScreenDataEmail = vmScreenData.getEmail();
                        }
                        updateRegistration(20, vmScreenDataEmail);


                        if (vmScreenDataEmail != null) {
                            // read vm.screenData.email.get()
                            vmScreenDataEmail.get();
                        }
                }
                // 0x1c00000 is bit 22 (0x400000) plus bits 23 and 24. A null field or value
                // unboxes to false and leaves the switch unchecked.
                if ((dirtyFlags & 0x1c00000L) != 0) {

                        if (vmScreenData != null) {
                            // read vm.screenData.isActive
                            vmScreenDataIsActive = vmScreenData.isActive();
                        }
                        updateRegistration(22, vmScreenDataIsActive);


                        // read vm.screenData.isActive.get()
                        vmScreenDataIsActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataIsActive != null ? vmScreenDataIsActive.get() : null);
                }
            }
            // The formatter is read only when the model is new or everything is invalidated. It
            // has no registration slot, so replacing it on the same model does not reach
            // edPaymentTerms until one of those happens.
            if ((dirtyFlags & 0x1800000L) != 0) {

                    if (vm != null) {
                        // read vm.paymentTermsFieldValueFormatter
                        vmPaymentTermsFieldValueFormatter = vm.getPaymentTermsFieldValueFormatter();
                    }
            }
            // A null LiveData or value unboxes to false, which takes the add button out of its
            // loading state.
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (vm != null) {
                        // read vm.savingCustomerProgress
                        vmSavingCustomerProgress = vm.getSavingCustomerProgress();
                    }
                    updateLiveDataRegistration(12, vmSavingCustomerProgress);


                    // read vm.savingCustomerProgress.getValue()
                    vmSavingCustomerProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSavingCustomerProgress != null ? vmSavingCustomerProgress.getValue() : null);
            }
            // currentPaymentTermsDays is a field on the model, not on screenData; its string
            // becomes tvPaymentTerms' text.
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (vm != null) {
                        // read vm.currentPaymentTermsDays
                        vmCurrentPaymentTermsDays = vm.getCurrentPaymentTermsDays();
                    }
                    updateRegistration(13, vmCurrentPaymentTermsDays);


                    if (vmCurrentPaymentTermsDays != null) {
                        // read vm.currentPaymentTermsDays.get()
                        vmCurrentPaymentTermsDaysGet = vmCurrentPaymentTermsDays.get();
                    }
            }
            // The email error is kept apart from the email field, so either can update alone.
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (vm != null) {
                        // read vm.emailError
                        vmEmailError = vm.getEmailError();
                    }
                    updateRegistration(16, vmEmailError);


                    if (vmEmailError != null) {
                        // read vm.emailError.get()
                        vmEmailErrorGet = vmEmailError.get();
                    }
            }
            // Controls showAllFieldsContainer. The 0x100000000 and 0x80000000 bits below record
            // the branch in the local copy only.
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (vm != null) {
                        // read vm.showAllFields
                        vmShowAllFields = vm.getShowAllFields();
                    }
                    updateLiveDataRegistration(17, vmShowAllFields);


                    // read vm.showAllFields.getValue()
                    vmShowAllFieldsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAllFields != null ? vmShowAllFields.getValue() : null);
                    if ((dirtyFlags & 0x1820000L) != 0) {
                        if (vmShowAllFieldsGetValue) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    // read vm.showAllFields.getValue() ? View.VISIBLE : View.GONE
                    vmShowAllFieldsViewVisibleViewGone = ((vmShowAllFieldsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a00000 is bit 21 (0x200000) plus bits 23 and 24; the error read here is shown on
            // btnEstimTerms.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (vm != null) {
                        // read vm.termsError
                        vmTermsError = vm.getTermsError();
                    }
                    updateRegistration(21, vmTermsError);


                    if (vmTermsError != null) {
                        // read vm.termsError.get()
                        vmTermsErrorGet = vmTermsError.get();
                    }
            }
        }

        // Listeners are fixed objects that don't depend on the model, so they are attached only on
        // a full invalidation; a setVm pass (0x800000) leaves them in place. btnAddNewCustomer
        // goes through AnimatedLoadingButton.onClick rather than setOnClickListener.
        if ((dirtyFlags & 0x1000000L) != 0) {
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnAddNewCustomer, mAddNewCustomerClickListener);
            this.btnDeleteCustomer.setOnClickListener(mDeleteCustomerClickListener);
            this.btnDeliveryAddress.setOnClickListener(mDeliveryAddressClickListener);
            this.btnEstimTerms.setOnClickListener(mEstimateTermsClickListener);
            this.btnGroup.setOnClickListener(mGroupClickListener);
            this.btnInvoiceAddress.setOnClickListener(mInvoiceAddressClickListener);
            this.btnNotes.setOnClickListener(mNotesClickListener);
            this.btnType.setOnClickListener(mTypeClickListener);
            this.etCurrency.setOnClickListener(mCurrencyClickListener);
            this.switchNewCustomer.setOnClickListener(mActiveSwitchClickListener);
        }
        // Example: savingCustomerProgress posting true sets 0x1000; 0x1000 & 0x1801000 is nonzero,
        // so the add button enters its loading state while the other writes are skipped.
        if ((dirtyFlags & 0x1801000L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.btnAddNewCustomer, vmSavingCustomerProgressGetValue);
        }
        // Delete is shown only in edit mode; a null editMode hides it.
        if ((dirtyFlags & 0x1800010L) != 0) {

            this.btnDeleteCustomer.setVisibility(vmEditModeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnDeliveryAddress, vmScreenDataDeliveryAddressGet);
        }
        // btnEstimTerms takes its error from vm.termsError and its text from
        // screenData.estimateTerms under separate masks, so each can change without touching the
        // other.
        if ((dirtyFlags & 0x1a00000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setError(this.btnEstimTerms, vmTermsErrorGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnEstimTerms, vmScreenDataEstimateTermsGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            this.btnGroup.setVisibility(vmShowAllFieldsExtendedViewVisibleViewGone);
        }
        // btnGroup's text comes from category, while its visibility comes from
        // showAllFieldsExtended.
        if ((dirtyFlags & 0x1880000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnGroup, vmScreenDataCategoryGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnInvoiceAddress, vmScreenDataInvoiceAddressGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnNotes, vmScreenDataNotesGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            this.btnType.setVisibility(vmShowTypeButtonViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            // A null entity name reaches setText when the entity type LiveData or its value is
            // null.
            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.btnType, vmTargetEntityTypeValueEntityName);
        }
        // edPaymentTerms gets its error, its field object and its formatter under three different
        // masks.
        if ((dirtyFlags & 0x1800004L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.edPaymentTerms, vmPaymentTermsErrorGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.edPaymentTerms, vmScreenDataPaymentTerms);
        }
        // Only under bits 23 or 24: the formatter and both children's model are set here, so the
        // children see a new model in the same pass in which it reaches this binding.
        if ((dirtyFlags & 0x1800000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setValueFormatter(this.edPaymentTerms, vmPaymentTermsFieldValueFormatter);
            this.financialInfoSection.setVm(vm);
            this.attachmentsSection.setVm(vm);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            com.dradarex.base.utils.ui.form.FormFieldSelect.setText(this.etCurrency, vmScreenDataCustomerCurrencyNameGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifCustomerRef, vmScreenDataCustomerReference);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.ifEmail, vmEmailErrorGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifEmail, vmScreenDataEmail);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.ifName, vmNameErrorGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.ifName, vmScreenDataName);
        }
        // Visibility of the block of optional fields follows showAllFields; false or null gives
        // GONE.
        if ((dirtyFlags & 0x1820000L) != 0) {

            this.showAllFieldsContainer.setVisibility(vmShowAllFieldsViewVisibleViewGone);
        }
        // switchContainer hides the whole switch row when isActiveVisible is false or null.
        if ((dirtyFlags & 0x1800200L) != 0) {

            this.switchContainer.setVisibility(vmScreenDataIsActiveVisibleViewVisibleViewGone);
        }
        // The checked state comes from screenData.isActive; taps on the switch are reported
        // separately through source id 8.
        if ((dirtyFlags & 0x1c00000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewCustomer, vmScreenDataIsActiveGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTerms, vmCurrentPaymentTermsDaysGet);
        }
        // The children run last, after the model was handed to them above, so their pass reads the
        // new model. They are executed even when this binding had no bits set, and each decides
        // from its own flags what to refresh.
        executeBindingsOn(this.financialInfoSection);
        executeBindingsOn(this.attachmentsSection);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles a tap by the source id fixed in the constructor. Each case reads mVm once into a
        // local and does nothing when it is null, so taps before setVm or after the model is
        // cleared are ignored. An id outside 1 to 10 matches no case and is ignored.
        switch(sourceId) {
            // Id 1, from btnType.
            case 1: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {





                    vm.onTypeButtonCLicked();
                }
                break;
            }
            // Id 2, from btnGroup.
            case 2: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAddGroupClicked();
                }
                break;
            }
            // Id 3, from etCurrency.
            case 3: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCurrenciesClicked();
                }
                break;
            }
            // Id 4, from btnInvoiceAddress.
            case 4: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAddInvoiceAddrClicked();
                }
                break;
            }
            // Id 5, from btnDeliveryAddress.
            case 5: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAddDeliveryAddrClicked();
                }
                break;
            }
            // Id 6, from btnEstimTerms.
            case 6: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onEstimateTermsClicked();
                }
                break;
            }
            // Id 7, from btnNotes.
            case 7: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onNoteAddrClicked();
                }
                break;
            }
            // Id 8, from switchNewCustomer. The switch's checked state is otherwise set from
            // screenData.isActive under mask 0x1c00000.
            case 8: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onActiveSwitchClicked();
                }
                break;
            }
            // Id 9, from btnAddNewCustomer; it passes the constant false to onAcceptClicked.
            case 9: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    boolean vmOnAcceptClickedFalse = false;

                    vm.onAcceptClicked(vmOnAcceptClickedFalse);
                }
                break;
            }
            // Id 10, from btnDeleteCustomer, which is visible only while editMode holds true.
            case 10: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onDeleteCustomerCLicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nameError
        flag 1 (0x2L): vm.showTypeButton
        flag 2 (0x4L): vm.paymentTermsError
        flag 3 (0x8L): vm.screenData.name
        flag 4 (0x10L): vm.editMode
        flag 5 (0x20L): vm.targetEntityType
        flag 6 (0x40L): vm.screenData.paymentTerms
        flag 7 (0x80L): vm.showAllFieldsExtended
        flag 8 (0x100L): vm.screenData.estimateTerms
        flag 9 (0x200L): vm.screenData.isActiveVisible
        flag 10 (0x400L): vm.screenData.notes
        flag 11 (0x800L): vm.screenData.customerCurrencyName
        flag 12 (0x1000L): vm.savingCustomerProgress
        flag 13 (0x2000L): vm.currentPaymentTermsDays
        flag 14 (0x4000L): vm.screenData.customerReference
        flag 15 (0x8000L): vm.screenData.invoiceAddress
        flag 16 (0x10000L): vm.emailError
        flag 17 (0x20000L): vm.showAllFields
        flag 18 (0x40000L): vm.screenData.deliveryAddress
        flag 19 (0x80000L): vm.screenData.category
        flag 20 (0x100000L): vm.screenData.email
        flag 21 (0x200000L): vm.termsError
        flag 22 (0x400000L): vm.screenData.isActive
        flag 23 (0x800000L): vm
        flag 24 (0x1000000L): invalidateAll
        flag 25 (0x2000000L): vm.showAllFieldsExtended.getValue() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): vm.showAllFieldsExtended.getValue() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): vm.showTypeButton.getValue() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): vm.showTypeButton.getValue() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): vm.editMode.getValue() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): vm.editMode.getValue() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): vm.showAllFields.getValue() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): vm.showAllFields.getValue() ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): vm.screenData.isActiveVisible.get() ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): vm.screenData.isActiveVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
