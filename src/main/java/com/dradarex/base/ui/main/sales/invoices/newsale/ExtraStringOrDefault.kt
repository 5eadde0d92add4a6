/*
 * Reads a String argument on each call; a missing key, a stored null, or a non-String value all
 * fall back to defaultValue.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import androidx.fragment.app.Fragment

class ExtraStringOrDefault(
  private val fragment: Fragment,
  private val key: String,
  private val defaultValue: String?,
) : () -> String? {
  override fun invoke() =
    fragment.arguments?.get(key)
      .takeIf { it is String }
      .let { it as String? }
      ?: defaultValue
}
