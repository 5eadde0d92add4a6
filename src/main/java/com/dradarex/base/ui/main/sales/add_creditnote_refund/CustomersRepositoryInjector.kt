/*
 * Resolves a CustomersRepository from Koin on each invocation, which lets it serve as a lazy
 * initializer. If the component has its own scope, the lookup uses that scope; otherwise it uses
 * Koin's root scope. The optional qualifier and parameter supplier are passed through unchanged.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import com.app.data.CustomersRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomersRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CustomersRepository {
    /**
     * The scope choice is made on every call, not once at construction.
     */
    override fun invoke(): CustomersRepository = with(component) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<CustomersRepository>(
            CustomersRepository::class,
            qualifier,
            parameters
        )
    }
}
