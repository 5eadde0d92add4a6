/*
 * Defines a singleton Actions value with no fields, so every use shares one instance.
 */
package com.dradarex.base.app.base

object OpenSubscriptionScreen : Actions()
