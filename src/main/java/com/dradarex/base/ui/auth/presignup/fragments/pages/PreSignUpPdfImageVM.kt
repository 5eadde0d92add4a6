/*
 * View model whose dismiss sends DismissAction, which PreSignUpPdfImageActivity answers by
 * finishing.
 */
package com.dradarex.base.ui.auth.presignup.fragments.pages

import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.DismissAction

class PreSignUpPdfImageVM : BaseViewModel() {

    fun dismiss() = dispatchAction(DismissAction)

}
