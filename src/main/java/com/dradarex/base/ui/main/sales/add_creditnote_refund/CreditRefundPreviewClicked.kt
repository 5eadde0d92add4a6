/*
 * A stateless singleton Actions subtype; every use refers to one shared instance.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import com.dradarex.base.app.base.Actions

object CreditRefundPreviewClicked : Actions()
