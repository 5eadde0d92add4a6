package com.dradarex.base.ui.businessetup

import androidx.fragment.app.FragmentActivity

import com.dradarex.base.R
import com.dradarex.base.utils.extensions.startMainActivity
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog

/**
 * Does nothing on a null activity. Choosing OK passes true to startMainActivity and "do it later"
 * passes false.
 */
fun FragmentActivity?.openPinDialog() {
    this?.run {
        showConfirmationDialog(
            getString(R.string.create_security_pin), null,
            okTitle = getString(R.string.ok), cancelTitle = getString(
                R.string.do_it_later)
            , onYes = {
                startMainActivity(true)
            }, onNo = {
                startMainActivity(false)
            }
        )
    }
}
