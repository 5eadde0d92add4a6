/*
 * Renders a developer mode list row as a label and a switch, and reports changes to the switch.
 * onCreateViewHolder inflates the toggle layout into a PermissionItemHolder, and onBindViewHolder
 * casts the row to DeveloperModeStatus and binds it. Binding shows modeName and sets the switch
 * from the row's enabled flag. When the user toggles the switch, the new value is written back
 * into the bound DeveloperModeStatus and then passed to developerModeChanged.
 */
package com.dradarex.base.ui.settings.main.permissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class DeveloperModeAdapterDelegate(
    val modeName: String,
    val developerModeChanged: (Boolean) -> Unit = {}
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_developer_mode_toggle, parent, false)
        return PermissionItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        (holder as PermissionItemHolder).bind(item as DeveloperModeStatus)
    }

    inner class PermissionItemHolder(val childView: View)
        : RecyclerView.ViewHolder(childView) {

        private lateinit var developerModeStatus: DeveloperModeStatus

        fun bind(developerModeStatus: DeveloperModeStatus) {
            this.developerModeStatus = developerModeStatus
            childView.findViewById<AppCompatTextView>(R.id.ivButtonText).text = modeName

            // The listener is cleared before isChecked is set, so that a recycled holder's old
            // listener neither writes into the previous row nor calls developerModeChanged for a
            // state that is only being restored.
            childView.findViewById<SwitchCompat>(R.id.switchCompat)
                .setOnCheckedChangeListener(null)
            childView.findViewById<SwitchCompat>(R.id.switchCompat).isChecked = developerModeStatus.enabled

            initSwitchListener()
        }

        private fun initSwitchListener() {
            childView.findViewById<SwitchCompat>(R.id.switchCompat)
                .setOnCheckedChangeListener { _, isChecked ->
                    developerModeStatus.enabled = isChecked
                    developerModeChanged(developerModeStatus.enabled)
                }
        }
    }
}
