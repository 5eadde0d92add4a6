/*
 * Holds mutable accounting filter criteria: type starts as "default" and every other field starts
 * null. As a data class, it gets value equality and copy() over all thirteen properties.
 */
package com.app.data.entity.accounting

data class FilterModel(
    var type: String = "default",
    var subcategory: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var switchList: List<Any>? = null,
    var sort: String? = null,
    var comparison: String? = null,
    var comparisonStartDate: String? = null,
    var comparisonEndDate: String? = null,
    var comparisonDate: String? = null,
    var date: String? = null,
    var customerId: String? = null,
    var currency: String? = null
)
