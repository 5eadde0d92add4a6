/*
 * Action whose shouldPassName flag is false unless the caller sets it.
 */
package com.dradarex.base.app.base

data class ChooseProductOrService(
    val shouldPassName: Boolean = false
) : Actions()
