package com.dradarex.base.ui.mtd.vat_report.adapter

import java.util.UUID

/**
 * Class describe data for Standard VAT Report overview
 *
 * Method @param id generate random id by default
 */
data class StandardSchemeRow(
    var showDelimiter: Boolean = false,
    var displayNumber: Boolean = true,
    val number: String,
    val extra: String? = null,
    val name: String,
    val value: Int,
    val id: String = UUID.randomUUID().toString()
)
