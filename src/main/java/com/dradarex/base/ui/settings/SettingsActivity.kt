/*
 * Hosts the settings screens in a navigation host and picks the graph from a launch extra.
 * onCreate adds the host only on a fresh start and runs pending transactions so the host's
 * controller is ready. It then initialises the payment controller and sets the settings or
 * subscriptions graph, and onDestroy releases that controller. The right toolbar action goes to
 * the view model, and a successful file-pick result is posted to the view model's live data.
 */
package com.dradarex.base.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dradarex.base.R
import com.dradarex.base.app.base.ActionRight
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.ToolbarActionRight
import com.dradarex.base.databinding.ActivitySettingsBinding
import com.mobile.suppot.databind.ext.getViewModel

class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsVM>(true) {
    override val viewModels get() = getViewModel(SettingsVM::class)
    override fun getBindingVariable(): Int = 3
    override fun getLayoutId() = R.layout.activity_settings

    /**
     * This is read once. A missing extra or a non-Boolean value makes the cast throw, which gives
     * false.
     */
    private val showSubscriptions by lazy {
        try {
            intent?.extras?.get("com.dradarex.base.arguments.SHOW_AVAILABLE_SUBSCRIPTIONS") as Boolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only the right toolbar action is handled here and dispatched as ActionRight. Every other
     * action goes to the base class.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is ToolbarActionRight -> viewModels.dispatchChannelAction(ActionRight())
            else -> super.onActions(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored NavHostFragment keeps its back stack; setGraph below brings it back.
        val navHostFragment = supportFragmentManager
            .findFragmentById(com.dradarex.base.easyinvoice.R.id.flContent) as? NavHostFragment ?: NavHostFragment()
        // After recreation the fragment manager restores the host itself, and findFragmentById
        // returns it, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.dradarex.base.easyinvoice.R.id.flContent, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment).commit()
        }
        // commit() is asynchronous, and this forces the host to attach before its navController is
        // used below.
        supportFragmentManager.executePendingTransactions()
        viewModels.paymentController.init()
        // For example, a true extra opens the subscriptions graph, while an absent or false one
        // opens the settings graph.
        if (!showSubscriptions) {
            navHostFragment.navController.setGraph(R.navigation.nav_graph_settings)
        } else {
            navHostFragment.navController.setGraph(R.navigation.nav_graph_subscriptions)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (requestCode == 7555 && resultCode == Activity.RESULT_OK && data != null) {
            viewModels.filePickerLiveData.value = data
        }
    }

    override fun onDestroy() {
        // The release pairs with the init in onCreate and happens before the base teardown.
        viewModels.paymentController.release()
        super.onDestroy()
    }
}
