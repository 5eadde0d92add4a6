/*
 * Turns a skip press into a PreSignUpSkip action, which PreSignUpActivity handles by opening
 * authentication.
 */
package com.dradarex.base.ui.auth.presignup.activity

import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.PreSignUpSkip

class PreSignUpVM : BaseViewModel() {
    fun onSkipPressed() {
        dispatchAction(PreSignUpSkip)
    }
}
