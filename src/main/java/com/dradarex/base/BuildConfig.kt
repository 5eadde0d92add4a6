package com.dradarex.base

import com.dradarex.base.app.AppType

/**
 * Build settings, written by hand (no build tool generates this class here).
 *
 * Server addresses come from the system property `app.server` (e.g. `http://127.0.0.1:45678`):
 * when set, ENDPOINT = `$server/api/`, MTD = `$server/mtd/`, FAKER = `$server/faker/`; when unset,
 * the addresses the code names. They are read on each use,
 * so a server started later in the same process is still found.
 * The app variant comes from the system property `app.type` (an [AppType] name); default is the
 * variant the application id names.
 */
object BuildConfig {

    private val server: String?
        get() = System.getProperty("app.server")?.trimEnd('/')

    val ENDPOINT: String
        get() = server?.let { "$it/api/" } ?: "https://api.billing-service.example/api/"

    val MTD: String
        get() = server?.let { "$it/mtd/" } ?: "https://api.sampleapp.example/api/"

    val FAKER: String
        get() = server?.let { "$it/faker/" } ?: "https://api.sampleapp.example/api/"

    /** A test build logs every HTTP body (Network.create's prodBuild is !ISTEST); this one does not. */
    const val ISTEST = false

    val AppVersion: AppType
        get() = System.getProperty("app.type")?.let { AppType.valueOf(it) } ?: AppType.Easyinvoice
}
