package com.app.data.database

import com.app.data.entity.user.CurrencyEntity

/**
 * Adds no members; getRecords, setRecords and clear come from Database.
 */
interface CurrencyDatabase : Database<CurrencyEntity>
