/*
 * A predicate that returns false for every entity type, null included.
 */
package com.dradarex.base.ui.main.setup.new_customer

object ShowTypeButtonFilter : Function1<NewCustomerVM.EntityType?, Boolean> {
    override operator fun invoke(entityType: NewCustomerVM.EntityType?): Boolean {
        return false
    }
}
