/*
 * Groups the option lists for currency position, date format and number format into one object.
 */
package com.app.data.entity.business

class BusinessConfigurationEntity(
    val currencyPosition: List<CurrencyPositionEntity>,
    val dateFormat: List<DateFormatEntity>,
    val numberFormat: List<NumberFormatEntity>
)
