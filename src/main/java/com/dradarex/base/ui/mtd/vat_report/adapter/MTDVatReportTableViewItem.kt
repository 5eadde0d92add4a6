package com.dradarex.base.ui.mtd.vat_report.adapter

import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.ViewItem

import java.util.UUID

/**
 * We use this interface to make possible restore the state of ViewItem when we need to restore view
 *
 * Method @param id generate random id by default
 */
interface MTDVatReportTableViewItem : ViewItem, Parcelable {
    /**
     * The default getter builds a new UUID on every read, so id differs between calls unless
     * overridden.
     */
    val id: String
        get() = UUID.randomUUID().toString()
    override fun getViewType(): Int
}
