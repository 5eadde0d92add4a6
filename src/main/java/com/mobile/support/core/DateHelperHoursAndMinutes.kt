/*
 * Holds a duration split into hours, minutes and seconds, each defaulting to zero.
 */
package com.mobile.support.core

data class DateHelperHoursAndMinutes(val hours: Int = 0, val minutes: Int = 0, val seconds: Int = 0)
