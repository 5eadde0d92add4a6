package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A file handed to the PDF preview and the e-mail share: its name and its path (a remote address
 * until downloadAttachment swaps in the cached file).
 */
@Parcelize
data class AttachmentsData(val name: String, var path: String) : Parcelable
