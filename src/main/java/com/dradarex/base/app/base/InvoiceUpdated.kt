/*
 * Singleton action with no payload, usable as a plain signal.
 */
package com.dradarex.base.app.base

object InvoiceUpdated : Actions()
