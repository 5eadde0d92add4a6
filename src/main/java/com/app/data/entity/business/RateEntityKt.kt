/*
 * Formats a nullable rate as display text, and a null receiver gives an empty string.
 */
package com.app.data.entity.business

fun RateEntity?.toDisplayedName(): String {
    var name = ""
    this?.let {
        if (it.name.isNullOrEmpty().not()) {
            name = "${it.name} "
        }
        // The rate is always appended, so name VAT with rate 20.0 gives "VAT  20.0% ", and a blank
        // name gives "  20.0% ".
        name += " ${it.rate}% "
    }
    return name
}

fun RateEntity?.toDisplayTaxRate(): String {
    return this?.let { "${it.rate}%" } ?: ""
}
