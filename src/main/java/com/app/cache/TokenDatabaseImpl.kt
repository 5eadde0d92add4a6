/*
 * Keeps billing tokens as a JSON list under the "token" key through a private BaseDatabase.
 * addToken and removeToken both do a read-modify-write on the whole list: they load every record,
 * change the list in memory, then write it all back.
 */
package com.app.cache

import android.content.Context

import com.app.data.database.TokenDatabase
import com.app.data.entity.user.BillingTokenEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TokenDatabaseImpl(private val context: Context) : TokenDatabase {
    private val TOKEN_KEY = "token"

    private val database = object : BaseDatabase<BillingTokenEntity>(context, TOKEN_KEY) {

        override fun fromJson(json: String): List<BillingTokenEntity> {
            val type = object : TypeToken<List<BillingTokenEntity>>() {}.type
            return Gson().fromJson(json, type)
        }
    }

    override fun getRecords(): ArrayList<BillingTokenEntity> {
        return database.getRecords()
    }

    override fun setRecords(records: ArrayList<BillingTokenEntity>) {
        database.setRecords(records)
    }

    override fun addToken(token: BillingTokenEntity) {
        // Nothing checks for duplicates, so adding an equal token twice stores two entries.
        setRecords(getRecords().apply { add(token) })
    }

    override fun removeToken(token: BillingTokenEntity) {
        // Removes every entry equal to token by equals. If none match, the unchanged list is still
        // written back.
        setRecords(getRecords().apply { removeAll { it == token } })
    }

    override fun clear() {
        database.clear()
    }
}
