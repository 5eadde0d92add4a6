/*
 * Extension helpers that read typed values from an Activity's launching intent and open the app's
 * other screens. Each launcher builds an Intent for its target, puts its arguments as extras under
 * fixed keys, and starts it; the receiving screen must read the same keys. The launchers for the
 * main, business setup and auth screens clear the task and finish the caller, so that screen
 * becomes the only one left. The filters launcher instead waits for a result, and the pin lock
 * launcher leaves the caller in place.
 */
package com.dradarex.base.utils.extensions

import android.app.Activity
import android.content.Intent
import com.dradarex.base.ui.auth.AuthActivity
import com.dradarex.base.ui.auth.presignup.activity.PreSignUpActivity
import com.dradarex.base.ui.businessetup.BusinessSetupActivity
import com.dradarex.base.ui.lock.PinlockActivity
import com.dradarex.base.ui.lock.PinlockVM
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.accounting.accountingDetails.AccountingDetailsActivity
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterActivity
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportFilterModel
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes
import com.dradarex.base.utils.AppConstants

/**
 * Reads the extra lazily on first access, when the intent is available; a missing extra or one of
 * another type gives the default.
 */
inline fun <reified T> Activity.extra(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    if (value is T) value else default
}

/**
 * Fails on first access, not at declaration, with the key as the message, when the extra is
 * missing or of another type and no default is given.
 */
inline fun <reified T : Any> Activity.extraNotNull(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    (if (value is T) value else default) ?: throw IllegalArgumentException(key)
}

/**
 * Sets only path and title; the overload below adds a report mode and an optional flag.
 */
fun Activity.startAccountingDetailsActivity(title: String, path: String) {
    val intent = Intent(this, AccountingDetailsActivity::class.java)
    intent.putExtra("path", path)
    intent.putExtra("title", title)
    startActivity(intent)
}

fun Activity.startAccountingDetailsActivity(
    title: String,
    path: String,
    mode: ReportTypes,
    selectAccountFirst: Boolean? = null
) {
    val intent = Intent(this, AccountingDetailsActivity::class.java)
    intent.putExtra("path", path)
    intent.putExtra("title", title)
    intent.putExtra("mode", mode)
    // The flag is put only when non-null, so the receiver can tell "not given" from false; inside
    // apply, this is the Boolean, not the activity.
    selectAccountFirst?.apply { intent.putExtra("selectAccountFirst", this) }
    startActivity(intent)
}

fun Activity.startFiltersActivity(reportModel: ReportFilterModel) {
    val intent = Intent(this, AccountingDetailsFilterActivity::class.java)
    intent.putExtra("com.dradarex.base.arguments.FILTER_REPORT_MODEL", reportModel)
    // The result comes back to this activity's onActivityResult with this request code.
    startActivityForResult(intent, AppConstants.ARG_REPORT_MODEL_REQ)
}

fun Activity.startMainActivity(showPin: Boolean = false) {
    with(Intent(this, MainActivity::class.java)) {
        putExtra("com.dradarex.base.arguments.SHOW_PIN", showPin)
        // A link the start was opened with (the e-mail confirmation) goes on to the main screen.
        data = this@startMainActivity.intent?.data
        // CLEAR_TASK with NEW_TASK removes every activity in the task, and finish() also ends this
        // one, so back does not return here.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(this)
        finish()
    }
}


fun Activity.startBusinessSetupActivity() {
    with(Intent(this, BusinessSetupActivity::class.java)) {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(this)
        finish()
    }
}

fun Activity.startPinLockActivity(mode: PinlockVM.PinlockStates) {
    val intent = Intent(this, PinlockActivity::class.java)
    intent.putExtra("com.dradarex.base.arguments.ARG_CODE_VALIDATEMODE", mode)
    // With SINGLE_TOP, a pin lock screen already on top is reused and gets the intent in
    // onNewIntent; the caller is not finished and stays underneath.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
}

fun Activity.startAuthActivity(
    legacyAccount: Boolean = false,
    sessionsExpired: Boolean = false,
    permissionIssue: Boolean = false,
    fromDeepLink: Boolean = false
) {
    with(Intent(this, AuthActivity::class.java)) {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // All four flags are always written, even when false, so the auth screen reads explicit
        // values.
        putExtra("com.dradarex.base.arguments.ARG_CODE_SESSION_EXPIRED", sessionsExpired)
        putExtra("com.dradarex.base.arguments.ARG_CODE_PERMISSION_ISSSUE", permissionIssue)
        putExtra("com.dradarex.base.arguments.ARG_CODE_DEEP_LINK", fromDeepLink)
        putExtra("com.dradarex.base.arguments.ARG_CODE_LEGACY_ACCOUNT", legacyAccount)
        startActivity(this)
        finish()
    }
}

/**
 * No flags are set, so activities below this one stay in the stack and only the current one is
 * finished.
 */
fun Activity.startPreSignUpActivity() {
    val intent = Intent(this, PreSignUpActivity::class.java)
    startActivity(intent)
    finish()
}
