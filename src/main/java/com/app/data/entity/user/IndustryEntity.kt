package com.app.data.entity.user

/**
 * One item of `GET business/work-places`.
 */
data class IndustryEntity(val id: String, val name: String)
