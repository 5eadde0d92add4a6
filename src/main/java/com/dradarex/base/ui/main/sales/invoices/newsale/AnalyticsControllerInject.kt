/*
 * Resolves an AnalyticsController from the Koin scope of the given component each time it is
 * called, passing along the optional qualifier and parameters, so it can serve wherever a () ->
 * AnalyticsController provider is expected.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import android.content.ComponentCallbacks
import com.dradarex.base.controllers.analytics.AnalyticsController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsControllerInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> AnalyticsController {
  override fun invoke() =
    callbacks.getKoinScope().get<AnalyticsController>(
      AnalyticsController::class,
      qualifier,
      parameters,
    )
}
