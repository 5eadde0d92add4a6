/*
 * Supplies the list row holding the Select all and Clear buttons. Each click calls its callback
 * only while enabled is true. The bound item carries no data, so bind takes no arguments.
 */
package com.dradarex.base.ui.settings.main.permissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.ui.AnimatedLoadingButton
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class TogglePermissionsAdapterDelegate(
    var enabled: Boolean = true,
    val selectAll: () -> Unit = {},
    val clearAll: () -> Unit = {},
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_toggle_permissions,
            parent,
            false
        )
        return TogglePermissionsItemHolder(view)
    }

    // The item and position are ignored. The cast assumes the holder was created by this delegate.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, item: ViewItem, position: Int
    ) = (holder as TogglePermissionsItemHolder).bind()

    inner class TogglePermissionsItemHolder(val childView: View) :
        RecyclerView.ViewHolder(childView) {

        fun bind() {

            // enabled is read when the button is clicked, not when the row is bound, so changing
            // it takes effect without rebinding the row.
            childView.findViewById<AnimatedLoadingButton>(R.id.btnSelectAll).setOnClickListener {
                if (enabled) selectAll.invoke()
            }
            childView.findViewById<AnimatedLoadingButton>(R.id.btnClear).setOnClickListener {
                if (enabled) clearAll.invoke()
            }
        }
    }
}
