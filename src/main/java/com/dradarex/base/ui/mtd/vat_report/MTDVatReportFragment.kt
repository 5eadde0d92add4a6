/*
 * Shows one VAT report as a tabbed screen, reading the report id and its sent flag from the
 * fragment arguments that vatReportBundle builds. The view model comes from the hosting
 * MainActivity. It loads the report, and the fragment shows or hides the spinner, tab bar and
 * content for each load state.
 */
package com.dradarex.base.ui.mtd.vat_report

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dradarex.base.R
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.TabbedScreenFragment
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.setVisible
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.android.synthetic.main.fragment_mtd_vat_report.*

private const val ARGS_ID: String = "com.dradarex.base.arguments.ID"
private const val ARGS_IS_SENT: String = "com.dradarex.base.arguments.IS_SENT"

class MTDVatReportFragment : TabbedScreenFragment<MTDVatReportScreenTab, MTDVatReportVM>() {

  /**
   * Read lazily on first use; if the argument is missing or not a String, requireNotNull throws
   * with the key as message.
   */
  private val id: String by lazy {
    requireNotNull(arguments?.get(ARGS_ID) as? String) { ARGS_ID }
  }

  private val vatReportSent: Boolean by lazy {
    requireNotNull(arguments?.get(ARGS_IS_SENT) as? Boolean) { ARGS_IS_SENT }
  }

  /**
   * Looked up on every access; when the host is not a MainActivity this is null, so onViewCreated
   * and onSwipeRefresh do nothing.
   */
  override val viewModels: MTDVatReportVM? get() =
      (activity as? MainActivity)?.getViewModel(MTDVatReportVM::class)

  override fun toolbarRightIcon(): Drawable? = requireContext().drawableCompat(R.drawable.ic_share)
  override fun toolbarRightDescription(): String = getString(R.string.report_share)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Swipe refresh stays off until a load fails, so onLoading shows the full spinner on the first
    // load but not during a swipe retry.
    enableSwipeRefresh = false
    viewModels?.run {
      fetchVatReport(forceRefresh = true, id)
      // The submit button is hidden once the report counts as sent.
      isVatReportSent.observe {
        btnSubmit.setVisible(isVisible = !it)
      }
      // Seeds the flag from the arguments after the observer is attached.
      isVatReportSent.value = vatReportSent
      vatReport.observe(onLoading = {
        if (!enableSwipeRefresh) contentLoading().show()
        tabLayout().setVisible(false, View.INVISIBLE)
        fragment.setVisible(false)
      }, onError = {
        enableSwipeRefresh = true
        contentLoading().hide()
      }, onSuccess = {
        enableSwipeRefresh = false
        tabLayout().setVisible(isVisible = true)
        fragment.setVisible(true)
        contentLoading().hide()
      })
    }
  }

  /**
   * Only reachable after an error has enabled swipe refresh; it always forces a reload.
   */
  override fun onSwipeRefresh() {
    viewModels?.fetchVatReport(true, id)
  }

  override fun getLayoutId(): Int = R.layout.fragment_mtd_vat_report

  companion object
}

fun vatReportBundle(id: String, vatReportSent: Boolean): Bundle = bundleOf(
    ARGS_ID to id,
    ARGS_IS_SENT to vatReportSent
)
