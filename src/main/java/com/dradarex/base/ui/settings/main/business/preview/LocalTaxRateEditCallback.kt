/*
 * Replaces an existing local tax rate with one built from user input, keeping the original's id
 * and editable flag.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.entity.taxes.TaxType
import com.dradarex.base.utils.extensions.toValidateDouble

internal class LocalTaxRateEditCallback(
    private val standardRate: TaxRateView,
    private val fragment: BusinessFragment,
) : (Pair<String?, String?>) -> Unit {
    override fun invoke(input: Pair<String?, String?>) {
        // Title and value text must both be non-null, or the !! throws.
        val r = TaxRateView(
            id = standardRate.id,
            title = input.first!!,
            value = input.second!!.toValidateDouble(),
            editable = standardRate.editable,
        )
        fragment.viewModels?.editTaxRate(r, standardRate, TaxType.LOCAL)
    }
}
