package com.dradarex.base.di

import com.app.api.network.ServiceApi
import org.koin.core.definition.Definition

/**
 * T comes from the declared type; the get() calls resolve NetworkCheck and Session.
 */
internal val ServiceApiDefinition: Definition<ServiceApi> = {
    createNetwork(get(), get())
}
