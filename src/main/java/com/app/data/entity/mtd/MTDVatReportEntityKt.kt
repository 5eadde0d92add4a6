/*
 * Builds a complete sample VAT report in memory, without reading anything from outside. It fills
 * nine form boxes, five grouped calculation rows of three fields each, and two purchase breakdowns
 * of ten rows plus a total. These go into the entity with a one-month period ending today. Every
 * number comes from a freshly seeded Random, so the values repeat on every call and run.
 */
@file:JvmName("MTDVatReportEntityKt")

package com.app.data.entity.mtd

import kotlin.comparisons.compareValues
import kotlin.random.Random

import org.joda.time.DateTime

fun testVatReport(): MTDVatReportEntity {

    // Each box is inserted at index 0, so the list ends up reversed, with box 9 first and box 1
    // last; the sort further down restores ascending order.
    val formList: MutableList<MTDVatReportFormEntity> = mutableListOf()
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "VAT due on this period from sales and other outputs",
            boxNumber = 1,
            boxValue = 100
        )
    )
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "VAT due in this period on acquisitions from other EC Member States",
            boxNumber = 2,
            boxValue = 100
        )
    )
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "TOTAL VAT due",
            boxNumber = 3,
            boxValue = -100
        )
    )
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "VAT reclaimed on this period on purchases and other inputs",
            boxNumber = 4,
            boxValue = -100
        )
    )
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "NET VAT to be paid",
            boxNumber = 5,
            boxValue = 100
        )
    )
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "Total value of sales and all other outputs excluding any VAT",
            boxNumber = 6,
            boxValue = 100
        )
    )
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "Total value of purchases and all other inputs excluding any VAT",
            boxNumber = 7,
            boxValue = 100
        )
    )
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "Total value of all supplies of goods and related services excluding any VAT",
            boxNumber = 8,
            boxValue = 100
        )
    )
    formList.add(
        0, MTDVatReportFormEntity(
            boxDescription = "Total value of all acquisitions of goods and related services excluding VAT",
            boxNumber = 9,
            boxValue = 100
        )
    )


    // There is one grouped entry for each form box from 1 to 5, and each entry holds its own
    // three-field list and a total.
    var calcList: MutableList<MTDGroupedCalculationsEntity> = mutableListOf()

    // Rows 1 to 5, each with fields 0 to 2. Only field 2 carries extra.
    for (i in 1 until 6) {

        val list1: MutableList<MTDCalculationsEntity> = mutableListOf()

        for (j in 0 until 3) {
            // Random(1000) is a new generator with the same seed each time, so every field here
            // gets the identical value, between 0 and 99.
            list1.add(
                MTDCalculationsEntity(
                    name = "Field $j",
                    value = Random(1000).nextInt(100),
                    extra = if (j == 2) "(extra data)" else null
                )
            )
        }

        calcList.add(
            MTDGroupedCalculationsEntity(
                boxNumber = i,
                calculations = list1,
                resultName = "Total",
                resultValue = Random(1000).nextInt(1000)
            )
        )
    }


    // The period starts on the same day one month back and ends today, both formatted
    // day-month-year; Joda moves a day that doesn't exist in the earlier month back to that
    // month's last day.
    val start = DateTime.now().minusMonths(1).toString("dd-MM-yyyy")
    val end = DateTime.now().toString("dd-MM-yyyy")

    // This sorts ascending by boxNumber, undoing the reversed insertion above so the boxes run
    // from 1 to 9.
    val sortedFormList = formList.sortedWith(Comparator { cl, cb ->
        compareValues(cl.boxNumber, cb.boxNumber)
    })

    // The first amount is the seeded value times ten, and each of the ten rows below gets that
    // same seeded value, so this total's first column equals the sum of the rows' first column.
    val aggregatedTotal =
        MTDVatPurchaseAggregatedFieldEntity(
            "Total",
            Random(1000).nextInt(1000) * 10,
            Random(1000).nextInt(1000),
            Random(1000).nextInt(1000),
            Random(1000).nextInt(1000)
        )

    var aggregatedFieldList: MutableList<MTDVatPurchaseAggregatedFieldEntity> = mutableListOf()

    for (x in 1..10) {
        aggregatedFieldList.add(
            MTDVatPurchaseAggregatedFieldEntity(
                "$x. Phone, internet",
                Random(1000).nextInt(1000),
                Random(1000).nextInt(1000),
                Random(1000).nextInt(1000),
                Random(1000).nextInt(1000)
            )
        )
    }

    val vatReportPurchaseAggregated = MTDVatPurchaseAggregatedEntity(
        aggregatedTotal, aggregatedFieldList
    )

    // The argument order differs from the aggregated field: three numbers come first and the label
    // comes last, and the third number is always below 50.
    val standardTotal =
        MTDVatPurchaseStandardFieldEntity(
            Random(10000).nextInt(1000),
            Random(10000).nextInt(1000),
            Random(40).nextInt(50),
            "Total"
        )

    var standardFieldList: MutableList<MTDVatPurchaseStandardFieldEntity> = mutableListOf()

    for (x in 1..10) {
        standardFieldList.add(
            MTDVatPurchaseStandardFieldEntity(
                Random(10000).nextInt(1000),
                Random(10000).nextInt(1000),
                Random(40).nextInt(50),
                "$x Phone, internet"
            )
        )
    }

    val vatReportPurchaseStandard = MTDVatPurchaseStandardEntity(
        standardTotal, standardFieldList
    )

    // The arguments follow constructor order; submissionData is passed as null, so this sample
    // carries no submission details.
    return MTDVatReportEntity(
        start,
        end,
        null,
        sortedFormList,
        calcList,
        vatReportPurchaseAggregated,
        vatReportPurchaseStandard
    )
}
