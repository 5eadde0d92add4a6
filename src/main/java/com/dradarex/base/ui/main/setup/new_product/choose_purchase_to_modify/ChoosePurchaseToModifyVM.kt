/*
 * Empty subclass of LoggedInViewModel, used as the choose-purchase fragment's view model.
 */
package com.dradarex.base.ui.main.setup.new_product.choose_purchase_to_modify

import com.dradarex.base.app.base.LoggedInViewModel

class ChoosePurchaseToModifyVM : LoggedInViewModel() {
}
