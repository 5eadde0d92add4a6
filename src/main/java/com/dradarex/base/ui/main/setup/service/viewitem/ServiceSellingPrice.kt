/*
 * Parcelable price with a unit price and a quantity; id defaults to a new random UUID.
 */
package com.dradarex.base.ui.main.setup.service.viewitem

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceSellingPrice(
    val id: String = UUID.randomUUID().toString(),
    val priceForEach: Double,
    val quantity: Double
) : Parcelable
