/*
 * Registers one shared PaymentController whose three constructor arguments Koin resolves by type
 * from loaded modules.
 */
package com.dradarex.base.di

import com.dradarex.base.controllers.payment.PaymentController
import com.dradarex.base.controllers.payment.PaymentControllerImpl

import org.koin.dsl.module

val paymentModule = module {
    // Built on first lookup, which fails if any of the three argument types has no definition.
    single<PaymentController> {
        PaymentControllerImpl(
            context = get(),
            session = get(),
            analyticsController = get()
        )
    }
}
