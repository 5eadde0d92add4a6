/*
 * Appends the first-page stock suggestions, then the service suggestions, to the view model's
 * suggestion list.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

internal fun CustomProductVM.addFirstPageSuggestedItems(
    resultStocks: List<CustomProduct>,
    resultServices: List<CustomProduct>,
) {
    firstPageSuggestedItems.addAll(resultStocks + resultServices)
}
