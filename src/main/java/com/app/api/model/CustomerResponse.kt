/*
 * Holds a nullable customer entity and a nullable business permission list behind explicit
 * accessors.
 */
package com.app.api.model

import com.app.data.entity.customer.CustomerEntity

class CustomerResponse {
    private var data: CustomerEntity? = null

    /**
     * No setter exists in this class, so it starts null and is only read here.
     */
    private var businessPermissions: List<BusinessPermissionsResponse>? = null

    fun getBusinessPermissions() = businessPermissions
    fun getData() = data

    fun setData(data: CustomerEntity?) {
        this.data = data
    }
}
