/*
 * Shows a centered spinner over the whole screen with a see-through background, and blocks the
 * back button and outside taps while it is up. The view is built in code, and the window is
 * stretched in onStart.
 */
package com.dradarex.base.utils.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * Full-screen loading spinner shown while a request runs. It cannot be cancelled by the user;
 * the screen dismisses it when loading ends.
 */
class ProgressBarDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built, so the back key and taps outside it do not close it;
        // only a dismiss from code does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so it is sized here; the transparent
        // drawable keeps the default dialog frame from showing around the spinner.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun getInstance(): ProgressBarDialog = ProgressBarDialog()
    }
}
