package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

/**
 * Being const, its value is inlined into each caller at compile time.
 */
const val AUTO_GENERATED_PAYMENT_FLAG = "auto-generated"
