/*
 * Looks up a BusinessRepository in Koin on every call, so an instance of this class can be passed
 * wherever a () -> BusinessRepository provider is expected.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.BusinessRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BusinessRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> BusinessRepository{
    override fun invoke(): BusinessRepository {
        // A scoped component resolves from its own scope; any other component falls back to the
        // Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(BusinessRepository::class, qualifier, parameters)
    }
}
