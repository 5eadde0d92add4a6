/*
 * Turns a BusinessEntity into the BusinessView used by the business list, mapping companyName to
 * name and the workplace name to type.
 */
package com.dradarex.base.ui.settings.main.business

import com.app.data.entity.business.BusinessEntity
import com.dradarex.base.ui.settings.main.business.viewitem.BusinessView

fun mapFromBusinessEntity(entity: BusinessEntity): BusinessView {
    // Throws NullPointerException if the entity has no id.
    val itemId = entity.id!!
    val title = entity.companyName
    val logo = entity.image
    val signature = entity.signature
    val subtitle = entity.businessWorkPlace?.name

    return BusinessView(
        name = title,
        type = subtitle,
        image = logo,
        signature = signature,
        id = itemId
    )
}
