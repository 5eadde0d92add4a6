package com.app.cache

import android.content.Context
import com.google.gson.Gson
import com.prashantsolanki.secureprefmanager.SecurePrefManager

/**
 * Basic persistent store backed by SecurePrefManager.
 * It uses a session memory cache to avoid reading prefs too frequently.
 *
 * Use this class for simple prefs and not for real database transactions
 **/
abstract class BaseDatabase<T>(
    private val context: Context,
    private val databaseName: String
) {
    /**
     * Loaded lazily from prefs. An empty cache counts as not loaded, so an empty stored list is
     * re-read on every getRecords call.
     */
    private val memoryCache: ArrayList<T> = ArrayList()
    abstract fun fromJson(json: String): List<T>

    /**
     * This method gets the records | records are read from #{memoryCache} once it has been filled
     *
     * @return ArrayList of records
     */
    fun getRecords(): ArrayList<T> {
        if (memoryCache.isEmpty()) {
            // Gson writes an empty list as "[]", so a missing key parses as an empty list.
            val default = Gson().toJson(ArrayList<T>())
            val records = SecurePrefManager.with(context).get(databaseName).defaultValue(default).go()
            val localMemoryCache = try {
                fromJson(records)
            } catch (e: Exception) {
                // Stored data that cannot be parsed is treated as empty
                ArrayList()
            }
            memoryCache.addAll(localMemoryCache)
        }
        // Returns the cache itself. Changes made to it are not written to prefs until setRecords
        // is called.
        return memoryCache
    }

    /**
     * This method sets the records
     *
     * @param records : array list of records
     */
    fun setRecords(records: ArrayList<T>){
        // The stored value is removed first and then written again
        SecurePrefManager.with(context).remove(databaseName).confirm()

        SecurePrefManager.with(context).set(databaseName).value(Gson().toJson(records)).go()

        memoryCache.clear()
        memoryCache.addAll(records)
    }

    /**
     * This method clears the records
     */
    fun clear(){
        memoryCache.clear()
        SecurePrefManager.with(context).remove(databaseName).confirm()
    }

}
