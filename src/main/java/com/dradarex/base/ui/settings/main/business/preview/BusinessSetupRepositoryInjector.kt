/*
 * Looks up a BusinessSetupRepository in Koin on every call, so an instance can be passed wherever
 * a () -> BusinessSetupRepository provider is expected.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.BusinessSetupRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BusinessSetupRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> BusinessSetupRepository{
    override fun invoke(): BusinessSetupRepository {
        // A scoped component resolves from its own scope; any other component falls back to the
        // Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(BusinessSetupRepository::class, qualifier, parameters)
    }
}
