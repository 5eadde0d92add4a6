/*
 * Drives the supplier screens against a stub server under Robolectric. Each test seeds the server
 * store, logs in and opens the Setup tab through suppliersTab, then works the real views and
 * checks both what is shown and what the store keeps. The private helpers share one pattern: find
 * a view in the fragment shown at that moment, act on it, then call AppDriver.idle before the next
 * step. Order matters: awaitForm must pass before type or save, because form reads whatever
 * fragment is on top when it is called.
 */
package com.dradarex.base.ui.main.setup

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.data.database.Permission
import com.dradarex.base.AppDriver
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.R
import com.dradarex.base.ui.main.expenses.frames
import com.dradarex.base.ui.main.expenses.popupClick
import com.dradarex.base.ui.main.expenses.tab
import com.dradarex.base.ui.main.expenses.newexpense.NewExpenseFragment
import com.dradarex.base.ui.main.expenses.newexpense.choose_supplier.ChooseSupplierForSaleFragment
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_supplier.SupplierFragment
import com.dradarex.base.ui.main.setup.new_supplier.SupplierVM
import com.dradarex.base.ui.main.setup.supplier.PaginatedSuppliersFragment
import com.dradarex.base.ui.main.setup.supplier.SuppliersContainerFragment
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.utils.ui.ContainersHeaderView
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.UniversalListFragment
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.stub.server.Business
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.j
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Suppliers and their groups (extended variant, first Setup tab), through the real list and form. */
@RunWith(RobolectricTestRunner::class)
class SupplierScreenTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule
     * instance.
     */
    @get:Rule val server = StubServerRule(appType = "Dradarex")
    /**
     * The user, the business and every stored() lookup are keyed by this address.
     */
    private val email = "owner@shop.test"

    /**
     * The store is filled and the plan set before logIn and startMain, so the app starts against
     * complete data; the two waits at the end make every test begin on the suppliers list with
     * SUPPLIER_WRITE granted.
     */
    private fun suppliersTab(seed: (Business) -> Unit = {}): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        // seed gets the new business before the app starts, so items added here are already in the
        // store on the app's first request.
        seed(server.store.addBusiness(email))
        server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val m = AppDriver.startMain()
        AppDriver.click(m, R.id.setup_dest)
        AppDriver.waitUntil("suppliers tab") { AppDriver.shownFragment(m) is PaginatedSuppliersFragment }
        AppDriver.waitUntil("permissions") { PermissionController.hasAccess(Permission.SUPPLIER_WRITE) }
        return m
    }

    /**
     * Root view of the fragment on top now; the !! throws when nothing is shown, and the confirm
     * button tvYes is also looked up through it.
     */
    private fun form(m: Activity) = AppDriver.shownFragment(m)!!.requireView()
    /**
     * The text goes into the inner input of the ValidatedInputField, not into the wrapper itself.
     */
    private fun type(m: Activity, id: Int, text: String) { form(m).findViewById<ValidatedInputField>(id).inputField().setText(text); AppDriver.idle() }
    /**
     * The clickable view is the nested R.id.button inside the btnAddNewSupplier container.
     */
    private fun save(m: Activity) { form(m).findViewById<View>(R.id.btnAddNewSupplier).findViewById<View>(R.id.button).performClick(); AppDriver.idle() }
    /**
     * The new form, the edit form and the group form share SupplierFragment, so the title text is
     * what tells them apart.
     */
    private fun awaitForm(m: Activity, title: String) = waitOn(m, title) { AppDriver.shownFragment(m) is SupplierFragment && title in AppDriver.texts(m) }
    private fun stored(kind: String) = server.store.items(email, kind)
    /**
     * Opens the toolbar's right-hand menu and picks the popup entry whose text is item.
     */
    private fun groupMenu(m: Activity, item: String) { form(m).findViewById<View>(R.id.toolbarActionRightContainer).performClick(); AppDriver.idle(); popupClick(item) }

    /** The groups header opens on a tap of its title; a tap on a group opens its screen. */
    private fun openGroup(m: Activity, name: String) {
        // A lambda, so each poll re-reads the recycler's first child instead of holding a view the
        // list may have replaced.
        val header = { form(m).findViewById<RecyclerView>(R.id.simpleListRecycler).getChildAt(0) as? ContainersHeaderView }
        waitOn(m, "groups header") { header() != null }
        // The title is tapped only when the group name is not listed yet.
        if (name !in AppDriver.texts(m)) { header()!!.findViewById<View>(R.id.tvMainTitle).performClick(); AppDriver.idle() }
        waitOn(m, "group listed") { name in AppDriver.texts(m) }
        AppDriver.clickText(m, name)
        waitOn(m, "group screen") { AppDriver.shownFragment(m) is SuppliersContainerFragment }
    }

    @Test
    fun supplierAddedFromSetupTabAfterRefusedEmail() {
        val m = suppliersTab()
        AppDriver.click(m, R.id.actionButton)
        awaitForm(m, "New supplier")
        // Each field and caption says what it takes.
        assertTrue(AppDriver.texts(m).toString(), AppDriver.texts(m).containsAll(listOf(R.string.name, R.string.email_label, R.string.setup_supplier_reference,
            R.string.setup_opening_balance, R.string.active).map { m.getString(it) }))
        // These two captions are hints on each button's inner tvName, compared in order: address,
        // then notes.
        assertEquals(listOf(R.string.address, R.string.notes).map { m.getString(it) },
            listOf(R.id.btnInvoiceAddress, R.id.btnNotes).map { form(m).findViewById<View>(it).findViewById<TextView>(R.id.tvName).hint.toString() })
        type(m, R.id.ifName, "Flour Mill")
        // A malformed email makes the first save fail while the name is already valid.
        type(m, R.id.ifEmail, "not-an-email")
        save(m)
        // Nothing should change here, so there is no condition to wait on; a fixed pause and an
        // idle give a wrong save time to show before the checks.
        Thread.sleep(300); AppDriver.idle()
        assertTrue(AppDriver.shownFragment(m) is SupplierFragment)
        assertTrue(stored("supplier").isEmpty())

        // Only the email is retyped; the name typed earlier is still in the form.
        type(m, R.id.ifEmail, "mill@shop.test")
        save(m)
        waitOn(m, "supplier listed") { AppDriver.shownFragment(m) is PaginatedSuppliersFragment && "Flour Mill" in AppDriver.texts(m) }
        assertEquals("mill@shop.test", stored("supplier").single().get("email").asString)
    }

    /** Taps the form's [button], types [text] into its dialog and accepts it. */
    private fun dialogInput(m: Activity, button: Int, text: String) {
        form(m).findViewById<View>(button).performClick(); AppDriver.idle()
        // single() fails when no input dialog is open, and also when more than one is.
        val dialog = AppDriver.fragments(m).filterIsInstance<BaseInputDialog>().single().requireView()
        dialog.findViewById<EditText>(R.id.etInput).setText(text)
        dialog.findViewById<View>(R.id.ivAcceptIcon).performClick(); AppDriver.idle()
    }

    @Test
    fun supplierAddedFromABillWithAddressAndNotesIsSetOnTheBill() {
        val m = suppliersTab()
        // Starts from the expenses tab: new bill, then the supplier chooser, whose toolbar action
        // opens the new supplier form.
        tab(m, R.id.expenses_dest)
        AppDriver.click(m, R.id.actionButton)
        AppDriver.click(m, R.id.btnSupplier)
        waitOn(m, "supplier chooser") { AppDriver.shownFragment(m) is ChooseSupplierForSaleFragment }
        AppDriver.click(m, R.id.toolbarActionRightContainer)
        awaitForm(m, "New supplier")
        type(m, R.id.ifName, "Flour Mill")
        dialogInput(m, R.id.btnInvoiceAddress, "1 Mill Lane")
        dialogInput(m, R.id.btnNotes, "Delivers on Mondays")
        save(m)
        // After saving, the app returns to the bill with the new supplier's name on it.
        waitOn(m, "back on the bill") { AppDriver.shownFragment(m) is NewExpenseFragment && "Flour Mill" in AppDriver.texts(m) }
        val stored = stored("supplier").single()
        assertEquals("1 Mill Lane", stored.get("address").asString)
        assertEquals("Delivers on Mondays", stored.get("notes").asString)
        // The bill is the one opened from the list, not a second one on top of the supplier form.
        assertEquals(R.id.expenses_dest, (m as MainActivity).navigationController().previousBackStackEntry!!.destination.id)
    }

    @Test
    fun supplierEditedThenDeleted() {
        // The supplier is seeded with an email so the edit form can be seen to have loaded it.
        val m = suppliersTab { b -> b.items("supplier").add(Docs.supplier(b, j("name" to "Flour Mill", "email" to "mill@shop.test"), null)) }
        // Right swipe opens the edit form.
        swipe(m, left = false) { it is SupplierView && it.name == "Flour Mill" }
        awaitForm(m, "Edit supplier")
        // Waiting for the stored email means the form's loaded values are in place before the name
        // is typed over.
        AppDriver.waitUntil("loaded") { "mill@shop.test" in AppDriver.texts(m) }
        type(m, R.id.ifName, "Flour Mill North")
        save(m)
        waitOn(m, "renamed") { AppDriver.shownFragment(m) is PaginatedSuppliersFragment && "Flour Mill North" in AppDriver.texts(m) }
        assertEquals("Flour Mill North", stored("supplier").single().get("name").asString)

        swipe(m, left = false) { it is SupplierView && it.name == "Flour Mill North" }
        awaitForm(m, "Edit supplier")
        // Delete asks for confirmation; tvYes is found in the same shown view.
        form(m).findViewById<View>(R.id.btnDeleteSupplier).performClick(); AppDriver.idle()
        form(m).findViewById<View>(R.id.tvYes).performClick(); AppDriver.idle()
        // The check is on the store, not the screen.
        AppDriver.waitUntil("deleted") { stored("supplier").isEmpty() }
    }

    @Test
    fun typePickedWhileEditingASupplierIsSent() {
        val m = suppliersTab { b -> b.items("supplier").add(Docs.supplier(b, j("name" to "Flour Mill"), null)) }
        swipe(m, left = false) { it is SupplierView && it.name == "Flour Mill" }
        awaitForm(m, "Edit supplier")
        // The form has no type button; the view model's handler opens the type list.
        val vm = (AppDriver.shownFragment(m) as SupplierFragment).viewModels!!
        vm.onTypeButtonCLicked(); AppDriver.idle()
        waitOn(m, "type list") { AppDriver.shownFragment(m) is UniversalListFragment }
        // The type list offers its entries as text; picking the group entry should set the
        // CONTAINER type.
        AppDriver.clickText(m, m.getString(R.string.group))
        awaitForm(m, "Edit supplier")
        // The pick reaches the view model through its channel a few milliseconds later.
        AppDriver.waitUntil("type picked") { vm.targetEntityType.value == SupplierVM.EntityType.CONTAINER }
        save(m)
        AppDriver.waitUntil("saved") { AppDriver.shownFragment(m) is PaginatedSuppliersFragment }
        // The safe call allows for a stored supplier with no type field.
        assertEquals("container", stored("supplier").single().get("type")?.asString)
    }

    @Test
    fun supplierGroupEditedThenRemoved() {
        // Group g1 holds one supplier through its containerId.
        val m = suppliersTab { b ->
            b.items("supplierContainer").add(j("id" to "g1", "name" to "Mills", "email" to "", "notes" to "", "isActive" to true))
            b.items("supplier").add(Docs.supplier(b, j("name" to "Flour Mill", "containerId" to "g1"), null))
        }
        openGroup(m, "Mills")
        waitOn(m, "group screen") { "Flour Mill" in AppDriver.texts(m) }

        groupMenu(m, "Edit group")
        awaitForm(m, "Edit group")
        // A name of one space is refused like an empty one, so the group form stays on top.
        type(m, R.id.ifName, " ")
        save(m)
        Thread.sleep(300); AppDriver.idle()
        assertTrue(AppDriver.shownFragment(m) is SupplierFragment)
        type(m, R.id.ifName, "Mills North")
        save(m)
        // The rename is checked in the store before going back to the group screen.
        AppDriver.waitUntil("group renamed") { stored("supplierContainer").single().get("name").asString == "Mills North" }

        AppDriver.waitUntil("back on the group") { AppDriver.shownFragment(m) is SuppliersContainerFragment }
        groupMenu(m, "Remove group")
        form(m).findViewById<View>(R.id.tvYes).performClick(); AppDriver.idle()
        AppDriver.waitUntil("removed") { stored("supplierContainer").isEmpty() }
    }

    @Test
    fun supplierAddedInsideGroupButNotInsideInactiveGroup() {
        // g2 is seeded with isActive false, so adding to it must be refused.
        val m = suppliersTab { b ->
            b.items("supplierContainer").add(j("id" to "g1", "name" to "Mills", "email" to "", "notes" to "", "isActive" to true))
            b.items("supplierContainer").add(j("id" to "g2", "name" to "Old Mills", "email" to "", "notes" to "", "isActive" to false))
        }
        openGroup(m, "Old Mills")
        groupMenu(m, "Add supplier")
        // The refusal shows as a toast, and the group screen stays in place.
        assertEquals(m.getString(R.string.error_add_supplier_to_inactive_group), ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.shownFragment(m) is SuppliersContainerFragment)

        // Back returns to the list so the other group can be opened.
        m.onBackPressed(); AppDriver.idle()
        openGroup(m, "Mills")
        groupMenu(m, "Add supplier")
        awaitForm(m, "New supplier")
        type(m, R.id.ifName, "Flour Mill")
        save(m)
        waitOn(m, "listed in the group") { AppDriver.shownFragment(m) is SuppliersContainerFragment && "Flour Mill" in AppDriver.texts(m) }
        // A supplier added from inside group g1 is stored with that group's id.
        assertEquals("g1", stored("supplier").single().get("containerId").asString)
    }
}
