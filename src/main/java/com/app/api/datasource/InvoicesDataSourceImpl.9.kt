package com.app.api.datasource

/**
 * Every attachment part uses this name, brackets included.
 */
internal const val ATTACHMENTS = "attachments[]"
