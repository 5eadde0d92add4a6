/*
 * Shows an error bottom sheet whose title, message and icon are passed as fragment arguments built
 * by getInstance. These are handed to the view model once the view exists. Cancelling the dialog
 * also asks the view model to dismiss.
 */
package com.dradarex.base.utils.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.databinding.ErrorDialogBinding
import com.mobile.support.core.ext.letBoth
import com.mobile.suppot.databind.ext.getViewModel

class BaseErrorDialog : BaseBottomDialog<Boolean, ErrorDialogBinding, ErrorDialogViewModel>() {

    override fun getLayoutId(): Int = R.layout.error_dialog

    override fun getBindingVariable(): Int = 3

    /**
     * Looked up through getViewModel on every access rather than stored.
     */
    override val viewModels: ErrorDialogViewModel? get() = getViewModel(ErrorDialogViewModel::class)

    fun errorMessage(): String?
        = arguments?.getString(MESSAGE, "")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        letBoth(arguments, viewModels) { args, vm ->
            vm.init(
                args.getString(TITLE, ""),
                args.getString(MESSAGE, App.appCtx().getString(R.string.error_popup_default_message)),
                args.getInt(ICON_RESOURCE_ID)
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModels?.dismiss()
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val ICON_RESOURCE_ID = "ICON_RESOURCE_ID"

        /**
         * Without an iconResourceId, the standard error icon is used, and a null title or message
         * is stored as null.
         */
        fun getInstance(
            title: String? = null,
            message: String? = null,
            iconResourceId: Int = R.drawable.ic_icon_error
        ): BaseErrorDialog {
            return BaseErrorDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                    putInt(ICON_RESOURCE_ID, iconResourceId)
                }
            }
        }
    }
}
