/*
 * An invoice-id callback that ignores its argument and does nothing.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

private object NoOpInvoiceIdCallback: (String) -> Unit by {}
