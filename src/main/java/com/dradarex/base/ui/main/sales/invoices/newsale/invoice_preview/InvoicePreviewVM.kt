/*
 * Declares an open invoice preview view model that adds nothing to BaseViewModel.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview

import com.dradarex.base.app.base.BaseViewModel

open class InvoicePreviewVM : BaseViewModel()
{

}
