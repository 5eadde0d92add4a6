/*
 * Wraps a date format as a parcelable list option, passing through its id, name and example.
 */
package com.dradarex.base.utils.ui.adapter

import com.dradarex.base.app.domain.DateFormat

import kotlinx.parcelize.Parcelize

@Parcelize
data class DateFormatOption(val dateFormat: DateFormat) :
    UniversalListOption,
    ViewItem {
    override fun id(): String = dateFormat.id

    override fun name(): String = dateFormat.displayName

    fun example(): String = dateFormat.example

    /**
     * Same view type as currency position options.
     */
    override fun getViewType(): Int = UniversalListAdapterConstants.FORMAT_OPTION
}
