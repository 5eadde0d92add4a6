/*
 * Stores subscription records as JSON under the "subscriptions" key through an anonymous
 * BaseDatabase, and getRecords, setRecords and clear only forward to it. The single custom piece
 * is fromJson, which turns the stored text back into a typed list.
 */
package com.app.cache

import android.content.Context

import com.app.data.database.Database
import com.app.data.database.SubscriptionsDatabase
import com.app.data.entity.subscription.SubscriptionEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SubscriptionsDatabaseImpl(private val context: Context) : SubscriptionsDatabase {
    private val SUBSCRIPTIONS_KEY = "subscriptions"

    val database: Database<SubscriptionEntity> = object : BaseDatabase<SubscriptionEntity>(context, SUBSCRIPTIONS_KEY), Database<SubscriptionEntity> {
        override fun fromJson(json: String): List<SubscriptionEntity> {
            // The TypeToken keeps the generic element type, which is erased at runtime; without it
            // Gson would return a list of maps instead of SubscriptionEntity objects.
            val type = object : TypeToken<List<SubscriptionEntity>>() {}.type
            return Gson().fromJson(json, type)
        }
    }

    override fun getRecords(): ArrayList<SubscriptionEntity> {
        return database.getRecords()
    }

    override fun setRecords(records: ArrayList<SubscriptionEntity>) {
        database.setRecords(records)
    }

    override fun clear() {
        database.clear()
    }
}
