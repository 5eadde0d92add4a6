package com.app.data.database

import com.app.data.entity.user.IndustryEntity

/**
 * Adds no members; getRecords, setRecords and clear come from Database.
 */
interface IndustryDatabase : Database<IndustryEntity>
