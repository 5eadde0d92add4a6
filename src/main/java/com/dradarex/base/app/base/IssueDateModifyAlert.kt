/*
 * Payload-free singleton action; every dispatch reuses one shared instance.
 */
package com.dradarex.base.app.base

object IssueDateModifyAlert : Actions()
