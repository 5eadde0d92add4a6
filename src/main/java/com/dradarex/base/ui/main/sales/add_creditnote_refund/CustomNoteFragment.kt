/*
 * Shows the form for a custom item, using the CreditNoteVM held by MainActivity under the key
 * passed in the arguments, so every screen that asks MainActivity for that key gets the same
 * instance. The key also picks the title, and a CloseCustomProduct action returns to the previous
 * screen.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.CloseCustomProduct
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentCustomProductBinding
import com.dradarex.base.ui.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

class CustomNoteFragment : ToolbarFragment<FragmentCustomProductBinding, CreditNoteVM>() {

    // Key of the shared view model, passed in the fragment arguments
    private val vmKey by lazy {
        arguments?.get("com.dradarex.base.arguments.ITEM_MODE") as? String
    }

    /**
     * Looked up on each access. The provider keeps one instance per key for the activity, a
     * missing key falls back to the empty string, and the !! throws if the host is not
     * MainActivity.
     */
    override val viewModels: CreditNoteVM get() {
        val viewModel =
            ViewModelProviders.of((getActivity() as? MainActivity)!!).get(
                vmKey ?: "", CreditNoteVM::class.java
            )
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_custom_creditnoterefund
    }

    override fun title(): String {
        // Any key other than the credit-note one, null included, gets the refund title.
        return getString(
            if (vmKey == "com.dradarex.base.arguments.CREDIT_NOTE") R.string.custom_credit_title
            else R.string.custom_refund_title
        )
    }

    override fun onActions(action: Actions) {
        if (action is CloseCustomProduct) {
            (activity as? MainActivity)?.navigationController()?.navigateUp()
        } else {
            super.onActions(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports this screen name to Firebase Analytics each time the fragment is created.
        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(
            requireActivity(),
            "CustomNote",
            null /* class override */
        )
    }
}
