/*
 * Asks the fragment's view model to delete the company by id, passing an empty string for null.
 */
package com.dradarex.base.ui.settings.main.business.preview

internal class DeleteCompanyConfirmedCallback(
    private val fragment: BusinessFragment,
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        fragment.viewModels?.deleteCompany(id ?: "")
    }
}
