/*
 * Row state shared by the payment and obligation items, so both mappers return this one type.
 */
package com.dradarex.base.ui.mtd.lists

import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxesScreenViewItem

import org.joda.time.DateTime

interface MTDTaxView : MTDTaxesScreenViewItem {
    var headerText: String?
    var current: Boolean
    var taxingPeriodStartDate: DateTime
    var isLastItem: Boolean
    var position: Int
    var addTopMargin: Boolean
}
