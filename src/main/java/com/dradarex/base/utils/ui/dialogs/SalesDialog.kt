/*
 * Shows a full-width dialog with an accept and a skip button, each of which runs its
 * caller-assigned callback and then dismisses the dialog. The two callbacks are plain properties
 * that default to doing nothing, so they must be set before the dialog is shown. If the system
 * recreates the fragment, they revert to those defaults.
 */
package com.dradarex.base.utils.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.dradarex.base.R

class SalesDialog : BaseDialogFragment() {

    var acceptButtonListener: () -> Unit = {}
    var skipButtonListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_sales_dialog, container, false)

    companion object {
        fun newInstance() = SalesDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning cancel off means back presses and outside touches cannot close the dialog, so
        // only the two buttons can dismiss it.
        isCancelable = false
        requireView().findViewById<AppCompatButton>(R.id.salesDialogPositiveButton)
            .setOnClickListener {
                // The callback runs before dismiss(), while the fragment is still attached.
                acceptButtonListener()
                dismiss()
            }

        requireView().findViewById<AppCompatButton>(R.id.salesDialogNegativeButton)
            .setOnClickListener {
                skipButtonListener()
                dismiss()
            }
    }

    /**
     * Width is adjusted in onStart because the dialog window exists by then.
     */
    override fun onStart() {
        super.onStart()
        fullWidth()
    }

}
