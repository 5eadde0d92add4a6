package com.dradarex.base.utils.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Each delegate creates view holders for one view type and binds items to them; binding does
 * nothing unless overridden.
 */
interface ViewTypeDelegateAdapter {

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {}
}
