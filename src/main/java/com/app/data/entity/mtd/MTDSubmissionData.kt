/*
 * Submission result record whose formatted date is derived again from processingDate on every
 * read.
 */
package com.app.data.entity.mtd

import org.joda.time.format.DateTimeFormat

data class MTDSubmissionData(
    val processingDate: String,
    val paymentIndicator: String,
    val formBundleNumber: String,
    val chargeRefNumber: String
) {

    var processingDateFormatted: String = processingDate
        get() {
            val dateFlow = "yyyy-MM-dd'T'HH:mm:ssZ"
            val formatter = DateTimeFormat.forPattern(dateFlow)
            return DateTimeFormat.forPattern("dd-MM-yyyy")
                .print(formatter.parseDateTime(processingDate))
        }
}
