package com.dradarex.base.ui.main.sales.estimates.new_estimate

import android.os.Bundle

fun estimateBundle(estimateId: String): Bundle {
    val args = Bundle()
    // The key must match exactly where it is read, since Bundle.getString returns null for an
    // unknown key.
    args.putString("com.dradarex.base.arguments.ID", estimateId)
    return args
}
