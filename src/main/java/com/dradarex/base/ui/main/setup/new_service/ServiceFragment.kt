package com.dradarex.base.ui.main.setup.new_service

import android.os.Bundle
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode

fun newServiceBundle(mode: InvoiceViewMode = InvoiceViewMode.CREATE_INVOICE): Bundle {
    return Bundle().apply {
        putSerializable("com.dradarex.base.arguments.ARG_MODE", mode)
    }
}

fun editServiceBundle(serviceId: String): Bundle {
    return Bundle().apply {
        putString("com.dradarex.base.arguments.ID", serviceId)
    }
}
