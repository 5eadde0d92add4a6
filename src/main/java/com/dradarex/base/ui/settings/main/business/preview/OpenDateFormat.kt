/*
 * An Actions singleton with no payload, so every use shares one instance.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.app.base.Actions

object OpenDateFormat: Actions()
