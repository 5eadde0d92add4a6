/*
 * Converts a data-layer ServiceEntity into the ServiceView list item, filling in defaults wherever
 * the entity leaves a field null.
 */
@file:JvmName("ServicesFragmentKt")

package com.dradarex.base.ui.main.setup.service

import com.app.data.entity.service.ServiceEntity
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceSellingPrice
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.stock.viewitem.AverageView
import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView

/**
 * Null tax rates or selling prices become empty lists, and a null isActive counts as active. A
 * missing average cost or sales price becomes 0.0 with an empty currency.
 */
fun mapFromServiceEntity(serviceEntity: ServiceEntity) = ServiceView(
    id = serviceEntity.id,
    name = serviceEntity.name,
    description = serviceEntity.description,
    taxes = serviceEntity.taxRates?.map { Tax.fromEntity(it) } ?: emptyList(),
    isActive = serviceEntity.isActive ?: true,
    sellingPrices = serviceEntity.sellingPrices?.map {
        // Only the amount of priceForEach is kept; its currency is dropped.
        ServiceSellingPrice(
            priceForEach = it.priceForEach.amount,
            quantity = it.quantity
        )
    } ?: emptyList(),
    averageView = AverageView(
        costPrice = PriceView(
            amount = serviceEntity.average?.costPrice?.amount ?: 0.0,
            currency =  serviceEntity.average?.costPrice?.currency ?: ""
        ),
        salesPrice = PriceView(
            amount = serviceEntity.average?.salesPrice?.amount ?: 0.0,
            currency =  serviceEntity.average?.salesPrice?.currency ?: ""
        )
    )
)
