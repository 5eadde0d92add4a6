/*
 * Backs the accounting-details filter screen. onCreate stores the incoming ReportFilterModel and
 * copies its selected type, sort and dates into the bindable FilterData fields. Callbacks on type
 * and comparison then show or hide the date rows, and validation reads those same visibility
 * flags. A customer list is loaded at construction; choosing an account starts a currency load for
 * that customer. onSaveClicked validates the visible date fields and dispatches ApplyFilters with
 * a FilterModelInternal built from FilterData.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.data.CustomersRepository
import com.app.data.Result
import com.app.data.elastic.ElasticShowFieldsQuery
import com.dradarex.base.R
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.OpenEndDatePicker
import com.dradarex.base.app.base.OpenStartDatePicker
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.getOrNull
import com.dradarex.base.utils.extensions.safeToDateTime
import com.mobile.suppot.databind.ext.getOrDef

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.inject

class AccountingDetailsFilterVM : BaseViewModel() {
    /**
     * Starts as an empty ReportFilterModel; onCreate replaces it, and the option lists and
     * callbacks below all read it.
     */
    var reportFilterModel: MutableLiveData<ReportFilterModel> = MutableLiveData(ReportFilterModel())

    /**
     * Lazy, so it is built from reportFilterModel on first access and keeps that snapshot even if
     * the model is replaced later. It keeps the model's order, while the other option lists are
     * sorted by desc.
     */
    val categoryOptions: List<FilterItem> by lazy {
        reportFilterModel.value?.type!!.map { FilterItem(it.code, it.desc) }
    }

    val subCategoryOptions: List<FilterItem> by lazy {
        reportFilterModel.value?.subcategory!!.sortedBy { it.desc }.map { FilterItem(it.code, it.desc) }
    }

    val sortOptions: List<FilterItem> by lazy {
        reportFilterModel.value?.sort!!.sortedBy { it.desc }.map { FilterItem(it.code, it.desc) }
    }

    val comparisonOptions: List<FilterItem> by lazy {
        reportFilterModel.value?.comparison!!.sortedBy { it.desc }.map { FilterItem(it.code, it.desc) }
    }

    val filterData = FilterData()
    val filterDataErrors = FilterDataErrors()
    private val customersRepository: CustomersRepository by inject()
    /**
     * Both lists start empty and are filled only when the matching fetch succeeds.
     */
    var customersList  = listOf<FilterItem>()
    var currencyList  = listOf<FilterItem>()

    init {
        // Selecting the "custom" type opens the start/end range when the model carries a
        // startDate, otherwise the single date when it carries a date. If it carries neither,
        // nothing is shown. Any other type hides both rows, and checkForValidation then skips
        // them.
        filterData.type.addOnPropertyChanged {
            val selectedType = filterData.type.get()
            if (selectedType?.code == "custom") {
                if (reportFilterModel.value!!.startDate != null) {
                    filterData.startDateEndDate.set(true)
                } else if (reportFilterModel.value!!.date != null) {
                    filterData.categoryDateVisibility.set(true)
                }
                dispatchAction(RefreshScroll)
            } else {
                filterData.startDateEndDate.set(false)
                filterData.categoryDateVisibility.set(false)
            }
        }

        // The branch order is reversed from the type callback: a model with both comparisonDate
        // and comparisonStartDate shows only the single comparison date.
        filterData.comparison.addOnPropertyChanged {
            if (filterData.comparison.get() == "custom") {
                if (reportFilterModel.value!!.comparisonDate != null) {
                    filterData.comparisonDateVisibility.set(true)
                } else if (reportFilterModel.value!!.comparisonStartDate != null) {
                    filterData.comparisonStartDateEndDate.set(true)
                }
                dispatchAction(RefreshScroll)
            } else {
                filterData.comparisonStartDateEndDate.set(false)
                filterData.comparisonDateVisibility.set(false)
            }
        }

        // The selected-account lookup reads reportFilterModel when the response arrives, so the
        // account is preselected only if onCreate has set the model by then.
        uiScope.launch {
            fetchCustomerData()
        }
    }

    /**
     * Loads one page of up to 1000 customers on the IO dispatcher. On success, a customer whose id
     * matches selectedAccountId is passed to onAccountSelected, which in turn starts the currency
     * fetch. Both success and error paths hide the loading indicator.
     */
    suspend fun fetchCustomerData(): Result<Unit> = withContext(Dispatchers.IO) {
        showLoading()
        customersRepository.fetchCustomers(businessId = session.currentBusiness.id!!, page = 1,
                perPage = 1000,
                showFields = showFields(), isActive = null).map { customers ->
            hideLoading()
           val selectedAccount = customers.firstOrNull { it.id == reportFilterModel.value?.selectedAccountId  }
            selectedAccount?.let {
                onAccountSelected(FilterItem(code = it.id, name = it.name))
            }
            customersList = customers.map { FilterItem(code = it.id, name = it.name) }
        }.whenError {
            logError(it)
            hideLoading()
        }
    }

    /**
     * Requests only id and name, the two fields read from each customer below.
     */
    private fun showFields(): String {
        val builder = ElasticShowFieldsQuery()
        return with(builder) {
            add("id")
            add("name")
            build()
        }
    }



    /**
     * Returns null without a request or loading indicator when no account is chosen. The account
     * code is captured before the call so a late response can be recognised.
     */
    suspend fun fetchCustomerCurrenciesData(): Result<Unit>? = withContext(Dispatchers.IO) {
        val selectedAccount = filterData.account.get()?.code ?: return@withContext null
        showLoading()
        customersRepository.getCustomerCurrencies(businessId = session.currentBusiness.id!!, customerId = selectedAccount
        ).map { currencies ->
            if (filterData.account.get()?.code != selectedAccount) {
                hideLoading()
                return@map
            }
            // Preselects the currency whose code equals the model's stored currency, if the
            // response contains it.
            val selectedCurrency = currencies.firstOrNull { it.code == reportFilterModel.value?.currency  }
            selectedCurrency?.let {
                onCurrencySelected(FilterItem(code = it.code, name = it.name))
            }
            currencyList = currencies.map { FilterItem(code = it.code, name = it.name) }
            hideLoading()
        }.whenError {
            logError(it)
            hideLoading()
        }
    }

    /**
     * Removes the two callbacks registered in init.
     */
    override fun tearDownPropertyChangedCallbacks() {
        super.tearDownPropertyChangedCallbacks()
        filterData.type.removeOnPropertyChangedCallback()
        filterData.comparison.removeOnPropertyChangedCallback()
    }


    fun onCreate(reportModel: ReportFilterModel?) {
        // Must come before the type is set on the next line, because setting it fires the type
        // callback, which reads reportFilterModel.value.
        reportFilterModel.value = reportModel

        reportModel?.selectedType?.let { filterData.type.set(FilterItem(code = it.code, name = it.desc)) }
        reportModel?.selectedSort?.let { filterData.sort.set(it.code) }

        // Empty strings are skipped because formatDate's parse throws on text it cannot parse.
        reportModel?.startDate?.takeIf { it.isNotEmpty() }?.let {
            filterData.startDate.set(it)
            filterData.startDatePresentation.set(filterData.formatDate(it))
        }
        reportModel?.endDate?.takeIf { it.isNotEmpty() }?.let {
            filterData.endDate.set(it)
            filterData.endDatePresentation.set(filterData.formatDate(it))
        }
        reportModel?.date?.takeIf { it.isNotEmpty() }?.let {
            filterData.date.set(it)
            filterData.datePresentation.set(filterData.formatDate(it))
        }
    }





    /**
     * The filter dates are stored as yyyy-MM-dd (pickers and "today"). Any parse failure,
     * including an empty string, yields 0L. An empty start then never exceeds the end, so only the
     * required-field error reports it.
     */
    private fun dateToTime(date: String): Long = try {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val d = formatter.parse(date)
        d.time
    } catch (ex: Exception) {
        0L
    }

    /**
     * Errors from the previous attempt are cleared first. Each check is evaluated before being
     * combined into isValid, so every failing field gets its message in one pass rather than
     * stopping at the first.
     */
    private fun checkForValidation(): Boolean {
        var isValid = true

        filterDataErrors.startDate.set("")
        filterDataErrors.endDate.set("")
        filterDataErrors.date.set("")
        filterDataErrors.comparisonStartDate.set("")
        filterDataErrors.comparisonEndDate.set("")
        filterDataErrors.comparisonDate.set("")

        // Example: a start date later than the end date passes both required checks, but
        // dateToTime(start) > dateToTime(end) puts the range error on the end field.
        if (filterData.startDateEndDate.get() == true) {
            (if (filterData.startDate.get().isNullOrEmpty()) {
                filterDataErrors.startDate.set(getString(R.string.error_required))
                false
            } else {
                true
            }).let { isValid = it && isValid }

            (if (filterData.endDate.get().isNullOrEmpty()) {
                filterDataErrors.endDate.set(getString(R.string.error_required))
                false
            } else {
                true
            }).let { isValid = it && isValid }

            (if (dateToTime(filterData.startDate.getOrDef("")) > dateToTime(filterData.endDate.getOrDef(""))) {
                filterDataErrors.endDate.set(getString(R.string.error_invalid_date_range))
                false
            } else {
                true
            }).let { isValid = it && isValid }
        }

        // The single date only needs a value; there is no range to compare.
        if (filterData.categoryDateVisibility.get() == true) {
            if (filterData.date.get().isNullOrEmpty()) {
                filterDataErrors.date.set(getString(R.string.error_required))
                isValid = false
            }
        }

        if (filterData.comparisonStartDateEndDate.get() == true) {

            (if (filterData.comparisonStartDate.get().isNullOrEmpty()) {
                filterDataErrors.comparisonStartDate.set(getString(R.string.error_required))
                false
            } else {
                true
            }).let { isValid = it && isValid }

            (if (filterData.comparisonEndDate.get().isNullOrEmpty()) {
                filterDataErrors.comparisonEndDate.set(getString(R.string.error_required))
                false
            } else {
                true
            }).let { isValid = it && isValid }

            (if (dateToTime(filterData.comparisonStartDate.getOrDef("")) > dateToTime(filterData.comparisonEndDate.getOrDef(""))) {
                // The comparison range reports error_invalid_date_time on the comparison end
                // field.
                filterDataErrors.comparisonEndDate.set(getString(R.string.error_invalid_date_time))
                false
            } else {
                true
            }).let { isValid = it && isValid }
        }

        if (filterData.comparisonDateVisibility.get() == true) {
            if (filterData.comparisonDate.get().isNullOrEmpty()) {
                filterDataErrors.comparisonDate.set(getString(R.string.error_required))
                isValid = false
            }
        }

        return isValid
    }

    /**
     * Nothing is dispatched while any visible date field fails validation; the error texts stay
     * bound instead.
     */
    fun onSaveClicked() {
        if (checkForValidation()) {
            dispatchAction(ApplyFilters(mapFilterDataToEntity()))
        }
    }

    fun onCategoryClicked() {
        dispatchAction(OpenCategorySelection)
    }

    /**
     * Start, end and single date also refresh their display strings; the two comparison setters
     * below store only the raw value.
     */
    fun setTodayStartDate() {
        val date = getTodayDateString()
        filterData.startDate.set(date)
        filterData.startDatePresentation.set(filterData.formatDate(date))
    }

    fun setTodayEndDate() {
        val date = getTodayDateString()
        filterData.endDate.set(date)
        filterData.endDatePresentation.set(filterData.formatDate(date))
    }

    fun setTodayDate() {
        val date = getTodayDateString()
        filterData.date.set(date)
        filterData.datePresentation.set(filterData.formatDate(date))
    }

    fun setTodayStartComparisonDate() {
        val date = getTodayDateString()
        filterData.comparisonStartDate.set(date)
    }

    fun setTodayEndComparisonDate() {
        val date = getTodayDateString()
        filterData.comparisonEndDate.set(date)
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Both parts are zero-padded so the result matches
     * the yyyy-MM-dd pattern used by dateToTime and formatDate: month index 8 and day 5 become
     * "09" and "05".
     */
    private fun getTodayDateString(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val monthPresentation = String.format("%02d", month + 1)
        val dayPresentation = String.format("%02d", day)

        return "$year-$monthPresentation-$dayPresentation"
    }

    fun onSubCategoryClicked() {
        dispatchAction(OpenSubCategorySelection)
    }

    fun onStartDateClicked() {
      // The picker opens at the current start date, parsed from the stored yyyy-MM-dd text.
      dispatchAction(OpenStartDatePicker(filterData.startDate.get().safeToDateTime("yyyy-MM-dd").toDate()))
    }

    fun onEndDateClicked() {
        dispatchAction(OpenEndDatePicker(filterData.endDate.get().safeToDateTime("yyyy-MM-dd").toDate()))
    }

    /**
     * Unlike the start and end pickers, this action carries no initial date.
     */
    fun onDateClicked() {
        dispatchAction(OpenDatePicker)
    }

    fun onSortClicked() {
        dispatchAction(OpenSortSelection)
    }

    fun onComparisonClicked() {
        dispatchAction(OpenComparisonSelection)
    }

    fun onComparisonStartDateClicked() {
        dispatchAction(OpenComparisonStartDatePicker)
    }

    fun onComparisonEndDateClicked() {
        dispatchAction(OpenComparisonEndDatePicker)
    }

    fun onComparisonDateClicked() {
        dispatchAction(OpenComparisonDatePicker)
    }

    fun onAccountClicked() {
        dispatchAction(OpenAccountPicker)
    }

    fun onCurrencyClicked() {
        dispatchAction(OpenCurrencyPicker)
    }

    fun onXIconClicked() {
        dispatchAction(BackPress)
    }

    /**
     * The currency row is shown only when the report model already has a currency. A new currency
     * fetch is launched on every selection, and fetchCustomerCurrenciesData discards responses for
     * an account that is no longer selected.
     */
    fun onAccountSelected(item: FilterItem) {
        filterData.account.set(item)
        if(reportFilterModel.value?.currency != null) {
            filterData.currencyVisibility.set(true)
        }
        uiScope.launch {
            fetchCustomerCurrenciesData()
        }
    }

    fun onCurrencySelected(item: FilterItem) {
        filterData.currency.set(item)
    }

    /**
     * A getter, so it is rebuilt from the model on each access. It yields zero or one entry, and a
     * null isSelected counts as false.
     */
    private val switches: List<SwitchData>
        get() = listOfNotNull(reportFilterModel.value?.switch).map {
            SwitchData(selected = it.isSelected ?: false, key = it.key)
        }

    /**
     * Type, account and currency pass only their codes. An empty switch list becomes null rather
     * than an empty list.
     */
    private fun mapFilterDataToEntity() =
        FilterModelInternal(
            type = filterData.type.get()?.code,
            subcategory = filterData.subcategory.getOrNull(),
            sort = filterData.sort.getOrNull(),
            switchList = switches.takeIf { it.isNotEmpty() },
            startDate = filterData.startDate.getOrNull(),
            endDate = filterData.endDate.getOrNull(),
            date = filterData.date.getOrNull(),
            comparison = filterData.comparison.getOrNull(),
            comparisonStartDate = filterData.comparisonStartDate.getOrNull(),
            comparisonEndDate = filterData.comparisonEndDate.getOrNull(),
            comparisonDate = filterData.comparisonDate.getOrNull(),
            customerId = filterData.account.get()?.code,
            currency = filterData.currency.get()?.code


        )

    /**
     * One bindable message per date field; an empty string is what checkForValidation writes for a
     * field with no error.
     */
    inner class FilterDataErrors {
        var startDate = ObservableField("")
        var endDate = ObservableField("")
        var date = ObservableField("")
        var comparisonStartDate = ObservableField("")
        var comparisonEndDate = ObservableField("")
        var comparisonDate = ObservableField("")
    }

    /**
     * Date fields hold yyyy-MM-dd text for validation and the output model, while the
     * *Presentation fields hold the same date in the business pattern for display.
     */
    inner class FilterData : BaseObservable() {
        var type = ObservableFieldWithCallback<FilterItem>()
        var subcategory = ObservableFieldWithCallback("")
        var startDate = ObservableField("")
        var startDatePresentation = ObservableField("")
        var endDate = ObservableField("")
        var endDatePresentation = ObservableField("")
        var date = ObservableField("")
        var datePresentation = ObservableField("")
        var sort = ObservableField("")
        /**
         * The visibility flags start as null, which every "== true" check in checkForValidation
         * treats as hidden.
         */
        var startDateEndDate = ObservableField<Boolean>()
        var categoryDateVisibility = ObservableField<Boolean>()
        var comparison = ObservableFieldWithCallback("")
        var comparisonStartDateEndDate = ObservableField<Boolean>()
        var comparisonDateVisibility = ObservableField<Boolean>()
        var comparisonStartDate = ObservableField("")
        var comparisonEndDate = ObservableField("")
        var comparisonDate = ObservableField("")

        var account = ObservableFieldWithCallback<FilterItem>()
        var currency = ObservableFieldWithCallback<FilterItem>()
        var currencyVisibility = ObservableFieldWithCallback<Boolean>(false)

        /**
         * Parses yyyy-MM-dd with the English locale and reformats it into
         * currentBusinessDatePattern. Input that does not parse throws, so callers pass only
         * non-empty stored dates.
         */
        fun formatDate(date: String): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val targetFormat = SimpleDateFormat(currentBusinessDatePattern, Locale.ENGLISH)
            return targetFormat.format(dateFormat.parse(date)!!)
        }
    }
}
