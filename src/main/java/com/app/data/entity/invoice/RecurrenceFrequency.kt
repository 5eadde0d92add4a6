/*
 * Lists ten recurrence periods, each pairing a constant with a lowercase snake_case value;
 * toBackendFormat searches the value, while toStringFormat compares the name.
 */
package com.app.data.entity.invoice

enum class RecurrenceFrequency(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    TWO_WEEKS("two_weeks"),
    FOUR_WEEKS("four_weeks"),
    SIX_WEEKS("six_weeks"),
    MONTHLY("monthly"),
    TWO_MONTHS("two_months"),
    THREE_MONTHS("three_months"),
    SIX_MONTHS("six_months"),
    YEARLY("yearly");
}
