/*
 * Tests the dashboard of the variant with an Expenses tab against a stub server. The first test
 * seeds one customer with an unpaid sale and one supplier with an unpaid expense, both dated
 * today, then waits for the dashboard's month sums and the who-owes lists to show them and opens
 * the invoice from a row. The second walks every bottom tab and checks each opens its fragment.
 */
package com.dradarex.base.ui.main.home

import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.accounting.AccountingFragment
import com.dradarex.base.ui.main.expenses.ExpensesFragment
import com.dradarex.base.ui.main.onboardedOwner
import com.dradarex.base.ui.main.openEachTab
import com.dradarex.base.ui.main.sales.SalesFragment
import com.dradarex.base.ui.main.setup.SetupFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.BaseSaleFragment
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.arr
import com.dradarex.stub.server.j
import com.dradarex.stub.server.money
import com.dradarex.stub.server.s
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** The dashboard in the variant with expenses (sales against expenses, what I owe). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * This appType gives the five-item bottom bar checked below.
     */
    @get:Rule val server = StubServerRule(appType = "Dradarex")
    private val email = "owner@shop.test"

    /**
     * One line of quantity 1; BigDecimal from a string keeps the amount exact before money wraps
     * it with GBP.
     */
    private fun line(amount: String) = arr(listOf(j("name" to "Item", "quantity" to 1.0, "amount" to money(BigDecimal(amount), "GBP"))))

    @Test
    fun dashboardShowsMonthSumsAndWhoOwesWhom() {
        server.onboardedOwner(email)
        val b = server.store.business(email)
        // Invoice dates as the app reads them (ISO).
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        val customer = Docs.customer(b, j("name" to "Acme Ltd"), null).also { b.items("customer").add(it) }
        val supplier = Docs.supplier(b, j("name" to "Paper Co"), null).also { b.items("supplier").add(it) }
        // A 120 sale for the customer and a 45 expense for the supplier, with no tax rates, so the
        // sums show exactly £120.00 and £45.00.
        b.items("sale").add(Docs.document(b, j("customerId" to customer.s("id"), "date" to today, "lines" to line("120")), "sale", null))
        b.items("expense").add(Docs.document(b, j("supplierId" to supplier.s("id"), "date" to today, "lines" to line("45")), "expense", null))
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()

        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The bottom bar's titles, in menu order.
        assertEquals(listOf("Home", "Sales", "Expenses", "Setup", "Accounting"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // Sums and lists load after start, so the check waits for them.
        AppDriver.waitUntil("sums and owed lists") { AppDriver.texts(main).containsAll(listOf("£120.00", "£45.00", "Acme Ltd", "Paper Co")) }
        val texts = AppDriver.texts(main)
        assertTrue(texts.containsAll(listOf("Who owes me", "What I owe")))

        // A row of who owes me opens that invoice.
        AppDriver.clickText(main, "Acme Ltd")
        AppDriver.waitUntil("invoice") { AppDriver.shownFragment(main) is BaseSaleFragment }
    }

    @Test
    fun eachTabOfThisVariantOpensItsScreen() {
        server.onboardedOwner(email)
        AppDriver.logIn(email, "Secret123")
        // openEachTab pairs each id with the fragment class at the same index; the walk ends on
        // Home.
        val main = AppDriver.startMain()
        // Sales opens on its credit-notes tab, whose title the tab strip must find to draw its marker.
        openEachTab(main, listOf(R.id.sales_dest, R.id.expenses_dest, R.id.setup_dest, R.id.account_dest, R.id.home_dest),
            listOf(SalesFragment::class, ExpensesFragment::class, SetupFragment::class, AccountingFragment::class, HomeFragment::class))
    }
}
