package com.dradarex.base.utils.ui.dialogs

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the centered dialogs. Call fullWidth() or fullWidthAndHeight() once the dialog window
 * exists (from onStart) to stretch it.
 */
open class BaseDialogFragment : DialogFragment() {

    fun fullWidth() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun fullWidthAndHeight() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
