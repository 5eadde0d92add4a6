/*
 * Runs a bank account form whose mode comes from its arguments. A parceled AccountView means edit
 * mode; otherwise a new account starts with the optional business currency. onViewCreated picks
 * the mode on BankAccountVM, then observes onSaveAccount. Each saved account is wrapped in
 * SaveAccount, sent to the host activity's view model, and the screen then goes back. onActions
 * handles toolbar actions, and the currency action opens a searchable bottom list whose choice is
 * written into the view model's currency.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.os.Bundle
import android.view.View
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentBankAccountBinding
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.mobile.suppot.databind.ext.getViewModel

class BankAccountFragment : ToolbarFragment<FragmentBankAccountBinding, BankAccountVM>() {

    /**
     * Read once, on first use; it is null when the key is missing or the value is not a String,
     * and createAccount receives it as is.
     */
    private val businessCurrency by lazy { (arguments?.get("com.dradarex.base.arguments.ARG_CURRENCY") as? String) }
    /**
     * Filled by editAccountBundle; a non-null value switches onViewCreated to edit mode.
     */
    private val account by lazy { (arguments?.get("com.dradarex.base.arguments.ARG_MODEL") as? AccountView) }

    /**
     * Looked up again on every access, not cached; each use below goes through this nullable
     * result, so nothing runs without a view model.
     */
    override val viewModels: BankAccountVM? get() = getViewModel(BankAccountVM::class)

    override fun onActions(action: Actions) {
        viewModels?.let { viewModel ->
            when (action) {
                OpenCurrencyDialog -> {
                    val dialog = BaseBottomListDialog
                        .getInstance(
                            getString(R.string.currency_hint),
                            showSearch = true,
                            options = viewModel.availableCurrencies
                        )
                        .also { listDialog ->
                            listDialog.setOnItemClick {
                                // The cast throws if an option is not a CurrencyOption; the
                                // currency is set before the dialog is dismissed.
                                viewModel.currency.value = (it as CurrencyOption).dradaRexCurrency
                                listDialog.dismiss()
                            }

                        }
                    dialog.show(childFragmentManager)
                }

                BackPress -> {
                    if (activity is BaseActivity<*, *>) {
                        (activity as BaseActivity<*, *>).onBackPressed()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModels?.apply {
            if (account != null) {
                viewModels?.editAccount(account!!)
            } else {
                viewModels?.createAccount(businessCurrency)
            }

            // The account is dispatched before onBackPressed, so the activity receives it while
            // this fragment is still attached.
            onSaveAccount.observe(viewLifecycleOwner) { account ->
                val action = SaveAccount(account)
                if (activity is BaseActivity<*, *>) {
                    (activity as? BaseActivity<*, *>)?.viewModels?.dispatchChannelAction(action)
                }
                if (activity is BaseActivity<*, *>) {
                    (activity as BaseActivity<*, *>).onBackPressed()
                }
            }
        }

    }

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_bank_account

    override fun title(): String = getString(R.string.add_account)

    override fun getToolbarWrapperLayoutId(): Int = R.layout.settings_fragment_with_toolbar

    override fun onStart() {
        super.onStart()
        // Runs on every start and replaces the inner input's hint from the layout with the bank
        // account hint.
        view!!.findViewById<ValidatedInputField>(R.id.etAccountNumber)
            .inputField().apply { hint = getString(R.string.bank_account_hint) }
    }

}
