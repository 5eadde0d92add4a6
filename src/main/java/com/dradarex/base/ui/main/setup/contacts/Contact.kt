/*
 * Holds one contact's name and number, with optional email and address.
 */
package com.dradarex.base.ui.main.setup.contacts

data class Contact(
    val contactName: String,
    val contactNumber: String,
    val email: String?,
    val address: String?
)
