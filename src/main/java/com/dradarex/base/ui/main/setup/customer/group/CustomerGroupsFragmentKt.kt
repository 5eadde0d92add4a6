/*
 * Builds the arguments Bundle for the customer groups screen, storing the optional return
 * destination under the key that CustomerGroupsFragment reads.
 */
@file:JvmName("CustomerGroupsFragmentKt")

package com.dradarex.base.ui.main.setup.customer.group

import android.os.Bundle

import com.dradarex.base.app.base.navigation.Destination

/**
 * A null goBackDestination is still written, as a null Parcelable under the key.
 */
fun chooseGroupBundle(
    goBackDestination: Destination? = null
): Bundle {
    return Bundle().apply {
        putParcelable(
            "com.dradarex.base.arguments.GO_BACK_DESTINATION",
            goBackDestination
        )
    }
}
