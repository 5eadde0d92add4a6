/*
 * A stateless singleton action. Every use refers to the same instance, so equality is identity.
 */
package com.dradarex.base.app.base

object OpenUpdateDialog : Actions()
