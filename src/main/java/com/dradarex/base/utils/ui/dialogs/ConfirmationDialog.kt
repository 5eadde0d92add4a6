/*
 * Builds a confirmation dialog fragment whose content comes entirely from its argument Bundle. The
 * companion's newInstance overloads write the title, button labels, icon source, layout and cancel
 * visibility under fixed string keys. The lazy properties and onViewCreated read them back under
 * the same keys. Callers set the onAccept, onCancel and onDelete lambdas after creation; they are
 * plain fields, not arguments. The yes button runs onAccept, the no button runs onDelete, each
 * then dismisses, and onDismiss runs onCancel on every dismissal.
 */
package com.dradarex.base.utils.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.toSpanned
import de.hdodenhof.circleimageview.CircleImageView

class ConfirmationDialog : BaseDialogFragment() {

    /**
     * Run by the tvYes button through onAcceptClicked, before dismiss().
     */
    var onAccept: () -> Unit = {}

    /**
     * Invoked from onDismiss, so it also fires after onAccept or onDelete, not only when the
     * dialog is dismissed some other way.
     */
    var onCancel: () -> Unit = {}

    /**
     * Bound to the tvNo button's click and run just before dismiss().
     */
    var onDelete: () -> Unit = {}

    private val acceptMessage: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.ACCEPT_MESSAGE") as? String
    }

    private val cancelMessage: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.CANCEL_MESSAGE") as? String
    }

    /**
     * A missing key gives null, which onViewCreated treats like false and hides the no button;
     * both factories store true unless told otherwise.
     */
    private val cancelVisibility: Boolean? by lazy {
        arguments?.get("com.dradarex.base.arguments.CANCEL_VISIBILITY") as? Boolean
    }

    /**
     * Falls back to the default layout when the key is missing or not an Int. Any layout used must
     * contain tvTitle, tvYes and tvNo, since the results of findViewById are used without checks.
     */
    private val layoutId: Int by lazy {
        arguments?.get("com.dradarex.base.arguments.LAYOUT_ID") as? Int ?: R.layout.fragment_confirmation_dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            view.findViewById<TextView>(R.id.tvTitle).text = args.getString("com.dradarex.base.arguments.TITLE")?.toSpanned()
            // 0 is both the read default and the no-icon marker, so when no resource id was stored
            // the image view keeps what the layout gave it.
            val iconId = args.getInt("com.dradarex.base.arguments.ARG_ICON", 0)
            if (iconId != 0) {
                view.findViewById<ImageView>(R.id.ivTitleIcon).setImageResource(iconId)
            }
            // Only the second factory stores a path or URL, and a null one is skipped. Both target
            // the same circular view: the file drawable is set at once, while Glide loads the URL
            // into it asynchronously.
            val iconPath = args.getString("com.dradarex.base.arguments.ARG_ICON_FILE_PATH")
            if (iconPath != null) {
                view.findViewById<CircleImageView>(R.id.ivTitleIconCircle).setImageDrawable(Drawable.createFromPath(iconPath))
            }
            val iconUrl = args.getString("com.dradarex.base.arguments.ARG_ICON_URL")
            if (iconUrl != null) {
                Glide.with(view).load(iconUrl).into(requireView().findViewById<CircleImageView>(R.id.ivTitleIconCircle))
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.tvYes).setOnClickListener { onAcceptClicked() }
        requireView().findViewById<AppCompatButton>(R.id.tvNo).visibility = if (cancelVisibility == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        requireView().findViewById<AppCompatButton>(R.id.tvNo).setOnClickListener {
            onDelete()
            dismiss()
        }
        // Stored labels win; the yes and no strings apply only when a key is absent, because both
        // factories already default to them.
        requireView().findViewById<AppCompatButton>(R.id.tvYes).text = acceptMessage ?: getString(R.string.yes)
        requireView().findViewById<AppCompatButton>(R.id.tvNo).text = cancelMessage ?: getString(R.string.no)
    }

    override fun onStart() {
        super.onStart()
        fullWidth()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because dismiss() from either button also reaches here, a caller that sets both onAccept
        // and onCancel sees both run on accept.
        onCancel()
    }

    private fun onAcceptClicked() {
        onAccept()
        dismiss()
    }

    companion object {

        /**
         * Icon-resource overload: iconResourceId has no default, and only this overload stores
         * ARG_ICON. It writes no path or URL keys.
         */
        fun newInstance(
            context: Context,
            title: String,
            cancelMessage: String = context.getString(R.string.no),
            acceptMessage: String = context.getString(R.string.yes),
            @DrawableRes iconResourceId: Int,
            @LayoutRes layoutId: Int = R.layout.fragment_confirmation_dialog,
            showCancel: Boolean = true
        ): ConfirmationDialog {
            val instance = ConfirmationDialog()
            val ar = Bundle()
            ar.putString("com.dradarex.base.arguments.TITLE", title)
            ar.putString("com.dradarex.base.arguments.ACCEPT_MESSAGE", acceptMessage)
            ar.putString("com.dradarex.base.arguments.CANCEL_MESSAGE", cancelMessage)
            ar.putInt("com.dradarex.base.arguments.ARG_ICON", iconResourceId)
            ar.putInt("com.dradarex.base.arguments.LAYOUT_ID", layoutId)
            ar.putBoolean("com.dradarex.base.arguments.CANCEL_VISIBILITY", showCancel)
            instance.arguments = ar
            return instance
        }

        /**
         * File and URL overload: it stores no ARG_ICON, so onViewCreated reads 0 and leaves
         * ivTitleIcon alone. A null path or URL is stored as null, read back as null and skipped.
         */
        fun newInstance(
            context: Context,
            title: String,
            cancelMessage: String = context.getString(R.string.no),
            acceptMessage: String = context.getString(R.string.yes),
            iconFilePath: String? = null,
            iconFileUrl: String? = null,
            @LayoutRes layoutId: Int = R.layout.fragment_confirmation_dialog,
            showCancel: Boolean = true
        ): ConfirmationDialog {
            val instance = ConfirmationDialog()
            val ar = Bundle()
            ar.putString("com.dradarex.base.arguments.TITLE", title)
            ar.putString("com.dradarex.base.arguments.ACCEPT_MESSAGE", acceptMessage)
            ar.putString("com.dradarex.base.arguments.CANCEL_MESSAGE", cancelMessage)
            ar.putString("com.dradarex.base.arguments.ARG_ICON_FILE_PATH", iconFilePath)
            ar.putString("com.dradarex.base.arguments.ARG_ICON_URL", iconFileUrl)
            ar.putInt("com.dradarex.base.arguments.LAYOUT_ID", layoutId)
            ar.putBoolean("com.dradarex.base.arguments.CANCEL_VISIBILITY", showCancel)
            instance.arguments = ar
            return instance
        }
    }
}
