/*
 * Action object that onActions answers by calling openGooglePlay on the activity and logging the
 * click.
 */
package com.dradarex.base.ui.settings.main.general

import com.dradarex.base.app.base.Actions

object OpenGooglePlay : Actions()
