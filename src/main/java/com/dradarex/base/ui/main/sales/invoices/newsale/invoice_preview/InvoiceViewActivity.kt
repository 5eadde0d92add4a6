/*
 * Hosts the preview navigation graph and hands it the extras the launcher passed. The view model
 * gets an EmailType found by matching the TITLE extra against each type's localized string, so it
 * may receive null. onCreate reuses the NavHostFragment found in flContent, adds one only on first
 * creation, and then flushes transactions before setting the graph.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.dradarex.base.R
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.databinding.ActivityInvoiceViewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InvoiceViewActivity : BaseActivity<ActivityInvoiceViewBinding, InvoicePreviewDetailsVM>() {
    /**
     * Koin passes the resolved type, possibly null, as a construction parameter when the view
     * model is first created.
     */
    private val viewModel: InvoicePreviewDetailsVM by viewModel { parametersOf(getEmailType()) }
    override val viewModels: InvoicePreviewDetailsVM get() = viewModel

    override fun getLayoutId(): Int = R.layout.activity_invoice_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mNavHostFragment = supportFragmentManager
            .findFragmentById(com.dradarex.base.easyinvoice.R.id.flContent) as? NavHostFragment ?: NavHostFragment()
        // The host is added only on first creation; after recreation, the restored host found
        // above is used.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                com.dradarex.base.easyinvoice.R.id.flContent,
                mNavHostFragment
            ).setPrimaryNavigationFragment(mNavHostFragment).commit()
        }
        // Runs the commit now so the host is attached and its navController is ready before
        // setGraph.
        supportFragmentManager.executePendingTransactions()
        // Passing intent.extras makes the launcher's extras the arguments of the start
        // destination.
        mNavHostFragment.navController.setGraph(R.navigation.nav_graph_preview, intent.extras)
    }

    /**
     * Compares localized strings, so the match follows the current locale; returns null when TITLE
     * is missing or matches no type.
     */
    private fun getEmailType() = EmailType.values().find {
        getString(it.titleRes) == intent.extras?.getString("com.dradarex.base.arguments.TITLE")
    }
}
