/*
 * Parameterless action that SalesFilterFragment handles by closing the screen.
 */
package com.dradarex.base.ui.main.sales.filters

import com.dradarex.base.app.base.Actions

object OnApplyClicked : Actions()
