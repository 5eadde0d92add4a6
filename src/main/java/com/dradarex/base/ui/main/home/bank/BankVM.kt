/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.dradarex.base.ui.main.home.bank

import com.dradarex.base.app.base.BaseViewModel

class BankVM : BaseViewModel() {

}
