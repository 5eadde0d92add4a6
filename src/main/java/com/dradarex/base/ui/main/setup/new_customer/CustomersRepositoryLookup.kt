/*
 * Resolves a CustomersRepository from Koin whenever invoked, so a caller can keep this
 * zero-argument function and fetch the repository later. The optional qualifier and parameters
 * reach the scope lookup untouched.
 */
package com.dradarex.base.ui.main.setup.new_customer

import com.app.data.CustomersRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CustomersRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<CustomersRepository> {
    override fun invoke(): CustomersRepository {
        // Scoped components resolve from their own scope, others from the root scope
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // No result is kept, so each call asks the scope again.
        return scope.get(CustomersRepository::class, qualifier, parameters)
    }
}
