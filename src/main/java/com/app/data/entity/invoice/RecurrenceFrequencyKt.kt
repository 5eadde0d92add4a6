/*
 * Converts recurrence text between the snake_case form and display labels, both keyed on the
 * RecurrenceFrequency constants.
 */
package com.app.data.entity.invoice

/**
 * Lowercases the receiver and compares it with each constant's lowercased name, so "TWO_WEEKS" and
 * "two_weeks" both give "Two weeks"; unmatched input yields an empty string.
 */
fun String.toStringFormat(): String {
    return when (this.lowercase()) {
        RecurrenceFrequency.DAILY.name.lowercase() -> {
            "daily"
        }
        RecurrenceFrequency.WEEKLY.name.lowercase() -> {
            "weekly"
        }
        RecurrenceFrequency.TWO_WEEKS.name.lowercase() -> {
            "Two weeks"
        }
        RecurrenceFrequency.FOUR_WEEKS.name.lowercase() -> {
            "Four weeks"
        }
        RecurrenceFrequency.SIX_WEEKS.name.lowercase() -> {
            "Six weeks"
        }
        RecurrenceFrequency.MONTHLY.name.lowercase() -> {
            "Monthly"
        }
        RecurrenceFrequency.TWO_MONTHS.name.lowercase() -> {
            "Two months"
        }
        RecurrenceFrequency.THREE_MONTHS.name.lowercase() -> {
            "Three months"
        }
        RecurrenceFrequency.SIX_MONTHS.name.lowercase() -> {
            "Six months"
        }
        RecurrenceFrequency.YEARLY.name.lowercase() -> {
            "Yearly"
        }
        else -> ""
    }
}

/**
 * Scans the constants in declaration order, so the first value that contains the receiver decides
 * the result; it returns an empty string when none match.
 */
fun String.toBackendFormat(): String {
    RecurrenceFrequency.values().forEach {
        val itAsString = it.value.replace("_", " ")
        // This is a case-sensitive substring test: "weeks" first matches TWO_WEEKS ("two weeks")
        // and returns "two_weeks".
        if (itAsString.contains(this)) {
            return it.name.lowercase()
        }
    }
    return ""
}
