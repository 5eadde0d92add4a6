package com.dradarex.base.ui.settings

import android.os.Looper
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.database.Session
import com.app.data.entity.user.DeviceDetails
import com.dradarex.base.app.App
import com.dradarex.base.R
import com.dradarex.base.app.base.Loading
import com.dradarex.base.app.base.OpenAuth
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.ui.settings.change_password.ChangePasswordVM
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.InvoiceTemplateConfigView
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.InvoiceTemplateView
import com.dradarex.base.ui.settings.main.business.preview.BankAccountVM
import com.dradarex.base.ui.settings.main.business.preview.BusinessUpdated
import com.dradarex.base.ui.settings.main.business.preview.BusinessVM
import com.dradarex.base.ui.settings.main.general.GeneralSettingsVM
import com.dradarex.base.ui.settings.subscriptions.BuySubscription
import com.dradarex.base.ui.settings.subscriptions.SubscriptionsVM
import com.dradarex.stub.server.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings view models against the server stand-in: profile and plan, password, bank account, deleting the account. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule val server = StubServerRule()

    private val email = "owner@shop.test"
    private fun string(id: Int) = App.appCtx().getString(id)

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    private fun logIn(password: String = "Secret123") = runBlocking {
        GlobalContext.get().get<UserRepository>().loginUser(email, password, "EasyInvoice", "GP",
            DeviceDetails(deviceId = "d1", deviceName = "Pixel", deviceModel = "Pixel 8", osVersion = "15"))
    }

    private fun addOwner() {
        server.store.addUser(email, "Secret123", name = "Ann", surname = "Owner")
        server.store.addBusiness(email)
        assertTrue(logIn() is Result.Ok)
    }

    @Test
    fun generalSettingsShowTheUnpaidPlanAndDeleteTheAccount() {
        addOwner()
        val vm = GeneralSettingsVM()
        vm.refreshData()
        assertEquals("Ann Owner", await { vm.userName.also { it.observeForever { } }.value })
        vm.subscriptionPlan.observeForever { }
        assertEquals(string(R.string.free_trial_plan), await { vm.subscriptionPlan.value })

        val actions = mutableListOf<Any>()
        vm.actions.observeForever { it?.let(actions::add) }
        // A wrong password keeps the account and the session.
        vm.deleteAccount("wrong")
        await { actions.firstOrNull { it == Loading(false) } }
        assertNotNull(server.store.user(email))
        assertNotNull(GlobalContext.get().get<Session>().user)
        vm.deleteAccount("Secret123")
        await { actions.firstOrNull { it is OpenAuth } }
        assertNull(server.store.user(email))
        assertNull(GlobalContext.get().get<Session>().user)
    }

    @Test
    fun changePasswordChecksTheConfirmationThenChangesIt() {
        addOwner()
        val vm = ChangePasswordVM()
        vm.screenData.oldPassword.set("Secret123")
        vm.screenData.newPassword.set("NewSecret456")
        vm.screenData.confirmNewPassword.set("NewSecret457")
        vm.onSaveClicked()
        assertEquals(string(R.string.error_passwords_are_different), vm.screenDataError.confirmNewPasswordError.get())
        assertNull(vm.screenData.savingInProgress.value)

        vm.screenData.confirmNewPassword.set("NewSecret456")
        vm.onSaveClicked()
        await { vm.screenData.savingInProgress.value?.takeIf { !it } }
        assertEquals("NewSecret456", server.store.user(email)!!.password)
        assertTrue(logIn("NewSecret456") is Result.Ok)
    }

    @Test
    fun bankAccountNeedsANameAndKeepsItsIdWhenEdited() {
        addOwner()
        val vm = BankAccountVM()
        vm.createAccount("GBP")
        vm.screenData.get()!!.accountNumber.set("12345678")
        vm.onAccountSaveClicked()
        assertEquals(string(R.string.error_empty_name), vm.screenData.get()!!.nameError.get())
        assertNull(vm.onSaveAccount.value)

        vm.screenData.get()!!.name.set("Main account")
        vm.onAccountSaveClicked()
        val added = vm.onSaveAccount.value!!
        assertEquals("GBP", added.currency)

        val edit = BankAccountVM()
        edit.editAccount(added)
        edit.screenData.get()!!.name.set("Savings")
        edit.onAccountSaveClicked()
        assertEquals(added.id, edit.onSaveAccount.value!!.id)
        assertEquals("Savings", edit.onSaveAccount.value!!.name)
    }

    @Test
    fun subscriptionsStayUnpaidWithoutPlayBilling() {
        addOwner()
        val vm = SubscriptionsVM()
        vm.paymentController.init()
        shadowOf(Looper.getMainLooper()).idle()
        // Billing cannot connect here: no plan is loaded and buying starts nothing.
        assertEquals(false, vm.paymentController.billingProcessorAvailable.value)
        val actions = mutableListOf<Any>()
        vm.actions.observeForever { it?.let(actions::add) }
        vm.buyPressed()
        assertTrue(actions.none { it is BuySubscription })
        assertFalse(GlobalContext.get().get<Session>().profile.hasSubscriptionOrTrial())
        vm.paymentController.release()
    }

    @Test
    fun invoiceTemplateLabelsAreCheckedAndThePreviewComesFromTheServer() {
        server.store.addUser(email, "Secret123")
        server.store.addBusiness(email)
        server.store.setPlan(email)
        assertTrue(logIn() is Result.Ok)
        runBlocking { GlobalContext.get().get<UserRepository>().refreshPermissions() }
        val businessId = server.store.business(email).id
        val vm = CustomizeInvoiceTemplateVM()
        vm.assign(InvoiceTemplateView("Sales Invoice", "Estimate", "Number", "Number", "Date", "Date", "Total", "Total",
            "Reference", "#2E3B4E", "#FFFFFF", "classic"), listOf(InvoiceTemplateConfigView("#1565C0", "#FFFFFF", "modern")), businessId)
        vm.setupInvoiceTemplateItems()
        val actions = mutableListOf<Any>()
        vm.actions.observeForever { it?.let(actions::add) }

        vm.screenData.invoiceLabel.set("")
        vm.onApplyClicked()
        assertEquals(string(R.string.error_empty), vm.screenData.invoiceLabelError.get())

        vm.screenData.invoiceLabel.set("Tax Invoice")
        vm.previewForTemplateClicked(vm.screenData.invoiceTemplatesItems.single { it.templateId == "modern" })
        val preview = await { actions.filterIsInstance<OpenPreviewView>().firstOrNull() }
        assertTrue(java.io.File(preview.path).readBytes().decodeToString(0, 5) == "%PDF-")
    }

    @Test
    fun businessDetailsAreSavedAndATooShortNameIsRefused() {
        server.store.addUser(email, "Secret123")
        server.store.addBusiness(email)
        server.store.setPlan(email)
        assertTrue(logIn() is Result.Ok)
        runBlocking { GlobalContext.get().get<UserRepository>().refreshPermissions() }
        val businessId = server.store.business(email).id
        val vm = BusinessVM()
        vm.initScreen(businessId)
        vm.fetchBusinessConfiguration()
        await { vm.businessData.showProgress.get()?.takeIf { !it } }
        val actions = mutableListOf<Any>()
        vm.actions.observeForever { it?.let(actions::add) }

        vm.businessData.companyName.set("A")
        vm.onSaveClicked()
        await { vm.businessErrors.companyNameError.get()?.takeIf { it.isNotEmpty() } }
        assertTrue(actions.none { it is BusinessUpdated })

        vm.businessData.companyName.set("Ann's Bakery")
        vm.businessData.address.set("1 High Street, Leeds")
        vm.businessData.invoiceTerms.set("Payment within 14 days")
        vm.businessData.estimateTerms.set("Valid for 30 days")
        vm.onSaveClicked()
        await { actions.firstOrNull { it is BusinessUpdated } }
        assertEquals("Ann's Bakery", server.store.business(email).data.get("companyName").asString)
        assertEquals("1 High Street, Leeds", server.store.business(email).data.get("businessAddress").asString)
    }
}
