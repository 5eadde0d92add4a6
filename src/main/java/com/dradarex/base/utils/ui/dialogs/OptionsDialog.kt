/*
 * Shows a dialog that lists parcelable options as radio buttons and reports the one the user picks
 * through a callback. newInstance packs the title, the current choice and all choices into the
 * arguments; onViewCreated unpacks them, attaches the adapter and scrolls to the current choice.
 * The adapter and the dialog share selectedOption: binding checks the row equal to it, and a user
 * check replaces it, calls onOptionSelected and rebinds the previous row.
 */
package com.dradarex.base.utils.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.apiAtLeast23
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper

class OptionsDialog<T : Option> : BaseDialogFragment() {

    private lateinit var availableOptions: List<T>
    private var selectedOption: T? = null
    /**
     * This is a plain field, not part of the arguments, so a recreated dialog starts with this
     * empty default.
     */
    var onOptionSelected: (T) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_options_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val optionsRecycler = requireView().findViewById<RecyclerView>(R.id.optionsRecycler)
        if (apiAtLeast23()) {
            // The header is marked selected while the list can still scroll upward, meaning it is
            // scrolled away from its top.
            optionsRecycler.setOnScrollChangeListener { _, _, _, _, _ ->
                requireView().findViewById<AppCompatTextView>(R.id.headerLabel).isSelected =
                    optionsRecycler.canScrollVertically(-1)
            }
        }
        optionsRecycler.layoutManager = LinearLayoutManagerWrapper(optionsRecycler.context)

        arguments?.let { args ->
            requireView().findViewById<AppCompatTextView>(R.id.headerLabel).text = args.getString(TITLE_ARGUMENT)
            selectedOption = args.getParcelable(SELECTED_OPTION_ARGUMENT)
            // A missing array gives an empty list, and each element is cast to T without a check.
            availableOptions = args.getParcelableArray(AVAILABLE_OPTIONS_ARGUMENT)?.map { it as T } ?: emptyList()
            optionsRecycler.adapter = OptionsAdapter(availableOptions)
        }
        // Without arguments, selectedOption stays null, so the uninitialized availableOptions is
        // never read here.
        scrollToSelectedOption()
    }

    private fun scrollToSelectedOption() {
        selectedOption?.apply {
            for ((index, option) in availableOptions.withIndex()) {
                // Matching uses equals, and the loop stops at the first equal option.
                if (this == option) {
                    val optionsRecycler = requireView().findViewById<RecyclerView>(R.id.optionsRecycler)
                    (optionsRecycler.layoutManager as LinearLayoutManagerWrapper).scrollToPositionWithOffset(index, 1)
                    return
                }
            }
        }
    }

    companion object {

        /**
         * T is reified so toTypedArray can build the Array<T> that putParcelableArray takes.
         */
        inline fun <reified T : Option> newInstance(
            title: String,
            selectedOption: T?,
            availableOptions: List<T>
        ): OptionsDialog<T> {
            val dialog = OptionsDialog<T>()
            Bundle().apply {
                putString(TITLE_ARGUMENT, title)
                putParcelable(SELECTED_OPTION_ARGUMENT, selectedOption)
                putParcelableArray(AVAILABLE_OPTIONS_ARGUMENT, availableOptions.toTypedArray())
                dialog.arguments = this
            }
            return dialog
        }

        @PublishedApi
        internal const val TITLE_ARGUMENT = "com.dradarex.base.arguments.TITLE"

        @PublishedApi
        internal const val SELECTED_OPTION_ARGUMENT = "com.dradarex.base.arguments.SELECTED_OPTION"

        @PublishedApi
        internal const val AVAILABLE_OPTIONS_ARGUMENT = "com.dradarex.base.arguments.AVAILABLE_OPTIONS"
    }

    inner class OptionsAdapter(val options: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_holder_option, parent, false)
            ) {}.also { viewHolder ->
                val optionButton = viewHolder.itemView.findViewById<RadioButton>(R.id.optionButton)
                setupCheckedListener(optionButton)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val selectedOption = options[position]
            val optionButton = holder.itemView.findViewById<RadioButton>(R.id.optionButton)
            optionButton.text = selectedOption.name().replaceFirstChar { it.titlecase() }
            // The listener is removed first so that setting isChecked on a recycled holder does
            // not act like a user pick.
            optionButton.setOnCheckedChangeListener(null)
            optionButton.isChecked = this@OptionsDialog.selectedOption == selectedOption
            setupCheckedListener(optionButton)
        }

        fun setupCheckedListener(optionButton: RadioButton) {
            optionButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // This is the old selection's row in this adapter, or null when there was none
                    // or it is absent; it is rebound below so its button clears.
                    val oldPosition = selectedOption?.let {
                        options.indexOfFirst { option -> selectedOption == option }.takeIf { it >= 0 }
                    }
                    // Binding capitalizes the first letter, so both sides are lowercased; a name
                    // "small" shows as "Small" and both compare as "small". The first option whose
                    // name matches wins.
                    selectedOption = availableOptions.firstOrNull { availableOption ->
                        availableOption.name().lowercase() == buttonView.text.toString().lowercase()
                    }
                    onOptionSelected(selectedOption!!)
                    // Rows are separate radio buttons with no shared group, so the old row must be
                    // rebound to uncheck it. The newly checked row already shows its new state.
                    oldPosition?.let { notifyItemChanged(it) }
                }
            }
        }

        override fun getItemCount(): Int = options.size
    }
}
