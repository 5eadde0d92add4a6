/*
 * Lists the view type numbers, 1 to 8, used to pick row delegates.
 */
package com.dradarex.base.utils.ui.adapter

object UniversalListAdapterConstants {

    val STRING_OPTION = 1
    val TYPE_OPTION = 2
    val CURRENCY_OPTION = 3
    val EMPTY_PLACEHOLDER = 4
    val VAT_OPTION = 5
    val BANK_ACCOUNT_OPTION = 6
    val COUNTRY_OPTION = 7
    val FORMAT_OPTION = 8
}
