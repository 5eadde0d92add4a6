/*
 * Builds the arguments bundle carrying the go-back destination that
 * ChooseCustomerForSaleOrCreditFragment reads under the same key.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer

import android.os.Bundle
import com.dradarex.base.app.base.navigation.Destination

fun newCustomerForSaleOrCreditFragment(goBackDestination: Destination): Bundle {
    return Bundle().apply {
        putParcelable("com.dradarex.base.arguments.GO_BACK_DESTINATION", goBackDestination)
    }
}
