package com.app.data.database

import com.app.data.entity.business.BusinessTypeEntity

/**
 * Inherits getRecords, setRecords and clear from Database and adds nothing of its own.
 */
interface BusinessTypesDatabase : Database<BusinessTypeEntity>
