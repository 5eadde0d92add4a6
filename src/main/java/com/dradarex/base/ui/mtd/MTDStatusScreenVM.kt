/*
 * Holds the tabs of the tax-status screen and handles logout. Toolbar taps reach this class and
 * are sent back as BackPress or OpenContainerMenu actions. logoutFromMTD runs the repository call
 * on uiScope.
 */
package com.dradarex.base.ui.mtd

import com.app.data.MTDRepository
import com.app.data.Result
import com.dradarex.base.R
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.ui.main.TabbedScreenVM
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MTDStatusScreenVM : TabbedScreenVM<MTDStatusScreenTab>() {

  private val mtdRepository: MTDRepository by inject()

  /**
   * Tabs are registered in display order, and the first one, Taxes, is selected at construction.
   */
  init {
    screenTabs.add(MTDStatusScreenTab.Taxes)
    screenTabs.add(MTDStatusScreenTab.Payments)
    selectedScreenTab.set(screenTabs.first())
  }

  override fun toolbarActionLeft() {
    dispatchAction(BackPress)
  }

  override fun toolbarActionRight() {
    dispatchAction(OpenContainerMenu)
  }

  fun logoutFromMTD() {
    uiScope.launch {
      val result = mtdRepository.logoutFromMTD()
      // On success a toast is shown and the screen closes through BackPress.
      if (result is Result.Ok) {
        toast(getString(R.string.logged_out_from_mtd))
        dispatchAction(BackPress)
      }
      // Error results go to defaultOnError, and any other result is ignored.
      when (result) {
        is Result.ErrorResult -> defaultOnError(result)
        else -> {}
      }
    }
  }

}
