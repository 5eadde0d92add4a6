/*
 * Binds a PIN lock screen layout to a PinlockVM. It shows one dot image per entered digit, a
 * subtitle text and a skip button whose visibility follows the model, and it routes taps on twelve
 * buttons back to the model. Setting the model, or a change in one of its observed fields, ORs a
 * bit into mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits
 * and updates only the views whose bits are set. An included toolbar binding is kept in step: it
 * receives the same model, lifecycle owner and invalidation, and its own pending bindings run at
 * the end of every pass. Taps go through numbered click listeners to _internalCallbackOnClick,
 * which reads the current model and does nothing while it is null.
 */
package com.dradarex.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradarex.base.R;
import com.dradarex.base.generated.callback.OnClickListener;

public class ActivityPinlockBindingImpl extends ActivityPinlockBinding implements OnClickListener.Listener {

    /**
     * Index 0, the root, includes toolbar_layout, whose binding lands in slot 18 of the 21-slot
     * array that mapBindings builds.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions; they take slots 19 and 20 so they can still be
     * reached as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each of these listeners carries a source id that _internalCallbackOnClick switches on: digit
     * buttons 1 to 9 use their own digit, button0 uses 10, erase uses 11 and skip uses 12. They
     * are created once in the constructor and attached only when bit 0x20 is set.
     */
    @NonNull
    private final View.OnClickListener mOnButton2Click;
    @NonNull
    private final View.OnClickListener mOnButtonEraseClick;
    @NonNull
    private final View.OnClickListener mOnButton6Click;
    @NonNull
    private final View.OnClickListener mOnButton5Click;
    @NonNull
    private final View.OnClickListener mOnBtnSkipPinClick;
    @NonNull
    private final View.OnClickListener mOnButton7Click;
    @NonNull
    private final View.OnClickListener mOnButton9Click;
    @NonNull
    private final View.OnClickListener mOnButton8Click;
    @NonNull
    private final View.OnClickListener mOnButton3Click;
    @NonNull
    private final View.OnClickListener mOnButton1Click;
    @NonNull
    private final View.OnClickListener mOnButton0Click;
    @NonNull
    private final View.OnClickListener mOnButton4Click;
    /**
     * Bit meanings: 0x1 vm.code changed, 0x2 vm.subTitle changed, 0x4 toolbar binding changed, 0x8
     * vm.isNoPinButtonVisible changed, 0x10 model replaced, 0x20 full invalidation. The field
     * starts as all ones, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    static {
        // 21 slots in all: the root at 0, the toolbar at 18, and the id-only views at 19 and 20.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_layout"}
                , new int[]{18}
                , new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradarex.base.easyinvoice.R.id.userPhotoView, 19);
        sViewsWithIds.put(R.id.button_clear, 20);
    }

    /**
     * mapBindings walks the inflated view tree once and fills the slot array that the private
     * constructor unpacks.
     */
    public ActivityPinlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPinlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches: vm.code (0), vm.subTitle
        // (1), the toolbar binding (2) and vm.isNoPinButtonVisible (3), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dradarex.base.databinding.ToolbarLayoutBinding) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.dradarex.base.utils.ui.UserPhotoView) bindings[19]
        );
        // Clears the marker tags that mapBindings used to locate these views.
        this.btnSkipPin.setTag(null);
        this.button0.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.buttonErase.setTag(null);
        this.clPinlockRoot.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.pinToolbar);
        this.st1.setTag(null);
        this.st2.setTag(null);
        this.st3.setTag(null);
        this.st4.setTag(null);
        this.tvSubTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mOnButton2Click = new OnClickListener(this, 2);
        // Button 0 gets source id 10 because ids start at 1; its case still passes digit 0 to the
        // model.
        mOnButton0Click = new OnClickListener(this, 10);
        mOnButton6Click = new OnClickListener(this, 6);
        mOnButton5Click = new OnClickListener(this, 5);
        // Erase and skip take ids 11 and 12, past the range used by the digits.
        mOnButtonEraseClick = new OnClickListener(this, 11);
        mOnButton7Click = new OnClickListener(this, 7);
        mOnBtnSkipPinClick = new OnClickListener(this, 12);
        mOnButton8Click = new OnClickListener(this, 8);
        mOnButton3Click = new OnClickListener(this, 3);
        mOnButton1Click = new OnClickListener(this, 1);
        mOnButton9Click = new OnClickListener(this, 9);
        mOnButton4Click = new OnClickListener(this, 4);
        // Marks everything dirty and schedules the first bind, which is also the pass that
        // attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of ORing it in. Every mask tested in executeBindings
     * includes 0x20, so the next pass recomputes all views and reattaches the listeners; the
     * toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        pinToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings count as pending if any bit is still set here or if the toolbar has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pinToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 is the vm; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dradarex.base.ui.lock.PinlockVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which all the data masks (0x31, 0x32, 0x38, 0x30) include, so the dots,
     * subtitle, skip button and toolbar model are recomputed from the new model. Passing null
     * resets them to their empty-state values.
     */
    @Override
    public void setVm(@Nullable com.dradarex.base.ui.lock.PinlockVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so that both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pinToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires; the slot id decides which dirty bit is set. A
     * true return makes the library schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangePinToolbar((com.dradarex.base.databinding.ToolbarLayoutBinding) object, fieldId);
            case 3:
                return onChangeVmIsNoPinButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which an ObservableField sends for a whole-value change, marks the code
     * dirty (0x1); any other id returns false and causes no rebind. The three handlers below
     * follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSubTitle(androidx.databinding.ObservableField<java.lang.String> VmSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePinToolbar(com.dradarex.base.databinding.ToolbarLayoutBinding PinToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsNoPinButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoPinButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A change that
     * arrives while views are being updated therefore sets fresh bits for another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: zero length, null text, and GONE for
        // the skip button.
        int vmIsNoPinButtonVisibleViewVISIBLEViewGONE = 0;
        com.dradarex.base.ui.lock.PinlockVM vm = mVm;
        ObservableField<String> vmCode = null;
        String vmCodeGet = null;
        int vmCodeLength = 0;
        boolean vmCodeLengthGt0 = false;
        boolean vmCodeLengthGt1 = false;
        boolean vmCodeLengthGt2 = false;
        boolean vmCodeLengthGt3 = false;
        java.lang.String vmSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoPinButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubTitle = null;
        java.lang.Boolean vmIsNoPinButtonVisibleGet = null;
        Drawable st1Drawable = null;
        Drawable st2Drawable = null;
        Drawable st3Drawable = null;
        Drawable st4Drawable = null;

        // 0x3b covers bits 0x1, 0x2, 0x8, 0x10 and 0x20, that is, every change that needs a value
        // read from the model. A toolbar-only change (0x4) skips all these reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // The code dots are recomputed when the code changed, the model was replaced or
            // everything was invalidated (0x1, 0x10 or 0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                // read vm.code
                vmCode = (vm != null) ? vm.getCode() : null;
                // Points slot 0 at the current code field, so later set() calls on that field
                // reach onChangeVmCode; a null field leaves the slot watching nothing.
                updateRegistration(0, vmCode);
                // read vm.code.get()
                vmCodeGet = (vmCode != null) ? vmCode.get() : null;
                // read vm.code.length()
                vmCodeLength = (vmCodeGet != null) ? vmCodeGet.length() : 0;
                // Worked example: code "12" has length 2, giving Gt0 and Gt1 true and Gt2 and Gt3
                // false, so st1 and st2 turn blue while st3 and st4 stay gray. A null model or
                // code gives length 0 and four gray dots.
                vmCodeLengthGt0 = vmCodeLength > 0;
                vmCodeLengthGt3 = vmCodeLength > 3;
                vmCodeLengthGt2 = vmCodeLength > 2;
                vmCodeLengthGt1 = vmCodeLength > 1;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmCodeLengthGt0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmCodeLengthGt3) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmCodeLengthGt2) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmCodeLengthGt1) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // each PIN dot is filled once the code is longer than its index
                st1Drawable = vmCodeLengthGt0 ? AppCompatResources.getDrawable(st1.getContext(), R.drawable.oval_blue_thin) : AppCompatResources.getDrawable(st1.getContext(), R.drawable.oval_gray_thin);
                st4Drawable = vmCodeLengthGt3 ? AppCompatResources.getDrawable(st4.getContext(), R.drawable.oval_blue_thin) : AppCompatResources.getDrawable(st4.getContext(), R.drawable.oval_gray_thin);
                st3Drawable = vmCodeLengthGt2 ? AppCompatResources.getDrawable(st3.getContext(), R.drawable.oval_blue_thin) : AppCompatResources.getDrawable(st3.getContext(), R.drawable.oval_gray_thin);
                st2Drawable = vmCodeLengthGt1 ? AppCompatResources.getDrawable(st2.getContext(), R.drawable.oval_blue_thin) : AppCompatResources.getDrawable(st2.getContext(), R.drawable.oval_gray_thin);
            }
            // The subtitle is refreshed on bit 0x2, 0x10 or 0x20, and slot 1 is re-pointed at the
            // current subTitle field.
            if ((dirtyFlags & 0x32L) != 0) {

                // read vm.subTitle
                vmSubTitle = (vm != null) ? vm.getSubTitle() : null;
                // read vm.subTitle.get()
                updateRegistration(1, vmSubTitle);
                vmSubTitleGet = (vmSubTitle != null) ? vmSubTitle.get() : null;
            }
            // The skip button's visibility is refreshed on bit 0x8, 0x10 or 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                // read vm.isNoPinButtonVisible
                vmIsNoPinButtonVisible = (vm != null) ? vm.isNoPinButtonVisible() : null;
                // read vm.isNoPinButtonVisible.get()
                updateRegistration(3, vmIsNoPinButtonVisible);
                vmIsNoPinButtonVisibleGet = (vmIsNoPinButtonVisible != null) ? vmIsNoPinButtonVisible.get() : null;
                // read vm.isNoPinButtonVisible.get() ? View.VISIBLE : View.GONE
                boolean vmIsNoPinButtonVisibleGetBoolean = ViewDataBinding.safeUnbox(vmIsNoPinButtonVisibleGet);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vmIsNoPinButtonVisibleGetBoolean) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null flag or a null model unboxes to false, so the button becomes GONE; true
                // gives VISIBLE.
                vmIsNoPinButtonVisibleViewVISIBLEViewGONE = vmIsNoPinButtonVisibleGetBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on full invalidation (the constructor or invalidateAll), not
        // on every model change, because they read mVm at the moment of the click.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSkipPin.setOnClickListener(mOnBtnSkipPinClick);
            this.button0.setOnClickListener(mOnButton0Click);
            this.button1.setOnClickListener(mOnButton1Click);
            this.button2.setOnClickListener(mOnButton2Click);
            this.button3.setOnClickListener(mOnButton3Click);
            this.button4.setOnClickListener(mOnButton4Click);
            this.button5.setOnClickListener(mOnButton5Click);
            this.button6.setOnClickListener(mOnButton6Click);
            this.button7.setOnClickListener(mOnButton7Click);
            this.button8.setOnClickListener(mOnButton8Click);
            this.button9.setOnClickListener(mOnButton9Click);
            this.buttonErase.setOnClickListener(mOnButtonEraseClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnSkipPin.setVisibility(vmIsNoPinButtonVisibleViewVISIBLEViewGONE);
        }
        // The toolbar receives the model only when the model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.pinToolbar.setVm(vm);
        }
        // Uses the same mask as the read block above, so the drawables applied here are the ones
        // just computed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.st1, st1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.st2, st2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.st3, st3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.st4, st4Drawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmSubTitleGet);
        }
        // Runs on every pass, so pending toolbar work, including work flagged by bit 0x4, is
        // flushed after this binding's own views.
        executeBindingsOn(pinToolbar);
    }

    /**
     * Each case copies mVm into a local before the null check, so a concurrent setVm cannot swap
     * the model between the check and the call; with a null model the tap does nothing. Example:
     * tapping button0 fires id 10, which calls onPinCodeClicked(0).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinCodeClicked(0);
                }
                break;
            }
            // Id 11 comes from the erase button.
            case 11: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onPinDeleteClicked();
                }
                break;
            }
            // Id 12 comes from the skip button.
            case 12: {
                // localize variables for thread safety
                com.dradarex.base.ui.lock.PinlockVM vm = mVm;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onNoUsePinClicked();
                }
                break;
            }
        }
    }
}
