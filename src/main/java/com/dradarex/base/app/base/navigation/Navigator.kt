/*
 * Turns a Destination into a call on the wrapped NavController. Each enum constant maps to one
 * navigation action resource, and any extras Bundle is passed through as that action's arguments.
 * Callers ask for a Destination value rather than naming a resource id.
 */
package com.dradarex.base.app.base.navigation

import android.os.Bundle

import androidx.navigation.NavController

import com.dradarex.base.R
import com.dradarex.base.app.base.navigation.Destination.*

class Navigator(val navController: NavController) {

    // Leaving out extras navigates with no arguments.
    fun navigate(destination: Destination, extras: Bundle? = null) {
        // Each constant has its own branch here, so a new Destination needs a matching branch and
        // action id added.
        when (destination) {
            SUPPLIER_SCREEN_TO_EDIT_BILL_SCREEN -> {
                navController.navigate(R.id.action_supplierFragment_to_editBillFragment, extras)
            }
            SUPPLIER_SCREEN_TO_NEW_BILL_SCREEN -> {
                navController.navigate(R.id.action_supplierFragment_to_newBillFragment, extras)
            }
            CUSTOMER_SCREEN_TO_NEW_SALE_SCREEN -> {
                navController.navigate(R.id.action_newCustomerFragment_saleFragment, extras)
            }
            CUSTOMER_SCREEN_TO_NEW_ESTIMATE -> {
                navController.navigate(R.id.action_newCustomerFragment_estimateFragment, extras)
            }
            CUSTOMER_SCREEN_TO_CREDIT_NOTE -> {
                navController.navigate(R.id.action_newCustomerFragment_creditNoteFragment, extras)
            }
            CUSTOMER_SCREEN_TO_STATEMENT -> {
                navController.navigate(
                    R.id.action_newCustomerFragment_statementsFilterFragment, extras)
            }
        }
    }
}
