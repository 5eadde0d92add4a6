/*
 * A confirmation dialog fragment that takes all of its text and options from an arguments Bundle
 * built by newInstance. onViewCreated reads that bundle to fill in or hide the title, message,
 * negative button, icon and icon tint. It also shows or hides the password field and the "don't
 * show again" checkbox from two extras. A tap on the positive button takes one of three exclusive
 * paths: password validation, checkbox reporting or a plain confirm. The callbacks are mutable
 * lambdas that the caller sets on the instance; they are not stored in the arguments.
 */
package com.dradarex.base.utils.ui.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.extra
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.validateField
import com.google.android.material.checkbox.MaterialCheckBox

class ConfirmationDialogNew : BaseDialogFragment() {

    /**
     * Gets the typed password when the password field is shown, and null on the plain path. It is
     * not called on the checkbox path.
     */
    var onPositiveButtonClickListener: (String?) -> Unit = {}
    var onNegativeButtonClickListener: () -> Unit = {}
    /**
     * Gets the checkbox state. It is called instead of onPositiveButtonClickListener only when the
     * checkbox is shown and the password field is not.
     */
    var onPositiveDontShowButtonClickListener: (Boolean) -> Unit = {}
    /**
     * Runs on every dismissal, so after a button tap it fires after that button's own callback.
     */
    var onDismissListener: () -> Unit = {}

    /**
     * Compared with == true below, so a missing value counts as hidden.
     */
    private val passwordInputVisibility by extra<Boolean>("com.dradarex.base.arguments.PASSWORD_VISIBILITY")

