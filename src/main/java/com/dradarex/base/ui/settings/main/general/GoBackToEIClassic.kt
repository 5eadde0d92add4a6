/*
 * Action object that onActions answers with a confirmation dialog before it calls
 * updateMigrationStatus.
 */
package com.dradarex.base.ui.settings.main.general

import com.dradarex.base.app.base.Actions

object GoBackToEIClassic: Actions()
