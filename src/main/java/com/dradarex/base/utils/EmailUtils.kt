/*
 * Builds an email share intent from a SendEmailAction and launches it through the system chooser.
 * sendEmail fills in the recipient, subject, body and an optional CC. addAttachments then turns
 * each non-null attachment path into a content URI, chooses single or multiple send, and puts all
 * the URIs in clip data with read permission.
 */
package com.dradarex.base.utils

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import com.dradarex.base.app.App
import com.dradarex.base.app.base.SendEmailAction
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AttachmentsData

import java.io.File
import java.util.ArrayList

fun Context.sendEmail(action: SendEmailAction) {

    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "application/pdf"
    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("message/rfc822"))
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(action.data.recipientEmail))
    intent.putExtra(Intent.EXTRA_SUBJECT, action.data.subject)
    intent.putExtra(Intent.EXTRA_TEXT, action.data.message)
    // CC is added only when the address is neither null nor empty.
    if (action.ccAddress.isNullOrEmpty().not()) {
        intent.putExtra(Intent.EXTRA_CC, arrayOf(action.ccAddress))
    }
    addAttachments(intent, action)
    App.setSafetyScreenDelayActive(true)
    // The chooser wraps the intent only after the attachments are set, so it carries their clip
    // data.
    val shareIntent = Intent.createChooser(intent, null)
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(shareIntent)
}

private fun addAttachments(intent: Intent, action: SendEmailAction) {
    val uris = ArrayList<Uri>().apply {
        action.attachments.forEach { attachment: AttachmentsData? ->
            if (attachment != null) {
                add(
                    FileProvider.getUriForFile(
                        App.appCtx(),
                        "com.dradarex.base.easyinvoice.provider", File(attachment.path)
                    )
                )
            }
        }
    }
    // With more than one URI, the action switches to ACTION_SEND_MULTIPLE and EXTRA_STREAM holds
    // the whole list. With no URIs, first() throws NoSuchElementException.
    if (uris.size > 1) {
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
    } else {
        intent.putExtra(Intent.EXTRA_STREAM, uris.first())
    }

    // Every attachment goes into the clip data so the read permission covers all of them
    val clipData = ClipData.newRawUri("", uris.first())
    uris.forEachIndexed { index, uri ->
        if (index > 0) {
            clipData.addItem(ClipData.Item(uri))
        }
    }
    intent.clipData = clipData
    // This assignment replaces every flag already set on the intent.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
}
