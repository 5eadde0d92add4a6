/*
 * Holds a status code and an error text, both nullable and null by default.
 */
package com.app.api.model

data class UnauthorizedResponse(
    val status: Int? = null,
    val error: String? = null
)
