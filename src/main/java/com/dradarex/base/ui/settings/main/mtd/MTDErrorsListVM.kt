/*
 * Backs the MTD errors screen by reading and writing the override, mock-response and
 * selected-error settings in injected developer options. Before data reaches the list, it prepends
 * two switch rows above the error rows.
 */
package com.dradarex.base.ui.settings.main.mtd

import androidx.core.content.ContextCompat
import com.app.data.DeveloperOptions
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permissions.DeveloperModeStatus
import org.koin.core.component.inject

class MTDErrorsListVM : SimpleListVM<DeveloperOptionsScreenViewItem, MTDErrorsData>() {

    private val developerOptions : DeveloperOptions by inject()

    init {
        contentBackground.value = ContextCompat.getColor(App.appCtx(), R.color.white)
    }

    override fun prepareData(data: MTDErrorsData?): MTDErrorsData? =
        data?.let {
            val items = data.items.toMutableList()
            items.add(0, MockMTDModeStatus(mockMTDRespones()))
            // Both rows go in at index 0, so this override row ends up first and pushes the mock
            // row to second.
            items.add(0, DeveloperModeStatus(overrideMTDErrors()))
            MTDErrorsData(items)
        }

    /**
     * Enabling stores the error name and refetches, so the rows re-mark which error is selected.
     * Disabling stores an empty message.
     */
    fun selectError(error: String, enabled: Boolean) {
        if(enabled) {
            developerOptions.setMtdErrorMessage(error)
            fetchItems(true)
        } else {
            developerOptions.setMtdErrorMessage("")
        }
    }

    fun overrideMTDErrors(): Boolean = developerOptions.shouldFailAtMTD()

    fun setOverrideMTDErrors(enabled: Boolean) = developerOptions.shouldFailAtMTD(enabled)

    fun setMockMTDResponses(enabled: Boolean) = developerOptions.mockMTDResponses(enabled)

    fun mockMTDRespones(): Boolean = developerOptions.mockMTDResponses()
}
