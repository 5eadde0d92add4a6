/*
 * Groups MTDTaxingPeriodEntity items into previous and current lists, both non-null.
 */
package com.app.api.model

import com.app.data.entity.mtd.MTDTaxingPeriodEntity

data class MTDObligationsCollection(val previous: List<MTDTaxingPeriodEntity>, val current: List<MTDTaxingPeriodEntity>)
