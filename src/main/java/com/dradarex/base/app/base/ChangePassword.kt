/*
 * Singleton Actions subtype with no data, so every use shares one instance.
 */
package com.dradarex.base.app.base

object ChangePassword : Actions()
