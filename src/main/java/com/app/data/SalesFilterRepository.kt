/*
 * Contract for storing, reading and removing sales filters keyed by SalesFilterType. getFilter is
 * nullable, so a type with nothing stored must be handled.
 */
package com.app.data

import com.app.data.entity.invoice.SalesFilterDataEntity
import com.app.data.entity.invoice.SalesFilterType

interface SalesFilterRepository {
    fun setFilter(filterDataEntity: SalesFilterDataEntity)
    fun removeFilter(salesFilterType: SalesFilterType)
    fun clear()
    fun getFilter(salesFilterType: SalesFilterType): SalesFilterDataEntity?
    fun isFilterApplied(salesFilterType: SalesFilterType): Boolean
}
