/*
 * Unlike Amount, keeps the amount as a String and allows nulls.
 */
package com.app.data.entity.invoice

data class AmountGross(val amount: String?, val currency:String?) {
}
