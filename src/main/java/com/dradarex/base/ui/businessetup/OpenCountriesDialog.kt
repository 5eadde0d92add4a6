/*
 * Action that BusinessSetupFirstPage.onActions answers by showing the country picker.
 */
package com.dradarex.base.ui.businessetup

import com.dradarex.base.app.base.Actions

object OpenCountriesDialog : Actions()
