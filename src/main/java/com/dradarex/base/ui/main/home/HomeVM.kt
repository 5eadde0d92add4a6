/*
 * Backs the home screen: it loads unpaid invoices page by page and unpaid expenses into two
 * OweAdapter lists, builds a month-by-month sales and expenses summary into budgetList, and turns
 * menu, toolbar and business-picker taps into dispatched actions. Repository calls run in uiScope
 * coroutines, and each result is either Ok, which updates an adapter or LiveData, or ErrorResult,
 * which goes to logError. Two mappers turn invoice entities into Owes rows, and both use
 * getDurationForDate for the signed number of days until the due date. Picking another business in
 * the dialog changes the session's selected business, clears the repositories and asks for a full
 * refresh, so later loads use the new currentBusinessId.
 */
package com.dradarex.base.ui.main.home

import android.os.Build
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.app.data.BusinessRepository
import com.app.data.InvoicesRepository
import com.app.data.MiscRepository
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.customer.Owes
import com.app.data.entity.customer.OwnedAmount
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.user.NotificationDetails
import com.dradarex.base.R
import com.dradarex.base.app.base.AddBusiness
import com.dradarex.base.app.base.AddNewCustomerEvent
import com.dradarex.base.app.base.AddNewEstimateEvent
import com.dradarex.base.app.base.AddNewSaleEvent
import com.dradarex.base.app.base.AttachmentsViewModel
import com.dradarex.base.app.base.EditInvoice
import com.dradarex.base.app.base.OpenSettings
import com.dradarex.base.app.base.OpenSubscriptionScreen
import com.dradarex.base.app.base.OpenSubscriptions
import com.dradarex.base.app.base.OpenUpdateDialog
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.controllers.payment.PaymentController
import com.dradarex.base.ui.main.home.owe.OweAdapter
import com.dradarex.base.ui.main.home.salesExpenses.Budget
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ui.UnpaidInvoicesView
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.wonderpush.sdk.WonderPush
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.inject
import timber.log.Timber

class HomeVM : AttachmentsViewModel() {
    private val businessRepository by inject<BusinessRepository>()
    private val invoicesRepository by inject<InvoicesRepository>()
    private val userRepository by inject<UserRepository>()
    private val miscRepository by inject<MiscRepository>()
    private val paymentController by inject<PaymentController>()

    /**
     * Set true when onLoadMore starts a fetch and set back to false once it ends, on both the Ok
     * and the ErrorResult branch; nothing in this class reads it.
     */
    var isLoading = false
    var showProgressBar = ObservableField(false)

    /**
     * Tapping an unpaid-invoice row dispatches EditInvoice with that row's invoice id.
     */
    private val onWhoOwesMeItemClicked = { owe: Owes -> editInvoice(owe) }

    val budgetList = MutableLiveData<List<Budget>>()

    val unpaidInvoicesAdapter = OweAdapter(onWhoOwesMeItemClicked)
    /**
     * The expenses adapter gets an empty click handler, so tapping its rows dispatches nothing.
     */
    val unpaidExpensesAdapter = OweAdapter { }

    /**
     * Both flags are only ever set to true, so observers learn of a reload from the update itself,
     * not from the value.
     */
    val unpaidInvoicesChanged = MutableLiveData<Boolean>()
    val unpaidExpensesChanged = MutableLiveData<Boolean>()

    /**
     * The initial value is read once from the session profile when the view model is built.
     */
    val upgradeButtonVisibility = MutableLiveData(
        !session.profile.subscriptionActive()
    )
    val showUnpaidExpenses = MutableLiveData(versionController.isDradaRex())

    /**
     * Each onLoadMore fetches one page of owes-me invoices, limited to the fields from showFields,
     * maps it to Owes rows and hands them to the invoices adapter; totalPages returns whatever the
     * repository reports for that query.
     */
    val loadMoreListener : UnpaidInvoicesView.LoadMoreListener = object : UnpaidInvoicesView.LoadMoreListener {
        override fun onLoadMore(page: Int) {
            isLoading = true
            uiScope.launch {
                val result = invoicesRepository.fetchOwesMeInvoices(currentBusinessId, false, page
                ,showFields())
                when (result) {
                    is Result.Ok -> {
                        // Sorting covers only the page just fetched; ascending dueDays puts the
                        // most overdue rows, which have the most negative values, first.
                        val listWhoOwes = mapToWhoOwesMeListToOwe(result.value).sortedBy { it.dueDays }
                        unpaidInvoicesAdapter.loadItems(listWhoOwes)
                        unpaidInvoicesAdapter.notifyDataSetChanged()
                        unpaidInvoicesChanged.value = true
                        isLoading = false
                    }
                    is Result.ErrorResult -> {
                        isLoading = false
                        logError(result)
                    }
                }
            }
        }
        override fun totalPages(): Int {
           return invoicesRepository.pagesOwesMeInvoices()
        }
    }

