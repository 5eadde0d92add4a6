/*
 * View model for the obligations list; it adds nothing to TaxesListVM.
 */
package com.dradarex.base.ui.mtd.lists

class MTDTaxesVM : TaxesListVM()
