@file:JvmName("ColorPickerFragmentKt")

package com.dradarex.base.ui.settings.main.business.invoice_template.color_picker

import android.os.Bundle

/*
- color: The currently selected color (if any).
- isMain: Whether the color is the main color of the template.
- templateId: The id of the template which color is being edited.
- comesFromInvoicePreview: Whether this screen comes from Invoice Preview
 */

fun colorPickerBundle(
    color: String,
    isMain: Boolean,
    templateId: String,
    comesFromInvoicePreview: Boolean = false
) =
    Bundle().apply {
        // These keys must stay identical to the ones ColorPickerFragment reads, or its lazy
        // properties resolve to null. The color is hex without '#'.
        putString("com.dradarex.base.arguments.ARG_COLOR", color)
        putBoolean("com.dradarex.base.arguments.ARG_IS_MAIN_COLOR", isMain)
        putString("com.dradarex.base.arguments.ARG_TEMPLATE_ID", templateId)
        putBoolean("co.dradarex.base.arguments.ARG_COMES_FROM_INVOICE_PREVIEW", comesFromInvoicePreview)
    }
