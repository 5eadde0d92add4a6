/*
 * Builds the tax-status tabbed screen inside MainActivity, with its view model looked up from that
 * activity. Before the base view is built it hides the bottom menu, and it shows a back arrow on
 * the left of the toolbar and a dropdown icon on the right. When an OpenContainerMenu action
 * arrives, it fills the activity's toolbar popup with the status menu and routes the logout item
 * to the view model. All other actions go to the base class.
 */
package com.dradarex.base.ui.mtd

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenContainerMenu
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.TabbedScreenFragment
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.suppot.databind.ext.getViewModel

class MTDStatusFragment : TabbedScreenFragment<MTDStatusScreenTab, MTDStatusScreenVM>() {

  /**
   * Looked up from the hosting MainActivity on every access; it is null when the activity is not a
   * MainActivity, and then the logout click does nothing.
   */
  override val viewModels: MTDStatusScreenVM?
    get() = (activity as? MainActivity)?.getViewModel(MTDStatusScreenVM::class)

  companion object {}

  override fun title(): String = getString(R.string.taxes).toUpperCase()

  override fun iconLeftTag(): Int = R.drawable.ic_arrow_back

  override fun toolbarLeftIcon(): Drawable? =
    requireContext().drawableCompat(R.drawable.ic_arrow_back)

  override fun toolbarRightIcon(): Drawable? =
    requireContext().drawableCompat(R.drawable.ic_menu_dropdown_icon)
  override fun toolbarRightDescription(): String = getString(R.string.more)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The bottom menu is hidden before the base class inflates the tabbed layout.
    showBottomMenu(false)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
  }

  override fun onActions(action: Actions) {
    when (action) {
      is OpenContainerMenu -> (activity as? MainActivity)?.toolbarPopupMenu()?.run {
        // The menu is inflated into whichever popup the activity returns each time the action
        // arrives.
        menuInflater.inflate(R.menu.menu_mtd_status, menu)
        setOnMenuItemClickListener {
          when (it.itemId) {
            R.id.logout -> {
              viewModels?.logoutFromMTD()
            }
          }
          // Returning true marks every click as handled, including ids other than logout.
          true
        }
        show()
      }
      else -> super.onActions(action)
    }
  }

}
