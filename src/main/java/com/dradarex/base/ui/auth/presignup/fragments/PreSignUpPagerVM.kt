/*
 * Turns a Next press into a PreSignUpNext action, which PreSignUpPagerFragment handles by
 * advancing or finishing.
 */
package com.dradarex.base.ui.auth.presignup.fragments

import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.PreSignUpNext

class PreSignUpPagerVM : BaseViewModel() {
    fun onNextPressed() {
        dispatchAction(PreSignUpNext)
    }
}
