/*
 * Billing token store: Database list access plus adding or removing a single token.
 */
package com.app.data.database

import com.app.data.entity.user.BillingTokenEntity

interface TokenDatabase : Database<BillingTokenEntity> {
    fun addToken(token: BillingTokenEntity)
    fun removeToken(token: BillingTokenEntity)
}
