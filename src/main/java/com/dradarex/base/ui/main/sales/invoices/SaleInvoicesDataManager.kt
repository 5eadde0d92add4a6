/*
 * Supplies the sales-invoice list with data: it maps the repository's cached invoices, or fetches
 * one page of them on the IO dispatcher, and turns each InvoiceEntity into a SaleInvoiceView
 * inside SaleInvoicesData. fetchData asks only for the fields built by showFields, sorts by
 * issueDate and repacks each repository Result variant as the same variant for the mapped data.
 * The session and repository come from Koin by lazy injection, so Koin must be started before the
 * first call.
 */
package com.dradarex.base.ui.main.sales.invoices

import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.database.Session
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.invoice.InvoiceEntity
import com.dradarex.base.app.domain.Invoice
import com.dradarex.base.app.domain.InvoiceAttachment
import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.extensions.apiDateToDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTimeZone
import org.koin.core.component.inject

class SaleInvoicesDataManager : DataManager<InvoicesScreenViewItem, SaleInvoicesData> {

    /**
     * currentBusiness.id must be non-null whenever fetchData runs, or the !! throws before any
     * request is made.
     */
    private val session: Session by inject()
    private val invoicesRepository: InvoicesRepository by inject()

    /**
     * Gives null when the repository has no cached list, since mapFromEntity passes null through.
     */
    override fun cachedData(): SaleInvoicesData? =
        invoicesRepository.cachedInvoices().mapFromEntity()

    /**
     * Only the Ok branch maps data, and its !! throws if the repository returns Ok with a null
     * list. Error variants keep their exception, code and messages unchanged, and any other
     * subtype throws IllegalArgumentException.
     */
    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<SaleInvoicesData> =
        withContext(Dispatchers.IO) {
            when (
                val result =
                    invoicesRepository.fetchInvoices(
                        businessId = session.currentBusiness.id!!,
                        forceRefresh = forceRefresh,
                        page = page,
                        showFields = showFields(),
                        sortField = "issueDate"
                    )) {
                is Result.Ok -> Result.Ok(result.value.mapFromEntity()!!)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(
                    result.exception
                )
                is Result.UnauthorizedError -> Result.UnauthorizedError(
                    result.exception
                )
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(
                    result.exception
                )
                is Result.ApiError -> Result.ApiError(
                    result.code, result.errorsMessages, result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }

    override fun totalPages(): Int = invoicesRepository.pagesInvoices()

    /**
     * Builds the list of fields the server should return for each invoice
     */
    private fun showFields(): String {
        // Each add appends one field name, and build turns the collected names into the single
        // string the repository takes as showFields.
        return ElasticShowFieldsQuery().apply {
            add("id")
            add("isPaid")
            add("isRecurring")
            add("isDiscount")
            add("isRevert")
            add("sentViaEmail")
            add("issueDate")
            add("number")
            add("customer")
            add("total")
            add("invoiceAttachments")
            add("createdAt")
            add("balance")
        }.build()
    }

    // Mapping

    private fun List<InvoiceEntity>?.mapFromEntity(): SaleInvoicesData? = this?.let {
        SaleInvoicesData(
            this.map {
                it.mapFromInvoiceEntity()
            }
        )
    }

    private fun InvoiceEntity.mapFromInvoiceEntity(): SaleInvoiceView {
        // issueDate is parsed in UTC, and a missing customer gives empty name, email and id.
        // isRevert null becomes false. A balance with a null currency falls back to the invoice
        // currency, then to "": amount 10 with invoice currency "EUR" gives Price(10, "EUR"). A
        // null balance stays null.
        return SaleInvoiceView(
            invoice = Invoice(
                this.id,
                this.number,
                this.issueDate.apiDateToDateTime(
                    DateTimeZone.UTC
                ),
                this.invoiceAttachments?.map {
                    // Both id and attachmentUrl are forced non-null, so one incomplete attachment
                    // throws and fails the mapping of the whole list.
                    InvoiceAttachment(
                        id = it.id!!,
                        attachmentUrl = it.attachmentUrl!!,
                        originalName = it.originalName,
                    )
                } ?: listOf(),
                this.customer?.name ?: "",
                this.customer?.email ?: "",
                this.customer?.id ?: "",
                this.customer?.email ?: "",
                this.createdAt,
                Price(
                    amount = this.total.amount,
                    currency = this.total.currency
                ),
                this.isRevert ?: false == true,
                this.balance?.let { Price(it.amount, it.currency ?: this.currency ?: "") }
            ),
            isPaid = this.isPaid,
            isRecurring = this.isRecurring,
            isDiscount = this.isDiscount,
            isSentViaMail = this.sentViaEmail
        )
    }
}
