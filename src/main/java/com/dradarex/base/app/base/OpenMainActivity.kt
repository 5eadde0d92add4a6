/*
 * A stateless Actions singleton with no fields, so equality is just identity.
 */
package com.dradarex.base.app.base

object OpenMainActivity : Actions()
