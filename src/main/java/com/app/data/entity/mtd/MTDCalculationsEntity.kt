/*
 * Immutable named integer value with an optional extra string, null by default.
 */
package com.app.data.entity.mtd

data class MTDCalculationsEntity(
    val name: String,
    val value: Int,
    val extra: String? = null
)
