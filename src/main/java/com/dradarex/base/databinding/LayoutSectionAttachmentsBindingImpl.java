/*
 * Keeps an attachments section layout in step with an AttachmentsViewModel. A call to setVm, or a
 * change to the vm's hasAttachments or hasPermission observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. hasPermission shows or hides the whole section, while hasAttachments switches
 * between the add-file row and the add-line icon with its add-attachment text. Three click
 * listeners are built once in the constructor, attached on a full invalidation, and each forwards
 * to vm.onAddAttachmentClicked when a vm is set. After construction, every read and write of
 * mDirtyFlags happens while synchronized on the binding.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;

public class LayoutSectionAttachmentsBindingImpl extends LayoutSectionAttachmentsBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-only views fixed slots 4 to 7 in the array mapBindings fills; slots 0 to 3
        // hold the four views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.ivAddFileNew, 5);
        sViewsWithIds.put(R.id.tvAddFileNew, 6);
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.rvAttachments, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    /**
     * One listener per clickable view, each carrying the source id (1, 2 or 3) that
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    // flag 0: vm.hasAttachments, flag 1: vm.hasPermission, flag 2: vm, flag 3: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 8-slot array, which the private constructor
     * unpacks by index.
     */
    public LayoutSectionAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSectionAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 for hasAttachments and slot 1 for
        // hasPermission, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags of the four views that bindings write to, then marks root as belonging
        // to this binding.
        this.attachmentsSection.setTag(null);
        this.ivAddLine.setTag(null);
        this.llAddFile.setTag(null);
        this.tvAddAttachment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        mCallback140 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so listeners are attached and visibilities computed even
        // before a vm is set; with no vm the section is GONE and only llAddFile is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x8 rather than OR-ing it in, because that bit alone passes every
                // mask in executeBindings (0xd, 0xe and 0x8), so all views are rebuilt.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, the full-invalidation bit included, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the vm, is accepted; other ids return false so the caller knows the
        // value was not taken, and nothing is marked dirty.
        if (3 == variableId) {
            setVm((com.dradarex.base.app.base.AttachmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dradarex.base.app.base.AttachmentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new vm makes both observables be
            // read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for hasAttachments, 1 for
        // hasPermission; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasAttachments((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHasPermission((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasAttachments(androidx.databinding.ObservableBoolean VmHasAttachments, int fieldId) {
        // Only fieldId 0 marks hasAttachments dirty and reports that a rebind is needed; other ids
        // change nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPermission(androidx.databinding.ObservableBoolean VmHasPermission, int fieldId) {
        // Same rule as for hasAttachments, but sets bit 0x2, which only the permission mask 0xe
        // picks up.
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
            // Takes and clears the pending bits in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rawVmHasAttachmentsJavaLangObjectNullBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmHasAttachments = null;
        int vmHasPermissionViewVISIBLEViewGONE = 0;
        com.dradarex.base.app.base.AttachmentsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmHasPermission = null;
        int vmHasAttachmentsViewGONEViewVISIBLE = 0;
        boolean vmHasAttachmentsJavaLangObjectNullBoolean = false;
        boolean vmHasPermissionGet = false;

        // 0xf covers all four flag bits; when none is set, nothing is read from the vm.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is hasAttachments (0x1), vm (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.hasAttachments
                        vmHasAttachments = vm.getHasAttachments();
                    }
                    // Points slot 0 at the current observable, or at null when vm is null, so
                    // later changes come from the vm that is bound now.
                    updateRegistration(0, vmHasAttachments);


                    if (vmHasAttachments != null) {
                        // read vm.hasAttachments.get()
                        vmHasAttachmentsJavaLangObjectNullBoolean = vmHasAttachments.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmHasAttachmentsJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: hasAttachments true gives llAddFile GONE and ivAddLine and
                    // tvAddAttachment VISIBLE; false, a null vm or a null observable gives the
                    // reverse.
                    if(vmHasAttachmentsJavaLangObjectNullBoolean) {
                        vmHasAttachmentsViewGONEViewVISIBLE = android.view.View.GONE;
                    } else {
                        vmHasAttachmentsViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    if(vmHasAttachmentsJavaLangObjectNullBoolean) {
                        rawVmHasAttachmentsJavaLangObjectNullBooleanViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    } else {
                        rawVmHasAttachmentsJavaLangObjectNullBooleanViewGONEViewVISIBLE = android.view.View.GONE;
                    }
            }

                // Mask 0xe is hasPermission (0x2), vm (0x4) or full invalidation (0x8); because
                // 0x2 & 0xd is 0, a permission change alone never re-reads hasAttachments.
                if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.hasPermission
                        vmHasPermission = vm.getHasPermission();
                    }
                    updateRegistration(1, vmHasPermission);


                        if (vmHasPermission != null) {
                            // read vm.hasPermission.get()
                            vmHasPermissionGet = vmHasPermission.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmHasPermissionGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // Missing permission, a null vm or a null observable each hide the whole
                        // section.
                        if(vmHasPermissionGet) {
                            vmHasPermissionViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        } else {
                            vmHasPermissionViewVISIBLEViewGONE = android.view.View.GONE;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.attachmentsSection.setVisibility(vmHasPermissionViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation; setVm needs no reattach because the
        // callback reads mVm at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAddLine.setOnClickListener(mCallback141);
            this.llAddFile.setOnClickListener(mCallback140);
            this.tvAddAttachment.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivAddLine.setVisibility(rawVmHasAttachmentsJavaLangObjectNullBooleanViewGONEViewVISIBLE);
            this.llAddFile.setVisibility(vmHasAttachmentsViewGONEViewVISIBLE);
            this.tvAddAttachment.setVisibility(rawVmHasAttachmentsJavaLangObjectNullBooleanViewGONEViewVISIBLE);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources share one action, a click with no vm bound does nothing, and any other
        // sourceId is ignored.
        switch(sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.app.base.AttachmentsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAddAttachmentClicked();
                }
                break;
            }
        }
    }
}
