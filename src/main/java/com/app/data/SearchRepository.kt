/*
 * Contract for storing, reading and removing sales searches keyed by SalesFilterType. getSearch is
 * nullable, so callers must handle a type with no search.
 */
package com.app.data

import com.app.data.entity.invoice.SalesFilterType
import com.app.data.entity.invoice.SalesSearchDataEntity

interface SearchRepository {
    fun setSearch(salesSearchDataEntity: SalesSearchDataEntity)
    fun clear()
    fun removeSearch(salesFilterType: SalesFilterType)
    fun getSearch(salesFilterType: SalesFilterType): SalesSearchDataEntity?
    fun isSearch(salesFilterType: SalesFilterType): Boolean
}
