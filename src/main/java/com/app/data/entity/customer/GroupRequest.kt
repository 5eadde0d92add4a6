package com.app.data.entity.customer

/**
 * Body of the customer-container and supplier-container POST/PUT calls: a group carries a name,
 * an e-mail, notes and the active flag; the supplier-container PUT names its group by id here, as
 * its path names none.
 */
class GroupRequest(
    val name: String,
    val email: String,
    val notes: String,
    val isActive: Boolean,
    val id: String? = null,
)
