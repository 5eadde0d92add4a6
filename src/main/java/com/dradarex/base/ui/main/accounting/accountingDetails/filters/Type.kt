/*
 * Parcelable code and description pair that can be passed in bundles.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Type(
    val code: String,
    val desc: String
) : Parcelable
