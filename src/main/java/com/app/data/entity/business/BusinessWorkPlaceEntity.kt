package com.app.data.entity.business

/**
 * The industry (work place) a business names; one item of `GET business/work-places`.
 */
data class BusinessWorkPlaceEntity(val id: String, val name: String)
