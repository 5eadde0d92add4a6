/*
 * Looks up a BusinessTypesDatabase in Koin on every call, so an instance can be passed wherever a
 * () -> BusinessTypesDatabase provider is expected.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.database.BusinessTypesDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BusinessTypesDatabaseInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> BusinessTypesDatabase{
    override fun invoke(): BusinessTypesDatabase {
        // A scoped component resolves from its own scope; any other component falls back to the
        // Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(BusinessTypesDatabase::class, qualifier, parameters)
    }
}
