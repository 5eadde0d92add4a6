/*
 * An Actions value carrying one id string, and equality compares only that id.
 */
package com.dradarex.base.app.base

data class GoBackToCustomProduct(val id: String) : Actions()
