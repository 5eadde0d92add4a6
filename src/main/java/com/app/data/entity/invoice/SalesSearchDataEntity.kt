/*
 * Search input pairing an optional query text, which defaults to empty and may be null, with a
 * required sales filter type.
 */
package com.app.data.entity.invoice

data class SalesSearchDataEntity(
    val query: String? = "",
    val salesFilterType: SalesFilterType
)
