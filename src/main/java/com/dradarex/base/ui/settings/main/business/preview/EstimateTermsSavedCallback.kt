/*
 * Stores saved estimate terms text in the view model's business data.
 */
package com.dradarex.base.ui.settings.main.business.preview

internal class EstimateTermsSavedCallback(
    private val viewModel: BusinessVM,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.businessData.estimateTerms.set(value)
    }
}
