/*
 * Exposes the application type as a String and a Boolean flag from isDradaRex.
 */
package com.app.data

interface VersionController {
    fun getApplicationType(): String
    fun isDradaRex(): Boolean
}
