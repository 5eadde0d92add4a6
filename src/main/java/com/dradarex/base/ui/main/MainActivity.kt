/*
 * Hosts the main navigation screen: a NavHostFragment in flContent using the custom navigator and
 * the main graph, with a bottom bar whose menu comes from the view model. Deep-link URIs from both
 * the launch intent and later intents go to the view model for validation. The pin screen opens
 * either from a start-up flag or from an in-app broadcast, and its successful result triggers a
 * subscription check. On each resume a missing business id clears the session and dispatches an
 * auth action.
 */
package com.dradarex.base.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.OpenAuth
import com.dradarex.base.app.base.OpenExpiringSubscriptions
import com.dradarex.base.app.base.OpenSubscriptions
import com.dradarex.base.databinding.ActivityMainBinding
import com.dradarex.base.ui.lock.PinlockActivity
import com.dradarex.base.ui.lock.PinlockVM.PinlockStates
import com.dradarex.base.utils.extensions.openWebView
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.extensions.statusBarHeight
import com.dradarex.base.utils.ui.dialogs.ConfirmationDialogNew
import com.dradarex.base.utils.ui.dialogs.showSubscriptionDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.suppot.databind.ext.getViewModel

class MainActivity : BaseActivity<ActivityMainBinding, MainVM>(true) {

