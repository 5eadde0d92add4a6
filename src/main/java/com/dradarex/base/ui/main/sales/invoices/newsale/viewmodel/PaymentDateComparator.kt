/*
 * Orders payment requests by payment date, oldest first, after parsing each date string with the
 * current business date pattern.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import com.app.data.entity.invoice.RequestPaymentEntity
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDateTime

class PaymentDateComparator: Comparator<RequestPaymentEntity> {
    override fun compare(first: RequestPaymentEntity, second: RequestPaymentEntity): Int {
        // Both dates are parsed again on every comparison, so a change to the business pattern
        // affects later sorts.
        return compareValues(first.paymentDate.toDateTime(currentBusinessDatePattern),
            second.paymentDate.toDateTime(currentBusinessDatePattern)
        )
    }

}
