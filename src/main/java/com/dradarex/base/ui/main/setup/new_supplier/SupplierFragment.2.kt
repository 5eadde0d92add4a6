package com.dradarex.base.ui.main.setup.new_supplier

import android.os.Bundle
import android.os.Parcelable
import com.dradarex.base.app.base.navigation.Destination

/**
 * Creates a bundle for a new supplier.
 * @param containerId The ID of the container.
 * @param goBackDestination The destination to go back to.
 * @return A bundle with the necessary data for a new supplier.
 */
fun newSupplierBundle(
    containerId: String? = null,
    goBackDestination: Destination? = null,
) = Bundle().apply {
    // The container ID is added only when one is given, so the reading side finds the key absent
    // rather than holding null.
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    // The entity type is stored by enum name, so the reading side must parse it against the same
    // SupplierVM.EntityType constants.
    putString("com.dradarex.base.arguments.ENTITY_TYPE", SupplierVM.EntityType.ACCOUNT.name)
    // The cast requires the Destination to be Parcelable at runtime; a null destination is stored
    // as a null entry.
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

/**
 * Creates a bundle for editing a supplier.
 * @param supplierId The ID of the supplier.
 * @param containerId The ID of the container.
 * @param goBackDestination The destination to go back to.
 * @return A bundle with the necessary data for editing a supplier.
 */
fun editSupplierBundle(
    supplierId: String,
    containerId: String? = null,
    goBackDestination: Destination? = null,
) = Bundle().apply {
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    // The supplier ID goes under the CUSTOMER_ID key, so the reading side must look it up there.
    putString("com.dradarex.base.arguments.CUSTOMER_ID", supplierId)
    putString("com.dradarex.base.arguments.ENTITY_TYPE", SupplierVM.EntityType.ACCOUNT.name)
    putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination as Parcelable?)
}

/**
 * Creates a bundle for editing a container.
 * @param containerId The ID of the container.
 * @return A bundle with the necessary data for editing a container.
 */
fun editContainerBundle(containerId: String? = null) = Bundle().apply {
    containerId?.let { putString("com.dradarex.base.arguments.CONTAINER_ID", it) }
    // Unlike the supplier bundles, this one carries no go-back destination.
    putString("com.dradarex.base.arguments.ENTITY_TYPE", SupplierVM.EntityType.CONTAINER.name)
}
