/*
 * A view action that asks the accounting screen to open its pop-up menu.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails

import com.dradarex.base.app.base.Actions

object OpenPopUpMenu: Actions()
