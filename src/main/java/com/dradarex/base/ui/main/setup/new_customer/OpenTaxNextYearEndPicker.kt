/*
 * Action carrying a Date. It is a plain class, so distinct instances never compare equal.
 */
package com.dradarex.base.ui.main.setup.new_customer

import com.dradarex.base.app.base.Actions
import java.util.Date

class OpenTaxNextYearEndPicker(val date: Date) : Actions()
