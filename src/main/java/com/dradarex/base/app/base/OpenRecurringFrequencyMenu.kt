/*
 * A stateless Actions singleton that carries no data.
 */
package com.dradarex.base.app.base

object OpenRecurringFrequencyMenu : Actions()
