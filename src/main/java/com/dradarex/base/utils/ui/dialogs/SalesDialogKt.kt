/*
 * Shows the sales dialog as a non-cancelable dialog, running onYesClick on accept and onNoClick on
 * skip; both default to doing nothing.
 */
@file:JvmName("SalesDialogKt")

package com.dradarex.base.utils.ui.dialogs

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showCustomerNotHasEmailMessage(
    onNoClick: () -> Unit = {},
    onYesClick: () -> Unit = {}
) {
    val dialog = SalesDialog.newInstance()
    dialog.isCancelable = false
    dialog.acceptButtonListener = onYesClick
    dialog.skipButtonListener = onNoClick
    dialog.show(supportFragmentManager, ConfirmationDialog.javaClass.name)
}
