/*
 * Action whose shouldNavigateBack flag has no default and must always be given.
 */
package com.dradarex.base.app.base

data class ConfirmCustomizeTemplate(val shouldNavigateBack: Boolean): Actions()
