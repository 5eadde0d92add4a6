/*
 * Hosts the business-setup navigation graph and relays activity-level events to its fragments.
 * onCreate makes sure a NavHostFragment sits in flContent and loads the graph. onActivityResult
 * forwards picked-file results into BusinessSetupVM.filePickerLiveData, where
 * BusinessSetupFirstPage observes them. An OpenMainActivity action leaves for the main screen.
 */
package com.dradarex.base.ui.businessetup

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.OpenMainActivity
import com.dradarex.base.databinding.ActivityBusinessSetupBinding
import com.dradarex.base.utils.extensions.startMainActivity
import com.mobile.suppot.databind.ext.getViewModel

import timber.log.Timber

class BusinessSetupActivity : BaseActivity<ActivityBusinessSetupBinding, BusinessSetupVM >() {
    override val viewModels: BusinessSetupVM get() = getViewModel(BusinessSetupVM::class)

    override fun onActions(action: Actions) {
        Timber.w(action.toString())
        when(action) {
            is OpenMainActivity -> startMainActivity(true)
            else -> super.onActions(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the NavHostFragment already in flContent, as after recreation, and builds a new
        // one only when none is there.
        val navHostFragment = supportFragmentManager
            .findFragmentById(com.dradarex.base.easyinvoice.R.id.flContent) as? NavHostFragment
            ?: NavHostFragment()

        // Set the NavHostFragment on our container
        val viewId: Int = com.dradarex.base.easyinvoice.R.id.flContent
        if (!navHostFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .replace(viewId, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }


        // Runs the commit now so the NavHostFragment is created before navController is read on
        // the next line.
        supportFragmentManager.executePendingTransactions()

        navHostFragment.navController.setGraph(R.navigation.nav_graph_business_setup)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data for request code 7555 are forwarded; cancelled
        // or empty picks are dropped.
        if (requestCode == 7555 && resultCode == Activity.RESULT_OK && data != null) {
            viewModels.filePickerLiveData.value = data
        }
    }

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.activity_business_setup
}
