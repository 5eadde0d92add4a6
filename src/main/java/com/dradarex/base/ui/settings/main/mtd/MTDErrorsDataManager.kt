/*
 * Supplies one row per known MTD error name. A row is marked selected when its name matches the
 * stored error message, ignoring case. Fetching runs the same build on the IO dispatcher and
 * always returns Ok, so page and forceRefresh change nothing.
 */
package com.dradarex.base.ui.settings.main.mtd

import com.app.data.DeveloperOptions
import com.app.data.Result
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permission.MTDErrorView
import com.dradarex.base.utils.ErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MTDErrorsDataManager : DataManager<DeveloperOptionsScreenViewItem, MTDErrorsData>, KoinComponent {

    private val developerOptions : DeveloperOptions by inject()

    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result.Ok<MTDErrorsData> =
        withContext(Dispatchers.IO) { Result.Ok(cachedData()) }

    override fun cachedData(): MTDErrorsData = MTDErrorsData(
        ErrorMessage.mtdErrors().map { MTDErrorView(developerOptions.mtdErrorMessage().equals(it.name, true), it.name)}
    )
}
