/*
 * Accept action for the web app dialog. It opens a web view with an empty title through the
 * dialog's host activity and passes the VM's email-fill script. Nothing opens once the dialog has
 * no activity.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.utils.extensions.openWebView
import com.dradarex.base.utils.ui.dialogs.ConfirmationDialog

/**
 * Opens the web portal login page in a web view.
 */
internal class OpenWebAppAction(
    private val dialog: ConfirmationDialog,
    private val fragment: BusinessFragment
) : () -> Unit {

    override fun invoke() {
        dialog.activity?.openWebView(
            title = "",
            url = "https://web.billing-portal.example/auth/login",
            jsScript = fragment.viewModels?.getJsEmailFillScript()
        )
    }
}
