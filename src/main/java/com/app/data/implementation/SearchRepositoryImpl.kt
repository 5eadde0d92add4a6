/*
 * Holds the current sales search for each filter type in memory and replaces any earlier search of
 * the same type. The two customer search types are kept mutually exclusive.
 */
package com.app.data.implementation

import com.app.data.SearchRepository
import com.app.data.entity.invoice.SalesFilterType
import com.app.data.entity.invoice.SalesSearchDataEntity

class SearchRepositoryImpl : SearchRepository {
    private var searches: MutableMap<SalesFilterType,SalesSearchDataEntity> = mutableMapOf()

    override fun setSearch(salesSearchDataEntity: SalesSearchDataEntity) {

        // The new search is stored before its counterpart is removed. The two types differ, so
        // this order never drops the new entry.
        searches[salesSearchDataEntity.salesFilterType] = salesSearchDataEntity

        // A search on chosen customers and one on set-up customers exclude each other
        if(salesSearchDataEntity.salesFilterType==SalesFilterType.CUSTOMERS_CHOOSE)
            removeSearch(SalesFilterType.CUSTOMERS_SET_UP)
        else if(salesSearchDataEntity.salesFilterType==SalesFilterType.CUSTOMERS_SET_UP)
            removeSearch(SalesFilterType.CUSTOMERS_CHOOSE)
    }

    override fun getSearch(salesFilterType: SalesFilterType): SalesSearchDataEntity? {
        return searches.get(salesFilterType)
    }

    override fun isSearch(salesFilterType: SalesFilterType): Boolean {
        // Presence alone counts here, unlike filters, where a stored default filter counts as not
        // applied.
        return searches.containsKey(salesFilterType)
    }


    override fun removeSearch(salesFilterType: SalesFilterType) {
        if(searches.containsKey(salesFilterType))
            searches.remove(salesFilterType)
    }

    override fun clear() {
        searches.clear()
    }


}
