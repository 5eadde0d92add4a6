/*
 * A parcelable and serializable currency for display; by default it is marked home with an
 * exchange rate of 1.0.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayCurrency(
    val isHome: Boolean = true,
    val code: String = "",
    val exchangeRate: Double = 1.0
) : Parcelable, Serializable
