/*
 * Defines a singleton Actions value with no fields, shared by every reference to it.
 */
package com.dradarex.base.app.base

object OpenSubscriptions : Actions()
