/*
 * A singleton Actions subtype with no parameters, so all uses share one instance.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.app.base.Actions

object AddBankAccount : Actions()
