/*
 * Computes invoice line totals, taxes and payment status in the store's currency and in a foreign
 * currency reached through an exchange rate. recalculatePrices walks the product lines and takes
 * one of two paths for each. With inclusive tax on a gross-based line, it starts from a gross
 * price and backs the net price out. Otherwise it starts from net amount times quantity minus
 * discount and adds the taxes on top. Up to two tax rates per line are read through firstTaxRate
 * and lastTaxRate, and amounts are rounded half-up to two decimals after most steps, so the order
 * of rounding shapes the totals.
 */
package com.dradarex.base.app.base

import com.dradarex.base.app.domain.TaxRate
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Has no fields: every result is built only from the arguments, so one instance can serve any
 * number of calls.
 */
class InvoiceCalculator {

    /**
     * Builds a line's gross total from its net price: amount times quantity, rounded, minus
     * discount, then both taxes on that discounted net. Example: amount 10.00, quantity 3,
     * discount 2.00, one rate of 19 gives 28.00 plus tax 5.32, so 33.32.
     */
    private fun calculateGross(product: InvoiceProduct): BigDecimal {
        val price = product.amount
        val qty = product.quantity.toString()
        val discount = product.discount

        var total =
            price.multiply(BigDecimal(qty))

        total = total.setDefaultRounding()
        total = total.subtract(discount)

        val tax1 = (total.multiply(firstTaxRate(product.taxRates))).setDefaultRounding()
        val tax2 = (total.multiply(lastTaxRate(product.taxRates))).setDefaultRounding()

        total = total.add(tax1)
        total = total.add(tax2)

        return total
    }


    /**
     * Does the same as calculateGross after converting amount and discount with the exchange rate.
     * The converted price is rounded before the quantity is applied, but the converted discount is
     * not, so the result can carry more than two decimals.
     */
    private fun calculateGrossForeign(
        product: InvoiceProduct,
        exchangeRate: BigDecimal
    ): BigDecimal {
        val price = product.amount.multiply(exchangeRate)
        val qty = product.quantity.toString()
        val discount = product.discount.multiply(exchangeRate)

        var total =
            price.setDefaultRounding().multiply(BigDecimal(qty))

        total = total.setDefaultRounding()
        total = total.subtract(discount)

        val tax1 = (total.multiply(firstTaxRate(product.taxRates))).setDefaultRounding()
        val tax2 = (total.multiply(lastTaxRate(product.taxRates))).setDefaultRounding()

        total = total.add(tax1)
        total = total.add(tax2)

        return total
    }


    /**
     * Turns the first rate percentage into a fraction, so 19.0 becomes 0.19, and an empty list
     * gives zero. Going through the string keeps the decimal text of the rate, and dividing by 100
     * always terminates, so no MathContext is needed.
     */
    private fun firstTaxRate(rates: List<TaxRate>): BigDecimal {
        val rate = rates.firstOrNull()?.rate ?: 0.0
        return BigDecimal(rate.toString()).divide(BigDecimal(100))
    }

    /**
     * Needs at least two rates, so a single rate is not counted both as first and last; any rates
     * between the first and the last are not used.
     */
    private fun lastTaxRate(rates: List<TaxRate>): BigDecimal =
        if (rates.size > 1) {
            val rate = rates.lastOrNull()?.rate ?: 0.0
            BigDecimal(rate.toString()).divide(BigDecimal(100))
        } else
            BigDecimal.ZERO


    /**
     * Returns the rounding residue left when a gross line price is split into a rounded net part
     * and rounded taxes. Example: gross 1.00, quantity 1, rates 10 and 10 gives net 1.00/1.20 =
     * 0.83 and taxes 0.08 each, summing to 0.99, so the residue is 0.01.
     */
    private fun preCalculationRest(line: InvoiceProduct): BigDecimal {
        val priceInclTax = line.amountGross?.amount
            ?: "0"

        var thisPrice =
            BigDecimal(priceInclTax).multiply(
                BigDecimal(
                    line.quantity.toString()
                )
            )
        thisPrice = thisPrice.setDefaultRounding()
        thisPrice = thisPrice.subtract(line.discount)

        // gross line price after discount, kept for the rounding difference
        val grossPrice = thisPrice

        // compose total rates
        val totalRate = BigDecimal(1.0.toString())
            .add(
                firstTaxRate(line.taxRates)
            ).add(
                lastTaxRate(line.taxRates)
            )

        // calculate each product line's price without taxes
        thisPrice = thisPrice.divide(
            totalRate, 2, RoundingMode.HALF_UP
        )
        thisPrice = thisPrice.setDefaultRounding()

        val tax1 =
            (thisPrice.multiply(firstTaxRate(line.taxRates))).setDefaultRounding()

        val tax2 =
            (thisPrice.multiply(lastTaxRate(line.taxRates))).setDefaultRounding()

        var preCalculatedRest = thisPrice
            .add(tax1)
            .add(tax2)

        // Residue is gross minus the rebuilt sum, so it is positive when the rounded parts fall
        // short of the gross and negative when they exceed it.
        preCalculatedRest = grossPrice.subtract(
            preCalculatedRest
        )

        return preCalculatedRest
    }


