/*
 * Parcelable pair of a comparison code and its display description.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comparison(
    val code: String,
    val desc: String
) : Parcelable
