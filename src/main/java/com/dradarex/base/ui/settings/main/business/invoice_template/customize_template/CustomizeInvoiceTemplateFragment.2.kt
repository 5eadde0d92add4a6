package com.dradarex.base.ui.settings.main.business.invoice_template.customize_template

import android.os.Bundle

/**
 * Packs the arguments under fixed keys. A null template or business id is stored as null, and the
 * preview flag defaults to false.
 */
internal fun invoiceTemplateBundle(template: InvoiceTemplateView?, availableTemplates: ArrayList<InvoiceTemplateConfigView>, businessId: String?, comesFromInvoicePreview: Boolean = false): Bundle {
    return Bundle().apply {
        putParcelable("com.dradarex.base.arguments.ARG_MODEL", template)
        putParcelableArrayList("com.dradarex.base.arguments.ARG_INVOICE_TEMPLATES", availableTemplates)
        putString("com.dradarex.base.arguments.ID", businessId)
        putBoolean("co.dradarex.base.arguments.ARG_COMES_FROM_INVOICE_PREVIEW", comesFromInvoicePreview)
    }
}
