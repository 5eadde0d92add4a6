/*
 * Stores saved footer text in the view model's business data.
 */
package com.dradarex.base.ui.settings.main.business.preview

internal class FooterSavedCallback(
    private val viewModel: BusinessVM,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.businessData.footer.set(value)
    }
}
