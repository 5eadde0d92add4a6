/*
 * A BaseResponse whose payload is an InvoiceTemplatesConfigEntity. It adds no members of its own.
 */
package com.app.api.model

import com.app.data.entity.business.InvoiceTemplatesConfigEntity

class InvoiceTemplatesResponse : BaseResponse<InvoiceTemplatesConfigEntity>()
