/*
 * A stateless Actions singleton: it has no fields, so every use is the same instance.
 */
package com.dradarex.base.app.base

object OpenLogin : Actions()
