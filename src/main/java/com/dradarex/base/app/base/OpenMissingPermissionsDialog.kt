/*
 * A stateless Actions singleton with nothing to configure when it is sent.
 */
package com.dradarex.base.app.base

object OpenMissingPermissionsDialog: Actions()
