/*
 * Holds one payment row for a list adapter, reporting view type -1; each instance gets a random
 * UUID id unless one is supplied.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.new_payment

import com.app.data.entity.invoice.PaymentType
import com.dradarex.base.utils.ui.adapter.ViewItem

import java.math.BigDecimal
import java.util.UUID

data class PaymentData(
  var paymentDate: String,
  var description: String? = null,
  var amount: BigDecimal = BigDecimal(0.0.toString()),
  val currency: String? = null,
  var lineDetails: String? = null,
  var balance: BigDecimal = BigDecimal(0.0.toString()),
  val type: PaymentType? = null,
  val number: String? = null,
  var id: String = UUID.randomUUID().toString(),
  var animate: Boolean = false
) : ViewItem {

    override fun getViewType(): Int = -1

}
