/*
 * Exposes the view model's saveEditedInvoice as a suspend function value that returns its Result
 * unchanged.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SaveInvoiceRequest

internal class SaveEditedInvoiceReference(private val vm: BaseSaleVM) :
    suspend (SaveInvoiceRequest) -> Result<InvoiceEntity> {
    /**
     * Simply delegates; any error handling is left to saveEditedInvoice and the caller.
     */
    override suspend fun invoke(request: SaveInvoiceRequest): Result<InvoiceEntity> =
        vm.saveEditedInvoice(request)
}
