/*
 * Removes the held tax rate from the government rates through the fragment's view model, if it
 * exists.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.entity.taxes.TaxType

internal class GeneralTaxRateRemoveAction(
    private val fragment: BusinessFragment,
    private val rate: TaxRateView,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModels?.removeTaxRate(rate, TaxType.GOVERNMENT)
    }
}
