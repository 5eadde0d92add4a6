package com.dradarex.base.ui.main.setup.new_customer

import android.os.Bundle
import android.os.Parcelable

import com.dradarex.base.app.base.navigation.Destination

/**
 * Writes no CUSTOMER_ID key, unlike the other two builders.
 */
fun newCustomerBundle(containerId: String? = null, goBackDestination: Destination? = null) = Bundle().apply {
    // When containerId is null the key is left out entirely, not stored as null.
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    putString("com.dradarex.base.arguments.ENTITY_TYPE", NewCustomerVM.EntityType.ACCOUNT.name)
    // Cast throws ClassCastException unless the destination implements Parcelable; null is stored
    // as null.
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

fun editCustomerBundle(customerId: String, containerId: String? = null, goBackDestination: Destination? = null) = Bundle().apply {
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    putString("com.dradarex.base.arguments.CUSTOMER_ID", customerId)
    putString("com.dradarex.base.arguments.ENTITY_TYPE", NewCustomerVM.EntityType.ACCOUNT.name)
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

fun fillCustomerEmail(customerId: String, goBackDestination: Destination? = null) = Bundle().apply {
    putString("com.dradarex.base.arguments.CUSTOMER_ID", customerId)
    // Only this builder writes this flag; readers of the other bundles get getBoolean's default
    // false.
    putBoolean("com.dradarex.base.arguments.ARG_EMAIL_UPDATE", true)
    putString("com.dradarex.base.arguments.ENTITY_TYPE", NewCustomerVM.EntityType.ACCOUNT.name)
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}
