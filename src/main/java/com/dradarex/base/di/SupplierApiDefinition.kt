package com.dradarex.base.di

import com.app.api.network.SupplierApi
import org.koin.core.definition.Definition

/**
 * T comes from the declared type; the get() calls resolve NetworkCheck and Session.
 */
internal val SupplierApiDefinition: Definition<SupplierApi> = {
    createNetwork(get(), get())
}
