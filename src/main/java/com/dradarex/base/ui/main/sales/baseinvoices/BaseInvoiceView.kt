/*
 * Contract for one invoice row in a sales list. It pairs read-only invoice data with mutable
 * display flags. The list view model sets position, isLastItem, hasFailed and shouldAnimate on
 * each row during prepareData.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import com.dradarex.base.app.domain.Price
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import org.joda.time.DateTime

interface BaseInvoiceView : InvoicesScreenViewItem {
    val invoiceId: String
    override var position: Int?
    val attachmentsSize: Int
    val name: String
    val number: String
    val creationDate: DateTime?
    val issueDate: DateTime
    val balance: Price?
    val price: Price
    val isRevert: Boolean

    var isPaid: Boolean
    var isDiscount: Boolean
    var isSentViaMail: Boolean
    var isRecurring: Boolean
    var isLastItem: Boolean
    var shouldAnimate: Boolean
    var hasFailed: Boolean
    val customerEmail: String
    val customerId: String
}
