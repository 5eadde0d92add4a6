/*
 * Carries the criteria for one sales filter.
 */
package com.app.data.entity.invoice

data class SalesFilterDataEntity(
        val startDate: String?=null,
        val endDate: String?=null,
        val paid: Boolean? = null,
        val unpaid: Boolean? = null,
        val salesFilterType: SalesFilterType) {

    /**
     * True only when both dates are null or empty and both flags are true, so a null flag fails
     * the check.
     */
    fun isDefault(): Boolean {
        return startDate.isNullOrEmpty() && endDate.isNullOrEmpty() && paid == true && unpaid == true
    }

}
