/*
 * Stores countries in secure preferences under the "country" key. The BaseDatabase subclass reads
 * the JSON into memory once and serves later reads from that list.
 */
package com.app.cache

import android.content.Context
import com.app.data.database.CountryDatabase
import com.app.data.database.Database
import com.app.data.entity.misc.CountryEntity
import com.google.gson.Gson

/**
 *
 * Cache DB for Countries
 **/
class CountryDatabaseImpl(
    private val context: Context
) : CountryDatabase {

    companion object {
        private const val COUNTRIES_KEY = "country"
    }

    val database: Database<CountryEntity> = object : BaseDatabase<CountryEntity>(context, COUNTRIES_KEY), Database<CountryEntity> {
        override fun fromJson(json: String): List<CountryEntity> {
            val listType = object : com.google.gson.reflect.TypeToken<List<CountryEntity>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }

    /**
     * Returns the cached list itself, so a caller's changes to it alter the cache but are not
     * saved until setRecords.
     */
    override fun getRecords(): ArrayList<CountryEntity> = database.getRecords()
    override fun setRecords(records: ArrayList<CountryEntity>) = database.setRecords(records)
    override fun clear() = database.clear()
}
