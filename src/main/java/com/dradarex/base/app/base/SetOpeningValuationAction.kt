/*
 * Stateless singleton action with no payload, derived directly from Actions.
 */
package com.dradarex.base.app.base

object SetOpeningValuationAction : Actions()
