/*
 * Payload of SuppliersResponse: supplier entities alongside group entities exposed as containers,
 * both declared as non-null lists.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.customer.GroupEntity
import com.app.data.entity.supplier.SupplierEntity

data class SuppliersResponseData(
    val suppliers: List<SupplierEntity>,
    val containers: List<GroupEntity>
) : BaseResponseData
