/*
 * Forwards a group edit straight to the data source and returns its result unchanged, touching no
 * cache.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.customer.GroupRequest

internal suspend fun CustomersRepositoryImpl.editCustomersContainerRequest(
    businessId: String,
    groupId: String,
    container: GroupRequest
): Result<Any> {
    return customersDataSource.editCustomersContainer(businessId, groupId, container)
}
