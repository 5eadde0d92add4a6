/*
 * A stateless Actions singleton that holds no data.
 */
package com.dradarex.base.app.base

object OpenNotesDialog: Actions()
