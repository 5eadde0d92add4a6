/*
 * Runs the four-digit PIN screen, with PinlockVM doing all the checking. onCreate reads the mode
 * from the launching intent's extras and writes it into the view model. Only then does it ask the
 * view model for the subtitle and for whether the skip button shows, because both read that state.
 * It then loads the user photo and the toolbar title. The view model reports results back as
 * actions: Finish closes the screen with RESULT_OK, and OpenAuth starts the auth screen. Back
 * navigation works only while the current PIN is being changed.
 */
package com.dradarex.base.ui.lock

import android.app.Activity
import android.os.Bundle

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.Finish
import com.dradarex.base.app.base.OpenAuth
import com.dradarex.base.databinding.ActivityPinlockBinding
import com.dradarex.base.ui.lock.PinlockVM.PinlockStates
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.startAuthActivity
import com.dradarex.base.utils.ui.UserPhotoView
import com.mobile.suppot.databind.ext.getViewModel

import timber.log.Timber

class PinlockActivity : BaseActivity<ActivityPinlockBinding, PinlockVM>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pinlock
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    override val viewModels: PinlockVM get() {
        return getViewModel(PinlockVM::class)
    }


    /**
     * Any action other than Finish or OpenAuth goes to the base class's handling.
     */
    override fun onActions(action: Actions) {
        Timber.w("$action")
        if (action is Finish) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (action is OpenAuth) {
            startAuthActivity()
        } else {
            super.onActions(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModels.actionIconLeft.value = null
        Analytics.logClick(Analytics.AnalyticsActions.PINLOCK_OPENED)
        val vm = viewModels
        // The launcher must pass a PinlockStates value under this key, because the cast targets a
        // non-null type.
        vm.state = intent.extras?.getSerializable("com.dradarex.base.arguments.ARG_CODE_VALIDATEMODE") as PinlockStates
        // The up button is offered only in the same mode in which onBackPressed lets the user
        // leave.
        if (viewModels.state == PinlockStates.CHANGE_CURRENT) {
            showUpButton(true)
        }
        vm.setTitle()
        vm.setupNoPinButtonVisibility()

        findViewById<UserPhotoView>(R.id.userPhotoView).loadPhoto(viewModels.getUserPhotoUrl())

        setToolbarTitle()
    }

    private fun setToolbarTitle() {
        val defaultTitle = getString(R.string.safe_code_title)
        // If the extra is absent, getString returns the default title; the elvis covers the case
        // where the extras are missing altogether.
        val toolbarTitle = intent.extras?.getString("com.dradarex.base.arguments.TITLE", defaultTitle) ?: defaultTitle
        viewModels.setToolbarTitle(toolbarTitle)
    }

    /**
     * In every mode except CHANGE_CURRENT the back press is swallowed, so the screen closes only
     * by a correct entry, skipping or logging out.
     */
    override fun onBackPressed() {
        if (viewModels.state == PinlockStates.CHANGE_CURRENT)
            super.onBackPressed()
    }

    companion object {
        const val REQUEST_CODE = 5001
        const val BROADCAST_RECEIVER_ACTION = "com.dradarex.PIN_LOCK_ACTIVITY"
    }
}
