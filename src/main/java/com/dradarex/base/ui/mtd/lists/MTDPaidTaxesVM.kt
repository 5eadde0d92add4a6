/*
 * View model for the paid-taxes list; it adds nothing to TaxesListVM.
 */
package com.dradarex.base.ui.mtd.lists

class MTDPaidTaxesVM : TaxesListVM()
