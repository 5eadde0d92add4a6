package com.dradarex.base.ui.main.setup.new_customer

/**
 * Upper limit for payment terms, shared as a package-level constant.
 */
const val MAX_PAYMENT_TERMS = 90
