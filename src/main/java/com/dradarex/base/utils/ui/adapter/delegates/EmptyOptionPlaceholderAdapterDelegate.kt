/*
 * Shows a placeholder row by inflating the empty_option layout into an anonymous ViewHolder. The
 * row binds no data and sets no click handling.
 */
package com.dradarex.base.utils.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class EmptyOptionPlaceholderAdapterDelegate : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.empty_option, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }
    /**
     * Nothing to bind because the layout is static, so any ViewItem and position are accepted and
     * ignored.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: ViewItem, position: Int) {
    }

}
