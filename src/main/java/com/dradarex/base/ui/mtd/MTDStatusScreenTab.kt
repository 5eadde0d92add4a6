/*
 * Lists the two tabs of the tax-status screen in display order, each pairing a string resource for
 * its label with the name of the fragment class that tab shows.
 */
package com.dradarex.base.ui.mtd

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.mtd.lists.MTDPaidTaxesFragment
import com.dradarex.base.ui.mtd.lists.MTDTaxesFragment

enum class MTDStatusScreenTab(
  private val displayNameResource: Int,
  override val fragmentClassName: String
) : ScreenTab {

  Taxes(R.string.send_status, MTDTaxesFragment.name()),
  Payments(R.string.payment_status, MTDPaidTaxesFragment.name());

  override val displayName: String get() {
    // Casing is normalised, so a label such as "SEND STATUS" becomes "Send status".
    return App.appCtx().getString(displayNameResource).toUpperCase().toLowerCase().capitalize()
  }

}
