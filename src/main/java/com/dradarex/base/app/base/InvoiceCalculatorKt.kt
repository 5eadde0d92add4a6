@file:JvmName("InvoiceCalculatorKt")

package com.dradarex.base.app.base

import java.math.BigDecimal
import java.math.RoundingMode

// Extension to round with two decimals
fun BigDecimal.setDefaultRounding(): BigDecimal = this
        .setScale(2, RoundingMode.HALF_UP)
