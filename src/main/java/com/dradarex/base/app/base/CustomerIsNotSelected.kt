/*
 * Singleton with no fields, a separate type from CustomerNotSelected, so a check for one never
 * matches the other.
 */
package com.dradarex.base.app.base

object CustomerIsNotSelected : Actions()
