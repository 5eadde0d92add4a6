/*
 * Describes a group of users. email, notes and isActive are var, so they can be changed after the
 * object is built.
 */
package com.app.data.entity.customer

import com.app.data.entity.BaseResponseData

class GroupEntity(
    val id: String?,
    val userId: String?,
    val name: String,
    var email: String?,
    var notes: String?,
    val createdDate: String? = "",
    var isActive: Boolean?,
) :
    BaseResponseData
