/*
 * Singleton Actions subtype, a separate type from CustomerIsNotSelected despite the similar name.
 */
package com.dradarex.base.app.base

object CustomerNotSelected : Actions()