    override fun getLayoutId() = R.layout.activity_main
    override fun getBindingVariable() = 3
    override val viewModels get() = getViewModel(MainVM::class)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalytics.getInstance(this).setUserId(session.profile.email)
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "RootView", null)
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // whole activity lifetime, including while stopped.
        registerPinLockActivityStarterBroadcastReceiver()
        intent?.data?.let {
            viewModels.validateAndPerformRequest(it.toString())
        }

        // The flag is removed once read so later reads of this intent see no flag; the pin screen
        // opens in CHANGE_NEW mode only when no pin is stored yet.
        if (intent != null && intent.getBooleanExtra("com.dradarex.base.arguments.SHOW_PIN", false)) {
            intent?.removeExtra("com.dradarex.base.arguments.SHOW_PIN")
            if (session.pin.isEmpty()) {
                startPinLockActivityForResult(PinlockStates.CHANGE_NEW)
            }
        }
        // After recreation the fragment manager restores the host, so it is found by id and a new
        // one is only added when there is no saved state.
        val host = supportFragmentManager.findFragmentById(R.id.flContent) as? NavHostFragment ?: NavHostFragment()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContent, host)
                .setPrimaryNavigationFragment(host) // this is the equivalent to app:defaultNavHost="true"
                .commit()
        }
        // the fragment transaction is executed immediately so that navController
        // can be used right away without waiting for onResume()
        supportFragmentManager.executePendingTransactions()

        val controller = host.navController
        // Registered under "fragment" before the graph is set, so every fragment destination goes
        // through it.
        controller.navigatorProvider.addNavigator(CustomFragmentNavigator(this, host.childFragmentManager, R.id.flContent))
        controller.setGraph(R.navigation.nav_graph_main)

        // Each emitted resource is inflated into the bottom bar; item ids must match destination
        // ids in nav_graph_main for taps to navigate.
        viewModels.menuResource.observe(this) {
            findViewById<BottomNavigationView>(R.id.bottomNavigation).inflateMenu(it)
            findViewById<BottomNavigationView>(R.id.bottomNavigation).setupWithNavController(navigationController())
            // Having a reselect listener stops a second tap on the current tab from re-running the
            // selection and navigating again.
            findViewById<BottomNavigationView>(R.id.bottomNavigation).setOnItemReselectedListener {
                //do nothing
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // An empty or null business id is treated as signed out, checked on every resume, not only
        // at launch.
        if (session.currentBusiness.id.isNullOrEmpty()) {
            session.clear()
            viewModels.dispatchPersistableAction(OpenAuth(false, false, true))
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.data?.let {
            viewModels.validateAndPerformRequest(it.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on each start; LiveData ignores re-adding the same observer with the same
        // owner.
        viewModels.title.observe(this, viewModels.titleChangeObserver)
        viewModels.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is dropped for both request codes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                7555 -> {
                    if (data != null) {
                        viewModels.filePickerLiveData.value = data
                    }
                }

                PinlockActivity.REQUEST_CODE -> {
                    viewModels.checkSubscription()
                }
            }
        }
    }

    override fun onActions(action: Actions) {
        when (action) {
            is OpenExpiringSubscriptions -> showExpiringSubscriptionDialog(action)
            is OpenSubscriptions -> showSubscriptionDialog()
            else -> super.onActions(action)
        }
    }

    /**
     * Works only once the NavHostFragment has created its view inside flContent, since the
     * controller is looked up from the view tree.
     */
    fun navigationController(): NavController {
        return findViewById<FrameLayout>(R.id.flContent).findNavController()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items whose ids match a graph destination navigate there; others fall back to default
        // handling.
        return item.onNavDestinationSelected(navigationController()) || super.onOptionsItemSelected(item)
    }

    fun toolbarPopupMenu(): PopupMenu {
        return popupMenu(resources.displayMetrics.widthPixels)
    }

    private fun registerPinLockActivityStarterBroadcastReceiver() {
        val intentFilter = IntentFilter("com.dradarex.PIN_LOCK_ACTIVITY")
        when {
            // The three-argument overload exists from API 26, so older devices use the
            // two-argument call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> registerReceiver(pinlockReceiver, intentFilter, RECEIVER_NOT_EXPORTED)

            else -> registerReceiver(pinlockReceiver, intentFilter)
        }
    }


    /**
     * CLEAR_TOP removes activities above an existing pin screen, and overridePendingTransition(0,
     * 0) removes the opening animation; the result returns to onActivityResult under
     * PinlockActivity.REQUEST_CODE.
     */
    private fun startPinLockActivityForResult(mode: PinlockStates) {
        val activity = Intent(this, PinlockActivity::class.java)
        activity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.putExtra("com.dradarex.base.arguments.ARG_CODE_VALIDATEMODE", mode)
        activity.putExtra("com.dradarex.base.arguments.TITLE", getString(R.string.pinlock_welcome))
        startActivityForResult(activity, PinlockActivity.REQUEST_CODE)
        overridePendingTransition(0, 0)
    }


    private fun showExpiringSubscriptionDialog(action: OpenExpiringSubscriptions) {

        ConfirmationDialogNew
            .newInstance(
                title = action.title,
                message = action.text,
                positiveButtonText = getString(R.string.buy_now),
                negativeButtonText = getString(R.string.close_dialog)
            )
            .apply {
                // The positive button opens action.link in a web view; the negative button only
                // closes.
                onPositiveButtonClickListener = {
                    this@MainActivity.openWebView("", action.link)
                }
            }.show(supportFragmentManager, ConfirmationDialogNew::class.java.name)

    }

    /**
     * A 1x1 transparent view is added to the content layout as the popup anchor and removed only
     * in the dismiss listener, so each call leaves one extra view until its popup is dismissed.
     */
    private fun popupMenu(x: Int): PopupMenu {

        // ACCESS TO THE INNER LAYOUT
        val contentView = (this@MainActivity.window.decorView.findViewById(android.R.id.content)as ViewGroup)

        // CREATE FAKE ANCHOR
        val anchor = View(this@MainActivity)
        anchor.layoutParams = ViewGroup.LayoutParams(1, 1)
        anchor.setBackgroundColor(0)
        contentView.addView(anchor)
        // For a 1080 px wide screen the anchor sits at 1080 minus the _16sdp dimension in pixels,
        // just below the status bar.
        anchor.x = x - this.resources.getDimension(R.dimen._16sdp)
        anchor.y = 0f + statusBarHeight()

        // POPUP MENU
        val popup = PopupMenu(this, anchor, Gravity.END)
        popup.setOnDismissListener { contentView.removeView(anchor) }
        return popup
    }

    override fun showBottomMenuIfExists(show: Boolean) {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).setVisible(show)
    }

    /**
     * Every broadcast matching the filter opens the pin screen in VERIFY mode; the intent's
     * contents are not read.
     */
    private val pinlockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startPinLockActivityForResult(PinlockStates.VERIFY)
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate.
        unregisterReceiver(pinlockReceiver)
        super.onDestroy()
    }
}
