/*
 * Contract for an autocomplete entry: a display name plus a type label.
 */
package com.dradarex.base.utils.ui.adapter

interface Suggestion {
    val name: String
    val type: String
}
