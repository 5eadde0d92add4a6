/*
 * Builds and shows ConfirmationDialogNew fragments from a FragmentActivity, one extension function
 * per use case, each choosing the title, message, button labels and password flag from string
 * resources or arguments. Every helper takes the same path: newInstance creates the fragment,
 * apply assigns the click and dismiss listener properties before it is added, and show attaches it
 * through the activity's supportFragmentManager. Most helpers pass the positive listener's string
 * through orEmpty before calling a caller's (tag: String) callback. DialogFragment.show commits a
 * fragment transaction, so these functions must run before the activity saves its state or the
 * commit throws. JvmName fixes the class name Java callers see for these top-level functions.
 */
@file:JvmName("ConfirmationDialogNewKt")

package com.dradarex.base.utils.ui.dialogs

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.amplitude.ampli.ampli
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.openGooglePlay

/**
 * This is the general helper: the caller's title, message and labels go straight to newInstance.
 * The positive label defaults to OK and there is no negative label unless one is given. The
 * default text is read with getString on each call, so it follows the activity's current
 * resources.
 */
fun FragmentActivity.showConfirmationDialog(
    title: String?,
    message: String?,
    positiveButtonText: String = getString(R.string.ok),
    negativeButtonText: String? = null,
    onPositiveClick: (tag: String) -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    ConfirmationDialogNew.newInstance(title, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButtonText, passwordVisible = false).apply {
        // orEmpty turns a null argument into an empty string, so onPositiveClick always gets a
        // non-null tag; the other helpers use the same mapping.
        this.onPositiveButtonClickListener = { onPositiveClick(it.orEmpty()) }
        this.onNegativeButtonClickListener = onNegativeClick
        this.onDismissListener = onDismiss
    }.show(this@showConfirmationDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * Shows an untitled update prompt with update and later buttons. Only the positive button and
 * dismissal have behaviour, because no negative listener is assigned.
 */
fun FragmentActivity.showUpdateDialog(onDismiss: () -> Unit = {}) {
    val message = getString(R.string.soft_update_app_message)
    val positiveButtonText = getString(R.string.soft_update_app_button_text)
    val negativeButtonText = getString(R.string.soft_update_app_later_button_text)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButtonText, passwordVisible = false).apply {
        // Ignores the listener's string and calls openGooglePlay on the activity. The labelled
        // this is needed because inside apply the receiver is the dialog.
        this.onPositiveButtonClickListener = { this@showUpdateDialog.openGooglePlay() }
        this.onDismissListener = onDismiss
    }.show(this@showUpdateDialog.supportFragmentManager, ConfirmationDialogNew.javaClass.name)
}

/**
 * This is the only helper that passes an icon and a text colour. It calls newInstance
 * positionally, so its argument order must match newInstance's parameter order. The other helpers
 * skip those parameters by naming their arguments, so those parameters must have defaults.
 */
fun FragmentActivity.showDeleteConfirmation(
    title: String? = null,
    @DrawableRes icon: Int? = null,
    message: String,
    onPositiveClick: (tag: String) -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    val positiveButtonText = getString(R.string.yes)
    val negativeButtonText = getString(R.string.no)
    // This is a colour resource id, not a resolved colour value; the dialog receives the id
    // unchanged.
    val textColor = R.color.white
    ConfirmationDialogNew.newInstance(title, message, icon, textColor, positiveButtonText, negativeButtonText, passwordVisible = false).apply {
        this.onPositiveButtonClickListener = { onPositiveClick(it.orEmpty()) }
        this.onNegativeButtonClickListener = onNegativeClick
        this.onDismissListener = onDismiss
    }.show(this@showDeleteConfirmation.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * Asks for a password with confirm and cancel buttons and no message. It is the only helper that
 * sets passwordVisible to true.
 */
fun FragmentActivity.showPasswordDialog(
    onPositiveClick: (tag: String) -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    val title = getString(R.string.enter_password)
    val positiveButtonText = getString(R.string.confirm)
    val negativeButton = getString(R.string.cancel_button)
    ConfirmationDialogNew.newInstance(title, null, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = true)
        .apply {
            // Whatever string the dialog hands the positive listener reaches onPositiveClick as
            // its tag.
            this.onPositiveButtonClickListener = { onPositiveClick(it.orEmpty()) }
            this.onNegativeButtonClickListener = onNegativeClick
            this.onDismissListener = onDismiss
        }.show(this@showPasswordDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * A single-button notice: the negative label is null and no listeners are assigned, so no caller
 * code runs on click or dismissal.
 */
fun FragmentActivity.showMissingPermissionsDialog() {
    val message = getString(R.string.missing_permissions_dialog_messsage)
    val positiveButtonText = getString(R.string.missing_permissions_close_window)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = null, passwordVisible = false)
            .show(this@showMissingPermissionsDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * Uses the same single-button, listener-free pattern as the permissions notice, with an OK label.
 */
fun FragmentActivity.showHasNotPayedInvoiceDialog() {
    val message = getString(R.string.error_customer_has_unpaid_invoices)
    val positiveButtonText = getString(R.string.ok)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = null, passwordVisible = false)
            .show(this@showHasNotPayedInvoiceDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}


/**
 * A yes/no prompt where only acceptance is wired; the no button and dismissal call nothing from
 * the caller.
 */
fun FragmentActivity.showHasRecurrentInvoiceDialog(
    onAccept: (tag: String) -> Unit
) {
    val message = getString(R.string.error_customer_has_recurrent_invoices)
    val positiveButtonText = getString(R.string.yes)
    val negativeButton = getString(R.string.no)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false)
        .apply {
            this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
        }.show(this@showHasRecurrentInvoiceDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * onCancel has no default, so every caller must supply the cancel behaviour. The resend button
 * goes to onAccept.
 */
fun FragmentActivity.showEmailNotVerifiedDialog(
    onAccept: (tag: String) -> Unit = {},
    onCancel: () -> Unit
) {
    val message = getString(R.string.error_account_not_verified)
    val positiveButtonText = getString(R.string.resend)
    val negativeButton = getString(R.string.cancel_button)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false)
        .apply {
            this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
            this.onNegativeButtonClickListener = onCancel
        }.show(this@showEmailNotVerifiedDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * A one-button acknowledgement shown without listeners.
 */
fun FragmentActivity.showResentLinkSuccessConfirmationDialog() {
    val message = getString(R.string.resend_success_confirmation_text)
    val positiveButtonText = getString(R.string.ok)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = null, passwordVisible = false)
        .show(this@showResentLinkSuccessConfirmationDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * Assigns the same two listeners whether or not the second button is requested.
 */
fun FragmentActivity.showVerifyEmailInfoDialog(
    onAccept: (tag: String) -> Unit = {},
    onDelete: () -> Unit,
    showCancel: Boolean
) {
    val message = getString(R.string.check_your_email_and_confirm)
    val positiveButtonText = getString(R.string.go_to_sign_in)
    // When showCancel is false the negative label is null, the same value the single-button
    // helpers pass, yet onDelete is still assigned below.
    val negativeText = if (showCancel) getString(R.string.go_to_my_email) else null
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeText, passwordVisible = false)
        .apply {
            this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
            this.onNegativeButtonClickListener = onDelete
        }.show(this@showVerifyEmailInfoDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * A yes/no prompt where, as in the recurrent-invoice helper, only the yes path calls back.
 */
fun FragmentActivity.showInactiveEstimatesAreMovedToWebDialog(
    onAccept: (tag: String) -> Unit = {}
) {
    val message = getString(R.string.inactive_estimates_are_moved_to_web)
    val positiveButtonText = getString(R.string.yes)
    val negativeButton = getString(R.string.no)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false)
        .apply {
            this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
        }.show(this@showInactiveEstimatesAreMovedToWebDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * The message is the caller's text. The parameter order puts onNo before onYes, so a single
 * trailing lambda binds to onYes.
 */
fun FragmentActivity.showInvoiceInfoDialog(
    text: String,
    onNo: () -> Unit = {},
    onYes: (tag: String) -> Unit = {}
) {
    val positiveButtonText = getString(R.string.yes)
    ConfirmationDialogNew.newInstance(null, text, positiveButtonText = positiveButtonText, negativeButtonText = getString(R.string.no), passwordVisible = false)
        .apply {
            this.onPositiveButtonClickListener = { onYes(it.orEmpty()) }
            this.onNegativeButtonClickListener = onNo
        }.show(this@showInvoiceInfoDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * An OK/cancel prompt with only onOk wired; cancelling or dismissing calls nothing here.
 */
fun FragmentActivity.showInvoiceDeleteDialog(
    onOk: (tag: String) -> Unit = {}
) {
    val message = getString(R.string.invoice_delete_message_popup)
    val positiveButtonText = getString(R.string.ok)
    val negativeButtonText = getString(R.string.cancel_button)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButtonText, passwordVisible = false).apply {
        this.onPositiveButtonClickListener = { onOk(it.orEmpty()) }
    }.show(this@showInvoiceDeleteDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * A yes/no prompt where only yes reaches the caller, like the other validation-style helpers.
 */
fun FragmentActivity.showProductPricesValidationDialog(
    onAccept: (tag: String) -> Unit = {}
) {
    val message = getString(R.string.product_pricing_validation_dialog_message)
    val positiveButtonText = getString(R.string.yes)
    val negativeButton = getString(R.string.no)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false)
        .apply {
            this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
        }.show(this@showProductPricesValidationDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * An OK/cancel prompt with only the OK path wired to onAccept.
 */
fun FragmentActivity.showGoBackToEasyInvoiceClassic(
    onAccept: (tag: String) -> Unit = {}
) {
    val message = getString(R.string.go_back_to_ei_classic)
    val positiveButtonText = getString(R.string.ok)
    val negativeButton = getString(R.string.cancel_button)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false)
        .apply {
            this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
        }.show(this@showGoBackToEasyInvoiceClassic.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * Uses the same OK/cancel wiring as the invoice-delete prompt, but the message comes from the
 * caller.
 */
fun FragmentActivity.showInvoiceTemplateDialog(
    text: String,
    onAccept: (tag: String) -> Unit = {}
) {
    val positiveButtonText = getString(R.string.ok)
    val negativeButton = getString(R.string.cancel_button)
    ConfirmationDialogNew.newInstance(null, text, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false).apply {
        this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
    }.show(this@showInvoiceTemplateDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * Both buttons call back, but dismissal has no listener assigned here.
 */
fun FragmentActivity.showCongratulationsFirstInvoiceDialog(
    onAccept: (tag: String) -> Unit = {},
    onCancel: () -> Unit = {}
) {
    val message = getString(R.string.invoice_created_congratulations_popup)
    val positiveButtonText = getString(R.string.ok)
    val negativeButton = getString(R.string.cancel_button)
    ConfirmationDialogNew.newInstance(null, message, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false).apply {
        this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
        this.onNegativeButtonClickListener = onCancel
    }.show(this@showCongratulationsFirstInvoiceDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * A title-only prompt. Each button logs an analytics event through ampli before calling the
 * caller's lambda, so the event is recorded even if that lambda then navigates away or throws.
 */
fun FragmentActivity.showContinueBusinessSetupDialog(
    onDoItLaterClick: () -> Unit = {},
    onOkClick: () -> Unit = {},
) {
    val title = getString(R.string.continue_business_setip)
    val positiveButtonText = getString(R.string.ok)
    val negativeButton = getString(R.string.do_it_later)
    ConfirmationDialogNew.newInstance(title, null, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false).apply {
        // DialogFragment.setCancelable(false) also ignores the back key, leaving the two buttons
        // as the user's way to close it.
        setCancelable(false) // the dialog can't be dismissed by tapping outside it
        // The listener's string argument is ignored; only the event and onOkClick run.
        this.onPositiveButtonClickListener = {
            ampli.continueBusinessSetupYes()
            onOkClick()
        }
        this.onNegativeButtonClickListener = {
            ampli.continueBusinessSetupNoGoHome()
            onDoItLaterClick()
        }
    }.show(this@showContinueBusinessSetupDialog.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * A single-button notice with both a title and a description. show is called on the result of
 * apply, outside its block, so this there is the activity and no label is needed.
 */
fun FragmentActivity.showWebPlatformDialogOnPhone(onAccept: (tag: String) -> Unit = {}) {
    val title = getString(R.string.web_platform_phone_popup_title)
    val description = getString(R.string.web_platform_phone_popup_desc)
    val positiveButtonText = getString(R.string.web_platform_phone_popup_button)

    ConfirmationDialogNew.newInstance(title = title, message = description, positiveButtonText = positiveButtonText, negativeButtonText = null, passwordVisible = false).apply {
        this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
    }.show(this.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}

/**
 * The tablet variant adds a second button, whose choice goes to onCancel, while the positive
 * button forwards its tag to onAccept.
 */
fun FragmentActivity.showWebPlatformDialogOnTablet(
    onAccept: (tag: String) -> Unit = {},
    onCancel: () -> Unit = {}
) {
    val title = getString(R.string.web_platform_tablet_popup_title)
    val description = getString(R.string.web_platform_tablet_popup_desc)
    val positiveButtonText = getString(R.string.web_platform_tablet_popup_switch_to_web_app)
    val negativeButton = getString(R.string.web_platform_tablet_popup_carry_on_button)

    ConfirmationDialogNew.newInstance(title = title, message = description, positiveButtonText = positiveButtonText, negativeButtonText = negativeButton, passwordVisible = false).apply {
        this.onPositiveButtonClickListener = { onAccept(it.orEmpty()) }
        this.onNegativeButtonClickListener = onCancel
    }.show(this.supportFragmentManager, ConfirmationDialogNew::class.java.name)
}
