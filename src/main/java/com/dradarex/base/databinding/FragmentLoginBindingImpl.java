/*
 * Binds the login form to a LoginVM. Email and password text and their error messages go into two
 * ValidatedInputField views, a loading flag locks and animates the login button, and two clicks
 * are passed back to the vm. Changes to the five watched values, along with setVm and
 * invalidateAll, each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, rereads only the affected values, registers on the objects it finds and
 * updates the views. The click listeners are attached only on a full refresh and read the vm at
 * click time.
 */
package com.dradarex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradarex.base.R;
import com.dradarex.base.ui.auth.login.LoginVM;

/**
 * Implementing Listener lets mCallback52 and mCallback53 call _internalCallbackOnClick with ids 1
 * and 2.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.dradarex.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and llForm have ids but no expressions, so they fill the last two slots, 5 and 6,
        // of the 7-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.llForm, 6);
    }
    /**
     * Bits are 0x1 passwordError, 0x2 password, 0x4 emailError, 0x8 loading, 0x10 email, 0x20 vm
     * replaced and 0x40 full refresh. All access is under synchronized(this), and invalidateAll
     * replaces the starting -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback53;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, used by executeBindings and switched on
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.dradarex.base.utils.ui.AnimatedLoadingButton) bindings[4]
            , (com.dradarex.base.utils.ui.ValidatedInputField) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the marker tags that mapBindings used to find these views. setRootTag then stores
        // this binding on the root view.
        this.clRegisterRoot.setTag(null);
        this.emailField.setTag(null);
        this.forgotButton.setTag(null);
        this.loginButton.setTag(null);
        this.passwordField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.dradarex.base.generated.callback.OnClickListener(this, 1);
        // The id given here is what _internalCallbackOnClick switches on: 1 for forgotButton and 2
        // for loginButton, as attached in executeBindings.
        mCallback53 = new com.dradarex.base.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests. This single bit therefore
                // rereads all five values, reattaches both listeners and reapplies the error
                // delays.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the vm variable id, also given to notifyPropertyChanged in setVm. Other ids return
        // false.
        if (3 == variableId) {
            setVm((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 reruns every value group on the next pass, so each registration moves to the
            // new vm's objects. The click listeners read mVm when clicked and need no reattaching.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, or to updateLiveDataRegistration
        // for loading. A true return makes the base class request a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEmail((com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordError(androidx.databinding.ObservableField<java.lang.String> VmPasswordError, int fieldId) {
        // Only fieldId 0 counts as a change here, and the same holds in the other four handlers.
        // Any other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailError(androidx.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // new bits and schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        com.dradarex.base.ui.auth.login.LoginVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingGet = null;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmEmailGet = null;
        java.lang.String vmPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmailError = null;
        java.lang.Boolean vmLoadingGetValue1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmPasswordError = null;
        boolean vmLoadingGetValue2 = false;
        com.dradarex.base.utils.ObservableFieldWithCallback<java.lang.String> vmPassword = null;

        // 0x7f covers all seven bits, and 0x20 and 0x40 appear in every inner mask. For example,
        // setting emailError gives 0x4, so only the 0x64 group runs and only emailField's error is
        // reapplied.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                // With a null vm, every registration receives null and is dropped. Both errors and
                // both text sources become null, and loading unboxes to false, which leaves the
                // button clickable and not in its loading state.
                if (vm != null) {
                    // read vm.passwordError
                    vmPasswordError = vm.getPasswordError();
                }
                updateRegistration(0, vmPasswordError);


                if (vmPasswordError != null) {
                    // read vm.passwordError.get()
                    vmPasswordErrorGet = vmPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                updateRegistration(1, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPassword.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.emailError
                    vmEmailError = vm.getEmailError();
                }
                updateRegistration(2, vmEmailError);


                if (vmEmailError != null) {
                    // read vm.emailError.get()
                    vmEmailErrorGet = vmEmailError.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoadingGet = vm.getLoading();
                }
                // loading is a MutableLiveData, so it is watched with updateLiveDataRegistration
                // instead of updateRegistration. Its changes still come back through onFieldChange
                // on slot 3.
                updateLiveDataRegistration(3, vmLoadingGet);


                if (vmLoadingGet != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue1 = vmLoadingGet.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue1);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                vmLoadingGetValue2 = !androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.email
                    vmEmailGet = vm.getEmail();
                }
                updateRegistration(4, vmEmailGet);


                if (vmEmailGet != null) {
                    // read vm.email.get()
                    vmEmailGet.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The emailError string, which may be null, is handed to ValidatedInputField.setError.
            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.emailField, vmEmailErrorGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both fields take their error delay from R.integer.errorDelayValue, which is read
            // again on each full refresh.
            this.emailField.setErrorDelay(this.emailField.getResources().getInteger(R.integer.errorDelayValue));
            this.forgotButton.setOnClickListener(mCallback52);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.onClick(this.loginButton, mCallback53);
            this.passwordField.setErrorDelay(this.passwordField.getResources().getInteger(R.integer.errorDelayValue));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setFieldText receives the email field object itself, not the string returned by
            // get().
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.emailField, vmEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Clickability is the negation of the unboxed loading value. For example, loading true
            // makes the button unclickable and shows its loading state, while false or null
            // reverses both.
            this.loginButton.setClickable(vmLoadingGetValue2);
            com.dradarex.base.utils.ui.AnimatedLoadingButton.showLoading(this.loginButton, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dradarex.base.utils.ui.ValidatedInputField.setError(this.passwordField, vmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // As with email, setFieldText receives the password field object rather than its text.
            com.dradarex.base.utils.ui.ValidatedInputField.setFieldText(this.passwordField, vmPassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradarex.base.ui.auth.login.LoginVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read once into a local above. A null vm makes both clicks do nothing; id 1 comes
        // from forgotButton and id 2 from loginButton.
        switch(sourceId) {
            case 1: {
                // vm.onForgotPasswordClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onForgotPasswordClicked();
                }
                break;
            }
            case 2: {
                // vm.onLoginClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLoginClicked();
                }
                break;
            }
        }
    }
}
