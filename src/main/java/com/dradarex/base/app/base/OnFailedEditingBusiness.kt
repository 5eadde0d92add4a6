/*
 * Payload-free singleton action; every dispatch reuses the same instance.
 */
package com.dradarex.base.app.base

object OnFailedEditingBusiness : Actions()
