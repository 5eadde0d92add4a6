/*
 * Registers one shared AnalyticsController with Koin, built from the Android Context that Koin
 * supplies.
 */
package com.dradarex.base.di

import android.content.Context
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.controllers.analytics.AnalyticsControllerImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val analyticsModule: Module = module {
    // Single means every caller receives the same instance.
    single<AnalyticsController> {
        AnalyticsControllerImpl(
            get<Context>()
        )
    }
}
