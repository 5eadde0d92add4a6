/*
 * Describes a recurring schedule, with start and optional end dates as strings, frequency as text
 * and recurrence counts also as strings; recurrencesNumber defaults to "ongoing".
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData

data class RecurrenceFrequencyEntity(
	val id: String? = null,
	val startDate: String,
	val endDate: String?,
	val nextDate: String? = null,
	val lastDate: String? = null,
	val emailAutomatically: Boolean? = null,
	val recurrenceFrequency: String,// daily/weekly/two_weeks/four_weeks/six_weeks/monthly/two_months/three_months/six_months/yearly
	val scheduledRecurrences: String? = null,
	val scheduledRecurrencesDone: String? = null,
	val recurrencesNumber: String = "ongoing"
) : BaseResponseData
