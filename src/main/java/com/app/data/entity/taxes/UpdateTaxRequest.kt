package com.app.data.entity.taxes

/**
 * Body of `PUT {businessId}/tax/{id}`: the new tax name.
 */
data class UpdateTaxRequest(val name: String)
