/*
 * A stateless Actions singleton, OpenMTD, that carries no data.
 */
package com.dradarex.base.app.base

object OpenMTD : Actions()
