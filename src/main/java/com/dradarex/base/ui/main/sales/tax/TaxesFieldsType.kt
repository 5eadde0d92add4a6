/*
 * Lists the tax-related input fields: two tax kinds, quantity and both amount forms.
 */
package com.dradarex.base.ui.main.sales.tax

enum class TaxesFieldsType {
    GOVERNMENT_TAX,
    LOCAL_TAX,
    QUANTITY,
    AMOUNT_WITHOUT_TAX,
    AMOUNT_WITH_TAX,
}
