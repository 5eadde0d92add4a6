/*
 * A view action that tells the accounting screen to reload its PDF report.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails

import com.dradarex.base.app.base.Actions

object RefreshPdf: Actions()
