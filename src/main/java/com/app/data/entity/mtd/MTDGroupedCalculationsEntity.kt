/*
 * Groups calculations under a box number with a named integer result.
 */
package com.app.data.entity.mtd

data class MTDGroupedCalculationsEntity(
    val boxNumber: Int,
    val calculations: List<MTDCalculationsEntity>,
    val resultName: String,
    val resultValue: Int
)
