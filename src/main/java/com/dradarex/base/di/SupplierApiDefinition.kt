package com.dradarex.base.di

import com.app.api.network.SupplierApi
import com.app.api.network.Network
import com.dradarex.base.BuildConfig
import org.koin.core.definition.Definition

/**
 * T comes from the declared type; the get() calls resolve NetworkCheck and Session; the host is
 * BuildConfig.ENDPOINT.
 */
internal val SupplierApiDefinition: Definition<SupplierApi> = {
    Network.create(BuildConfig.ENDPOINT, get(), !BuildConfig.ISTEST, get())
}
