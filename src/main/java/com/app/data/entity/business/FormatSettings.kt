/*
 * Bundles currency position, date and number formats under one id.
 */
package com.app.data.entity.business

data class FormatSettings(
    val id: String,
    val currencyPosition: CurrencyPositionEntity,
    val dateFormat: DateFormatEntity,
    val numberFormat: NumberFormatEntity
)
