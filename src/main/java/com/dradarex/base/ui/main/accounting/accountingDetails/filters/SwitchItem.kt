package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSelected stays null until set and can change in place; only key is required.
 */
@Parcelize
data class SwitchItem(
    var isSelected: Boolean? = null,
    val desc: String? = null,
    val key: String
) : Parcelable
