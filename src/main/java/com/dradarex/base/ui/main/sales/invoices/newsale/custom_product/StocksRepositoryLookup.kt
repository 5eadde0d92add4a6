/*
 * Supplies the StocksRepository through Koin whenever it is invoked, acting as a provider
 * function.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import com.app.data.StocksRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StocksRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> StocksRepository {
    override fun invoke(): StocksRepository {
        // The scope is picked on every call: the component's own scope if it has one, otherwise
        // the root scope.
        val koin = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // The lookup runs again on each invoke, with the stored qualifier and parameters.
        return koin.get(StocksRepository::class, qualifier, parameters)
    }
}
