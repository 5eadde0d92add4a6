/*
 * Describes a tab by its display name and fragment class name; tabWeight defaults to 1 unless an
 * implementer overrides it.
 */
package com.dradarex.base.app.base

interface ScreenTab {
    val displayName: String
    val fragmentClassName: String
    val tabWeight: Float get() = 1F
}
