/*
 * Declares the typed binding for the bank-account layout: five view references, a bindable
 * BankAccountVM slot, and static factories that inflate or bind that layout. Subclasses supply
 * setVm and the actual value binding. The static methods fill in the default DataBindingComponent
 * and pass R.layout.fragment_bank_account, so the binding returned always matches that layout.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarex.base.R;
import com.dradarex.base.ui.settings.main.business.preview.BankAccountVM;
import com.dradarex.base.utils.ui.AnimatedLoadingButton;
import com.dradarex.base.utils.ui.ValidatedInputField;
import com.dradarex.base.utils.ui.ValidatedSelectorField;

/**
 * The view fields are final and are set once in the constructor, so they stay tied to a single
 * view tree for the binding's lifetime.
 */
public abstract class FragmentBankAccountBinding extends ViewDataBinding {

	
    public final ValidatedSelectorField etAccountCurrency;
    public final AnimatedLoadingButton btnAccountSave;
    public final ValidatedInputField etAccountNumber;
    public final ValidatedInputField etAccountName;
    public final LinearLayout mainLayout;

	@Bindable
	protected BankAccountVM mVm;

	/**
	 * The parameter order differs from the field declaration order, but each value is assigned by
	 * name. _localFieldCount is the number of observable slots the subclass will register.
	 */
	protected FragmentBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnimatedLoadingButton btnAccountSave
        , ValidatedSelectorField etAccountCurrency
        , ValidatedInputField etAccountName
        , ValidatedInputField etAccountNumber
        , LinearLayout mainLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccountSave = btnAccountSave;
        this.etAccountCurrency = etAccountCurrency;
        this.etAccountName = etAccountName;
        this.etAccountNumber = etAccountNumber;
        this.mainLayout = mainLayout;
    }
    /**
     * Subclasses must store the view model in mVm and schedule a rebind. This type does no binding
     * itself.
     */
    public abstract void setVm(BankAccountVM vm);

	public BankAccountVM getVm() {
		return mVm;
	}


    /**
     * Uses the default DataBindingComponent. attachToRoot controls whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through unchecked to inflateInternal along with the bank-account
     * layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBankAccountBinding>inflateInternal(inflater, R.layout.fragment_bank_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view.
     */
    @NonNull
    public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBankAccountBinding>inflateInternal(inflater, R.layout.fragment_bank_account, null, false, component);
    }

    /**
     * For a view tree already inflated from fragment_bank_account, this creates or returns its
     * binding using the default component.
     */
    public static FragmentBankAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from the fragment_bank_account layout.
        return (FragmentBankAccountBinding)bind(component, view, R.layout.fragment_bank_account);
    }


}
