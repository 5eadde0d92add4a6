/*
 * Defines a taxing-period record and two builders of sample data relative to the current time.
 * testPeriods and testPayments each return 19 entries: one current, unsent entry spanning last
 * month to today, then six rounds of three sent entries, with each round one month further back.
 * Each id is a fresh random UUID, so every call gives different results.
 */
package com.app.data.entity.mtd

import java.util.UUID
import org.joda.time.DateTime

data class MTDTaxingPeriodEntity(
    val id: String,
    var current: Boolean = false,
    val sent: Boolean, val due: String,
    val start: String,
    val end: String
)

/**
 * Day-month-year pattern shared by every generated date string.
 */
private const val MTD_DATE_FORMAT = "dd-MM-yyyy"

/**
 * Every period's due date is ten days ago, regardless of its start and end.
 */
fun testPeriods(): List<MTDTaxingPeriodEntity> {
    val testPeriods = mutableListOf<MTDTaxingPeriodEntity>()
    // Positional arguments are id, current, sent, due, start and end; sent false makes this the
    // only unsent period.
    testPeriods.add(MTDTaxingPeriodEntity(UUID.randomUUID().toString(), true, false,
        DateTime.now().minusDays(10).toString(MTD_DATE_FORMAT),
        DateTime.now().minusMonths(1).toString(MTD_DATE_FORMAT),
        DateTime.now().toString(MTD_DATE_FORMAT)))
    // Round i spans i+2 to i+1 months back: i=0 covers two months ago to one month ago, directly
    // before the current period.
    for (i in 0..5) {
        testPeriods.add(MTDTaxingPeriodEntity(UUID.randomUUID().toString(), false, true,
            DateTime.now().minusDays(10).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 2).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 1).toString(MTD_DATE_FORMAT)))
        testPeriods.add(MTDTaxingPeriodEntity(UUID.randomUUID().toString(), false, true,
            DateTime.now().minusDays(10).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 2).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 1).toString(MTD_DATE_FORMAT)))
        testPeriods.add(MTDTaxingPeriodEntity(UUID.randomUUID().toString(), false, true,
            DateTime.now().minusDays(10).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 2).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 1).toString(MTD_DATE_FORMAT)))
    }
    return testPeriods
}

/**
 * In the amounts, the current payment has 1000000 of 2000000 paid, and each round adds one fully
 * paid and two half paid entries.
 */
fun testPayments(): List<MTDPaymentEntity> {
    val testPayments = mutableListOf<MTDPaymentEntity>()
    testPayments.add(MTDPaymentEntity(true, "UNPAID",
        "1000000", "2000000", false,
        DateTime.now().minusDays(10).toString(MTD_DATE_FORMAT),
        DateTime.now().minusMonths(1).toString(MTD_DATE_FORMAT),
        DateTime.now().toString(MTD_DATE_FORMAT)))
    for (i in 0..5) {
        testPayments.add(MTDPaymentEntity(false, "PAID",
            "2400000", "2400000", true,
            DateTime.now().minusDays(10).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 2).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 1).toString(MTD_DATE_FORMAT)))
        testPayments.add(MTDPaymentEntity(false, "UNPAID",
            "1200000", "2400000", true,
            DateTime.now().minusDays(10).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 2).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 1).toString(MTD_DATE_FORMAT)))
        testPayments.add(MTDPaymentEntity(false, "UNPAID",
            "1200000", "2400000", true,
            DateTime.now().minusDays(10).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 2).toString(MTD_DATE_FORMAT),
            DateTime.now().minusMonths(i + 1).toString(MTD_DATE_FORMAT)))
    }
    return testPayments
}
