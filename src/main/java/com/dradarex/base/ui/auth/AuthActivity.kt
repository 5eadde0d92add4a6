/*
 * Hosts the sign-in navigation graph in a NavHostFragment and acts on launch flags passed as
 * intent extras. On a fresh start it shows an error for the legacy-account, expired-session or
 * permission flag. For a deep-link launch it goes straight to login with the stored registration
 * email. Screens call showToolbarLogo to set the toolbar icon through the view model's live data
 * and to animate the logo in or out.
 */
package com.dradarex.base.ui.auth

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.databinding.ActivityAuthBinding
import com.dradarex.base.utils.ErrorMessage
import com.dradarex.base.utils.extensions.isHidden
import com.dradarex.base.utils.extensions.isVisible
import com.mobile.suppot.databind.ext.getViewModel

class AuthActivity : BaseActivity<ActivityAuthBinding, AuthVM>() {

    override fun getLayoutId(): Int = R.layout.activity_auth

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int = 3

    override val viewModels: AuthVM get() = getViewModel(AuthVM::class)

    /**
     * Each flag reads a Boolean extra by its key. A missing or non-Boolean value becomes false, so
     * these values are never null.
     */
    private val sessionExpired: Boolean?  by lazy {
        intent?.extras?.get("com.dradarex.base.arguments.ARG_CODE_SESSION_EXPIRED") as? Boolean ?: false
    }

    private val permissionIssue: Boolean?  by lazy {
        intent?.extras?.get("com.dradarex.base.arguments.ARG_CODE_PERMISSION_ISSSUE") as? Boolean ?: false
    }
    private val fromDeepLink: Boolean?  by lazy {
        intent?.extras?.get("com.dradarex.base.arguments.ARG_CODE_DEEP_LINK") as? Boolean ?: false
    }

    private val legacyAccount: Boolean? by lazy {
        intent?.extras?.get("com.dradarex.base.arguments.ARG_CODE_LEGACY_ACCOUNT") as? Boolean ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the host already in flContent is reused. Otherwise a new host is
        // created, and it is attached only on a fresh start.
        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(com.dradarex.base.easyinvoice.R.id.flContent) as? NavHostFragment ?: NavHostFragment()

        if (savedInstanceState == null) {
            this.supportFragmentManager
                .beginTransaction()
                .replace(com.dradarex.base.easyinvoice.R.id.flContent, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }

        // Runs the pending commit now so the host fragment is created and its navController can be
        // used by setGraph below.
        supportFragmentManager.executePendingTransactions()

        host.navController.setGraph(R.navigation.nav_graph_auth)

        // Checking for no saved state keeps these errors and the deep-link navigation from
        // repeating after recreation. Each true flag makes its own showError call.
        if(savedInstanceState == null && legacyAccount != null && legacyAccount == true) {
            showError("${getString(R.string.unable_to_log_in)}", ErrorMessage.AUTHORIZATION_LEGACY_ACCOUNT.message)
        }

        if(savedInstanceState == null && sessionExpired != null && sessionExpired == true) {
            showError("${getString(R.string.logged_out)}", ErrorMessage.AUTHORIZATION_REQUIRED.message)
        }

        if(savedInstanceState == null && permissionIssue != null && permissionIssue == true) {
            showError(
                "${getString(R.string.logged_out)}",
                ErrorMessage.PERMISSION_ISSUE.message
            )
        }

        // Passes the stored registration email to the login destination under the EMAIL argument
        // key.
        if(savedInstanceState == null && fromDeepLink != null && fromDeepLink == true) {
            val bundle = Bundle().apply {
                this.putString("com.dradarex.base.arguments.EMAIL", session.getRegisterEmail())
            }
            host.navController.navigate(R.id.action_startFragment_to_loginFragment, bundle)
        }

        // Runs on every onCreate, recreation included.
        this@AuthActivity.viewModels?.clearRepositories()
    }

    /**
     * Showing sets both the logo and its background drawables, while hiding clears only the icon.
     * The animation plays only when the view's current visibility differs from the requested
     * state, so repeated calls do not replay it.
     */
    fun showToolbarLogo(show: Boolean) {
        if (show) {
            viewModels.centralIcon.value = ContextCompat.getDrawable(App.appCtx(), R.drawable.logocolor)
            viewModels.centralIconBackground.value =
                ContextCompat.getDrawable(App.appCtx(), R.drawable.auth_toolbar_logo_background)

            if(findViewById<AppCompatImageView>(R.id.toolbarImageLogo).isHidden()) {
                findViewById<AppCompatImageView>(R.id.toolbarImageLogo).startAnimation(
                    AnimationUtils.loadAnimation(
                        baseContext,
                        R.anim.trans_in
                    )
                )
            }
        } else {
            viewModels.centralIcon.value = null
            if(findViewById<AppCompatImageView>(R.id.toolbarImageLogo).isVisible()) {
                findViewById<AppCompatImageView>(R.id.toolbarImageLogo).startAnimation(
                    AnimationUtils.loadAnimation(
                        baseContext,
                        R.anim.trans_out
                    )
                )
            }
        }
    }
}
