/*
 * Bundles a tax type with its list of rate entities into one `Actions` value; as a data class, two
 * instances with equal fields compare equal.
 */
package com.dradarex.base.app.base

import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.TaxType

data class OpenTaxRatesDialog(val type: TaxType, val rates: List<RateEntity>) : Actions()
