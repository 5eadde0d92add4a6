/*
 * Keeps at most one sales filter per filter type in an in-memory map, so setting a filter replaces
 * any earlier filter of the same type.
 */
package com.app.data.implementation

import com.app.data.SalesFilterRepository
import com.app.data.entity.invoice.SalesFilterDataEntity
import com.app.data.entity.invoice.SalesFilterType

class SalesFilterRepositoryImpl : SalesFilterRepository {
    private var filters: MutableMap<SalesFilterType,SalesFilterDataEntity> = mutableMapOf()

    override fun setFilter(filterDataEntity: SalesFilterDataEntity) {
        filters[filterDataEntity.salesFilterType] = filterDataEntity
    }

    override fun getFilter(salesFilterType: SalesFilterType): SalesFilterDataEntity? {
        return filters[salesFilterType]
    }

    override fun isFilterApplied(salesFilterType: SalesFilterType): Boolean {
        return filters[salesFilterType].run {
            // A missing filter counts as not applied, and so does a stored filter that is still at
            // its default values.
            return this != null && !isDefault()
        }
    }

    override fun removeFilter(salesFilterType: SalesFilterType) {
        if(filters.containsKey(salesFilterType))
            filters.remove(salesFilterType)
    }

    override fun clear() {
        filters.clear()
    }


}
