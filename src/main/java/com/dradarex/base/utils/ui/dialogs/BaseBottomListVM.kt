/*
 * Backs a bottom list dialog: init sets its title and dismiss dispatches DismissAction.
 */
package com.dradarex.base.utils.ui.dialogs

import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.DismissAction

class BaseBottomListVM: BaseViewModel() {

    fun init(
        title: String
    ) {
        this.title.value = title
    }

    fun dismiss() = dispatchAction(DismissAction)
}
