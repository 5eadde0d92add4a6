/*
 * Resolves a MiscRepository from Koin on each invocation. The lookup uses the component's scope if
 * it has one, else the root scope, and passes the optional qualifier and parameter supplier
 * through.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import com.app.data.MiscRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MiscRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MiscRepository {
    /**
     * Because no result is cached here, every call performs a fresh lookup.
     */
    override fun invoke(): MiscRepository = with(component) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<MiscRepository>(
            MiscRepository::class,
            qualifier,
            parameters
        )
    }
}
