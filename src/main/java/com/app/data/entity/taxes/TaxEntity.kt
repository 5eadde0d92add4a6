/*
 * Describes a tax with its typed kind, rate list and selection flags. The rates may be null, and
 * both rates and selected can be reassigned after construction, while defaultSelected and selected
 * default to false.
 */
package com.app.data.entity.taxes

import com.app.data.entity.BaseResponseData
import com.app.data.entity.business.RateEntity

data class TaxEntity(
    val id: String,
    val name: String,
    val renameAbility: Boolean,
    val type: TaxType,
    val ratesChangeAbility: Boolean,
    val active: Boolean,
    val governmentOnly: Boolean,
    var rates: MutableList<RateEntity>?,
    val defaultSelected: Boolean? = false,
    var selected: Boolean? = false
) : BaseResponseData
