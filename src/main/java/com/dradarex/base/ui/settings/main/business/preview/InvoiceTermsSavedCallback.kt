/*
 * Stores saved invoice terms text in the view model's business data.
 */
package com.dradarex.base.ui.settings.main.business.preview

internal class InvoiceTermsSavedCallback(
    private val viewModel: BusinessVM,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.businessData.invoiceTerms.set(value)
    }
}
