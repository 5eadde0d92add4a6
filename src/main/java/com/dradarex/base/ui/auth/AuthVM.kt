/*
 * View model for the sign-in activity, adding nothing to BaseViewModel.
 */
package com.dradarex.base.ui.auth

import com.dradarex.base.app.base.BaseViewModel

class AuthVM : BaseViewModel()