    /**
     * Limits the invoice search to eight named fields, and build turns them into the string passed
     * as the last argument of fetchOwesMeInvoices.
     */
    private fun showFields(): String {
        val esQueryFields = ElasticShowFieldsQuery()
        esQueryFields.add("id")
        esQueryFields.add("customer")
        esQueryFields.add("total")
        esQueryFields.add("due")
        esQueryFields.add("dueDate")
        esQueryFields.add("payments")
        esQueryFields.add("number")
        esQueryFields.add("balance")

        return esQueryFields.build()
    }

    /**
     * Set only after a successful version lookup, so a failed lookup lets a later checkUpdates
     * call try again.
     */
    var isUpdateChecked = false

    override fun toolbarActionRight() {
        dispatchAction(OpenSettings)
        Analytics.logClick(Analytics.AnalyticsActions.HOME_SETTINGS_ICON)
    }

    fun onMenuAddInvoiceClick() = dispatchAction(AddNewSaleEvent())
    fun onMenuAddEstimateClick() = dispatchAction(AddNewEstimateEvent())
    fun onMenuAddCustomerClick() = dispatchAction(AddNewCustomerEvent())
    /**
     * The payment controller is initialised before the subscription screen action is dispatched.
     */
    fun onMenuUpgradeClick() {
        paymentController.init()
        dispatchAction(OpenSubscriptionScreen)
    }

    /**
     * When a business has been added, a full RefreshHomeData is dispatched and the session flag is
     * cleared so that it fires only once; otherwise UpdateHomeData is dispatched.
     */
    fun refreshDataWhenBusinessHasBeenAdded() {
        if (session.hasAddedNewBusiness()) {
            dispatchAction(RefreshHomeData)
            session.setAddNewBusiness(false)
        } else {
            dispatchAction(UpdateHomeData)
        }
    }

    /**
     * The server call happens only while the session says onboarding is incomplete, and the local
     * flag and first-login event are recorded only on Ok, so after a failed call a later call
     * tries again.
     */
    fun markOnBoardingComplete() {
        if (!session.onboardingComplete) {
            uiScope.launch {
                val result = userRepository.setOnboardingComplete()
                if (result is Result.Ok) {
                    session.setOnBoardingComplete()
                    Analytics.logClick(Analytics.AnalyticsActions.LOGGED_IN_DASHBOARD_FIRST_TIME)
                }
            }
        }
    }

    fun sendNotificationsDetails() {
        uiScope.launch {
            WonderPush.setUserId(session.profile.id)
            // The loop has no upper bound: it ends only when an id appears or uiScope is
            // cancelled, and delay is where cancellation takes effect.
            var installId: String? = null
            // The installation id becomes available only after WonderPush has registered
            while (installId == null) {
                delay(1000)
                installId = WonderPush.getInstallationId()
            }
            val notificationDetails = NotificationDetails(
                session.getDevice().deviceId(),
                Build.MODEL,
                Build.MODEL,
                Build.VERSION.SDK_INT.toString(),
                installId!!)
            userRepository.sendNotificationDetails(notificationDetails)
        }
    }

    fun sendEmailAboutWebPlatform(isOnTablet : Boolean) {
        uiScope.launch {
            userRepository.sendEmailAboutWebPlatform(isOnTablet)
            // no action in UI
        }
    }

