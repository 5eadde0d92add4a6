/*
 * Orders account credits by their date in ascending order, using compareValues on the two dates.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import com.app.data.entity.customer.AccountCreditEntity

class AvailableCreditDateComparator: Comparator<AccountCreditEntity> {
    override fun compare(first: AccountCreditEntity, second: AccountCreditEntity): Int {
        return compareValues(first.date, second.date)
    }

}
