/*
 * Shows a bottom dialog that asks the user for one line of text, configured through a title, hint
 * and initial text stored in its arguments bundle. When the view is created, the title goes to the
 * view model, and the input field gets the hint, focus, the soft keyboard and any initial text.
 * Tapping the accept icon passes the view model's current text to onTextChanged and dismisses
 * through the view model; cancelling also dismisses that way. While resumed, a delayed runnable
 * swaps the accept icon for an animated check, and onPause cancels it.
 */
package com.dradarex.base.utils.ui.dialogs

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dradarex.base.R
import com.dradarex.base.databinding.InputDialogBinding
import com.dradarex.base.utils.extensions.showKeyboard
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.letBoth

class BaseInputDialog : BaseBottomDialog<Boolean, InputDialogBinding, InputDialogViewModel>() {

    /**
     * Runs on the main looper, so the animation runnable may touch views; onPause clears it so
     * requireView is not called after the dialog is paused.
     */
    private val acceptViewAnimationHandler = Handler(Looper.getMainLooper())

    var onTextChanged: (String) -> Unit = {}

    /**
     * Read once from arguments on first access; null when the key is absent or the value is not a
     * String.
     */
    val text by lazy {
        arguments?.get(TEXT) as? String
    }

    override fun getLayoutId(): Int = R.layout.input_dialog

    override val viewModels: InputDialogViewModel?
        get() = getViewModel(InputDialogViewModel::class)

    // Data binding variable id of the layout's view model
    override fun getBindingVariable(): Int = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        letBoth(arguments, viewModels) { bundle, confirmDialogVM ->
            confirmDialogVM.init(bundle.getString(TITLE))
            with(view.findViewById<AppCompatEditText>(R.id.etInput)) {
                hint = bundle.getString(MESSAGE)
                isFocusable = true
                requestFocus()
                showKeyboard()
            }
            text?.let {
                view.findViewById<AppCompatEditText>(R.id.etInput).setText(it)
            }
        }
        view.findViewById<AppCompatImageView>(R.id.ivAcceptIcon).setOnClickListener {
            // An empty string is passed when the view model or its text value is null.
            onTextChanged.invoke(viewModels?.text?.value ?: "")
            viewModels?.dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModels?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        animateCheckedState()
    }

    private fun animateCheckedState() {
        val r = Runnable {
            requireView().findViewById<AppCompatImageView>(R.id.ivAcceptIcon)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.animated_check
                    )
                )
            (requireView().findViewById<AppCompatImageView>(R.id.ivAcceptIcon).drawable as Animatable).start()
        }
        // Waits 500 ms before starting the check animation.
        acceptViewAnimationHandler.postDelayed(r, 500)
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback and message on this handler.
        acceptViewAnimationHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val TEXT = "TEXT"

        /**
         * Newlines in the title become spaces, so "A\nB" is stored as "A B"; message becomes the
         * input field's hint.
         */
        fun getInstance(
            title: String,
            message: String? = "Enter text",
            text: String
        ): BaseInputDialog {
            val fragment = BaseInputDialog()
            val args = Bundle()
            args.putString(TITLE, title.replace('\n', ' '))
            args.putString(MESSAGE, message)
            args.putString(TEXT, text)
            fragment.arguments = args
            return fragment
        }
    }
}
