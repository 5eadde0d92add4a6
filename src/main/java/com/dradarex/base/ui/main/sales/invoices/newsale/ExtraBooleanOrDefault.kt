/*
 * Reads a Boolean argument from the fragment on each call; no arguments, a missing key, or a value
 * of any other type all yield defaultValue.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import androidx.fragment.app.Fragment

class ExtraBooleanOrDefault(
  private val fragment: Fragment,
  private val key: String,
  private val defaultValue: Boolean,
) : () -> Boolean {
  override fun invoke() =
    fragment.arguments?.get(key)
      .takeIf { it is Boolean }
      .let { it as Boolean? }
      ?: defaultValue
}
