/*
 * Singleton Actions subtype with no fields, so every use shares one instance.
 */
package com.dradarex.base.app.base

object DismissAction : Actions()
