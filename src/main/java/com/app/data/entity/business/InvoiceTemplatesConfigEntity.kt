/*
 * Wraps a list of single-template configurations, typed as BaseResponseData.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class InvoiceTemplatesConfigEntity(
    val invoiceTemplates : List<InvoiceTemplateSingleConfigEntity>
) : BaseResponseData
