/*
 * Tutorial record with an optional type and date, both null by default.
 */
package com.app.data.entity.user

data class TutorialDataEntity(
    val type: String? = null,
    val date: String? = null
)
