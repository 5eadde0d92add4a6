/*
 * A function object that resolves the SearchRepository from Koin each time it is invoked.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import com.app.data.SearchRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> SearchRepository {
    override fun invoke(): SearchRepository {
        // A scoped component resolves from its own scope; any other component falls back to the
        // global root scope.
        val koin = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // The qualifier and parameters are passed through unchanged, and nothing is cached between
        // calls.
        return koin.get(SearchRepository::class, qualifier, parameters)
    }
}
