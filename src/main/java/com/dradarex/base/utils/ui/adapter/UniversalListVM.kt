/*
 * Holds observable search state: whether search shows, initially false, and the query text.
 */
package com.dradarex.base.utils.ui.adapter

import androidx.databinding.ObservableField

import com.dradarex.base.app.base.BaseViewModel

class UniversalListVM : BaseViewModel() {

    var searchVisibility = ObservableField(false)
    var searchQuery = ObservableField("")
}
