/*
 * Tests InvoiceCalculator's totals directly, without screens: recalculatePrices with hand-built
 * lines, and the static conversion to a foreign currency. Robolectric and the stub server rule
 * provide Koin, whose Session must hold a selected GBP business before any calculation. Lines are
 * anonymous InvoiceProduct objects built by line, and money is compared by assertMoney so that
 * scale does not matter.
 */
package com.dradarex.base.ui.main.sales

import com.app.data.database.Session
import com.app.data.entity.business.BusinessEntity
import com.dradarex.base.app.base.InvoiceCalculator
import com.dradarex.base.app.base.InvoiceProduct
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.dradarex.stub.server.StubServerRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** The totals an invoice, estimate or credit note shows: InvoiceCalculator's rounding rules. */
@RunWith(RobolectricTestRunner::class)
class InvoiceCalculatorTest {

    @get:Rule val server = StubServerRule()

    @Before
    fun business() {
        // The per-tax amounts are formatted in the business's number format.
        GlobalContext.get().get<Session>().run {
            // One GBP business and an empty second list; setSelectedBusiness must name the same
            // id.
            saveBusinesses(listOf(BusinessEntity(id = "b1", companyName = "Shop", currency = "GBP")), emptyList())
            setSelectedBusiness("b1")
        }
    }

    /**
     * A non-null gross marks the line as gross priced and sets its amountGross; rates are named
     * Tax0, Tax1 and so on in list order.
     */
    private fun line(amount: String, quantity: Double, discount: String = "0", rates: List<Double> = emptyList(),
                     gross: String? = null) = object : InvoiceProduct {
        override val quantity = quantity
        override val discount = BigDecimal(discount)
        override val taxRates = rates.mapIndexed { i, r -> TaxRate(id = "t$i", name = "Tax$i", rate = r) }
        override val baseOnGross = gross != null
        override val amount = BigDecimal(amount)
        override val amountGross = gross?.let { AmountGrossItem(it) }
    }

    /**
     * compareTo ignores scale, so 27.97 equals 27.970.
     */
    private fun assertMoney(expected: String, actual: BigDecimal) =
        assertEquals("expected $expected, was $actual", 0, BigDecimal(expected).compareTo(actual))

    @Test
    fun netLineTaxIsTakenAfterDiscountAndRoundedPerLine() {
        val prices = InvoiceCalculator().recalculatePrices(
            listOf(BigDecimal("30.00")), listOf(line("9.99", 3.0, "2.00", listOf(19.0))), true, false, 1.5
        )
        // 9.99 × 3 = 29.97, less the 2.00 discount = 27.97 net.
        assertMoney("27.97", prices.productsTotalPrice)
        // 27.97 × 19% = 5.3143, rounded to 5.31; 27.97 + 5.31 = 33.28.
        assertMoney("5.31", prices.totalTax)
        assertMoney("33.28", prices.productsGrandTotalPriceHome)
        // The first list is compared with the total: 30.00 paid against 33.28 leaves it unpaid.
        assertMoney("33.28", prices.priceToPay)
        assertMoney("2.00", prices.totalDiscount)
        // Foreign: the unit price is converted and rounded first (14.985 -> 14.99) before the
        // quantity, the discount is converted unrounded.
        assertMoney("49.94", prices.productsGrandTotalPriceForeign)
        // One rate gives one specific tax, named after it.
        assertEquals(listOf("Tax0"), prices.specificTaxes.map { it.name })
        assertFalse(prices.fullyPaid)
    }

    @Test
    fun grossLinePutsTheRoundingRestIntoTheFirstTax() {
        val prices = InvoiceCalculator().recalculatePrices(
            listOf(BigDecimal("1.00")), listOf(line("0", 1.0, rates = listOf(10.0, 10.0), gross = "1.00")), true, true, 1.0
        )
        // 1.00 / 1.20 = 0.8333, rounded to 0.83; tax is what is left of the gross, 0.17, although
        // 10% of 0.83 rounds to 0.08 for each rate.
        assertMoney("0.83", prices.productsTotalPrice)
        assertMoney("0.17", prices.totalTax)
        assertMoney("1.00", prices.productsGrandTotalPriceHome)
        // The 1.00 paid equals the 1.00 gross.
        assertTrue(prices.fullyPaid)
    }

    @Test
    fun grossLineWithoutAGrossAmountIsWorkedOutFromItsNetPriceOnce() {
        // 10.00 x 2 - 1.00 = 19.00 net, 3.80 tax; foreign 15.00 x 2 - 1.50 = 28.50 net, 5.70 tax.
        val prices = InvoiceCalculator().recalculatePrices(
            emptyList(), listOf(line("10.00", 2.0, "1.00", listOf(20.0), gross = "0")), true, true, 1.5
        )
        // A gross of 0 still marks the line as gross priced, yet the totals equal those of a net
        // line: the net price is taxed once.
        assertMoney("19.00", prices.productsTotalPrice)
        assertMoney("22.80", prices.productsGrandTotalPriceHome)
        assertMoney("34.20", prices.productsGrandTotalPriceForeign)
    }

    @Test
    fun noLinesIsNeverPaidAndForeignAmountsRoundToCents() {
        // With no lines and nothing paid, the invoice is still not fully paid.
        assertFalse(InvoiceCalculator().recalculatePrices(emptyList(), emptyList(), true, false, 1.0).fullyPaid)
        assertEquals(12.5, InvoiceCalculator.recalculateToForeignCurrency(10.0, 1.25), 0.0)
        // 10 / 3 = 3.333…, rounded to the cent, 3.33.
        assertEquals(3.33, InvoiceCalculator.recalculateToForeignCurrency(10.0, 1 / 3.0), 0.0)
    }
}
