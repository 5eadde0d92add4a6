/*
 * Contract for supplying list-screen data: a cached copy, paged fetches wrapped in Result, item
 * removal and a page count.
 */
package com.dradarex.base.ui.list_screen

import com.app.data.Result
import com.dradarex.base.utils.ui.adapter.ViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

interface DataManager<T : ViewItem, DATA : SimpleListData<T>> : KoinComponent {
    fun isEmpty(data: DATA): Boolean = data.items.isEmpty()
    fun cachedData(): DATA?
    suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<DATA>
    /**
     * By default only reports the item as removed, switching to the IO dispatcher.
     */
    suspend fun removeItem(itemToRemove: T, position: Int): Result<T> = withContext(Dispatchers.IO) { Result.Ok(itemToRemove) }
    fun totalPages(): Int = 1
}
