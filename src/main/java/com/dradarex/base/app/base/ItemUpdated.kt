/*
 * Action carrying one item id; a plain class, so no value equality.
 */
package com.dradarex.base.app.base

class ItemUpdated(val itemId: String) : Actions()
