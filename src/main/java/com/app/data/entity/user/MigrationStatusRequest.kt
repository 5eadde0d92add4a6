package com.app.data.entity.user

/**
 * Body of the migration status update.
 */
data class MigrationStatusRequest(val status: String)
