package com.dradarex.base.ui.mtd.vat_report

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.mtd.vat_report.calculation.MTDCalculationFragment
import com.dradarex.base.ui.mtd.vat_report.others.MTDOthersFragment
import com.dradarex.base.ui.mtd.vat_report.standard_scheme.MTDStandardSchemeFragment

/**
 * Defines the three tabs of the VAT report screen, in display order. Each tab pairs the class name
 * of the fragment it hosts with a string resource for its title.
 */
enum class MTDVatReportScreenTab(
  override val fragmentClassName: String,
  private val displayNameResource: Int,
) : ScreenTab {

  STANDARD_SCHEME(MTDStandardSchemeFragment.name(), R.string.mtd_vat_return),
  CALCULATION(MTDCalculationFragment.name(), R.string.mtd_calculation),
  OTHERS(MTDOthersFragment.name(), R.string.mtd_others);

  /**
   * Resolved through the application context on each read and recased, so a title such as "VAT
   * Return" becomes "Vat return".
   */
  override val displayName: String get() =
      App.appCtx().getString(displayNameResource).toUpperCase().toLowerCase().capitalize()
}
