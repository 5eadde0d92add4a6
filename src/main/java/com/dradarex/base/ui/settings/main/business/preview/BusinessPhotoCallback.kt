/*
 * Stores the picked photo file, possibly null, as the business photo in the view model's data.
 */
package com.dradarex.base.ui.settings.main.business.preview

import java.io.File

internal class BusinessPhotoCallback(
    private val viewModel: BusinessVM,
) : (File?) -> Unit {
    override fun invoke(file: File?) {
        viewModel.businessData.businessPhoto.set(file)
    }
}