    private val dontShowAgainVisibility by extra<Boolean>("com.dradarex.base.arguments.DONT_SHOW_AGAIN_VISIBILITY")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirmation_dialog_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments this whole block is skipped and the layout defaults stay, but the
        // field, checkbox and click wiring below still run.
        arguments?.run {
            // A null or empty title hides the view instead of leaving a blank line. The message
            // and the negative button follow the same rule.
            getString("com.dradarex.base.arguments.TITLE").run {
                if (this.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.confirmationDialogTitle).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.confirmationDialogTitle).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.confirmationDialogTitle).text = this
                }
            }
            getString("com.dradarex.base.arguments.MESSAGE").run {
                if (this.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.confirmationDialogMessage).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.confirmationDialogMessage).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.confirmationDialogMessage).text = this
                }
            }
            // The positive text is applied without a visibility check. newInstance requires a
            // non-null string, so an empty one gives a visible button with no label.
            getString("com.dradarex.base.arguments.POSITIVE_TEXT").run {
                requireView().findViewById<AppCompatButton>(R.id.confirmationDialogPositiveButton).text =
                    this
            }
            getString("com.dradarex.base.arguments.NEGATIVE_TEXT").run {
                if (this.isNullOrEmpty()) {
                    requireView().findViewById<AppCompatButton>(R.id.confirmationDialogNegativeButton).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<AppCompatButton>(R.id.confirmationDialogNegativeButton).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.confirmationDialogNegativeButton).text =
                        this
                }
            }
            // -1 is the value newInstance stores for a null icon. Only positive ids are applied;
            // otherwise the layout's own image stays.
            getInt("com.dradarex.base.arguments.ARG_ICON", -1).run {
                if (this > 0) requireView().findViewById<ImageView>(R.id.confirmationDialogIcon)
                    .setImageResource(this)
            }
            // Uses the same -1 value. A positive color resource is resolved to a color int for the
            // current context and applied as a single-state tint list.
            getInt("com.dradarex.base.arguments.ARG_COLOR", -1).run {
                if (this > 0) {
                    val color = ContextCompat.getColor(requireContext(), this)
                    requireView().findViewById<FrameLayout>(R.id.confirmationDialogIconBg)
                        .backgroundTintList = ColorStateList.valueOf(color)
                }
            }
            // getBoolean returns false when the key is absent, so the default styling is kept.
            if (getBoolean("com.dradarex.base.arguments.REPLACE_BUTTON_STYLE")) {
                replaceButtonStyle()
            }
        }


        requireView().findViewById<MaterialCheckBox>(R.id.confirmationDialogDontShowCheck).visibility =
            if (dontShowAgainVisibility == true) View.VISIBLE else View.GONE

        requireView().findViewById<ValidatedInputField>(R.id.confirmationDialogPassword).visibility =
            if (passwordInputVisibility == true) View.VISIBLE else View.GONE
        // The delay comes from an integer resource and is widened to Long for setErrorDelay.
        requireView().findViewById<ValidatedInputField>(R.id.confirmationDialogPassword)
            .setErrorDelay(requireContext().resources.getInteger(R.integer.errorDelayValue).toLong())

        // Validates on every text change, so the error state follows the user's typing.
        requireView().findViewById<ValidatedInputField>(R.id.confirmationDialogPassword)
            .onChanged = {
                validatePassword(it)
            }

        // Priority order: if the password field and the checkbox are both visible, the password
        // path wins and onPositiveDontShowButtonClickListener is never called.
        requireView().findViewById<AppCompatButton>(R.id.confirmationDialogPositiveButton).setOnClickListener {
            if (passwordInputVisibility == true) {
                val password =
                    requireView().findViewById<ValidatedInputField>(R.id.confirmationDialogPassword).inputField().text.toString()
                // An invalid password leaves the dialog open; validatePassword has already put the
                // error on the field.
                val result = validatePassword(password)
                if (result) {
                    onPositiveButtonClickListener.invoke(password)
                    dismiss()
                }
            } else if (dontShowAgainVisibility == true) {
                onPositiveDontShowButtonClickListener.invoke(
                    requireView().findViewById<MaterialCheckBox>(R.id.confirmationDialogDontShowCheck).isChecked
                )
                dismiss()
            } else {
                onPositiveButtonClickListener.invoke(null)
                dismiss()
            }
        }
        // Always dismisses after the negative callback, which then also triggers
        // onDismissListener.
        requireView().findViewById<AppCompatButton>(R.id.confirmationDialogNegativeButton).setOnClickListener {
            onNegativeButtonClickListener.invoke()
            dismiss()
        }

    }

    /**
     * Swaps the visual emphasis: the negative button gets the orange background with white text,
     * and the positive button gets the grey background with dark grey text. It is only called from
     * onViewCreated while the arguments are being read.
     */
    private fun replaceButtonStyle() {
        requireView().findViewById<AppCompatButton>(R.id.confirmationDialogNegativeButton).run {
            background = context.getDrawable(R.drawable.button_bg_orange)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        requireView().findViewById<AppCompatButton>(R.id.confirmationDialogPositiveButton).run {
            background = context.getDrawable(R.drawable.button_bg_grey)
            setTextColor(ContextCompat.getColor(context, R.color.gray_dark3x))
        }
    }

    companion object {
        /**
         * Stores every option under the keys that onViewCreated reads. A null icon or tint is
         * stored as -1, which the view code treats as "not set". Callbacks must be assigned on the
         * returned instance.
         */
        fun newInstance(
            title: String?,
            message: String?,
            @DrawableRes iconResourceId: Int? = null,
            @ColorRes iconBackgroundTint: Int? = null,
            positiveButtonText: String,
            negativeButtonText: String?,
            passwordVisible: Boolean = false,
            dontShowAgainVisible: Boolean = false,
            replaceButtonStyle: Boolean = false,
        ): ConfirmationDialogNew {
            return ConfirmationDialogNew().apply {
                arguments = Bundle().apply {
                    putString("com.dradarex.base.arguments.TITLE", title)
                    putString("com.dradarex.base.arguments.MESSAGE", message)
                    putString("com.dradarex.base.arguments.POSITIVE_TEXT", positiveButtonText)
                    putString("com.dradarex.base.arguments.NEGATIVE_TEXT", negativeButtonText)
                    putInt("com.dradarex.base.arguments.ARG_ICON", iconResourceId ?: -1)
                    putInt("com.dradarex.base.arguments.ARG_COLOR", iconBackgroundTint ?: -1)
                    putBoolean("com.dradarex.base.arguments.PASSWORD_VISIBILITY", passwordVisible)
                    putBoolean("com.dradarex.base.arguments.DONT_SHOW_AGAIN_VISIBILITY", dontShowAgainVisible)
                    putBoolean("com.dradarex.base.arguments.REPLACE_BUTTON_STYLE", replaceButtonStyle)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on each start of the dialog, after the base class's own onStart handling.
        fullWidth()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The base dismissal handling runs first, and then the caller's listener.
        onDismissListener.invoke()
    }

    /**
     * Passes the result's errorMessage to the field on every call, valid or not, and returns
     * isValidated. The click handler uses the return value to decide whether to confirm and
     * dismiss.
     */
    private fun validatePassword(password: String): Boolean {
        val result = password.validateField(FieldType.PASSWORD)
        requireView().findViewById<ValidatedInputField>(R.id.confirmationDialogPassword)
            .setError(result.errorMessage)
        return result.isValidated
    }
}
