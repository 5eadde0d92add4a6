/*
 * Field-less singleton subclass of Actions; one shared instance app-wide.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.app.base.Actions

object OpenNumberFormat : Actions()
