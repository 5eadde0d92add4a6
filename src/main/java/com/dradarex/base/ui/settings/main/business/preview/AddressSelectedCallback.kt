/*
 * Stores a chosen address string in the view model's business data address field.
 */
package com.dradarex.base.ui.settings.main.business.preview

internal class AddressSelectedCallback(
    private val viewModel: BusinessVM,
) : (String) -> Unit {
    override fun invoke(address: String) {
        viewModel.businessData.address.set(address)
    }
}
