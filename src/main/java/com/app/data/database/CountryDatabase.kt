package com.app.data.database

import com.app.data.entity.misc.CountryEntity

/**
 * Adds no members; only getRecords, setRecords and clear come from Database.
 */
interface CountryDatabase : Database<CountryEntity>
