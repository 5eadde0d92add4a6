/*
 * Action that carries the OpeningValuationEntity to save; as a data class, its equality compares
 * that entity.
 */
package com.dradarex.base.app.base

import com.app.data.entity.stock.OpeningValuationEntity

data class SaveOpeningValuation(
    val openingValuationEntity: OpeningValuationEntity
) : Actions()
