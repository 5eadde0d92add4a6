/*
 * A stateless Actions singleton with no fields.
 */
package com.dradarex.base.app.base

object OpenOptionMenu : Actions()
