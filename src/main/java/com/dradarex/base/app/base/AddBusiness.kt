/*
 * Defines a singleton action with no data, so every use shares one instance.
 */
package com.dradarex.base.app.base

object AddBusiness : Actions()
