/*
 * Turns a payment entity into the row item for the paid-taxes list, parsing the due, start and end
 * dates with the business date pattern.
 */
@file:JvmName("MTDPaidTaxesFragmentKt")

package com.dradarex.base.ui.mtd.lists

import com.app.data.entity.mtd.MTDPaymentEntity
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxPaymentView
import com.dradarex.base.ui.mtd.lists.viewitem.TaxSettlementStatus
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDateTime

/**
 * If toDateTime returns null for any of the three dates, the !! throws and no item is built.
 */
fun mapFromPaymentEntity(taxEntity: MTDPaymentEntity): MTDTaxView =
    MTDTaxPaymentView(
        paid = taxEntity.paid,
        total = taxEntity.total,
        current = taxEntity.current,
        status = if (taxEntity.status.equals(TaxSettlementStatus.PAID.name, ignoreCase = true)) {
            // The match ignores case, so "paid" and "Paid" both give PAID; any other text gives
            // UNPAID.
            TaxSettlementStatus.PAID
        } else TaxSettlementStatus.UNPAID,
        dueDate = taxEntity.due.toDateTime(currentBusinessDatePattern)!!,
        taxingPeriodStartDate = taxEntity.start.toDateTime(currentBusinessDatePattern)!!,
        taxingPeriodEndDate = taxEntity.end.toDateTime(currentBusinessDatePattern)!!
    )
