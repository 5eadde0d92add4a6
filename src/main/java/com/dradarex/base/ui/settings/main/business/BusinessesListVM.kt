/*
 * Adds one step to the inherited data preparation: it marks a single business row for a reveal
 * animation, but only in data that came from the network.
 */
package com.dradarex.base.ui.settings.main.business

import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.settings.main.business.viewitem.BusinessView
import com.dradarex.base.ui.settings.main.business.viewitem.BusinessViewItem

class BusinessesListVM : SimpleListVM<BusinessViewItem, BusinessesData>() {

    /**
     * Set from outside this class; it is cleared only once a network result contains the matching
     * row.
     */
    var updatedBusinessId: String? = null

    override fun prepareData(data: BusinessesData?): BusinessesData? {
        val preparedData = super.prepareData(data) ?: return null
        // Flag the recently updated business for a reveal animation once fresh network data arrives
        val updatedBusiness = preparedData.items.firstOrNull { it is BusinessView && it.id == updatedBusinessId }
        // Cached data leaves the id in place, so the flag waits for network data. For example,
        // with id "b1", a cached list holding b1 sets nothing. A later network list holding b1
        // sets shouldAnimate and clears the id.
        if (preparedData.fromNetwork && updatedBusiness != null) {
            (updatedBusiness as BusinessView).shouldAnimate = true
            updatedBusinessId = null
        }
        return preparedData
    }
}
