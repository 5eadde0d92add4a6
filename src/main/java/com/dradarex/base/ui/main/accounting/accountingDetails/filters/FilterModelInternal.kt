/*
 * Mutable, parcelable bag of filter settings; every field is nullable and defaults to null, so
 * unset filters stay null and can be changed after creation.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterModelInternal(
    var type: String? = null,
    var subcategory: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var sort: String? = null,
    var switchList: List<SwitchData>? = null,
    var comparison: String? = null,
    var comparisonStartDate: String? = null,
    var comparisonEndDate: String? = null,
    var comparisonDate: String? = null,
    var date: String? = null,
    var customerId: String? = null,
    var currency: String? = null
) : Parcelable