    /**
     * Lists every profile business sorted by name and appends a create entry only when fewer than
     * three of them are not shared; two owned plus four shared businesses still get the entry,
     * while three owned do not. The !! on each id means a business without an id throws here.
     */
    private fun getBusinessList(): List<BusinessOption> {
        val AllBusinesses = session.profile.allBusinesses
        val businessList = AllBusinesses
                .map { BusinessOption(it.companyName, it.id!!) }
                .sortedBy { it.businessName }
        var counter = 0
        AllBusinesses.forEach { if ( ! it.sharedBusiness ) { counter ++ } }
        if (counter < 3) {
            // The create entry is appended after sorting, so it always comes last, and it carries
            // CREATE_NEW_BUSINESS_ID in place of a real id.
            return businessList + BusinessOption(getString(R.string.create_new_business), CREATE_NEW_BUSINESS_ID)
        }
        return businessList
    }

    private fun editInvoice(item: Owes) {
        dispatchAction(EditInvoice(item.invoiceId))
    }

    fun showBusinessChooseDialog(childFragmentManager: FragmentManager) {
        val businessList = getBusinessList()
        val dialog = BaseBottomListDialog.getInstance(
                getString(R.string.business_choose_dialog_title),
                options = businessList
        )
        // Picking the create entry dispatches AddBusiness when the profile has a subscription or
        // trial, and OpenSubscriptions otherwise; it leaves the selected business unchanged.
        dialog.setOnItemClick onItemClick@{ item ->
            val option = item as? BusinessOption
            if (option?.businessId == CREATE_NEW_BUSINESS_ID) {
                if (session.profile.hasSubscriptionOrTrial()) {
                    dispatchAction(AddBusiness)
                }
                else {
                    dispatchAction(OpenSubscriptions)
                }
                dialog.dismiss()
                return@onItemClick
            }
            // Any other item is cast straight to BusinessOption, and repositories are cleared and
            // home data refreshed only when setSelectedBusiness returns true.
            val businessItem = item as BusinessOption
            if (session.setSelectedBusiness(businessItem.businessId)) {
                clearRepositories()
                dispatchAction(RefreshHomeData)
                if (businessItem.businessId != CREATE_NEW_BUSINESS_ID) {
                    // The server is told about the new current business in its own coroutine,
                    // which the refresh does not wait for.
                    markBusinessAsCurrent(businessItem.businessId)
                }
            }
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    private fun markBusinessAsCurrent(businessId: String) {
        uiScope.launch {
            businessRepository.markBusinessAsCurrent(businessId)
        }
    }

    /**
     * Maps expenses with a type other than the who-owes-me string, so each row shows the supplier
     * name, then sorts by days until due before handing the rows to the expenses adapter.
     */
    fun refreshUnpaidExpenses() {
        uiScope.launch {
            val result = businessRepository.unpaidExpenses(currentBusinessId)
            when (result) {
                is Result.Ok -> {
                    val listWhoDoIOwe = mapUnpaidInvoiceListToOwe(result.value, "com.dradarex.base.arguments.WHO_DO_I_OWE")
                            .sortedBy { it.dueDays }
                    unpaidExpensesAdapter.loadItems(listWhoDoIOwe)
                    unpaidExpensesAdapter.notifyDataSetChanged()
                    unpaidExpensesChanged.value = true
                }
                else -> {}
            }
            if (result is Result.ErrorResult) {
                logError(result)
            }
        }
    }

    /**
     * The input is copied into a new list before mapping. Amount and currency both come from
     * balance when it is present, so a total of 500 with a balance of 120 gives 120.
     */
    private fun mapToWhoOwesMeListToOwe(whoOwesMeList: List<InvoiceEntity>): List<Owes> {
        val inputList = mutableListOf<InvoiceEntity>()
        inputList.addAll(whoOwesMeList)
        // The remaining balance is preferred over the total when present. A missing customer gives
        // an empty name.
        return inputList.map {
            Owes(
                    it.customer?.name ?: "",
                    getDurationForDate(it.dueDate),
                    OwnedAmount(
                            (it.balance ?: it.total).amount,
                            it.balance?.currency ?: it.total.currency
                    ),
                    it.due,
                    it.id,
                    it.number,
                    it.customer?.email?:""
            ) }
    }

    /**
     * The outstanding amount is computed here and not read from balance: each payment is rounded
     * with setDefaultRounding and summed, the sum is subtracted from total, and the difference is
     * rounded again, so a total of 100 with payments of 30 and 20.5 gives 49.5. The email always
     * comes from the customer, whatever the type.
     */
    private fun mapUnpaidInvoiceListToOwe(invoiceList: List<InvoiceEntity>, type : String): List<Owes> {

        return invoiceList.map {
            var _payedAmount: BigDecimal = BigDecimal(0.0)
            it.payments.forEach { payment -> _payedAmount = _payedAmount.add(BigDecimal(payment.payed.amount).setDefaultRounding()) }

            Owes(
                    if (type == "com.dradarex.base.arguments.WHO_OWES_ME") it.customer?.name ?: "" else it.supplier?.name ?: "",
                    getDurationForDate(it.dueDate),
                    OwnedAmount(
                            (BigDecimal(it.total.amount).subtract(_payedAmount).setDefaultRounding()).toDouble(),
                            it.total.currency
                    ),
                    it.due,
                    it.id,
                    it.number,
                    it.customer?.email?:""
            ) }

    }

    private fun getDurationForDate(date: String?): Int {
        if (date == null) {
            return 0
        } else {
            // Formatting today and parsing it back through the same pattern is what drops the
            // current time of day, so both values sit at midnight in the default time zone.
            val c = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val currentDateStr = sdf.format(c.time)
            // A date string whose start cannot be read as yyyy-MM-dd makes parse throw
            // ParseException.
            val fromDate = sdf.parse(date)
            val todayDate = sdf.parse(currentDateStr)
            // Both values are parsed from "yyyy-MM-dd", so they fall on midnight and their
            // difference, rounded to the nearest day, is whole days. A due date three days ahead
            // gives 3, yesterday gives -1, and a null date gives 0.
            val duration = fromDate.time - todayDate.time
            // Rounding absorbs daylight-saving shifts: a span of 71 or 73 hours still comes out as
            // 3 days.
            val days = Math.round(duration.toDouble() / TimeUnit.DAYS.toMillis(1))
            return days.toInt()
        }
    }

    /**
     * Sales sums create one Budget per month, and expenses are then merged only into months that
     * already exist. An expense month with no sales is therefore dropped, and if the sales request
     * fails, expenses have nothing to join.
     */
    fun getSummaryList() {
        uiScope.launch {
            val budgets = mutableMapOf<String, Budget>()
            var result = businessRepository.getSalesSum(currentBusinessId, true)
            if (result is Result.Ok) {
                Timber.i("Home Sales Request success: ${result.value}")
                result.value.forEach { budgets[it.month] = Budget(it.month, it.sum.currency, salesAmount = it.sum.amount) }
            }
            if (result is Result.ErrorResult) {
                logError(result)
                Timber.e("Sales request error: ${result}")
            }
            result = businessRepository.getExpensesSummary(currentBusinessId, forceRefresh = true)
            if (result is Result.Ok) {
                Timber.i("Home Expenses Request success: ${result.value}")
                result.value.forEach {
                    budgets[it.month]?.apply {
                        expensesCurrencyCode = it.sum.currency
                        expensesAmount = it.sum.amount
                    }
                }
            }
            if (result is Result.ErrorResult) {
                logError(result)
                Timber.e("Expenses request error: ${result}")
            }
            // Month keys are MM-yyyy strings, so they are parsed to dates before sorting; plain
            // string order would put January of a later year ahead of December of the year before.
            val budgetsSorted = budgets.values.sortedBy { DateTime.parse(it.month, DateTimeFormat.forPattern("MM-yyyy")) }
            budgetList.postValue(budgetsSorted)
        }
    }

    /**
     * Compares the fixed string in currentVersion against the supported versions and dispatches
     * OpenUpdateDialog when a soft update is needed. isUpdateChecked is set before that test, so
     * once a lookup succeeds it is not repeated, whatever the outcome.
     */
    fun checkUpdates() {
        if (!isUpdateChecked) {
            uiScope.launch {
                val result = miscRepository.getSupportedVersions()
                val currentVersion = "3.1.4-prod-"
                if (result is Result.Ok) {
                    isUpdateChecked = true
                    if (result.value.isSoftUpdateNeeded(currentVersion)) {
                        dispatchAction(OpenUpdateDialog)
                    }
                }
            }
        }
    }

    /**
     * Marks the create entry in the business dialog, so it must differ from every real business
     * id.
     */
    companion object {
        private const val CREATE_NEW_BUSINESS_ID = "NEW_BUSINESS_ID"
    }
}
