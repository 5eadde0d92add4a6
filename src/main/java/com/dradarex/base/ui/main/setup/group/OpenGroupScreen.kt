/*
 * A single shared Actions instance that holds no state of its own.
 */
package com.dradarex.base.ui.main.setup.group

import com.dradarex.base.app.base.Actions

object OpenGroupScreen : Actions()
