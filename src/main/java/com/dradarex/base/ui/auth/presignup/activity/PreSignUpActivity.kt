/*
 * Hosts the pre-signup onboarding flow: it puts a navigation host into the flContent container and
 * loads the pre-signup navigation graph into it. Fragments in that graph reach back through
 * showSkipTv to show or hide the skip text. PreSignUpVM turns a skip press into a PreSignUpSkip
 * action, and onActions handles it by recording in the session that the first launch is done and
 * then opening authentication.
 */
package com.dradarex.base.ui.auth.presignup.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.PreSignUpSkip
import com.dradarex.base.databinding.ActivityPreSignupBinding
import com.dradarex.base.utils.extensions.startAuthActivity
import com.mobile.suppot.databind.ext.getViewModel

class PreSignUpActivity :
    BaseActivity<ActivityPreSignupBinding, PreSignUpVM>() {
    override val viewModels get() = getViewModel(PreSignUpVM::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the activity is recreated, the fragment manager has already restored the host into
        // flContent, so that host is reused; a new NavHostFragment is made only when none is
        // found.
        val navHostFragment = supportFragmentManager
            .findFragmentById(com.dradarex.base.easyinvoice.R.id.flContent) as? NavHostFragment ?: NavHostFragment()
        // The host is attached only on first creation, because on recreation the restored host is
        // already in place and replacing it would throw away its navigation state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(com.dradarex.base.easyinvoice.R.id.flContent, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment).commit()
        }
        // A commit runs later, so this forces it to run now; the host is then attached and its
        // navController can be read on the next line.
        supportFragmentManager.executePendingTransactions()
        navHostFragment.navController.setGraph(R.navigation.nav_graph_pre_signup)
    }

    override fun getLayoutId() = R.layout.activity_pre_signup

    override fun getBindingVariable() = 3

    override fun onActions(action: Actions) {
        when (action) {
            is PreSignUpSkip -> {
                // The first-launch flag is recorded before leaving, so the skip path and the
                // pager's final Next both end with the same session state.
                session.setFirstTimeInTheApp()
                startAuthActivity()
            }
            else -> super.onActions(action)
        }
    }

    fun showSkipTv(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden skip text also gives up its layout space.
        findViewById<TextView>(R.id.tvSkip).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
