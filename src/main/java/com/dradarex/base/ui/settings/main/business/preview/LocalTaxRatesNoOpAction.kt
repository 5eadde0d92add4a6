package com.dradarex.base.ui.settings.main.business.preview

/**
 * No-op action for local tax rates.
 */
internal val LocalTaxRatesNoOpAction: () -> Unit = { }
