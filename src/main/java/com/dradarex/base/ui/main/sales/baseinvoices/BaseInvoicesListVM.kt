/*
 * Shared view model for invoice lists. It reads filter state from the injected
 * SalesFilterRepository and builds both the month header item and the list title. prepareData
 * post-processes every loaded list: it stamps position, last-item, failed and animate flags on
 * each row, then hands the rows to the subclass's create. updatedInvoiceId and
 * failedAttachmentsInvoiceId are set from outside and consumed in prepareData, each cleared on its
 * first match.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import com.app.data.SalesFilterRepository
import com.dradarex.base.R
import com.dradarex.base.app.base.OpenFiltersDialog
import com.dradarex.base.app.base.Resource
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesMonthHeaderViewItem
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Locale

abstract class BaseInvoicesListVM<
        ViewItem : BaseInvoicesScreenViewItem, DATA : BaseInvoicesData<ViewItem>> :
    SimpleListVM<ViewItem, DATA>(),
    KoinComponent {

    private val salesFilterRepository by inject<SalesFilterRepository>()

    /**
     * Both the month and the year start at the current date, and dateChanged replaces them.
     */
    private var dateToInvoicesCountMap = mutableMapOf<DateTime, Int>()
    private var selectedMonth: Int = DateTime.now().monthOfYear
    private var selectedYear: Int = DateTime.now().year

    /**
     * The min and max bounds are both set to the selected month and year, so they always equal the
     * current selection.
     */
    override fun monthHeaderViewItem() = InvoicesMonthHeaderViewItem(
        selectedMonth = selectedMonth,
        selectedYear = selectedYear,
        minMonth = selectedMonth,
        minYear = selectedYear,
        maxMonth = selectedMonth,
        maxYear = selectedYear,
        leftColumnTitle = getString(R.string.details),
        leftColumnValue = "",
        rightColumnTitle = monthHeaderAmountColumnTitle(),
        showChevronRight = showRightChevronInMonthHeader()
    )

    open fun showRightChevronInMonthHeader() = true
    open fun monthHeaderAmountColumnTitle() = getString(R.string.amount)
    override fun isFilterApplied(): Boolean =
        salesFilterRepository.isFilterApplied(salesFilterType())

    override fun onFilterButtonClicked() = dispatchAction(OpenFiltersDialog)
    override fun initPropertyChangedCallbacks() {
        super.initPropertyChangedCallbacks()
        filterButtonVisibility.set(true)
    }

    /**
     * A header built from the filter's dates is used only when a filter is applied and both its
     * start and end dates are non-empty. In every other case the subclass's default subtitle is
     * used.
     */
    override fun listHeaderTitle() = when {
        salesFilterRepository.isFilterApplied(salesFilterType()) -> {
            val filterDateEntity = salesFilterRepository.getFilter(salesFilterType())
            formatFilterDates(filterDateEntity?.startDate, filterDateEntity?.endDate)
                ?: defaultListHeaderSubtitle()
        }
        else -> defaultListHeaderSubtitle()
    }

    abstract fun defaultListHeaderSubtitle(): String

    /**
     * Parses each date as dd-MM-yyyy and reformats it with the business date pattern, joining the
     * two with " - ". An input that does not match dd-MM-yyyy makes parse throw ParseException.
     */
    private fun formatFilterDates(startDate: String?, endDate: String?): String? {
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) return null
        val oldPattern = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val newPattern = SimpleDateFormat(currentBusinessDatePattern, Locale.ENGLISH)
        return newPattern.format(oldPattern.parse(startDate)) + " - " + newPattern.format(
            oldPattern.parse(endDate)
        )
    }

    /**
     * Returns null when the base preparation yields nothing. Otherwise every row is cast to
     * BaseInvoiceView.
     */
    override fun prepareData(data: DATA?): DATA? {
        val preparedData = super.prepareData(data) ?: return null
        val items = mutableListOf<InvoicesScreenViewItem>()
        items.addAll(preparedData.items.map { it as BaseInvoiceView })
        items.forEachIndexed { position, item ->
            if (item is BaseInvoiceView) {
                item.position = position
                // With three rows, positions become 0, 1 and 2, and only the row at index 2 gets
                // isLastItem.
                item.isLastItem = position == items.size - 1
                // mark the invoice whose attachments failed
                if (failedAttachmentsInvoiceId == item.invoiceId) {
                    item.hasFailed = true
                    // Clearing the id means a later reload does not mark the row again.
                    failedAttachmentsInvoiceId = null
                }

                // The animate flag waits for network data: cached emissions leave updatedInvoiceId
                // pending until a network list contains that invoice.
                if (updatedInvoiceId == item.invoiceId && preparedData.fromNetwork) {
                    item.shouldAnimate = true
                    updatedInvoiceId = null
                }
            }
        }
        // Records the row count of the list just prepared.
        newListSize = items.size
        return create(items)
    }

    fun dateChanged(month: Int, year: Int) {
        selectedMonth = month
        selectedYear = year
        // Re-runs prepareData on the current data and publishes the result as a fresh Success, so
        // observers rebuild the list for the new month.
        dataResource.value = Resource.Success(prepareData(data as DATA)!!)
    }

    abstract fun create(items: List<InvoicesScreenViewItem>): DATA
    var newListSize = 0
    var updatedInvoiceId: String? = null
    var failedAttachmentsInvoiceId: String? = null
}
