/*
 * Stores a picked date string, reformatted by the VM's formattedTaxNextYearEnd, into
 * businessData.taxNextYearEnd.
 */
package com.dradarex.base.ui.settings.main.business.preview

internal class TaxNextYearDateCallback(
    private val viewModel: BusinessVM
) : (String) -> Unit {

    override fun invoke(date: String) {
        viewModel.businessData.taxNextYearEnd.set(
            viewModel.formattedTaxNextYearEnd(date)
        )
    }
}
