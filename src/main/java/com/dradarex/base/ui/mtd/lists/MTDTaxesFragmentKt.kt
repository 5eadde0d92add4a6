/*
 * Turns a taxing-period entity into the obligation row item. It keeps the id so the row can later
 * open its VAT report, and parses the dates with the business date pattern.
 */
@file:JvmName("MTDTaxesFragmentKt")

package com.dradarex.base.ui.mtd.lists

import com.app.data.entity.mtd.MTDTaxingPeriodEntity
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxObligationView
import com.dradarex.base.ui.mtd.lists.viewitem.TaxSettlementStatus
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDateTime

fun mapFromTaxEntity(taxEntity: MTDTaxingPeriodEntity): MTDTaxView =
    MTDTaxObligationView(
        id = taxEntity.id,
        current = taxEntity.current,
        status = if (taxEntity.sent == true) {
            // Only a sent value equal to true gives SENT; anything else gives UNSENT.
            TaxSettlementStatus.SENT
        } else TaxSettlementStatus.UNSENT,
        dueDate = taxEntity.due.toDateTime(currentBusinessDatePattern)!!,
        taxingPeriodStartDate = taxEntity.start.toDateTime(currentBusinessDatePattern)!!,
        taxingPeriodEndDate = taxEntity.end.toDateTime(currentBusinessDatePattern)!!
    )
