/*
 * Keeps the title and entered text for an input dialog, and closes it through a dismiss action.
 */
package com.dradarex.base.utils.ui.dialogs

import androidx.lifecycle.MutableLiveData
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.DismissAction

class InputDialogViewModel: BaseViewModel() {
    val text = MutableLiveData<String>()

    fun init(title: String?) {
        this.title.value = title
    }

    fun dismiss() {
        dispatchAction(DismissAction)
    }
}
