/*
 * Builds a new invoice preview view model on each injection.
 */
package com.dradarex.base.di

import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.EmailType
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoicePreviewDetailsVM
import org.koin.dsl.module

val viewModelModule = module {

    // Callers must supply the EmailType through parametersOf when resolving.
    factory { (sendType:EmailType) -> InvoicePreviewDetailsVM(sendType)}

}
