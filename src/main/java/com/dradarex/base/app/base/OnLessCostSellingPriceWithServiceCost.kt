/*
 * Stateless Actions singleton, so every reference shares one instance.
 */
package com.dradarex.base.app.base

object OnLessCostSellingPriceWithServiceCost : Actions()
