/*
 * Holds a nullable invoice, an integer status that defaults to zero, and a nullable business
 * permission list, each behind explicit accessors.
 */
package com.app.api.model

import com.app.data.entity.invoice.InvoiceEntity

class InvoiceResponse {
    private var data: InvoiceEntity? = null


    private  var status: Int = 0

    /**
     * Unlike data and status, this field has no setter; it starts null.
     */
    private var businessPermissions: List<BusinessPermissionsResponse>? = null

    fun getData() = data
    fun setData(invoice: InvoiceEntity?) {
        this.data = invoice
    }
    fun getBusinessPermissions() = businessPermissions
    fun getStatus() = status
    fun setStatus(status: Int) {
        this.status = status
    }
}
