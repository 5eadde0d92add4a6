/*
 * Keeps the industry list through the storage and retrieval that BaseDatabase provides. This class
 * adds only the key and the Gson parsing of the stored JSON back into typed entities.
 */
package com.app.cache

import android.content.Context
import com.app.data.database.Database
import com.app.data.database.IndustryDatabase
import com.app.data.entity.user.IndustryEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Cache DB for industries (business work places). Every call delegates to one BaseDatabase stored
 * under the "industries" key.
 */
class IndustryDatabaseImpl(private val context: Context) : IndustryDatabase {
    private val INDUSTRIES_KEY = "industries"

    private val database: Database<IndustryEntity> = object : BaseDatabase<IndustryEntity>(context, INDUSTRIES_KEY), Database<IndustryEntity> {
        override fun fromJson(json: String): List<IndustryEntity> {
            // The TypeToken subclass keeps the element type past erasure. A raw List would make
            // Gson build untyped maps instead of IndustryEntity objects.
            val listType = object : TypeToken<List<IndustryEntity>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }

    override fun setRecords(records: ArrayList<IndustryEntity>) = database.setRecords(records)
    override fun getRecords(): ArrayList<IndustryEntity> = database.getRecords()
    override fun clear() = database.clear()
}
