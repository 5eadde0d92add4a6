/*
 * BaseResponse specialised to carry an InvoicesResponseData list of invoices.
 */
package com.app.api.model

class InvoicesResponse : BaseResponse<InvoicesResponseData>()
