/*
 * Stores the picked signature file, possibly null, in the view model's business data.
 */
package com.dradarex.base.ui.settings.main.business.preview

import java.io.File

internal class SignatureSelectedCallback(
    private val viewModel: BusinessVM,
) : (File?) -> Unit {
    override fun invoke(file: File?) {
        viewModel.businessData.businessSignature.set(file)
    }
}
