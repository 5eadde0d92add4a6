package com.app.data.entity.customer

/**
 * Body of the customer-container and supplier-container POST/PUT calls: a group carries only a
 * name, an e-mail, notes and the active flag.
 */
class GroupRequest(
    val name: String,
    val email: String,
    val notes: String,
    val isActive: Boolean,
)
