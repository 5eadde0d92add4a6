package com.app.data.entity.business

/**
 * One item of `GET business/types`.
 */
data class BusinessTypeEntity(val id: String, val name: String)
