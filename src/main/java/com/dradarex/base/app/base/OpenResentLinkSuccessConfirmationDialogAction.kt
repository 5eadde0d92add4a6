/*
 * Defines a singleton Actions value with no fields, so all uses share one instance.
 */
package com.dradarex.base.app.base

object OpenResentLinkSuccessConfirmationDialogAction : Actions()
