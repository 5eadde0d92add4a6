/*
 * Shows the first registration step, where email and names are entered, and turns on the
 * AuthActivity toolbar logo and up button while it is on screen. RegisterEmailVM validates the
 * input and, once the email is known to be free, dispatches OpenRegisterPassword. onActions packs
 * that action's three values into arguments and navigates to the password step.
 */
package com.dradarex.base.ui.auth.register.email

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.OpenRegisterPassword
import com.dradarex.base.databinding.FragmentRegisterEmailBinding
import com.dradarex.base.ui.auth.AuthActivity
import com.mobile.suppot.databind.ext.getViewModel

class RegisterEmailFragment :
    BaseFragment<FragmentRegisterEmailBinding, RegisterEmailVM>() {
    override val viewModels get() = getViewModel(RegisterEmailVM::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AuthActivity)?.showToolbarLogo(true)
        (activity as? AuthActivity)?.showUpButton(true)
    }

    override fun getLayoutId() = R.layout.fragment_register_email

    override fun getBindingVariable() = 3

    override fun onActions(action: Actions) {
        when (action) {
            is OpenRegisterPassword -> {
                // These argument keys carry the email, first name and last name to the password
                // step, which must read them with the same strings.
                val bundle = Bundle()
                bundle.putString("com.dradarex.base.arguments.EMAIL", action.email)
                bundle.putString("com.dradarex.base.arguments.FIRST_NAME", action.firstName)
                bundle.putString("com.dradarex.base.arguments.LAST_NAME", action.lastName)
                // The nav controller is found through this fragment's navigation host, so the
                // action id must be defined from this destination in its graph.
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_registerEmailFragment_to_registerPasswordFragment,
                    bundle
                )
            }
            else -> super.onActions(action)
        }
    }
}
