/*
 * Filter choices for customer currencies, each holding the string passed as an API parameter.
 */
package com.app.data.entity.customer

enum class CustomerCurrenciesStatus(val apiParameter: String) {
    ALL("all"),
    PAID("paid"),
    UNPAID("unpaid"),
}
