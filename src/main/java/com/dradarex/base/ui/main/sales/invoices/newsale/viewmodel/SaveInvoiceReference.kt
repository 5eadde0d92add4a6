/*
 * Exposes the view model's saveInvoice as a suspend function value that returns its Result
 * unchanged.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SaveInvoiceRequest

internal class SaveInvoiceReference(private val vm: BaseSaleVM) :
    suspend (SaveInvoiceRequest) -> Result<InvoiceEntity> {
    /**
     * Simply delegates; any error handling is left to saveInvoice and the caller.
     */
    override suspend fun invoke(request: SaveInvoiceRequest): Result<InvoiceEntity> =
        vm.saveInvoice(request)
}
