/*
 * Field-less Actions singleton with one shared instance and no payload.
 */
package com.dradarex.base.app.base

object OnSameCostSellingPriceWithServiceCost : Actions()
