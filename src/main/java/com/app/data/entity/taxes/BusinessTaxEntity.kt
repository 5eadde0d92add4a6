/*
 * Holds one business tax as plain fields, with its type kept as raw text rather than TaxType.
 */
package com.app.data.entity.taxes

class BusinessTaxEntity(
    val id: String,
    val name: String,
    val renameAbility: Boolean,
    val type: String,
    val ratesChangeAbility: Boolean,
    val active: Boolean,
    val governmentOnly: Boolean
)
