/*
 * The contract a MonthSelectorHeaderView reads to fill its header. It holds column texts and a
 * left value, plus the selected, minimum and maximum year and month, and a chevron flag.
 */
package com.dradarex.base.utils.ui

interface MonthHeaderViewItem {
    val leftColumnTitle: String
    val leftColumnValue: String
    val rightColumnTitle: String

    var selectedYear: Int
    var selectedMonth: Int
    val maxYear: Int
    val maxMonth: Int
    val minYear: Int
    val minMonth: Int

    val showChevronRight: Boolean
}
