/*
 * A predicate that is true for ACCOUNT or a null entity type, and false for every other type.
 */
package com.dradarex.base.ui.main.setup.new_customer

object ShowAllFieldsFilter : Function1<NewCustomerVM.EntityType?, Boolean> {
    override operator fun invoke(entityType: NewCustomerVM.EntityType?): Boolean {
        return when (entityType) {
            NewCustomerVM.EntityType.ACCOUNT -> true
            null -> true
            else -> false
        }
    }
}
