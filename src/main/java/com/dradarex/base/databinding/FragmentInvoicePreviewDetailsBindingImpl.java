/*
 * Binds the invoice preview screen's views to an InvoicePreviewDetailsVM and sends their clicks
 * back to it. setVm, invalidateAll and changes to four ObservableFields read through
 * vm.getScreenData() each set a bit in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits and rereads only the values behind them. It registers on the field
 * objects it finds and pushes visibilities and the title text into the views. Five OnClickListener
 * objects, built once in the constructor, are attached on a full refresh and hand each click by id
 * to _internalCallbackOnClick, which calls whatever vm is set at click time.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoicePreviewDetailsVM;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own id.
 */
public class FragmentInvoicePreviewDetailsBindingImpl extends FragmentInvoicePreviewDetailsBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // invoiceToolbar and pdfPager have ids but no expressions, so they fill slots 7 and 8. The
        // pdfPager id comes from the com.dradarex.base.easyinvoice R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoiceToolbar, 7);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.pdfPager, 8);
    }
    /**
     * Bits are 0x1 previewModeShare, 0x2 invoiceTemplateIcoVisibility, 0x4 previewModeDone, 0x8
     * viewTitle, 0x10 vm replaced and 0x20 full refresh. Every read and write is under
     * synchronized(this). It starts at -1, but the constructor's invalidateAll overwrites it with
     * 0x20 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback103;

    /**
     * mapBindings walks root and fills a 9-slot array, taking slots 0 to 6 from views the layout
     * marks for binding and slots 7 and 8 from sViewsWithIds. The private constructor then picks
     * each view out by slot.
     */
    public FragmentInvoicePreviewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicePreviewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that executeBindings passes to
        // updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[5]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to find these views. setRootTag then stores
        // this binding on the root view.
        this.btnDone.setTag(null);
        this.btnShare.setTag(null);
        this.icInvoiceTemplate.setTag(null);
        this.icShare.setTag(null);
        this.ivIconX.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.dradarex.base.generated.callback.OnClickListener(this, 4);
        // The second argument is the id that comes back to _internalCallbackOnClick. The ids are 1
        // ivIconX, 2 icShare, 3 icInvoiceTemplate, 4 btnDone and 5 btnShare, matching where
        // executeBindings attaches each listener.
        mCallback104 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.dradarex.base.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which reads every value and attaches all five click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is in every mask that executeBindings tests,
                // so this one bit rereads all four values and reattaches the listeners in a single
                // pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings starts and zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the vm variable id, the same id setVm passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding does not hold that variable.
        if (3 == variableId) {
            setVm((InvoicePreviewDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InvoicePreviewDetailsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four value masks, so the next pass rereads screenData and moves each
            // registration to the new vm's fields. The click listeners need no change because they
            // read mVm only when clicked.
            mDirtyFlags |= 0x10L;
        }
        // Announces the new vm to observers of this property. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true return
        // makes the base class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScreenDataPreviewModeShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmScreenDataInvoiceTemplateIcoVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmScreenDataPreviewModeDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmScreenDataViewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScreenDataPreviewModeShare(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataPreviewModeShare, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id leaves
        // the flags alone and returns false, and the other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataInvoiceTemplateIcoVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataInvoiceTemplateIcoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataPreviewModeDone(androidx.databinding.ObservableField<java.lang.Boolean> VmScreenDataPreviewModeDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenDataViewTitle(androidx.databinding.ObservableField<java.lang.String> VmScreenDataViewTitle, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being set adds fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataPreviewModeShareGet = null;
        java.lang.String vmScreenDataViewTitleGet = null;
        com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoicePreviewDetailsVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataInvoiceTemplateIcoVisibilityGet = null;
        int vmScreenDataInvoiceTemplateIcoVisibilityVmScreenDataPreviewModeShareViewVISIBLEViewGONE = 0;
        int vmScreenDataPreviewModeDoneViewVISIBLEViewGONE = 0;
        com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoicePreviewDetailsVM.ScreenData vmScreenData = null;
        int vmScreenDataInvoiceTemplateIcoVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmScreenDataPreviewModeDoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmScreenDataViewTitleGet1 = null;
        boolean vmScreenDataInvoiceTemplateIcoVisibilityGet1 = false;
        boolean vmScreenDataPreviewModeShareGet1 = false;
        boolean vmScreenDataPreviewModeDoneGet1 = false;

        // 0x3f covers all six bits, and both 0x10 and 0x20 appear in every inner mask. A new vm or
        // a full refresh therefore reruns every group, while a single field change reruns only its
        // own. For example, setting previewModeDone to true gives 0x4, so only the 0x34 group and
        // btnDone's visibility run.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null vm, screenData stays null and every updateRegistration receives
                // null, dropping its listener. The three booleans unbox to false, so every toggled
                // view becomes GONE, and the title is set to null.
                if (vm != null) {
                    // read vm.screenData
                    vmScreenData = vm.getScreenData();
                }

            if ((dirtyFlags & 0x31L) != 0) {

                if (vmScreenData != null) {
                    // read vm.screenData.previewModeShare
                    vmScreenDataPreviewModeShareGet = vmScreenData.getPreviewModeShare();
                }
                // Registering again on each pass follows whichever field object screenData holds
                // now. Slot 0 routes that field's changes to onChangeVmScreenDataPreviewModeShare.
                updateRegistration(0, vmScreenDataPreviewModeShareGet);

                        // read vm.screenData.previewModeShare.get()
                        vmScreenDataPreviewModeShareGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataPreviewModeShareGet != null ? vmScreenDataPreviewModeShareGet.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmScreenDataPreviewModeShareGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read vm.screenData.previewModeShare.get() ? View.VISIBLE : View.GONE
                    vmScreenDataInvoiceTemplateIcoVisibilityVmScreenDataPreviewModeShareViewVISIBLEViewGONE = ((vmScreenDataPreviewModeShareGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vmScreenData != null) {
                    // read vm.screenData.invoiceTemplateIcoVisibility
                    vmScreenDataInvoiceTemplateIcoVisibilityGet = vmScreenData.getInvoiceTemplateIcoVisibility();
                }
                // Slot 1 routes changes of invoiceTemplateIcoVisibility to
                // onChangeVmScreenDataInvoiceTemplateIcoVisibility.
                updateRegistration(1, vmScreenDataInvoiceTemplateIcoVisibilityGet);

                        // read vm.screenData.invoiceTemplateIcoVisibility.get()
                        vmScreenDataInvoiceTemplateIcoVisibilityGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataInvoiceTemplateIcoVisibilityGet != null ? vmScreenDataInvoiceTemplateIcoVisibilityGet.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmScreenDataInvoiceTemplateIcoVisibilityGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.screenData.invoiceTemplateIcoVisibility.get() ? View.VISIBLE : View.GONE
                    vmScreenDataInvoiceTemplateIcoVisibilityViewVISIBLEViewGONE = ((vmScreenDataInvoiceTemplateIcoVisibilityGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vmScreenData != null) {
                    // read vm.screenData.previewModeDone
                    vmScreenDataPreviewModeDoneGet = vmScreenData.getPreviewModeDone();
                }
                // Slot 2 routes changes of previewModeDone to onChangeVmScreenDataPreviewModeDone.
                updateRegistration(2, vmScreenDataPreviewModeDoneGet);

                        // read vm.screenData.previewModeDone.get()
                        vmScreenDataPreviewModeDoneGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmScreenDataPreviewModeDoneGet != null ? vmScreenDataPreviewModeDoneGet.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmScreenDataPreviewModeDoneGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.screenData.previewModeDone.get() ? View.VISIBLE : View.GONE
                    vmScreenDataPreviewModeDoneViewVISIBLEViewGONE = ((vmScreenDataPreviewModeDoneGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vmScreenData != null) {
                    // read vm.screenData.viewTitle
                    vmScreenDataViewTitleGet1 = vmScreenData.getViewTitle();
                }
                // Slot 3 routes changes of viewTitle to onChangeVmScreenDataViewTitle.
                updateRegistration(3, vmScreenDataViewTitleGet1);

                // A missing viewTitle field leaves the text null instead of throwing.
                if (vmScreenDataViewTitleGet1 != null) {
                        // read vm.screenData.viewTitle.get()
                        vmScreenDataViewTitleGet = vmScreenDataViewTitleGet1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // btnDone is VISIBLE only when previewModeDone holds true; a false or null value gives
            // GONE.
            this.btnDone.setVisibility(vmScreenDataPreviewModeDoneViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches listeners. The two buttons go through
        // AnimatedLoadingButton.onClick and the three icons use setOnClickListener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnDone, mCallback106);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.btnShare, mCallback107);
            this.icInvoiceTemplate.setOnClickListener(mCallback105);
            this.icShare.setOnClickListener(mCallback104);
            this.ivIconX.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // btnShare and icShare both take the value worked out from previewModeShare, so they
            // always show and hide together.
            this.btnShare.setVisibility(vmScreenDataInvoiceTemplateIcoVisibilityVmScreenDataPreviewModeShareViewVISIBLEViewGONE);
            this.icShare.setVisibility(vmScreenDataInvoiceTemplateIcoVisibilityVmScreenDataPreviewModeShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // icInvoiceTemplate follows invoiceTemplateIcoVisibility alone.
            this.icInvoiceTemplate.setVisibility(vmScreenDataInvoiceTemplateIcoVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbTitle, vmScreenDataViewTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoicePreviewDetailsVM vm = mVm;



        // vm is read once into a local before this switch, so each case calls the vm that was set
        // at the moment of the click. A null vm makes every click do nothing.
        switch(sourceId) {
            case 4: {
                // vm.onDoneInvoiceClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDoneInvoiceClicked();
                }
                break;
            }
            // Ids 2 (icShare) and 5 (btnShare) both call onSendInvoiceClicked, so the share icon
            // and the share button act the same.
            case 2: {
                // vm.onSendInvoiceClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSendInvoiceClicked();
                }
                break;
            }
            case 5: {
                // vm.onSendInvoiceClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSendInvoiceClicked();
                }
                break;
            }
            case 3: {
                // vm.onInvoiceTemplateClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onInvoiceTemplateClicked();
                }
                break;
            }
            case 1: {
                // vm.onXIconClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onXIconClicked();
                }
                break;
            }
        }
    }
}
