/*
 * Supplies RecyclerView rows for permission items: it inflates a row layout and binds a
 * PermissionView to a name label and a checkbox. Ticking the checkbox or tapping the label flips
 * the item's enabled flag and reports the permission and its new state through
 * onPermissionsChanged. The editable flag decides whether the checkbox is shown at all. The
 * enabled flag decides whether taps do anything, and it is read at each bind.
 */
package com.dradarex.base.ui.settings.main.permissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.data.database.Permission
import com.dradarex.base.R
import com.dradarex.base.ui.settings.main.permission.PermissionView
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

/**
 * When editable is false the checkbox is hidden. Because enabled is a var read inside bind,
 * changing it only affects rows bound afterwards.
 */
class PermissionsAdapterDelegate(
    val editable: Boolean = true,
    var enabled: Boolean = true,
    val onPermissionsChanged: (Permission, Boolean) -> Unit = { _, _ -> } //on permission change callback
) : ViewTypeDelegateAdapter {

    // attachToRoot is false because RecyclerView attaches the row view itself.
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_permission,
            parent,
            false
        )
        return PermissionItemHolder(view)
    }

    // Both casts assume the adapter hands this delegate only its own holders and PermissionView
    // items; anything else throws ClassCastException.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, item: ViewItem, position: Int
    ) = (holder as PermissionItemHolder).bind(item as PermissionView)

    inner class PermissionItemHolder(private val childView: View) :
        RecyclerView.ViewHolder(childView) {

        // Holds the currently bound item so togglePermission can write back to it. It is
        // reassigned on each bind because holders are recycled.
        private lateinit var permission: PermissionView

        fun bind(permission: PermissionView) {
            this.permission = permission

            //data
            childView.findViewById<AppCompatTextView>(R.id.tvPermission).setText(permission.permission.name)
            // The color is reset on every bind because a recycled row may still carry the dimmed
            // color from a disabled bind.
            childView.findViewById<AppCompatTextView>(R.id.tvPermission).setTextColor(
                itemView.context.getColorFromAttr(R.attr.textColorPrimary)
            )

            //editable
            if (editable) {

                //mark as checked the enabled boxes
                childView.findViewById<CheckBox>(R.id.permissionCheckbox)
                    .setOnCheckedChangeListener(null)
                // The listener was detached just above, so setting isChecked here does not fire
                // togglePermission and report a change the user never made.
                childView.findViewById<CheckBox>(R.id.permissionCheckbox).isChecked =
                    permission.enabled
                // The checkbox enabled state follows the delegate-wide enabled flag, not the
                // item's own enabled value.
                childView.findViewById<CheckBox>(R.id.permissionCheckbox).isEnabled = enabled


                if (enabled) {
                    //init listener
                    initCheckedChangeListener()
                    //item on click listener
                    childView.findViewById<AppCompatTextView>(R.id.tvPermission).setOnClickListener {
                        val checkbox = childView.findViewById<CheckBox>(R.id.permissionCheckbox)
                        // The listener is detached so the programmatic flip does not fire
                        // togglePermission a second time. It is reattached after the single
                        // explicit call.
                        checkbox.setOnCheckedChangeListener(null)
                        checkbox.isChecked = !checkbox.isChecked
                        togglePermission(checkbox.isChecked)
                        initCheckedChangeListener()
                    }
                } else {
                    // This clears a label click handler left from an earlier enabled bind of this
                    // holder. The checkbox listener stays detached, so disabled rows report
                    // nothing.
                    childView.findViewById<AppCompatTextView>(R.id.tvPermission)
                        .setOnClickListener(null)
                    childView.findViewById<AppCompatTextView>(R.id.tvPermission).setTextColor(
                        itemView.context.getColorFromAttr(R.attr.textColorPrimaryDark50Trans)
                    )
                }
            } else {
                // In read-only mode only the permission name is shown.
                childView.findViewById<CheckBox>(R.id.permissionCheckbox).visibility = View.GONE
            }
        }

        private fun initCheckedChangeListener() {
            childView.findViewById<CheckBox>(R.id.permissionCheckbox)
                .setOnCheckedChangeListener { _, isChecked ->
                    togglePermission(isChecked)
                }
        }

        // The new state goes into the bound PermissionView so a later rebind shows it. For
        // example, tapping an unchecked item gives isChecked true, sets enabled to true, then
        // calls onPermissionsChanged(permission, true).
        private fun togglePermission(isChecked: Boolean) {
            permission.enabled = isChecked
            onPermissionsChanged(permission.permission, isChecked)
        }
    }
}
