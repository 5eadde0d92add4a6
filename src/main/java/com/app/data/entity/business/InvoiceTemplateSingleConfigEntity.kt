/*
 * Names one template; its main and secondary colors default to null.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class InvoiceTemplateSingleConfigEntity(
    val mainColor : String? = null,
    val secondaryColor : String? = null,
    val template : String
) : BaseResponseData
