/*
 * Models a service with cost, optional price tiers, average, price, tax entities and attachments,
 * usable as BaseResponseData.
 */
package com.app.data.entity.service

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.AttachmentEntity
import com.app.data.entity.stock.Average
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.taxes.TaxEntity

/**
 * Only id, serviceID, name, serviceCost and attachments lack defaults, yet serviceID and
 * attachments still accept null.
 */
class ServiceEntity(
    val id: String,
    val serviceID: String?,
    val name: String,
    val serviceCost: PriceEntity,
    val description: String? = null,
    val sellingPrices: List<ServiceSellingPriceEntity>? = listOf(),
    val average: Average? = null,
    val price: PriceEntity? = null,
    val isActive:Boolean?=true,
    val taxRates:List<TaxEntity>?=null,
    val attachments:List<AttachmentEntity>?,
): BaseResponseData
