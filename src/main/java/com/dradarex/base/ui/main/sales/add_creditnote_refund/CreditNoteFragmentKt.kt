/*
 * Argument keys and bundle builders for navigating from the credit note or refund screens to the
 * invoice and custom-note pickers.
 */
@file:JvmName("CreditNoteFragmentKt")

package com.dradarex.base.ui.main.sales.add_creditnote_refund

import android.os.Bundle

const val CLIENT_ID_FOR_INVOICE_FILTER = "com.dradarex.base.arguments.CLIENT_ID_FOR_INVOICE_FILTER"
const val ITEM_MODE = "com.dradarex.base.arguments.ITEM_MODE"

fun clientBundle(clientId: String, viewType: String?) = Bundle().apply {
    putString(CLIENT_ID_FOR_INVOICE_FILTER, clientId)
    // A null viewType is still stored, as a null string value under the type key.
    putString("com.dradarex.base.arguments.ARG_TYPE", viewType)
}

fun itemMode(mode: CreditRefundMode?) = Bundle().apply {
    // Only the two known modes write ITEM_MODE; a null mode leaves the bundle empty.
    when(mode) {
        CreditRefundMode.CREDITNOTE -> putString(ITEM_MODE, "com.dradarex.base.arguments.CREDIT_NOTE")
        CreditRefundMode.REFUND -> putString(ITEM_MODE, "com.dradarex.base.arguments.REFUND")
        else -> {}
    }
}
