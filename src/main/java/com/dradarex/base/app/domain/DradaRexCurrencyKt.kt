/*
 * Labels a currency as a name plus its code, and prefers the system display name when one exists
 * and is not just the code.
 */
package com.dradarex.base.app.domain

import com.dradarex.base.app.App

fun DradaRexCurrency.formatCurrencyName(): String {
    val currency = App.systemCurrencies[code]
    val systemName = currency?.displayName

    return if (systemName != null && systemName != code) {
        "${systemName.capitalize()} $code"
    } else {
        "${name.capitalize()} $code"
    }
}
