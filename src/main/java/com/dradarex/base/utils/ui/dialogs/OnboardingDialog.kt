/*
 * Shows an onboarding dialog that cannot be cancelled and has two buttons; each button runs its
 * assigned callback and then closes the dialog. Both callbacks default to doing nothing. Each
 * click reads the callback field at the moment of the tap, so a callback must be assigned before
 * the user taps.
 */
package com.dradarex.base.utils.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.dradarex.base.R

class OnboardingDialog : BaseDialogFragment() {

    var acceptButtonListener: () -> Unit = {}
    var skipButtonListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the dialog, which leaves the two buttons
        // to dismiss it.
        isCancelable = false
        requireView().findViewById<AppCompatButton>(R.id.onboardingDialogPositiveButton).setOnClickListener {
            acceptButtonListener.invoke()
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.onboardingDialogNegativeButton).setOnClickListener {
            skipButtonListener.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        this.fullWidth()
    }
}
