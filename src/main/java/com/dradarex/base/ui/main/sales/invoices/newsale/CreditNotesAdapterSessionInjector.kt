/*
 * Supplies a Session on demand from Koin, taking it from the given scope or, when that is null,
 * from the root scope.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.app.data.database.Session

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Lazily resolves the [Session] for the credit notes adapter through Koin. */
internal class CreditNotesAdapterSessionInjector(
    private val koin: Koin,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> Session {
    override fun invoke(): Session {
        // The lookup runs again on each call rather than at construction; qualifier and parameters
        // pass through to Koin unchanged.
        return (scope ?: koin.scopeRegistry.rootScope).get(Session::class, qualifier, parameters)
    }
}
