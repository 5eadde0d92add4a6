/*
 * Shows a full-width dialog with a positive and a negative button; each runs its callback and then
 * dismisses. Every dismissal goes through onDismiss, including button clicks, back presses and
 * outside touches, so onDismissListener always fires. After a button click, the button's callback
 * has already run by the time onDismissListener fires.
 */
package com.dradarex.base.utils.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.dradarex.base.R

class SubscriptionDialog : BaseDialogFragment() {

    /**
     * The String parameter lets callers receive a value, but this class only ever passes null.
     */
    var onPositiveButtonClickListener: (String?) -> Unit = {}
    var onNegativeButtonClickListener: () -> Unit = {}
    var onDismissListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_subscription_dialog, container, false)

    companion object {
        fun newInstance() = SubscriptionDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.confirmationDialogPositiveButton)
            .setOnClickListener {
                onPositiveButtonClickListener(null)
                dismiss()
            }

        requireView().findViewById<AppCompatButton>(R.id.confirmationDialogNegativeButton)
            .setOnClickListener {
                onNegativeButtonClickListener()
                dismiss()
            }
    }

    override fun onStart() {
        super.onStart()
        fullWidth()
    }

    /**
     * The listener runs before super.onDismiss, so it still sees the fragment attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener()
        super.onDismiss(dialog)
    }
}
