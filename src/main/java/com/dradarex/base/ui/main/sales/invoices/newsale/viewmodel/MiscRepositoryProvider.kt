/*
 * Resolves a MiscRepository from Koin on each call to invoke. This allows it to be passed around
 * as a function that takes no arguments.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import com.app.data.MiscRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MiscRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MiscRepository {
    /**
     * Uses the component's own scope if it is a KoinScopeComponent, otherwise the root scope;
     * qualifier and parameters are passed through unchanged.
     */
    override fun invoke(): MiscRepository =
        ((component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope)
                .get(qualifier = qualifier,parameters = parameters)
}
