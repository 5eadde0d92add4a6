/*
 * Plain value pairing an id with a name; equality compares both fields.
 */
package com.dradarex.base.app.domain

data class Subscription(
    val id: String,
    val name: String,
)
