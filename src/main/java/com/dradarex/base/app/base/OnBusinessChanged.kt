/*
 * Payload-free singleton action; all uses share one instance.
 */
package com.dradarex.base.app.base

object OnBusinessChanged : Actions()
