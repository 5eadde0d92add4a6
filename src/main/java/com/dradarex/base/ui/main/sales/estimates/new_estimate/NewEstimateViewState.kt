/*
 * Holds the form state for creating or editing an estimate, and exposes most values as observable
 * fields so bound views update when they change. setEstimateData clears the state through
 * resetData, then fills it from a stored estimate, locks the number and reformats dates into the
 * business date pattern. Each validate method checks one part of the form, reports failure through
 * a toast or an error field, and returns false. resetData returns most fields to their constructor
 * defaults but leaves mode, showProgressBar and activeVisibility untouched.
 */
package com.dradarex.base.ui.main.sales.estimates.new_estimate

import androidx.databinding.ObservableField

import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.invoice.EstimateEntity
import com.dradarex.base.R
import com.dradarex.base.ui.main.sales.invoices.newsale.AttachmentView
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.toProductView
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.findFormat
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDate
import com.dradarex.base.utils.getString
import com.mobile.support.core.ext.toast

import java.text.SimpleDateFormat

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The total fields start as the text "0" rather than empty, and resetData restores that same
 * value.
 */
data class NewEstimateViewState(
    var estimateId: String? = null,
    var mode: ModeType = ModeType.ADD,
    val inclusiveTax: ObservableFieldWithCallback<Boolean> = ObservableFieldWithCallback(false),
    val inclusiveTaxVisibility: ObservableFieldWithCallback<Boolean> = ObservableFieldWithCallback(false),
    var estimateNo: ObservableFieldWithCallback<String> = ObservableFieldWithCallback(""),
    var estimateNoError: ObservableField<String> = ObservableField(""),
    var estimateNoEditable: ObservableField<Boolean> = ObservableField(true),
    var date: String = "",
    var dateError: ObservableField<String> = ObservableField(""),
    var customer: CustomerEntity? = null,
    var terms: ObservableField<String> = ObservableField(""),
    val showProgressBar: ObservableField<Boolean> = ObservableField(false),
    val createdDate: ObservableField<String> = ObservableField(""),
    val customProductTotalText: ObservableField<String> = ObservableField(""),
    val customProductTotal: ObservableField<String> = ObservableField("0"),
    val customProductTotalCurrency: ObservableField<String> = ObservableField(""),
    val customProductGrandTotalText: ObservableField<String> = ObservableField(""),
    val customProductGrandTotal: ObservableField<String> = ObservableField("0"),
    val customProductGrandTotalCurrency: ObservableField<String> = ObservableField(""),
    val customProductGrandTotalValue: ObservableFieldWithCallback<Double> = ObservableFieldWithCallback(0.0),
    val customProductEstimateGrandTotalVisibility: ObservableField<Boolean> = ObservableField(false),
    val customProductEstimateGrandTotalText: ObservableField<String> = ObservableField(""),
    val customProductEstimateGrandTotal: ObservableField<String> = ObservableField("0"),
    val customProductEstimateGrandTotalCurrency: ObservableField<String> = ObservableField(""),
    val customProductEstimateGrandTotalValue: ObservableField<Double> = ObservableField(0.0),
    var products: MutableList<ProductView> = mutableListOf(),
    var attachments: MutableList<AttachmentView> = mutableListOf(),
    var notes: String = "",
    var activeVisibility: ObservableField<Boolean> = ObservableField(false),
    var active: ObservableField<Boolean> = ObservableField(true),
    var homeDisplayCurrency: ObservableField<String> = ObservableField(""),
    var foreignDisplayCurrency: ObservableField<String> = ObservableField(""),
    var selectedDisplayCurrency: String = "",
    var displayCurrencyVisibility: ObservableField<Boolean> = ObservableField(false),
    val customProductTotalDiscount: ObservableField<String> = ObservableField("")
){

    // Loads an existing estimate for display; the date field receives the estimate's expiry date,
    // not its creation date.
    fun setEstimateData(estimate: EstimateEntity) {
        // Clearing first stops values from a previously loaded estimate from surviving where the
        // new estimate leaves a field unset.
        resetData()

        val invoiceBackup = estimate

        inclusiveTax.set(invoiceBackup.baseOnGross)
        this.estimateId = invoiceBackup.id
        estimateNo.set(invoiceBackup.number)
        // A loaded estimate keeps its number, so the number field is locked until resetData
        // unlocks it.
        estimateNoEditable.set(false)
        val format = SimpleDateFormat(currentBusinessDatePattern)
        // The input pattern is detected from the stored expiry string itself, so stored dates in
        // different layouts can all be parsed before they are reformatted below.
        val inputFormat = SimpleDateFormat(invoiceBackup.expiredDate?.findFormat())
        val inputDate = inputFormat.parse(invoiceBackup.expiredDate)
        val formattedDate = format.format(inputDate.time)
        this.date = formattedDate

        this.customer = invoiceBackup.customer
        this.terms.set(invoiceBackup.terms)
        this.active.set(estimate.isActive)

        this.notes = invoiceBackup.notes ?: ""
        // Null names, URLs and ids become empty strings, and a missing attachment list becomes an
        // empty mutable list.
        this.attachments = estimate.invoiceAttachments?.map { AttachmentView(it.originalName.orEmpty(), it.attachmentUrl.orEmpty(), it.id.orEmpty()) }?.toMutableList().orEmpty().toMutableList()
        // Each line is copied with the estimate's baseOnGross flag so that every product view
        // treats prices as gross or net in the same way as the estimate.
        this.products = invoiceBackup.invoiceLines.map {
            it.copy(baseOnGross = invoiceBackup.baseOnGross)
        }.map { it.toProductView() }.toMutableList()
        // The quoted 'at' is a literal in the pattern, so the creation time appears as the
        // business date followed by at and the hour and minute.
        createdDate.set(getString(R.string.estimate_created_on) + " " +
            (currentBusinessDatePattern + " 'at' HH:mm").toDate(invoiceBackup.createdAt))
    }


    fun resetData() {
        inclusiveTax.set(false)
        inclusiveTaxVisibility.set(false)
        estimateId = null
        estimateNo.set("")
        estimateNoError.set("")
        estimateNoEditable.set(true)
        date = ""
        dateError.set("")
        terms.set("")
        customer = null
        createdDate.set("")
        customProductTotalText.set("")
        customProductTotal.set("0")
        customProductTotalCurrency.set("")
        customProductGrandTotalText.set("")
        customProductGrandTotal.set("0")
        customProductGrandTotalCurrency.set("")
        customProductGrandTotalValue.set(0.0)
        customProductEstimateGrandTotalVisibility.set(false)
        customProductEstimateGrandTotalText.set("")
        customProductEstimateGrandTotal.set("0")
        customProductEstimateGrandTotalCurrency.set("")
        customProductEstimateGrandTotalValue.set(0.0)

        // New lists are assigned rather than the old ones cleared, so any holder of the previous
        // list keeps its items.
        products = mutableListOf()
        attachments = mutableListOf()
        notes = ""
        active.set(true)
        displayCurrencyVisibility.set(false)
        customProductTotalDiscount.set("")
        selectedDisplayCurrency = ""
        homeDisplayCurrency.set("")
        foreignDisplayCurrency.set("")
    }

    // Fails both when no customer is chosen and when the chosen customer has a null or empty name;
    // the failure is shown only as a toast.
    fun validateCustomer(): Boolean = if (customer?.name.isNullOrEmpty()) {
        toast(getString(R.string.customer_invoice_error))
        false
    } else {
        true
    }

    // The error is cleared first so that a message from an earlier failed check disappears once
    // the number is filled in.
    fun validateEstimateNumber(): Boolean {
        estimateNoError.set("")
        return if (estimateNo.get().isNullOrEmpty()) {
            estimateNoError.set(getString(R.string.estimate_number_error))
            false
        } else {
            true
        }
    }

    // An empty date shows a toast, while a past date sets dateError instead; today's date passes,
    // so if today is day 10, day 10 is accepted and day 9 is rejected.
    fun validateDate(): Boolean {
        dateError.set("")
        if (date.isEmpty()) {
            toast(getString(R.string.error_invalid_date))
            return false
        } else {
            val sdf = SimpleDateFormat(currentBusinessDatePattern)
            val selectedDate = sdf.parse(date)
            // Converting to a LocalDate in the default zone drops the time of day, so only
            // calendar days are compared.
            val currentDate = DateTime(selectedDate).toLocalDate()
            return if (!currentDate.isBefore(LocalDate.now())) {
                true
            } else {
                dateError.set(getString(R.string.error_date_in_the_past))
                false
            }
        }
    }

    // Reports failure through a toast, because no error field exists for products.
    fun validateProducts(): Boolean {
        return if (products.isEmpty()) {
            toast(getString(R.string.please_add_at_least_one_product))

            return false
        } else {
            true
        }
    }


    // Neither resetData nor setEstimateData changes mode, so callers set it themselves.
    enum class ModeType { ADD, EDIT }


}
