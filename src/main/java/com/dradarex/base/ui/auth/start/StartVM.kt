/*
 * Click handlers bound from the start layout. The login and register handlers dispatch actions
 * that StartFragment.onActions turns into navigation.
 */
package com.dradarex.base.ui.auth.start

import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.OpenRegister
import com.dradarex.base.app.base.OpenSignIn

class StartVM : BaseViewModel() {
    fun onLoginClicked() {
        dispatchAction(OpenSignIn)
    }

    fun onRegisterClicked() {
        dispatchAction(OpenRegister)
    }

    fun onRegisterGoogleClicked() {

    }

    fun onRegisterFbClicked() {

    }
}
