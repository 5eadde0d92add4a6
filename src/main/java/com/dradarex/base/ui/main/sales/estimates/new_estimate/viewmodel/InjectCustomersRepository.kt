/*
 * Serves as a () -> CustomersRepository provider: each call asks Koin for the CustomersRepository
 * matching the stored qualifier and parameters.
 */
package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import com.app.data.CustomersRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCustomersRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CustomersRepository {
    override fun invoke(): CustomersRepository {
        // The scope is picked on each call, not at construction: the component's own scope if it
        // has one, otherwise the Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier, parameters)
    }
}
