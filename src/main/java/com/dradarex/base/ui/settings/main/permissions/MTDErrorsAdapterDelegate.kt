/*
 * Renders MTD error rows as a text label with a checkbox and reports user toggles through
 * onMTDErrorsChanged. When editable is false, the checkbox is hidden. When enabled is false, the
 * checkbox is disabled, label clicks are removed and the text is dimmed. Otherwise, both the
 * checkbox and a tap on the label flip the row's flag, store it in the bound MTDErrorView and
 * report the error text with its new state.
 */
package com.dradarex.base.ui.settings.main.permissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.ui.settings.main.permission.MTDErrorView
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class MTDErrorsAdapterDelegate(
    val editable: Boolean = true,
    var enabled: Boolean = true,
    val onMTDErrorsChanged: (String, Boolean) -> Unit = { _: String, _: Boolean -> }
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mtd_error, parent, false)
        return ErrorItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        (holder as ErrorItemHolder).bind(item as MTDErrorView)
    }

    inner class ErrorItemHolder(private val childView: View)
        : RecyclerView.ViewHolder(childView) {

        private lateinit var error: MTDErrorView

        fun bind(error: MTDErrorView) {
            this.error = error
            childView.findViewById<AppCompatTextView>(R.id.tvName).text = error.error
            childView.findViewById<AppCompatTextView>(R.id.tvName)
                .setTextColor(itemView.context.getColorFromAttr(R.attr.textColorPrimary))

            if (editable) {
                // Clearing the listener first keeps the isChecked assignment for a reused holder
                // from reporting a change that the user did not make.
                childView.findViewById<CheckBox>(R.id.checkbox)
                    .setOnCheckedChangeListener(null)
                childView.findViewById<CheckBox>(R.id.checkbox).isChecked = error.enabled
                childView.findViewById<CheckBox>(R.id.checkbox).isEnabled = enabled

                if (enabled) {
                    initCheckedChangeListener()
                    childView.findViewById<AppCompatTextView>(R.id.tvName).setOnClickListener {
                        val checkbox = childView.findViewById<CheckBox>(R.id.checkbox)
                        // The listener is detached while the label flips the checkbox and
                        // toggleError is called directly, so each label tap reports exactly once;
                        // the listener is then restored.
                        checkbox.setOnCheckedChangeListener(null)
                        checkbox.isChecked = !checkbox.isChecked
                        toggleError(checkbox.isChecked)
                        initCheckedChangeListener()
                    }
                } else {
                    childView.findViewById<AppCompatTextView>(R.id.tvName).setOnClickListener(null)
                    childView.findViewById<AppCompatTextView>(R.id.tvName)
                        .setTextColor(
                            itemView.context.getColorFromAttr(R.attr.textColorPrimaryDark50Trans)
                        )
                }

            } else {
                childView.findViewById<CheckBox>(R.id.checkbox).visibility = View.GONE
            }
        }

        private fun initCheckedChangeListener() {
            childView.findViewById<CheckBox>(R.id.checkbox)
                .setOnCheckedChangeListener { _, isChecked ->
                    toggleError(isChecked)
                }
        }

        /**
         * Stores the new state in the bound row before reporting it, so a later rebind shows the
         * same state.
         */
        private fun toggleError(isChecked: Boolean) {
            error.enabled = isChecked
            onMTDErrorsChanged(error.error, error.enabled)
        }
    }
}
