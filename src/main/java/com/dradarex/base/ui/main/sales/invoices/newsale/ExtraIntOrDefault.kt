/*
 * Reads an Int argument on each call; for example, a key holding the String "5" is rejected by the
 * type check and defaultValue is returned.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import androidx.fragment.app.Fragment

class ExtraIntOrDefault(
  private val fragment: Fragment,
  private val key: String,
  private val defaultValue: Int,
) : () -> Int {
  override fun invoke() =
    fragment.arguments?.get(key)
      .takeIf { it is Int }
      .let { it as Int? }
      ?: defaultValue
}
