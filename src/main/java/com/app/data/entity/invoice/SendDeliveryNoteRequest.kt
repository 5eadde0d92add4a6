/*
 * Request body carrying email, token and application type, all required non-null strings.
 */
package com.app.data.entity.invoice

class SendDeliveryNoteRequest(
    val email: String,
    val token: String,
    val applicationType: String,
)
