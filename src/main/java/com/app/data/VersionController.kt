package com.app.data

interface VersionController {
    /**
     * Both properties are read-only through this interface.
     */
    val applicationType: String
    val isDradaRex: Boolean
}
