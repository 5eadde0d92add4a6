package com.dradarex.base.ui.settings.main.business.preview

/**
 * No-op action for general tax rates.
 */
internal val GeneralTaxRatesNoOpAction: () -> Unit = { }
