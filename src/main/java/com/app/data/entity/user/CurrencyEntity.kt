/*
 * Holds a currency code and name, both defaulting to empty strings when not passed.
 */
package com.app.data.entity.user

open class CurrencyEntity(
    val code: String = "",
    val name: String = ""
)
