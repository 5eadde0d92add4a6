/*
 * Field-less Actions singleton; it carries no data beyond its type.
 */
package com.dradarex.base.app.base

object OpenAddQuantityDialog : Actions()
