/*
 * Callback that sets the view model's isSaveClicked flag back to false when invoked.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

internal class SaveClickResetForRefund(private val vm: CreditNoteVM) : () -> Unit {
    override fun invoke() {
        vm.isSaveClicked.set(false)
    }
}
