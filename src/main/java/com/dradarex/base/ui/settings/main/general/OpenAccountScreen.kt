/*
 * Action object that onActions answers by moving to the userPersonalFragment destination and
 * logging the click.
 */
package com.dradarex.base.ui.settings.main.general

import com.dradarex.base.app.base.Actions

object OpenAccountScreen : Actions()
