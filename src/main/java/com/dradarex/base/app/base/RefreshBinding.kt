/*
 * A singleton action with no payload that signals a binding refresh, shared as a single instance.
 */
package com.dradarex.base.app.base

object RefreshBinding : Actions()
