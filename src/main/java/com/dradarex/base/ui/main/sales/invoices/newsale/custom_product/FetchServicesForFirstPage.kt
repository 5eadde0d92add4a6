/*
 * Fetches services for the current business with fixed paging arguments and the field set from
 * showFieldsService. It turns each one into a CustomProduct that carries the service title and the
 * mapped service.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import com.app.data.entity.invoice.ProductType
import com.dradarex.base.ui.main.setup.service.mapFromServiceEntity

internal suspend fun CustomProductVM.fetchServicesForFirstPage(): List<CustomProduct> {
    // When getOrNull gives null, an empty list is returned, so a failed fetch looks the same as
    // having no services.
    return servicesRepository
        .fetchServices(
            currentBusinessId,
            true,
            1,
            15,
            showFieldsService()
        )
        .getOrNull()?.map {
            CustomProduct(
                name = it.name,
                type = title(ProductType.SERVICE),
                service = mapFromServiceEntity(it),
            )
        } ?: emptyList()
}
