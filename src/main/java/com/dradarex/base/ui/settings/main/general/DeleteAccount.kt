/*
 * Stateless singleton subclass of Actions; every reference is the same instance.
 */
package com.dradarex.base.ui.settings.main.general

import com.dradarex.base.app.base.Actions

object DeleteAccount : Actions()
