/*
 * ChannelsActions event with a contact name and number, an optional email, and a read-only
 * address.
 */
package com.dradarex.base.app.base

data class OnContactChoosed(
    var contactName: String,
    var contactNumber: String,
    var email: String?,
    val address: String?
) : ChannelsActions()
