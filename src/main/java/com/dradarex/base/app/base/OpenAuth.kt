/*
 * Actions data value with three flags, all false by default, compared by value.
 */
package com.dradarex.base.app.base

data class OpenAuth(
    val legacyAccount: Boolean = false,
    val sessionExpired: Boolean = false,
    val permissionsIssue: Boolean = false
): Actions()
