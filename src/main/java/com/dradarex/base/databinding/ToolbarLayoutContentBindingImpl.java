/*
 * Binds a toolbar layout to a BaseViewModel: thirteen LiveData properties of the view model drive
 * the icons, texts, colors, text size and visibilities of the toolbar views, and three click
 * listeners send taps back to view-model actions. The shared state is mDirtyFlags, a bit set in
 * which slot n of the LiveData registrations owns bit 1 << n (0x1 through 0x1000), 0x2000 marks a
 * new view model and 0x4000 marks a full invalidation. setVm, onFieldChange and invalidateAll only
 * set bits and request a rebind. executeBindings later takes and clears the bits, re-reads and
 * re-registers each dirty LiveData, and then pushes the values into the views. Every mask used
 * there also contains 0x2000 and 0x4000, so a new view model or an invalidation refreshes every
 * view, while one LiveData change touches only the views fed by that slot.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.easyinvoice.R;

/**
 * Implements the callback Listener so that each OnClickListener built with a source id forwards
 * its tap into _internalCallbackOnClick with that id.
 */
public class ToolbarLayoutContentBindingImpl extends ToolbarLayoutContentBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by their view id instead of by a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the tooltip placeholder view at index 9 of the bindings array, which the private
        // constructor passes as the last view argument.
        sViewsWithIds.put(R.id.viewBusinessTooltipPlaceholder, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 10 views (indices 0 to 9), which the
     * private constructor then unpacks by index.
     */
    public ToolbarLayoutContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData observer slots, matching localFieldId 0 to 12 in
        // onFieldChange and the registration indices 0 to 12 in executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // mapBindings found these views through their tags, and clearing the tags here keeps them
        // from being read again as binding markers.
        this.containerLeft.setTag(null);
        this.ivToolbarActionLeft.setTag(null);
        this.ivToolbarActionMenu.setTag(null);
        this.ivToolbarActionRight.setTag(null);
        this.ivToolbarLogout.setTag(null);
        // Index 0 is the root ConstraintLayout, kept as a field because the toolbar color is
        // painted onto its background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarActionRightContainer.setTag(null);
        this.toolbarImageLogo.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dradarex.base.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flags with 0x4000 and schedules the first
        // executeBindings, which fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are dropped; nothing is lost,
                // because every mask in executeBindings includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4000 that the constructor leaves
            // until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts, and the cast throws ClassCastException
        // for any other type; other ids return false, so callers can tell that the value was not
        // taken.
        if (3 == variableId) {
            setVm((com.dradarex.base.app.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dradarex.base.app.base.BaseViewModel Vm) {
        // Only stores the reference; the LiveData observers move to the new model's LiveData
        // later, when executeBindings calls updateLiveDataRegistration.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2000 appears in every mask, so setting a view model refreshes all thirteen
            // properties and not only some of them.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own property 3, the vm variable, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so for example a
        // change in slot 5 (the title) sets bit 0x20. Returning true tells the base binding that a
        // rebind is needed, and a slot outside 0 to 12 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionIconRight((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmCentralIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmActionIconRightText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTitleDrawableEnd((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVmToolbarColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmActionIconRightVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmTitleDrawableBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeVmActionIconMenuVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmCentralIconBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeVmActionIconLeft((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeVmTitleTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActionIconRight(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmActionIconRight, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value; any other fieldId sets no bit
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCentralIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmCentralIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionIconRightText(androidx.lifecycle.MutableLiveData<java.lang.String> VmActionIconRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleDrawableEnd(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmTitleDrawableEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which executeBindings picks up through mask 0x6010 to repaint the root
     * background.
     */
    private boolean onChangeVmToolbarColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmToolbarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionIconRightVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmActionIconRightVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleDrawableBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmTitleDrawableBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionIconMenuVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmActionIconMenuVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCentralIconBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmCentralIconBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionIconLeft(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmActionIconLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, the highest slot bit; 0x2000 and 0x4000 stay free for the
     * view-model and invalidation flags.
     */
    private boolean onChangeVmTitleTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every property in this pass comes from the same view model even if
        // setVm runs meanwhile.
        com.dradarex.base.app.base.BaseViewModel Vm = mVm;
        // Each local starts as null, false or 0, and with no view model or a null LiveData these
        // defaults are what reach the views: a null title gives GONE and a null title color gives
        // 0.
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmActionIconRight = null;
        android.graphics.drawable.Drawable vmActionIconRightGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmCentralIcon = null;
        android.graphics.drawable.Drawable vmCentralIconGetValue = null;
        boolean vmCentralIconGetValueJavaLangObjectNull = false;
        int vmCentralIconVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmActionIconRightText = null;
        java.lang.String vmActionIconRightTextGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmTitleDrawableEnd = null;
        android.graphics.drawable.Drawable vmTitleDrawableEndGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmToolbarColor = null;
        java.lang.Integer vmToolbarColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle = null;
        java.lang.String vmTitleGetValue = null;
        boolean vmTitleGetValueJavaLangObjectNull = false;
        int vmTitleVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmActionIconRightVisible = null;
        java.lang.Boolean vmActionIconRightVisibleGetValue = null;
        boolean safeUnboxVmActionIconRightVisibleGetValue = false;
        int vmActionIconRightVisibility = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmTitleDrawableBackground = null;
        android.graphics.drawable.Drawable vmTitleDrawableBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmActionIconMenuVisibility = null;
        java.lang.Boolean vmActionIconMenuVisibilityGetValue = null;
        boolean safeUnboxVmActionIconMenuVisibilityGetValue = false;
        int vmActionIconMenuVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleColor = null;
        java.lang.Integer vmTitleColorGetValue = null;
        int titleColor = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmCentralIconBackground = null;
        android.graphics.drawable.Drawable vmCentralIconBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmActionIconLeft = null;
        android.graphics.drawable.Drawable vmActionIconLeftGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitleTextSize = null;
        int safeUnboxVmTitleTextSizeGetValue = 0;
        float vmTitleTextSizeDimension = 0f;

        // 0x7fff covers bits 0 through 14, that is every slot plus 0x2000 and 0x4000; with none of
        // them set there is nothing to read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Mask 0x6001 is slot 0 plus the view-model and invalidation bits, and the same mask
            // guards the matching write below, so a view is only written with a value read in this
            // pass.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (Vm != null) {
                        // read Vm.actionIconRight
                        VmActionIconRight = Vm.getActionIconRight();
                    }
                    // Re-points slot 0 at the current LiveData; with no view model it gets null,
                    // which drops the old observer, so a replaced model no longer triggers
                    // onFieldChange.
                    updateLiveDataRegistration(0, VmActionIconRight);


                    if (VmActionIconRight != null) {
                        // read Vm.actionIconRight.value
                        vmActionIconRightGetValue = VmActionIconRight.getValue();
                    }
            }
            // For the central icon, a null drawable turns the logo GONE and any drawable makes it
            // VISIBLE.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (Vm != null) {
                        // read Vm.centralIcon
                        VmCentralIcon = Vm.getCentralIcon();
                    }
                    updateLiveDataRegistration(1, VmCentralIcon);


                    if (VmCentralIcon != null) {
                        // read Vm.centralIcon.value
                        vmCentralIconGetValue = VmCentralIcon.getValue();
                    }


                    // read Vm.centralIcon.value == null
                    vmCentralIconGetValueJavaLangObjectNull = (vmCentralIconGetValue) == (null);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(vmCentralIconGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read Vm.centralIcon.value == null ? View.GONE : View.VISIBLE
                    vmCentralIconVisibility = ((vmCentralIconGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (Vm != null) {
                        // read Vm.actionIconRightText
                        VmActionIconRightText = Vm.getActionIconRightText();
                    }
                    updateLiveDataRegistration(2, VmActionIconRightText);


                    if (VmActionIconRightText != null) {
                        // read Vm.actionIconRightText.value
                        vmActionIconRightTextGetValue = VmActionIconRightText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (Vm != null) {
                        // read Vm.titleDrawableEnd
                        VmTitleDrawableEnd = Vm.getTitleDrawableEnd();
                    }
                    updateLiveDataRegistration(3, VmTitleDrawableEnd);


                    if (VmTitleDrawableEnd != null) {
                        // read Vm.titleDrawableEnd.value
                        vmTitleDrawableEndGetValue = VmTitleDrawableEnd.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (Vm != null) {
                        // read Vm.toolbarColor
                        VmToolbarColor = Vm.getToolbarColor();
                    }
                    updateLiveDataRegistration(4, VmToolbarColor);


                    if (VmToolbarColor != null) {
                        // read Vm.toolbarColor.value
                        vmToolbarColorGetValue = VmToolbarColor.getValue();
                    }
            }
            // A null title turns the title view GONE; an empty string is not null, so it stays
            // VISIBLE and shows no text.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (Vm != null) {
                        // read Vm.title
                        VmTitle = Vm.getTitle();
                    }
                    updateLiveDataRegistration(5, VmTitle);


                    if (VmTitle != null) {
                        // read Vm.title.value
                        vmTitleGetValue = VmTitle.getValue();
                    }


                    // read Vm.title.value == null
                    vmTitleGetValueJavaLangObjectNull = (vmTitleGetValue) == (null);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(vmTitleGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read Vm.title.value == null ? View.GONE : View.VISIBLE
                    vmTitleVisibility = ((vmTitleGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // False or null gives INVISIBLE rather than GONE, so the right container keeps its
            // space in the layout; safeUnbox turns null into false.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (Vm != null) {
                        // read Vm.actionIconRightVisible
                        VmActionIconRightVisible = Vm.getActionIconRightVisible();
                    }
                    updateLiveDataRegistration(6, VmActionIconRightVisible);


                    if (VmActionIconRightVisible != null) {
                        // read Vm.actionIconRightVisible.value
                        vmActionIconRightVisibleGetValue = VmActionIconRightVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.actionIconRightVisible.value)
                    safeUnboxVmActionIconRightVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmActionIconRightVisibleGetValue);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(safeUnboxVmActionIconRightVisibleGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read Vm.actionIconRightVisible.value ? View.VISIBLE : View.INVISIBLE
                    vmActionIconRightVisibility = ((safeUnboxVmActionIconRightVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (Vm != null) {
                        // read Vm.titleDrawableBackground
                        VmTitleDrawableBackground = Vm.getTitleDrawableBackground();
                    }
                    updateLiveDataRegistration(7, VmTitleDrawableBackground);


                    if (VmTitleDrawableBackground != null) {
                        // read Vm.titleDrawableBackground.value
                        vmTitleDrawableBackgroundGetValue = VmTitleDrawableBackground.getValue();
                    }
            }
            // For the menu icon, true gives VISIBLE, while false or null (unboxed to false) gives
            // GONE.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (Vm != null) {
                        // read Vm.actionIconMenuVisibility
                        VmActionIconMenuVisibility = Vm.getActionIconMenuVisibility();
                    }
                    updateLiveDataRegistration(8, VmActionIconMenuVisibility);


                    if (VmActionIconMenuVisibility != null) {
                        // read Vm.actionIconMenuVisibility.value
                        vmActionIconMenuVisibilityGetValue = VmActionIconMenuVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.actionIconMenuVisibility.value)
                    safeUnboxVmActionIconMenuVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmActionIconMenuVisibilityGetValue);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(safeUnboxVmActionIconMenuVisibilityGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read Vm.actionIconMenuVisibility.value ? View.VISIBLE : View.GONE
                    vmActionIconMenuVisibility = ((safeUnboxVmActionIconMenuVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title color is unboxed here, so a null value becomes 0 before it is passed to
            // setTextColor.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (Vm != null) {
                        // read Vm.titleColor
                        VmTitleColor = Vm.getTitleColor();
                    }
                    updateLiveDataRegistration(9, VmTitleColor);


                    if (VmTitleColor != null) {
                        // read Vm.titleColor.value
                        vmTitleColorGetValue = VmTitleColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.titleColor.value)
                    titleColor = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleColorGetValue);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (Vm != null) {
                        // read Vm.centralIconBackground
                        VmCentralIconBackground = Vm.getCentralIconBackground();
                    }
                    updateLiveDataRegistration(10, VmCentralIconBackground);


                    if (VmCentralIconBackground != null) {
                        // read Vm.centralIconBackground.value
                        vmCentralIconBackgroundGetValue = VmCentralIconBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (Vm != null) {
                        // read Vm.actionIconLeft
                        VmActionIconLeft = Vm.getActionIconLeft();
                    }
                    updateLiveDataRegistration(11, VmActionIconLeft);


                    if (VmActionIconLeft != null) {
                        // read Vm.actionIconLeft.value
                        vmActionIconLeftGetValue = VmActionIconLeft.getValue();
                    }
            }
            // Mask 0x7000 is slot 12 plus the view-model and invalidation bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (Vm != null) {
                        // read Vm.titleTextSize
                        VmTitleTextSize = Vm.getTitleTextSize();
                    }
                    // Registers slot 12 before the value is read, so later changes to the text
                    // size reach onFieldChange.
                    updateLiveDataRegistration(12, VmTitleTextSize);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.titleTextSize.value)
                    safeUnboxVmTitleTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmTitleTextSize != null ? VmTitleTextSize.getValue() : null);
                    // the title text size is a dimension resource id
                    vmTitleTextSizeDimension = getRoot().getContext().getResources().getDimension(safeUnboxVmTitleTextSizeGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6800L) != 0) {

            // The write phase reuses each read mask; the left action drawable goes to
            // ivToolbarActionLeft.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToolbarActionLeft, vmActionIconLeftGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.ivToolbarActionMenu.setVisibility(vmActionIconMenuVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The right action's text comes from actionIconRightText and is set on
            // ivToolbarActionRight, which is used as a text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivToolbarActionRight, vmActionIconRightTextGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The actionIconRight drawable is shown in ivToolbarLogout, not in
            // ivToolbarActionRight.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToolbarLogout, vmActionIconRightGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The root background is a ColorDrawable built from the unboxed color, so a null color
            // becomes 0 and the background is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(vmToolbarColorGetValue)));
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.toolbarActionRightContainer.setVisibility(vmActionIconRightVisibility);
        }
        // The logo's background (slot 10) and its image and visibility (slot 1) are guarded
        // separately, so each LiveData updates only its own part of the view.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarImageLogo, vmCentralIconBackgroundGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The image and its visibility are set together, because both come from the same
            // central icon value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toolbarImageLogo, vmCentralIconGetValue);
            this.toolbarImageLogo.setVisibility(vmCentralIconVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The title view takes its background, end drawable, text with visibility, color and
            // size from five separate slots, each written only when its own bit or a shared bit is
            // set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarTitle, vmTitleDrawableBackgroundGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.toolbarTitle, vmTitleDrawableEndGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, vmTitleGetValue);
            this.toolbarTitle.setVisibility(vmTitleVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.toolbarTitle.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The value is in pixels from getDimension, and the adapter applies it as a pixel text
            // size, so it is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.toolbarTitle, vmTitleTextSizeDimension);
        }
        // Listeners are attached only on a 0x4000 pass (the constructor or invalidateAll), not on
        // setVm, because they read mVm at tap time and never need to be replaced.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.containerLeft.setOnClickListener(mCallback1);
            this.ivToolbarActionMenu.setOnClickListener(mCallback3);
            this.toolbarActionRightContainer.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 comes from
        // containerLeft, 2 from toolbarActionRightContainer and 3 from ivToolbarActionMenu.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm
                com.dradarex.base.app.base.BaseViewModel Vm = mVm;
                // Vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (Vm) != (null);
                // With no view model set, the tap is dropped without any action.
                if (vmJavaLangObjectNull) {


                    Vm.toolbarActionLeft();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm
                com.dradarex.base.app.base.BaseViewModel Vm = mVm;
                // Vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    Vm.toolbarActionRight();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.dradarex.base.app.base.BaseViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toolbarActionMenu();
                }
                break;
            }
        }
    }
}
