/*
 * Declares a singleton Actions subclass with no state of its own.
 */
package com.dradarex.base.ui.main.home

import com.dradarex.base.app.base.Actions

object RefreshHomeData : Actions()
