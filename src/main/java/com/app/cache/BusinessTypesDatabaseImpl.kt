/*
 * Caches business types in secure preferences under one fixed key. Each call goes to an anonymous
 * BaseDatabase that also implements Database, so reads after the first come from its memory cache.
 */
package com.app.cache

import android.content.Context
import com.app.data.database.BusinessTypesDatabase
import com.app.data.database.Database
import com.app.data.entity.business.BusinessTypeEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BusinessTypesDatabaseImpl(private val context: Context) : BusinessTypesDatabase {
    private val BUSINESS_TYPES_KEY = "business_types"

    private val database: Database<BusinessTypeEntity> = object : BaseDatabase<BusinessTypeEntity>(context, BUSINESS_TYPES_KEY), Database<BusinessTypeEntity> {
        override fun fromJson(json: String): List<BusinessTypeEntity> {
            // TypeToken keeps the element type past erasure, so Gson builds BusinessTypeEntity
            // objects rather than maps.
            val listType = object : TypeToken<List<BusinessTypeEntity>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }

    override fun setRecords(records: ArrayList<BusinessTypeEntity>) = database.setRecords(records)
    override fun getRecords(): ArrayList<BusinessTypeEntity> = database.getRecords()
    override fun clear() = database.clear()
}
