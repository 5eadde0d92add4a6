/*
 * Binds the bank-accounts section layout to a BusinessVM. The constructor fills six view slots
 * from the inflated root, builds two click callbacks with source ids 1 and 2, then invalidates
 * everything. executeBindings attaches those callbacks only on a full invalidation, and setting vm
 * changes no view at all. Each click goes through _internalCallbackOnClick, which reads mVm at
 * click time and forwards to it only when one is set. mDirtyFlags is the shared state and is
 * always read or written under synchronized(this).
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class LayoutBusinessBankAccountsSectionBindingImpl extends LayoutBusinessBankAccountsSectionBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * Null means this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 3 becomes the AppCompatTextView,
        // slot 4 the divider View and slot 5 the RecyclerView in the super call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBankAccounts, 3);
        sViewsWithIds.put(R.id.vDivider, 4);
        sViewsWithIds.put(R.id.bankAccounts, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    /**
     * Both callbacks are final and created once in the constructor, so executeBindings can
     * re-attach the same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    // listeners

    public LayoutBusinessBankAccountsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the highest slot used plus one: slots 0–2 plus the three
        // id-mapped slots 3–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBusinessBankAccountsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the views in slots 0–2, which mapBindings located by tag rather than
        // by id.
        this.bankAccountsSection.setTag(null);
        this.btnAddBankAccount.setTag(null);
        this.tvAddBankAccount.setTag(null);
        // Links the root view to this binding so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback252 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick, so it must
        // match a case there.
        mCallback253 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // Runs last so both callbacks exist before the first executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: this replaces the initial all-ones value, and
                // any pending 0x1, with just the 0x2 full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setVm alone, even though
            // executeBindings has nothing to apply for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; it matches the id passed to
        // notifyPropertyChanged in setVm.
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.settings.main.business.preview.BusinessVM) variable);
        }
        else {
            // Returning false tells the caller this binding does not own the variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.ui.settings.main.business.preview.BusinessVM Vm) {
        // The click handlers read mVm directly, so a new VM takes effect on the next click even
        // before any rebind runs.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag raised while bindings run
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;
        // Only 0x2 attaches listeners. A setVm that raises only 0x1 leaves the listeners already
        // attached untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddBankAccount.setOnClickListener(mCallback252);
            this.tvAddBankAccount.setOnClickListener(mCallback253);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on btnAddBankAccount arrives with sourceId 1 from mCallback252, and a tap
        // on tvAddBankAccount arrives with 2 from mCallback253.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;



                // Before any VM is set, a click does nothing rather than throwing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onAddBackAccountClicked()
                    vm.onAddBackAccountClicked();
                }
                break;
            }
            // Both cases call the same VM method, so the icon and its label trigger one action.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dradarex.base.ui.settings.main.business.preview.BusinessVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onAddBackAccountClicked()
                    vm.onAddBackAccountClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
