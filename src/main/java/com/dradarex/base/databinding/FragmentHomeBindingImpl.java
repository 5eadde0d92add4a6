/*
 * Binds the home layout to a HomeVM: it shows or hides the progress bar from
 * vm.getShowProgressBar(), hides the menu overlay, and sends taps on the add-invoice button to
 * vm.onMenuAddInvoiceClick(). Pending work is kept as bits in mDirtyFlags. invalidateAll sets 0x4,
 * setVm sets 0x2, and a change to the observed field sets 0x1 through onFieldChange and
 * onChangeVmShowProgressBar. executeBindings takes and clears those bits under the lock, then
 * applies only the view updates they cover. The observable field sits in local slot 0, which links
 * the registration in executeBindings to the case in onFieldChange.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;
import com.dradarex.base.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array
        // filled by mapBindings; slots 0 to 3 are left for the root and the three tagged views
        // that the constructor reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvHomeRoot, 4);
        sViewsWithIds.put(com.dradarex.base.R.id.clHomeRoot, 5);
        sViewsWithIds.put(R.id.vpSalesExpenses, 6);
        sViewsWithIds.put(R.id.piSalesExpenses, 7);
        sViewsWithIds.put(R.id.ivArrowBack, 8);
        sViewsWithIds.put(R.id.ivArrowNext, 9);
        sViewsWithIds.put(com.dradarex.base.R.id.vCameraLine, 10);
        sViewsWithIds.put(com.dradarex.base.R.id.ivCamera, 11);
        sViewsWithIds.put(R.id.unpaidInvoicesView, 12);
        sViewsWithIds.put(R.id.unpaidExpensesView, 13);
        sViewsWithIds.put(com.dradarex.base.R.id.homeMenuTooltipPlaceholder, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback138;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that showProgressBar
        // occupies.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (com.dradarex.base.utils.ui.UnpaidInvoicesView) bindings[13]
            , (com.dradarex.base.utils.ui.UnpaidInvoicesView) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clearing the tags on the views taken by index removes the markers mapBindings used to
        // find them, before setRootTag ties the root to this binding.
        this.bgOverlayHomeMenu.setTag(null);
        this.homeMenuAddInvoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new OnClickListener(this, 1);
        // Sets the one-time setup bit, replacing the all-ones start value, so the first
        // executeBindings installs mCallback138 and hides the overlay; the listener must already
        // exist at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x4 alone is enough to run every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for vm, the same id setVm passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.main.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.main.home.HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read showProgressBar from the new model
            // and move the slot 0 registration to that model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableField that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeVmShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, sets bit 0x1 and
        // returns true; other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a change that arrives during
        // the rest of this method sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowProgressBarViewVISIBLEViewGONE = 0;
        com.dradarex.base.ui.main.home.HomeVM vm = mVm;
        java.lang.Boolean vmShowProgressBarGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowProgressBar = null;
        boolean javaLangBooleanUnboxvmShowProgressBarGet = false;

        // Any of bits 0x1, 0x2 or 0x4 recomputes the progress bar; for example, setVm alone leaves
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showProgressBar
                    vmShowProgressBar = vm.getShowProgressBar();
                }
                // Runs even when vmShowProgressBar is null, so a null model or a null field drops
                // the earlier registration in slot 0.
                updateRegistration(0, vmShowProgressBar);


                // A null field or a null value unboxes to false, which makes the progress bar
                // GONE.
                if (vmShowProgressBar != null) {
                    // read vm.showProgressBar.get()
                    vmShowProgressBarGet = vmShowProgressBar.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showProgressBar.get())
                javaLangBooleanUnboxvmShowProgressBarGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressBarGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanUnboxvmShowProgressBarGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showProgressBar.get()) ? View.VISIBLE : View.GONE
                vmShowProgressBarViewVISIBLEViewGONE = ((javaLangBooleanUnboxvmShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the setup bit installs the listener and hides the overlay, so a later setVm or
        // field change leaves both as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bgOverlayHomeMenu.setVisibility(android.view.View.GONE);
            this.homeMenuAddInvoice.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(vmShowProgressBarViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at tap time, so the tap reaches whichever model is set now; sourceId is not
        // checked because only one callback, id 1, is created.
        com.dradarex.base.ui.main.home.HomeVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        // A tap while no model is set does nothing.
        if (vmJavaLangObjectNull) {


            vm.onMenuAddInvoiceClick();
        }
    }
}
