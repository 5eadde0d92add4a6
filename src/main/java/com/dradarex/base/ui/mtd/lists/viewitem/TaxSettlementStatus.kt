/*
 * Each state pairs a text colour with an oval icon. MTDTaxPaymentView parcels a state by its name,
 * so renaming a constant breaks reading it back.
 */
package com.dradarex.base.ui.mtd.lists.viewitem

import com.dradarex.base.R

enum class TaxSettlementStatus(
    val textColorId: Int,
    val iconResourceId: Int
) {
    UNSENT(R.color.error_color, R.drawable.oval_red),
    SENT(R.color.green, R.drawable.oval_green),
    UNPAID(R.color.error_color, R.drawable.oval_red),
    PAID(R.color.green, R.drawable.oval_green)
}
