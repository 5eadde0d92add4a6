package com.app.data.database

/**
 * E-mail and password of the last login, held in memory only (never written to preferences).
 */
data class CachedCredentials(val email: String, val password: String)
