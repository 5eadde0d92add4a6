/*
 * Builds an editable tax rate from a user-entered title and value and adds it to the view model.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.entity.taxes.TaxType
import com.dradarex.base.utils.extensions.toValidateDouble

internal class AddRateTaxRateCallback(
    private val isGeneral: Boolean,
    private val viewModel: BusinessVM,
) : (Pair<String?, String?>) -> Unit {
    override fun invoke(rateInput: Pair<String?, String?>) {
        // A null title becomes an empty string, but a null value makes the !! throw.
        val r = TaxRateView(
            title = rateInput.first ?: "",
            value = rateInput.second!!.toValidateDouble(),
            editable = true,
        )
        // isGeneral true files the rate as GOVERNMENT, otherwise as LOCAL.
        if (isGeneral) viewModel.addTaxRate(r, TaxType.GOVERNMENT) else viewModel.addTaxRate(r, TaxType.LOCAL)
    }
}
