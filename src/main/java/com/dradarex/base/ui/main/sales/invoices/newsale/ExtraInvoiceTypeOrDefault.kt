/*
 * Reads an InvoiceType argument on each call; no arguments, a missing key, or a wrong type return
 * defaultValue, which may itself be null.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import androidx.fragment.app.Fragment
import com.dradarex.base.utils.InvoiceType

class ExtraInvoiceTypeOrDefault(
  private val fragment: Fragment,
  private val key: String,
  private val defaultValue: InvoiceType?,
) : () -> InvoiceType? {
  override fun invoke() =
    fragment.arguments?.get(key)
      .takeIf { it is InvoiceType }
      .let { it as InvoiceType? }
      ?: defaultValue
}
