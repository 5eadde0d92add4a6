/*
 * Sets deleteCompanyProgress to false on the fragment's view model, if both exist.
 */
package com.dradarex.base.ui.settings.main.business.preview

internal class DeleteCompanyProgressResetAction(
    private val fragment: BusinessFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModels?.deleteCompanyProgress?.value = false
    }
}
