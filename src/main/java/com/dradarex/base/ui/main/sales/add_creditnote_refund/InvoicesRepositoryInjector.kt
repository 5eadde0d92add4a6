/*
 * Resolves an InvoicesRepository from Koin each time it is invoked. It uses the component's own
 * scope when the component is a KoinScopeComponent and the root scope otherwise, forwarding the
 * optional qualifier and parameters.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import com.app.data.InvoicesRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InvoicesRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InvoicesRepository {
    /**
     * A null qualifier or parameters supplier is passed straight to the Koin lookup.
     */
    override fun invoke(): InvoicesRepository = with(component) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<InvoicesRepository>(
            InvoicesRepository::class,
            qualifier,
            parameters
        )
    }
}
