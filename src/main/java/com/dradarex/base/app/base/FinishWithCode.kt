/*
 * An Actions value carrying an integer code, and two instances are equal when their codes match.
 */
package com.dradarex.base.app.base

data class FinishWithCode(val code: Int) : Actions()
