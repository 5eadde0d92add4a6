/*
 * Holds the chosen currency position, date format and number format as plain strings, all three
 * counted in data-class equality.
 */
package com.app.data.entity.business

data class BusinessSetupFormatSettings(
    private val currencyPosition: String,
    private val dateFormat: String,
    private val numberFormat: String
)
