/*
 * A singleton action with no payload for raising the pricing-quantity alert.
 */
package com.dradarex.base.app.base

object PricingQuantityAlert : Actions()