    /**
     * Totals all lines and returns them as PricesData. The exchange rate arrives as a Double and
     * is turned into BigDecimal through its string form at each use, and the same rate serves both
     * paths.
     */
    fun recalculatePrices(
        payments: List<BigDecimal>,
        products: List<InvoiceProduct>,
        arePaymentsInDefaultCurrency: Boolean,
        inclusiveTax: Boolean,
        exchangeRate: Double
    ): PricesData {
        var thisPrice: BigDecimal
        var tax1: BigDecimal
        var tax2: BigDecimal

        // product's grand-total price (including taxes) in store's currency
        var productGrandTotal =
            BigDecimal(0)

        // product's grand-total price (including taxes) in customer's (foreign) currency
        var productGrandTotalForeign =
            BigDecimal(0)

        // product's total price without taxes in store's currency
        var totalPrice =
            BigDecimal(0)

        // total amount of taxes in store's currency
        var totalTax =
            BigDecimal(0)

        // Adds up each line's discount as given, in store currency, on both paths.
        var totalDiscount =
            BigDecimal(0)

        // Tax sums keyed by the rate name; lines whose rates share a name add into one entry, and
        // a rate without a name throws at the name lookup.
        val genericTaxMap = mutableMapOf<String, BigDecimal>()

        products.forEach { line ->

            val tax1Info = line.taxRates.firstOrNull()
            // With a single rate this is the same object as tax1Info, so that name receives tax1
            // plus tax2.
            val tax2Info = line.taxRates.lastOrNull()

            // Both stay zero on the net path; only the gross path fills them.
            var preCalculatedRest = BigDecimal(0)
            var preCalculatedZeroTax = BigDecimal(0)

            val grandTotalForeign: BigDecimal
            val lineGrandTotal: BigDecimal

            // The gross path needs both flags; a gross-based line without inclusive tax is priced
            // from its net amount.
            if (inclusiveTax && line.baseOnGross) {
                // pre-calculate values from gross-price

                // get price in default currency
                val priceInclTax =
                    BigDecimal(line.amountGross?.amount ?: "0")

                // get price in foreign currency
                val priceInForeignCurrencyInclTax =
                    (priceInclTax.multiply(BigDecimal(exchangeRate.toString()))).setDefaultRounding()

                // no gross amount set: gross is computed from the net price, quantity and discount
                val grossFromAmount = priceInclTax.compareTo(BigDecimal.ZERO) == 0

                // calculate total gross-price in default currency
                val calculatedGross =
                    if (!grossFromAmount) {
                        BigDecimal(line.amountGross?.amount ?: "0")
                    } else {
                        // A computed gross already covers quantity and discount, which is why
                        // grossQty becomes one and grossDiscount zero below.
                        calculateGross(line)
                    }

                val calculatedForeignGross = if (grossFromAmount)
                    calculateGrossForeign(
                        line,
                        BigDecimal(exchangeRate.toString())
                    )
                else
                    priceInForeignCurrencyInclTax


                // a computed gross already includes quantity and discount
                val grossQty =
                    if (grossFromAmount) BigDecimal.ONE else BigDecimal(line.quantity.toString())
                // Example: a stored unit gross of 11.90, quantity 2 and discount 1.00 gives a line
                // gross of 22.80.
                val grossDiscount = if (grossFromAmount) BigDecimal.ZERO else line.discount

                // multiply gross-price with quantity
                thisPrice =
                    calculatedGross.multiply(grossQty)
                thisPrice = thisPrice.setDefaultRounding()

                // also multiply foreign gross-price with quantity
                val foreignThisPrice =
                    calculatedForeignGross
                        .multiply(grossQty)
                        .setDefaultRounding()

                thisPrice = thisPrice.subtract(grossDiscount)

                // The converted discount is not rounded before it is subtracted from the rounded
                // foreign price.
                val discountForeign =
                    grossDiscount.multiply(BigDecimal(exchangeRate.toString()))

                grandTotalForeign = foreignThisPrice.subtract(discountForeign)

                // compose total rates
                val totalRate = BigDecimal(1.0.toString())
                    .add(
                        firstTaxRate(line.taxRates)
                    ).add(
                        lastTaxRate(line.taxRates)
                    )

                // calculate each product line's price without taxes
                thisPrice = thisPrice.divide(
                    totalRate, 2, RoundingMode.HALF_UP
                )
                thisPrice = thisPrice.setDefaultRounding()

                // pre-calculate the rounding difference of the product line
                preCalculatedRest = preCalculationRest(line)

                // This is BigDecimal.equals, which also compares scale, not compareTo.
                if (firstTaxRate(line.taxRates) == BigDecimal(0)) {
                    preCalculatedZeroTax = preCalculatedRest
                }

                // The residue is folded into the first tax so that net plus taxes adds back to the
                // gross. In the 1.00 example this gives net 0.83, tax1 0.09 and tax2 0.08.
                tax1 = (thisPrice.multiply(firstTaxRate(line.taxRates)))
                    .setDefaultRounding()
                    .add(preCalculatedRest)

                tax2 = (thisPrice.multiply(lastTaxRate(line.taxRates)))
                    .setDefaultRounding()
                    .add(preCalculatedZeroTax)

                lineGrandTotal = thisPrice
                    .add(tax1)
                    .add(tax2)

                // Null only when the line has no tax rates, and in that case no map entry is
                // touched.
                if (tax1Info != null) {
                    val nameTax1 = tax1Info.name!!
                    genericTaxMap[nameTax1] =
                        (genericTaxMap[nameTax1] ?: BigDecimal.ZERO).add(tax1)
                }

                if (tax2Info != null) {
                    val nameTax2 = tax2Info.name!!
                    genericTaxMap[nameTax2] =
                        (genericTaxMap[nameTax2] ?: BigDecimal.ZERO).add(tax2)
                }
            } else {
                // pre-calculate values from net-price

                var amount = line.amount
                var discount = line.discount

                thisPrice =
                    amount.multiply(
                        BigDecimal(line.quantity.toString())
                    )
                    .setDefaultRounding()

                // The taxes are computed on the price after discount.
                thisPrice = thisPrice.subtract(discount)

                tax1 =
                    (thisPrice.multiply(
                        firstTaxRate(line.taxRates)
                    )).setDefaultRounding()
                tax2 =
                    (thisPrice.multiply(
                        lastTaxRate(
                            line.taxRates
                        )
                    )).setDefaultRounding()

                // amount into foreign currency
                amount = amount
                    .multiply(
                        BigDecimal(exchangeRate.toString())
                    )
                    .setDefaultRounding()

                // amount into foreign currency including quantity
                amount = amount
                    .multiply(BigDecimal(line.quantity.toString()))
                    .setDefaultRounding()

                // discount into foreign currency
                discount =
                    line.discount
                        .multiply(
                            BigDecimal(exchangeRate.toString())
                        )

                // amount incl. taxes & discounts (foreign currency)
                var thisPriceForeign: BigDecimal = amount.subtract(discount)

                // Foreign taxes are computed on the foreign amount rather than converted from the
                // home taxes, so the foreign total can differ by rounding from the home total
                // times the rate.
                val tax1Foreign = (thisPriceForeign.multiply(firstTaxRate(line.taxRates)))
                    .setDefaultRounding()

                val tax2Foreign = (thisPriceForeign.multiply(lastTaxRate(line.taxRates)))
                    .setDefaultRounding()

                thisPriceForeign = thisPriceForeign
                    .add(tax1Foreign)
                    .add(tax2Foreign)

                grandTotalForeign = thisPriceForeign

                lineGrandTotal = thisPrice
                    .add(tax1)
                    .add(tax2)

                if (tax1Info != null) {
                    val nameTax1 = tax1Info.name!!
                    genericTaxMap[nameTax1] =
                        (genericTaxMap[nameTax1] ?: BigDecimal.ZERO).add(tax1)
                }

                if (tax2Info != null) {
                    val nameTax2 = tax2Info.name!!
                    genericTaxMap[nameTax2] =
                        (genericTaxMap[nameTax2] ?: BigDecimal.ZERO).add(tax2)
                }
            }

            // sum up total values
            totalDiscount = totalDiscount.add(line.discount)

            // On the gross path this includes the rounding residue folded into the taxes.
            totalTax = totalTax.add(
                tax1.add(tax2)
            )

            // Sum of line net prices after discount, excluding taxes.
            totalPrice = totalPrice.add(thisPrice)

            productGrandTotal = productGrandTotal.add(lineGrandTotal)

            productGrandTotalForeign =
                productGrandTotalForeign.add(grandTotalForeign)
        }

        // Selects which grand total the payments are compared with and reported as the price to
        // pay.
        val grandTotal = if (arePaymentsInDefaultCurrency)
            productGrandTotal
        else
            productGrandTotalForeign


        // Get total paidAmount
        val paidAmount = payments.fold(BigDecimal.ZERO, BigDecimal::add)

        // The payment check compares doubles, and an empty product list is never reported as fully
        // paid, even though its total is zero.
        return PricesData(
            fullyPaid = grandTotal.toDouble() <= paidAmount.toDouble() && products.isNotEmpty(),
            priceToPay = grandTotal,
            productsTotalPrice = totalPrice,
            productsGrandTotalPriceHome = productGrandTotal,
            productsGrandTotalPriceForeign = productGrandTotalForeign,
            totalDiscount = totalDiscount,
            totalTax = totalTax,
            specificTaxes = genericTaxMap.map { entry ->
                SpecificTax(name = entry.key, value = entry.value)
            }
        )
    }



    companion object {
        @JvmStatic
        fun recalculateToForeignCurrency(
            grandTotal: Double,
            rate: Double
        ): Double {
            // toBigDecimal goes through the Double's string form, so 12.345 stays exactly 12.345
            // and, at a rate of 1.0, rounds half-up to 12.35.
            val total = grandTotal.toBigDecimal() * BigDecimal(rate.toString())

            return total.setDefaultRounding().toDouble()
        }
    }
}
