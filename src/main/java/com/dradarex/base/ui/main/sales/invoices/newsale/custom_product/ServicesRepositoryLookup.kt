/*
 * Resolves the ServicesRepository from Koin on every invoke, so it can be handed around as a lazy
 * provider function.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import com.app.data.ServicesRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ServicesRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ServicesRepository {
    override fun invoke(): ServicesRepository {
        // KoinScopeComponent instances use their own scope. Other components use the root scope
        // from their Koin instance.
        val koin = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // A null qualifier or null parameters are forwarded as they are. Each call makes a new
        // lookup.
        return koin.get(ServicesRepository::class, qualifier, parameters)
    }
}
