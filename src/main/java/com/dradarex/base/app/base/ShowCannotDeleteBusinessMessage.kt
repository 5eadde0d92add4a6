/*
 * A stateless singleton Actions subclass with no payload to carry.
 */
package com.dradarex.base.app.base

object ShowCannotDeleteBusinessMessage : Actions()
