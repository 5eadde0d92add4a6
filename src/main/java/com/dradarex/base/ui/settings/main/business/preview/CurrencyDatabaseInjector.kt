/*
 * Looks up a CurrencyDatabase in Koin on every call, so an instance can be passed wherever a () ->
 * CurrencyDatabase provider is expected.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.database.CurrencyDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CurrencyDatabaseInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> CurrencyDatabase{
    override fun invoke(): CurrencyDatabase {
        // A scoped component resolves from its own scope; any other component falls back to the
        // Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope
            ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(CurrencyDatabase::class, qualifier, parameters)
    }
}
