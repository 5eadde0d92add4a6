/*
 * Persists system currencies under their own preference key and passes each call to a BaseDatabase
 * subclass that turns the stored JSON array into CurrencyEntity objects.
 */
package com.app.cache

import android.content.Context
import com.app.data.database.CurrencyDatabase
import com.app.data.database.Database
import com.app.data.entity.user.CurrencyEntity
import com.google.gson.Gson

class CurrencyDatabaseImpl(private val context: Context) : CurrencyDatabase {
    private val CURRENCIES_KEY = "systemCurrencies"

    val database: Database<CurrencyEntity> = object : BaseDatabase<CurrencyEntity>(context, CURRENCIES_KEY), Database<CurrencyEntity> {
        override fun fromJson(json: String): List<CurrencyEntity> {
            val listType = object : com.google.gson.reflect.TypeToken<List<CurrencyEntity>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }

    /**
     * Deletes the stored value, writes the new JSON, then replaces the memory cache with the given
     * records.
     */
    override fun setRecords(records: ArrayList<CurrencyEntity>) = database.setRecords(records)
    override fun getRecords(): ArrayList<CurrencyEntity> = database.getRecords()
    override fun clear() = database.clear()
}
