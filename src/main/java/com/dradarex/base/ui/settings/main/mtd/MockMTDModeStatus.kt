/*
 * A developer mode switch row that reports the mock-responses view type, so the adapter binds it
 * with the mock delegate.
 */
package com.dradarex.base.ui.settings.main.mtd

import com.dradarex.base.ui.settings.main.permissions.DeveloperModeStatus
import com.dradarex.base.utils.ui.adapter.AdapterConstants

class MockMTDModeStatus(isOn: Boolean) : DeveloperModeStatus(isOn) {

    override fun getViewType(): Int  = AdapterConstants.MTD_MOCK_RESPONSES
}
